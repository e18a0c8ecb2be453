// Stand-in for Google Mobile Ads' native ad view: a tap on an asset view opens the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View callToActionView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    /**
     * Only wires taps to onAdOpened; the real view also records clicks and impressions.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
        OnClickListener open = v -> {
            if (ad.adListener != null) ad.adListener.onAdOpened();
        };
        headlineView.setOnClickListener(open);
        callToActionView.setOnClickListener(open);
    }
}
