package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Dialog 0 of the pages: the startup notice.
 */
final class DialogFactory {
    static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.startup_notice)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    static void prepareDialog(Dialog dialog) {
        // The notice's text does not change, so there is nothing to refresh.
    }
}
