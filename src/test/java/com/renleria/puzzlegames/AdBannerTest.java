/*
 * Checks the ad_banner activity: where its banner layout sits, how setupAds and recreation change
 * the banners, and how the native full-screen ad is shown, opened and closed through the static
 * InterstitialHelper. Activity setup lets the loads posted at start answer, so the native ad is
 * ready when each test begins. Outcomes are read from views, from the activity's finishing state
 * and from messages logged under the tag admob.
 */
package com.renleria.puzzlegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.renleria.puzzlegames.nativeads.InterstitialHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    private ad_banner activity;
    private InterstitialHelper helper;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ad_banner.class).setup().get();
        helper = ad_banner.interstitialHelper;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String msg) {
        // Matches a whole message exactly, so any change to the log text in ad_banner breaks these
        // checks.
        return ShadowLog.getLogsForTag("admob").stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void startLaysBannerAtBottomAndSetupAdsAddsAnotherAlsoAfterRecreate() {
        assertSame(activity.findViewById(android.R.id.content), ad_banner.layout.getParent());
        // Only the vertical bits of the gravity are compared, so the horizontal gravity may be
        // anything.
        assertEquals(Gravity.BOTTOM, ad_banner.layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(1, ad_banner.layout.getChildCount());
        // The banner's text equals its unit id because the AdView here shows its unit id once
        // filled.
        assertEquals(BuildConfig.IDBANNER, ((TextView) ad_banner.layout.getChildAt(0)).getText().toString());
        ad_banner.setupAds();
        assertEquals(2, ad_banner.layout.getChildCount());
        // After recreate, the static layout refers to the new activity's layout, which starts
        // again with one banner.
        activity = Robolectric.buildActivity(ad_banner.class).setup().recreate().get();
        assertSame(activity.findViewById(android.R.id.content), ad_banner.layout.getParent());
        assertEquals(1, ad_banner.layout.getChildCount());
    }

    @Test
    public void nativeAdLoadedOnStartShowsOnCallAndTapOpensIt() {
        assertFalse(helper.isShown());
        assertTrue(helper.CallInterstitial(activity, "level_end"));
        assertTrue(helper.isShown());
        // The headline equals the unit id because the native ad here uses its unit id as its
        // headline.
        assertEquals(BuildConfig.ADM_NATIVE_FUll_Interstial, ((TextView) activity.findViewById(R.id.native_headline)).getText().toString());
        // The tap reaches onAdOpened through the ad view, which ad_banner logs as NativeFullScreen
        // -> Opened.
        activity.findViewById(R.id.native_call_to_action).performClick();
        assertTrue(logged("NativeFullScreen -> Opened"));
    }

    @Test
    public void backPressClosesVisibleNativeAdElseGoesOn() {
        helper.CallInterstitial(activity, "level_end");
        // The first back press only closes the visible native ad; the second, with nothing shown,
        // lets the activity finish.
        activity.onBackPressed();
        assertFalse(helper.isShown());
        assertFalse(activity.isFinishing());
        assertTrue(logged("NativeFullScreen -> InterstitialClosed"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonClosesNativeAdAndNextCallLoadsAgain() {
        helper.CallInterstitial(activity, "level_end");
        activity.findViewById(R.id.native_close).performClick();
        assertFalse(helper.isShown());
        // Right after closing, no ad is loaded, so the call returns false; once the looper lets
        // the new load answer, the call succeeds.
        assertFalse(helper.CallInterstitial(activity, "level_end"));
        idle();
        assertTrue(helper.CallInterstitial(activity, "level_end"));
    }
}
