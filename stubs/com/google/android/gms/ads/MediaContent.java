// Stand-in for the AdMob SDK: a native ad's media, never a video here.
package com.google.android.gms.ads;

public class MediaContent {
    /** Always null: the test ad has no video. */
    public Object getVideoController() {
        return null;
    }
}
