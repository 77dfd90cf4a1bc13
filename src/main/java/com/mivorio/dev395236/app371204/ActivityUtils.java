/*
 * Treats an activity as usable only when non-null and not finishing.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;

final class ActivityUtils {
    static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
