// Stand-in for the B4A AdMob wrapper (com.khaan.googleadssdk): an interstitial that "shows" by raising its events, no real ad.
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

    /** Posts: becomes loaded, then <event>_onadloaded. */
    public void LoadAd(String adUnitId) {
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
