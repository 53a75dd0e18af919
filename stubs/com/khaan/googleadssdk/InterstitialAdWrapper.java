// Stand-in for the B4A AdMob wrapper (com.khaan.googleadssdk): an interstitial that "shows" by raising its events, no real ad;
// with an empty ad unit id its load fails (error 1, an invalid request).
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class InterstitialAdWrapper {
    private BA ba;
    private String eventName;
    private boolean loaded;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Posts: becomes loaded, then <event>_onadloaded; with an empty ad unit id stays not loaded and posts <event>_onadfailedtoload(1). */
    public void LoadAd(String adUnitId) {
        if (adUnitId.length() == 0) {
            ba.raiseEventFromUI(this, eventName + "_onadfailedtoload", 1);
            return;
        }
        BA.handler.post(() -> {
            loaded = true;
            ba.raiseEvent(this, eventName + "_onadloaded");
        });
    }

    public boolean IsLoaded() {
        return loaded;
    }

    /** Raises <event>_onadshowedfullscreencontent then posts <event>_onaddismissedfullscreencontent (the ad closed); nothing when not loaded. */
    public void Show() {
        if (!loaded)
            return;
        loaded = false;
        ba.raiseEvent(this, eventName + "_onadshowedfullscreencontent");
        ba.raiseEventFromUI(this, eventName + "_onaddismissedfullscreencontent");
    }
}
