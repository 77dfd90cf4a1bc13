// Stand-in for the Google Analytics SDK (see README, stubs/): the opt-out callback, under the
// obfuscated name the app calls.
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optOut);
}
