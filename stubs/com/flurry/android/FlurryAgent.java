// Stand-in for the Flurry analytics agent: events go to the Android log.
package com.flurry.android;

import android.util.Log;

public class FlurryAgent {
    /**
     * Only logs; Flurry would send the event.
     */
    public static void logEvent(String eventId) {
        Log.i("FlurryAgent", eventId);
    }
}
