// Stand-in for the B4A Adivery wrapper (com.adivery.b4a): a banner that is a plain "Test ad" view, not a real ad.
package com.adivery.b4a;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<View> {
    public static final int SMART_BANNER = 0;
    public static final int LARGE_BANNER = 1;
    public static final int MEDIUM_RECTANGLE = 2;
    private static final int BACKGROUND = 0xFF2E7D32; // green, white text

    /** The caller sizes the view; the size only names the kind of banner. Posts <event>_ad_loaded. */
    public void Initialize2(BA ba, String eventName, String placementId, Object size) {
        TextView tv = new TextView(ba.context);
        tv.setText("Test ad");
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(BACKGROUND);
        setObject(tv);
        ba.raiseEventFromUI(this, eventName.toLowerCase(BA.cul) + "_ad_loaded");
    }
}
