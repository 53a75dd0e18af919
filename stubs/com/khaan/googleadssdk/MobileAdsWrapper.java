// Stand-in for the B4A AdMob wrapper (com.khaan.googleadssdk): MobileAds start-up, which has nothing to do here.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class MobileAdsWrapper {
    public void Initialize(BA ba) {
        BA.Log("MobileAds stand-in initialized (test ads only)");
    }
}
