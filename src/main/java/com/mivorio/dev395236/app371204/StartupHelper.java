/*
 * Shows dialog 0 once per install, using a flag in the default shared preferences.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class StartupHelper {
    /**
     * Shows the startup notice (dialog 0) on the app's first start only.
     */
    static void handleStartup(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!prefs.getBoolean("startup_notice_shown", false)) {
            // The flag is committed before the dialog is shown, so later starts skip the notice
            // even if this one is never confirmed.
            prefs.edit().putBoolean("startup_notice_shown", true).commit();
            activity.showDialog(0);
        }
    }
}
