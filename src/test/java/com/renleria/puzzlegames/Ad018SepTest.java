/*
 * Checks the static ad helpers in ad_018_sep under Robolectric: the start interstitial gated by
 * the INT_ON_START file, showing on request, the IronSource path, and the flag-file read and
 * write. init runs before each test, building an ad_banner activity and calling Init_ADS on it. Ad
 * loads answer only when the main looper runs, so each idle() call marks the point where pending
 * loads become ready.
 */
package com.renleria.puzzlegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Ad018SepTest {
    @Before
    public void init() {
        // appActivity is set before Init_ADS, the same order UnityHostExample uses.
        ad_018_sep.appActivity = Robolectric.buildActivity(ad_banner.class).setup().get();
        ad_018_sep.Init_ADS(ad_018_sep.appActivity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAdShowsOnceWhenFlagIsZeroAndReloadsOnClose() {
        ad_018_sep.write("0", "INT_ON_START");
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("1", ad_018_sep.read("INT_ON_START"));
        ad.dismiss();
        idle();
        assertTrue(ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());
        assertSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void startAdWaitsForShowWithoutFlagFile() {
        ad_018_sep.show_AdMob_Int(1);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        ad_018_sep.show_AdMob_Int(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ironSourceShowsWhenReadyElseLoads() {
        idle();
        ad_018_sep.show_AdMob_Int_NoAdmob(1);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        ad_018_sep.show_AdMob_Int_NoAdmob(1);
        assertSame(ad, ShadowDialog.getLatestDialog());
        idle();
        ad_018_sep.show_AdMob_Int_NoAdmob(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void writeReplacesFileAndMissingOrEmptyFileReadsEmpty() {
        ad_018_sep.write("abc", "flag");
        ad_018_sep.write("1", "flag");
        assertEquals("1", ad_018_sep.read("flag"));
        assertEquals("", ad_018_sep.read("missing"));
        ad_018_sep.write("", "flag");
        assertEquals("", ad_018_sep.read("flag"));
    }
}
