/* Stand-in for the UT analytics SDK, which can't be had here: the tracker writes each event to the log. */
package com.ut.mini;

import android.util.Log;

import java.util.Map;

public class UTAnalytics {
    public static class UTTracker {
        public void send(Map<String, String> hit) {
            Log.i("UTAnalytics", String.valueOf(hit));
        }
    }

    private static final UTAnalytics INSTANCE = new UTAnalytics();
    private final UTTracker tracker = new UTTracker();

    public static UTAnalytics getInstance() {
        return INSTANCE;
    }

    public UTTracker getDefaultTracker() {
        return tracker;
    }
}
