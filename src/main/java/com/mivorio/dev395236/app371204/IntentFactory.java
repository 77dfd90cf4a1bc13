/*
 * Builds a plain-text ACTION_SEND intent carrying the share text and asks the package manager
 * which activities accept it. forItem then turns a submenu item id back into an explicit intent
 * for the app at that index.
 */
package com.mivorio.dev395236.app371204;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The share intent and the apps that take it; a submenu item's id is its app's index in targets.
 */
final class IntentFactory {
    final List<ResolveInfo> targets;
    private final Intent shareIntent;

    private IntentFactory(Intent shareIntent, List<ResolveInfo> targets) {
        this.shareIntent = shareIntent;
        this.targets = targets;
    }

    static IntentFactory create(Context context, String shareInfo) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo);
        return new IntentFactory(intent, context.getPackageManager().queryIntentActivities(intent, 0));
    }

    Intent forItem(int itemId) {
        // Ids outside the list, such as -1 or targets.size(), give null instead of throwing.
        if (itemId < 0 || itemId >= targets.size()) {
            return null;
        }
        ActivityInfo target = targets.get(itemId).activityInfo;
        // The copy keeps the shared intent unchanged, so each item gets its own target class.
        return new Intent(shareIntent).setClassName(target.packageName, target.name);
    }
}
