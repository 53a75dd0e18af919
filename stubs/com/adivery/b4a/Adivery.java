// Stand-in for the B4A Adivery wrapper (com.adivery.b4a): full-screen ads that "show" by raising their events, no real ad.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

import java.util.HashSet;
import java.util.Set;

public class Adivery {
    /** Placement ids that are loaded and not yet shown. */
    private static final Set<String> loaded = new HashSet<String>();

    public static void Initialize(BA ba, String appId) {
        BA.Log("Adivery stand-in initialized (test ads only)");
    }

    public static void SetLoggingEnabled(BA ba, boolean enabled) {
    }

    /** Posts: becomes loaded, then on_app_open_ad_loaded(placementId). */
    public static void PrepareAppOpenAd(BA ba, String placementId) {
        prepare(ba, placementId, "on_app_open_ad_loaded");
    }

    /** Posts: becomes loaded, then on_interstitial_ad_loaded(placementId). */
    public static void PrepareInterstitialAd(BA ba, String placementId) {
        prepare(ba, placementId, "on_interstitial_ad_loaded");
    }

    private static void prepare(BA ba, String placementId, String event) {
        BA.handler.post(() -> {
            loaded.add(placementId);
            ba.raiseEvent(null, event, placementId);
        });
    }

    public static boolean IsLoaded(BA ba, String placementId) {
        return loaded.contains(placementId);
    }

    /** Raises on_app_open_ad_shown(placementId) then posts on_app_open_ad_closed(placementId); nothing when not loaded. */
    public static void ShowAppOpen(BA ba, String placementId) {
        if (loaded.remove(placementId)) {
            ba.raiseEvent(null, "on_app_open_ad_shown", placementId);
            ba.raiseEventFromUI(null, "on_app_open_ad_closed", placementId);
        }
    }

    /** Raises on_interstitial_ad_shown(placementId) then posts on_interstitial_ad_closed(placementId); nothing when not loaded. */
    public static void Show(BA ba, String placementId) {
        if (loaded.remove(placementId)) {
            ba.raiseEvent(null, "on_interstitial_ad_shown", placementId);
            ba.raiseEventFromUI(null, "on_interstitial_ad_closed", placementId);
        }
    }
}
