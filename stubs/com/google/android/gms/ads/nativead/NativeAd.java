// Stand-in for the AdMob SDK: a plain test native ad (solid-colour icon and image, "Test ad" headline, no video).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final Image icon = new Image(new ColorDrawable(0xFFEF6C00)); // orange
    private final List<Image> images = Collections.singletonList(new Image(new ColorDrawable(0xFF6A1B9A))); // purple
    private final MediaContent mediaContent = new MediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * This stub gives a fixed headline, unlike the SDK, where it is the headline of the ad that
     * was served.
     */
    public String getHeadline() {
        return "Test ad";
    }

    public String getCallToAction() {
        return "Install";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public List<Image> getImages() {
        return images;
    }
}
