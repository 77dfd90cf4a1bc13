// Stand-in for the Google Analytics SDK (see README, stubs/): the SDK's entry point, under the
// obfuscated name the app calls. It hands out trackers that record hits in logcat instead of
// sending them, and keeps the app's opt-out, which silences them.
package com.google.analytics.tracking.android;

import android.content.Context;

public class ap {
    private static ap instance;
    boolean optOut;

    public static ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public bn a(String trackingId) {
        return new bn(this, trackingId);
    }

    /** Tells the callback whether the app is opted out. */
    public void a(as callback) {
        callback.a(optOut);
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }
}
