// Stand-in for the Google Analytics SDK (see README, stubs/): the activity tracker, under the
// obfuscated name the app calls. Starting and stopping an activity records its screen through the
// tracker, which exists once a(Context) has run.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class n {
    private static n instance;
    private static bn tracker;

    public static n a() {
        if (instance == null) {
            instance = new n();
        }
        return instance;
    }

    public static bn b() {
        return tracker;
    }

    public void a(Context context) {
        if (tracker == null) {
            tracker = ap.a(context).a(context.getPackageName());
        }
    }

    public void a(Activity activity) {
        a((Context) activity);
        tracker.c(activity.getClass().getName());
    }

    public void b(Activity activity) {
        tracker.send("stop", activity.getClass().getName());
    }
}
