/*
 * Manages one native full-screen ad view taken from the host activity's layout: it loads that
 * view, shows it on demand, closes it on a back press and passes some events on to a listener. The
 * view is looked up lazily and given a callback, and the close callback drops the reference, so
 * the next load looks the view up again and installs a fresh callback.
 * setInterstitialHelperInterface must be called before onBackPressed or a native-open event,
 * because both call the listener with no null check.
 */
package com.renleria.puzzlegames.nativeads;

import android.app.Activity;
import android.util.Log;

import com.renleria.puzzlegames.BuildConfig;
import com.renleria.puzzlegames.R;

public class InterstitialHelper {
    public Activity activityInstance = null;
    AdMobNativeFullScreenInterstitial adMobNativeFullScreenInterstitial;
    InterstitialHelperInterface interstitialHelperInterface;

    public InterstitialHelper(Activity activity) {
        activityInstance = activity;
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }

    /**
     * Returns true only when an ad was already loaded and is now shown; false means a load was
     * started for a later call.
     */
    public boolean CallInterstitial(Activity activity, String NameTag) {
        return CustomNativeInterstitialReadyAnPlayed();
    }

    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            // The lookup and callback setup run only on the first load after construction or after
            // a close; between those points the same view is reused.
            if (adMobNativeFullScreenInterstitial == null) {
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_fullscreen_interstitial);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitalShown() {

                    }

                    @Override
                    public void onInterstitialLoaded() {

                    }

                    @Override
                    public void onInterstitialClosed() {
                        Log.e("!!!", "i onInterstitialClosed");
                        adMobNativeFullScreenInterstitial.CloseInterstititial();
                        // Dropping the reference makes the next load find the view again and
                        // register new callbacks.
                        adMobNativeFullScreenInterstitial = null;
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {

                    }

                    @Override
                    public void OnNativeOpened() {
                        Log.e("!!!", "i OnNativeOpened");
                        interstitialHelperInterface.OnNativeOpened();
                    }
                });
            }
            // Called on every pass, including when the view is reused, so each CallInterstitial
            // miss asks for another native ad.
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, BuildConfig.ADM_NATIVE_FUll_Interstial);
        }
    }

    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        } else {
            loadNativeFullScreenInterstitial();
            return false;
        }
    }

    public boolean onBackPressed() {
        // The listener hears InterstitialClosed on every back press, even when no interstitial is
        // visible.
        interstitialHelperInterface.InterstitialClosed();
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible()) {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return true;
        } else {
            return false;
        }
    }

    public interface InterstitialHelperInterface {
        void ImageUseInterstitialFinished();

        void InterstitialClosed();

        void OnNativeOpened();

    }

    /**
     * Uses the same visibility test as onBackPressed, but closes nothing.
     */
    public boolean isShown() {
        return adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible();
    }
}
