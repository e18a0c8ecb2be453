/*
 * Shows a native ad as a full-screen overlay view and reports its lifecycle to one listener.
 * LoadNativeAd asks the loader for an ad. On success it binds the headline and call-to-action
 * texts into the ad view, keeps the ad and calls onInterstitialLoaded; on failure it calls
 * onInterstitialFailedToLoad. ShowInterstitial only makes the overlay visible, while
 * CloseInterstititial hides it and forgets the ad, so isNativeAdLoaded stays false until another
 * load succeeds. Every callback goes straight to the listener, so
 * setAdMobNativeFullScreenInterface must come before any load, show or close tap.
 */
package com.renleria.puzzlegames.nativeads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renleria.puzzlegames.BuildConfig;
import com.renleria.puzzlegames.R;

/**
 * A native ad laid out over the whole screen. It stays hidden until ShowInterstitial is called;
 * the close button reports onInterstitialClosed.
 */
public class AdMobNativeFullScreenInterstitial extends FrameLayout {

    /**
     * Read once when the class loads; when true, every request from LoadNativeAd carries the
     * child-directed tag.
     */
    private static boolean childDirect = BuildConfig.ChildDirect;
    /**
     * Non-null from a successful load until CloseInterstititial; isNativeAdLoaded reports only
     * this, not whether the overlay is visible.
     */
    private UnifiedNativeAd nativeAd;
    AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;

    public AdMobNativeFullScreenInterstitial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Wired here because the close button exists only once the layout's children are inflated.
        // The tap just notifies the listener and does not hide the overlay itself, so hiding
        // depends on the listener calling CloseInterstititial.
        findViewById(R.id.native_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adMobNativeFullScreenInterface.onInterstitialClosed();
            }
        });
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    public void LoadNativeAd(Activity activity, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        nativeAd = unifiedNativeAd;
                        UnifiedNativeAdView adView = findViewById(R.id.native_ad_view);
                        TextView headline = findViewById(R.id.native_headline);
                        TextView callToAction = findViewById(R.id.native_call_to_action);
                        headline.setText(unifiedNativeAd.getHeadline());
                        callToAction.setText(unifiedNativeAd.getCallToAction());
                        // The asset views are registered before setNativeAd so the ad view knows
                        // which views carry the ad when it binds it; taps on them then reach
                        // OnNativeOpened through onAdOpened.
                        adView.setHeadlineView(headline);
                        adView.setCallToActionView(callToAction);
                        adView.setNativeAd(unifiedNativeAd);
                        // Called last, after the views are bound, so a listener that shows the ad
                        // at once shows filled text.
                        adMobNativeFullScreenInterface.onInterstitialLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdOpened() {
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                }).build();

        if (!childDirect) {
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            adLoader.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    public void ShowInterstitial() {
        // Only visibility changes here; the overlay shows whatever was last bound, and the
        // listener hears onInterstitalShown after it is already visible.
        setVisibility(VISIBLE);
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    public void CloseInterstititial() {
        setVisibility(GONE);
        // Clearing the ad makes isNativeAdLoaded false, so a fresh LoadNativeAd must succeed
        // before the ad counts as loaded again; the old texts stay in the views.
        nativeAd = null;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public interface AdMobNativeFullScreenInterface {
        void onInterstitalShown();

        void onInterstitialLoaded();

        void onInterstitialClosed();

        void onInterstitialFailedToLoad();

        void OnNativeOpened();
    }
}
