// Stand-in for Google Mobile Ads' native ad loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Fills from the unit id alone, with no network request, unlike the real loader; the context
     * passed to Builder is ignored.
     */
    public void loadAd(AdRequest request) {
        request.answer(builder.adUnitId, builder.adListener, () -> builder.nativeAdListener
                .onUnifiedNativeAdLoaded(new UnifiedNativeAd(builder.adUnitId, builder.adListener)));
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
