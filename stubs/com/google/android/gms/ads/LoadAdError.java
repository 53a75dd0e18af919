// Stand-in for the AdMob SDK: a load error, with its code (1: an invalid request).
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;

    LoadAdError(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "LoadAdError code " + code;
    }
}
