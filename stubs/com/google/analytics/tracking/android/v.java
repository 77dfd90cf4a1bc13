// Stand-in for the Google Analytics SDK (see README, stubs/): the dispatcher, under the obfuscated
// name the app calls. Hits are recorded at once, so dispatching only notes that it was asked for.
package com.google.analytics.tracking.android;

import android.util.Log;

public class v {
    private static v instance;

    public static v a() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    public void a(int seconds) {
        Log.i(bn.TAG, "dispatch period: " + seconds + " s");
    }

    public void c() {
        Log.i(bn.TAG, "dispatch");
    }
}
