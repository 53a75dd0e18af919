// Stand-in for the B4A AdMob wrapper (com.khaan.googleadssdk): an app-open ad that "shows" by raising its events, no real ad.
package com.khaan.googleadssdk;

/** Loads (or fails, with an empty ad unit id) and shows like the interstitial stand-in; the orientation plays no part. */
public class AppOpenAdWrapper extends InterstitialAdWrapper {
    public void LoadAd(int orientation, String adUnitId) {
        LoadAd(adUnitId);
    }
}
