/*
 * Robolectric tests of the analytics side: screen hits when a page starts and stops, ad events
 * logged with category and action, and the settings screen's opt-out checkbox. Hits are read from
 * the analytics library's log lines, each cut before its first " [".
 */
package com.mivorio.dev395236.app371204;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    static List<String> hits() {
        List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(com.google.analytics.tracking.android.bn.TAG)) {
            // For example, an event hit becomes "event: AdMob / Received / null / null".
            hits.add(item.msg.substring(0, item.msg.indexOf(" [")));
        }
        return hits;
    }

    @Test
    public void startingAndStoppingAPageRecordsItsScreen() {
        ActivityController<Custompage182825> controller = Robolectric.buildActivity(Custompage182825.class).setup();
        assertTrue(hits().contains("appview: com.mivorio.dev395236.app371204.Custompage182825"));
        // setup stops at resume, so no stop hit is logged yet; pause and stop below produce it.
        assertFalse(hits().contains("stop: com.mivorio.dev395236.app371204.Custompage182825"));
        controller.pause().stop();
        assertTrue(hits().contains("stop: com.mivorio.dev395236.app371204.Custompage182825"));
    }

    @Test
    public void adEventsAreRecordedWithCategoryAndLabel() {
        Robolectric.buildActivity(Custompage182403.class).create();
        AnalyticsHelper.reportAdMobReceived();
        AnalyticsHelper.reportAdEvent("AdMob Interstitial", "Failed");
        // Each event is logged as category / action followed by two null fields.
        assertTrue(hits().contains("event: AdMob / Received / null / null"));
        assertTrue(hits().contains("event: AdMob Interstitial / Failed / null / null"));
    }

    @Test
    public void preferencesScreenStoresTheUntickedCheckbox() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving ACTION_MANAGE_NETWORK_USAGE in this package must land on the Preferences
        // activity.
        Intent intent = new Intent(Intent.ACTION_MANAGE_NETWORK_USAGE).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(Preferences.class.getName(), info.activityInfo.name);
        Preferences preferences = Robolectric.buildActivity(Preferences.class, intent).setup().get();
        // With nothing stored yet, analytics counts as enabled.
        assertTrue(AnalyticsHelper.isEnabledInPrefs(preferences));

        // Idling lets the preference list bind before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = preferences.getListView();
        CheckBoxPreference box = (CheckBoxPreference) preferences.findPreference("enable_analytics");
        assertTrue(box.isChecked());
        // Clicking position 0 toggles the checkbox, which takes it to be the list's first row; the
        // stored value then reads as disabled.
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        assertFalse(box.isChecked());
        assertFalse(AnalyticsHelper.isEnabledInPrefs(preferences));
        // A null activity also reads as disabled.
        assertFalse(AnalyticsHelper.isEnabledInPrefs((Activity) null));
    }
}
