// Stand-in for the AdMob SDK: a native ad loader that delivers a plain test NativeAd; with an empty ad unit id the load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private final String adUnitId;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener, String adUnitId) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
        this.adUnitId = adUnitId;
    }

    /**
     * Posts to the main looper: onNativeAdLoaded(a new test NativeAd), then the AdListener's onAdLoaded();
     * with an empty ad unit id only the AdListener's onAdFailedToLoad (error 1, an invalid request).
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.length() == 0) {
                if (adListener != null)
                    adListener.onAdFailedToLoad(new LoadAdError(1));
                return;
            }
            if (nativeListener != null)
                nativeListener.onNativeAdLoaded(new NativeAd());
            if (adListener != null)
                adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener, adUnitId);
        }
    }
}
