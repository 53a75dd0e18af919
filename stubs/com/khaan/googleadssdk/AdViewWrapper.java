// Stand-in for the B4A AdMob wrapper (com.khaan.googleadssdk): a banner that is a plain "Test ad" view, not a real ad;
// with an empty ad unit id its load fails (error 1, an invalid request) and it shows nothing.
package com.khaan.googleadssdk;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    /** 300x250 dip. */
    public static final Object SIZE_MEDIUM_RECTANGLE = new AdSize(300, false, 250);
    private static final int BACKGROUND = 0xFF1565C0; // blue, white text

    private BA ba;
    private String eventName;
    private String adUnitId;
    private AdSize size;

    /** A banner size: the width in px or dip, the height in dip. */
    static class AdSize {
        final int width;
        final boolean widthInPx;
        final int heightDip;

        AdSize(int width, boolean widthInPx, int heightDip) {
            this.width = width;
            this.widthInPx = widthInPx;
            this.heightDip = heightDip;
        }
    }

    /** The given width in px, 50 dip high. */
    public Object SIZE_ADAPTIVE(BA ba, int widthPx) {
        return new AdSize(widthPx, true, 50);
    }

    public void Initialize(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.adUnitId = adUnitId;
        this.size = size instanceof AdSize ? (AdSize) size : new AdSize(320, false, 50);
        TextView tv = new TextView(ba.context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        setObject(tv);
    }

    public int getAdWidth(BA ba) {
        return size.widthInPx ? size.width : Common.DipToCurrent(size.width);
    }

    public int getAdHeight(BA ba) {
        return Common.DipToCurrent(size.heightDip);
    }

    /** Shows the test ad and posts <event>_onadloaded; with an empty ad unit id shows nothing and posts <event>_onadfailedtoload(1). */
    public void LoadAd() {
        if (adUnitId.length() == 0) {
            ba.raiseEventFromUI(this, eventName + "_onadfailedtoload", 1);
            return;
        }
        TextView tv = (TextView) getObject();
        tv.setText("Test ad");
        tv.setBackgroundColor(BACKGROUND);
        ba.raiseEventFromUI(this, eventName + "_onadloaded");
    }
}
