// Stand-in for the Google Analytics SDK (see README, stubs/): a tracker, under the obfuscated name
// the app calls. Each hit is recorded in logcat under TAG, unless the app is opted out.
package com.google.analytics.tracking.android;

import android.util.Log;

public class bn {
    public static final String TAG = "AnalyticsStandIn";
    private final ap analytics;
    private final String trackingId;
    private boolean anonymizeIp;
    private String appVersion;

    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    /** A screen view. */
    public void c(String screen) {
        send("appview", screen);
    }

    public void a(String category, String action, String label, Long value) {
        send("event", category + " / " + action + " / " + label + " / " + value);
    }

    void send(String type, String data) {
        if (!analytics.optOut) {
            Log.i(TAG, type + ": " + data + " [tid=" + trackingId + " av=" + appVersion + " aip=" + anonymizeIp + "]");
        }
    }
}
