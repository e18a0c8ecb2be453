/*
 * Plays through the calls a Unity game makes in one session, printing after each step the banner
 * texts, the latest dialog's text and whether the native ad is shown. It asserts nothing; the
 * printed lines are meant to be read. The looper() calls sit where posted ad loads must answer
 * before the next step. ad_018_sep gets its activity and Init_ADS before any of its flag or show
 * calls.
 */
package com.renleria.puzzlegames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renleria.puzzlegames.nativeads.InterstitialHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Unity host's part: starts ad_banner as Unity does, makes the game's calls, prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void start() {
        ad_banner game = Robolectric.buildActivity(ad_banner.class).setup().get();
        InterstitialHelper helper = ad_banner.interstitialHelper;
        print("start");
        // setupAds adds a second banner, which fills only after the following looper().
        ad_banner.setupAds();
        looper();
        print("setupAds");
        print("CallInterstitial " + helper.CallInterstitial(game, "level_end"));
        // The back press closes the native ad; the next call returns false until looper() lets the
        // reload answer.
        game.onBackPressed();
        print("back press");
        print("CallInterstitial " + helper.CallInterstitial(game, "level_end"));
        looper();
        print("looper, CallInterstitial " + helper.CallInterstitial(game, "level_end"));
        game.findViewById(R.id.native_call_to_action).performClick();
        print("tap call to action");
        game.findViewById(R.id.native_close).performClick();
        print("close button");
        ad_018_sep.appActivity = game;
        ad_018_sep.Init_ADS(game);
        // Writing 0 to INT_ON_START lets the start ad show once the looper runs, after which the
        // flag reads 1.
        ad_018_sep.write("0", "INT_ON_START");
        print("Init_ADS, write 0");
        looper();
        print("looper, INT_ON_START " + ad_018_sep.read("INT_ON_START"));
        ShadowDialog.getLatestDialog().dismiss();
        looper();
        print("close, loaded again " + ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());
        ad_018_sep.show_AdMob_Int(1);
        print("show_AdMob_Int");
        ShadowDialog.getLatestDialog().dismiss();
        // Each round shows the IronSource ad, closes it and runs the looper so that the next round
        // finds a ready ad again.
        for (int i = 0; i < 3; i++) {
            ad_018_sep.show_AdMob_Int_NoAdmob(1);
            print("show_AdMob_Int_NoAdmob");
            ShadowDialog.getLatestDialog().dismiss();
            looper();
        }
    }

    private static void looper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String step) {
        String banners = "";
        for (int i = 0; i < ad_banner.layout.getChildCount(); i++) {
            // Casts each banner to TextView, which holds because the banner view here extends
            // TextView.
            banners += ((TextView) ad_banner.layout.getChildAt(i)).getText() + " ";
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text is the first child of its content view, where the ad dialogs here
        // place their single TextView.
        String shown = dialog == null || !dialog.isShowing() ? "none"
                : ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        System.out.println(step + " -> banners: " + banners + "| dialog: " + shown
                + " | native ad: " + (ad_banner.interstitialHelper.isShown() ? "shown" : "hidden"));
    }
}
