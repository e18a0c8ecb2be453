/*
 * An activity built on the Unity player activity that lays ad views over the Unity content: a
 * banner placed at the bottom by setupAds, and a full-screen native interstitial layout driven by
 * InterstitialHelper. onCreate calls setupAds, adds the native layout, then creates the helper,
 * registers itself as its listener and starts loading. The banner, layout and helper live in
 * static fields, so each new activity instance replaces them. Back presses go to the helper first.
 * The three listener callbacks only log.
 */
package com.renleria.puzzlegames;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renleria.puzzlegames.nativeads.InterstitialHelper;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class ad_banner extends UnityPlayerActivity implements InterstitialHelper.InterstitialHelperInterface {

    public static AdView mAdView;
    public static LinearLayout layout;
    public static InterstitialHelper interstitialHelper;

    private static boolean childDirect = BuildConfig.ChildDirect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("AdMobTest", "onCreate");
        super.onCreate(savedInstanceState);
        setupAds();
        // Must be added before LoadAllInterstititalsOnStart, since the helper finds the native
        // view by its id in this activity's views; if the layout is not there yet, that lookup
        // finds nothing.
        addContentView(getLayoutInflater().inflate(R.layout.native_fullscreen_interstitial, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        interstitialHelper = new InterstitialHelper(this);
        interstitialHelper.setInterstitialHelperInterface(this);
        interstitialHelper.LoadAllInterstititalsOnStart();
    }

    @Override
    public void onBackPressed() {
        // The helper returns true only when it has closed a visible interstitial; in every other
        // case the normal back handling runs.
        if (!interstitialHelper.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void ImageUseInterstitialFinished() {
        Log.e("admob", "NativeFullScreen -> ImageUseInterstitialFinished");
    }

    @Override
    public void InterstitialClosed() {
        Log.e("admob", "NativeFullScreen -> InterstitialClosed");
    }

    @Override
    public void OnNativeOpened() {
        Log.e("admob", "NativeFullScreen -> Opened");
    }

    /**
     * View work is posted to the UI thread, so this can be called from any thread once
     * UnityPlayer.currentActivity is set. The full-screen layout is created once for each activity and
     * kept in a static field, and each call adds a new AdView to it.
     */
    public static void setupAds() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The layout is rebuilt when none exists yet, or when the stored one hangs under
                // another window's decor view, for example one left over from a recreated
                // activity.
                if (layout == null || layout.getRootView() != UnityPlayer.currentActivity.getWindow().getDecorView()) {
                    layout = new LinearLayout(UnityPlayer.currentActivity.getApplicationContext());
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setGravity(Gravity.BOTTOM);

                    UnityPlayer.currentActivity.addContentView(layout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }

                mAdView = new AdView(UnityPlayer.currentActivity);
                mAdView.setAdUnitId(BuildConfig.IDBANNER);
                // SMART_BANNER lets the SDK fit the banner's size to the screen width.
                mAdView.setAdSize(AdSize.SMART_BANNER);

                if (!childDirect) {
                    mAdView.loadAd(new AdRequest.Builder().build());
                    Log.e("childDirect", "childDirect_false");

                } else {
                    mAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                    Log.e("childDirect", "childDirect_true");

                }
                // Full width and content height; the layout's bottom gravity is what puts the
                // banner at the screen's bottom edge.
                layout.addView(mAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mAdView.setBackgroundColor(Color.BLACK);
            }
        });
    }

}
