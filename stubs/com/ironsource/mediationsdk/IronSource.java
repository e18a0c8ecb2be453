// Stand-in for the IronSource ad SDK: an interstitial is ready once the main looper runs after a load
// with an app key, and shows as a full-screen dialog on the init activity.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class IronSource {
    private static Activity activity;
    private static String appKey;
    private static boolean ready;

    public static void init(Activity initActivity, String key) {
        activity = initActivity;
        appKey = key;
    }

    public static void loadInterstitial() {
        // Readiness depends only on a non-empty app key, whereas the real SDK needs a fill from
        // its ad networks.
        new Handler(Looper.getMainLooper()).post(() -> ready = appKey != null && !appKey.isEmpty());
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) return;
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("IronSource " + appKey);
        dialog.setContentView(text);
        dialog.show();
    }
}
