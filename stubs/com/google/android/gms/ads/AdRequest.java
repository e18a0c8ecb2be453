// Stand-in for Google Mobile Ads' ad request: a load answers later on the main looper, filled when
// the unit id is not empty, else with onAdFailedToLoad(3), no fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdRequest {
    private final boolean childDirected;

    private AdRequest(boolean childDirected) {
        this.childDirected = childDirected;
    }

    void answer(String adUnitId, AdListener listener, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", "load " + adUnitId + ", child-directed " + childDirected);
            // Fills whenever the unit id is non-empty, whereas the real SDK asks its servers and
            // may not fill.
            if (adUnitId != null && !adUnitId.isEmpty()) {
                filled.run();
            } else if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {
        private boolean childDirected;

        public Builder tagForChildDirectedTreatment(boolean tag) {
            childDirected = tag;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(childDirected);
        }
    }
}
