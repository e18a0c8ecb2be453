/*
 * Sets up and shows interstitial ads from IronSource and AdMob, and keeps small string flags in
 * app-private files. Init_ADS stores the application context, starts IronSource with the static
 * activity field, asks IronSource for an interstitial, then builds the AdMob interstitial and
 * requests its first ad. The AdMob listener shows the ad by itself on a load only while the stored
 * flag is "0", and requests a new ad after every close. Callers set appActivity before Init_ADS,
 * and Init_ADS must run before the show, read or write methods, which use the static fields it
 * fills.
 */
package com.renleria.puzzlegames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ad_018_sep {

    /**
     * Copied from the build constant; when true, every AdMob request here is tagged for
     * child-directed treatment.
     */
    private static boolean childDirect = BuildConfig.ChildDirect;
    public static InterstitialAd IDINTERSTITIAL_START_AD;

    public static Context appCon;
    public static Activity appActivity;


    /**
     * Shows only an ad that has already loaded and requests nothing when none is ready, because
     * new requests are made only in onAdClosed and in Init_ADS. The field is null until Init_ADS
     * has run.
     */
    public static void show_AdMob_Int(int ShowAdCount) {
        if (IDINTERSTITIAL_START_AD.isLoaded()) {
            Log.e("admob", "ad_018_mar -> Show");
            IDINTERSTITIAL_START_AD.show();
        }
    }

    /**
     * When no IronSource interstitial is ready, this call shows nothing and starts a load, so a
     * later call can show it.
     */
    public static void show_AdMob_Int_NoAdmob(int ShowAdCount) {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
            Log.e("IronSource", "ad_018_sep -> Show");
        } else {
            IronSource.loadInterstitial();
        }
    }

    public static void Init_ADS(Context appcontext) {
        // The application context is kept so that read and write work on files without needing a
        // live activity.
        appCon = appcontext.getApplicationContext();

        IronSource.init(appActivity, BuildConfig.ironSource_appKEY);

        IronSource.loadInterstitial();

        IDINTERSTITIAL_START_AD = new InterstitialAd(appCon);
        IDINTERSTITIAL_START_AD.setAdUnitId(BuildConfig.IDINTERSTITIAL_START);

        //create ad listener
        IDINTERSTITIAL_START_AD.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("admob", "AdMobInt_START -> Loaded");
                FlurryAgent.logEvent("AdMobInt_START -> Loaded");
                // Auto-show runs only if the file holds exactly "0"; a missing file makes read
                // return "", which takes the else branch. The flag is set to "1" before showing,
                // so loads after later closes are not shown on their own.
                if (read("INT_ON_START").equals("0")) {
                    write("1", "INT_ON_START");

                    FlurryAgent.logEvent("AdMobInt_START -> Show");
                    Log.e("admob", "AdMobInt_START -> Show");
                    IDINTERSTITIAL_START_AD.show();
                } else {
                    Log.e("admob", "AdMobInt_START -> Shown before");
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("admob", "AdMobInt_START -> FailedToLoad");
                FlurryAgent.logEvent("AdMobInt_START -> FailToLoad");

            }

            @Override
            public void onAdClosed() {
                Log.e("admob", "AdMobInt_START -> Closed");
                FlurryAgent.logEvent("AdMobInt_START -> Closed");

                // The request after a close is what gives show_AdMob_Int an ad the next time, and
                // it uses the same child-directed tagging as the first request.
                if (!childDirect) {
                    IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
                    Log.e("childDirect", "childDirect_false");

                } else {
                    IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                    Log.e("childDirect", "childDirect_true");

                }
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("admob", "AdMobInt_START -> Clicked");
                FlurryAgent.logEvent("AdMobInt_START -> Clicked");
            }
        });

        // This is the first AdMob request; later requests come only from onAdClosed.
        if (IDINTERSTITIAL_START_AD != null) {
            try {
                if (!childDirect) {
                    IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
                    Log.e("childDirect", "childDirect_false");

                } else {
                    IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                    Log.e("childDirect", "childDirect_true");

                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * MODE_PRIVATE replaces the file's content rather than appending. The text is encoded with the
     * default charset, and errors are only printed, so a failed write leaves no trace for the
     * caller.
     */
    public static void write(String Content, String FileName) {
        try {
            FileOutputStream fou = appCon.openFileOutput(FileName, Context.MODE_PRIVATE);
            fou.write(Content.getBytes());
            fou.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns "" when the file is missing or cannot be read. The buffer is sized from available(),
     * and the loop reads until the end of the stream or an empty read.
     */
    public static String read(String NameFile) {
        try (FileInputStream fin = appCon.openFileInput(NameFile)) {
            byte[] data = new byte[fin.available()];

            while (fin.read(data) > 0) {

            }
            // Decodes with the default charset, the same one write uses through getBytes().
            return new String(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


}
