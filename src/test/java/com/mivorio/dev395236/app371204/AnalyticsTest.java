package com.mivorio.dev395236.app371204;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.CheckBoxPreference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    public static class Preferences extends SherlockPreferenceActivity {
    }

    static List<String> hits() {
        List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(com.google.analytics.tracking.android.bn.TAG)) {
            hits.add(item.msg.substring(0, item.msg.indexOf(" [")));
        }
        return hits;
    }

    @Test
    public void startingAndStoppingAPageRecordsItsScreen() {
        ActivityController<Custompage182825> controller = Robolectric.buildActivity(Custompage182825.class).setup();
        assertTrue(hits().contains("appview: com.mivorio.dev395236.app371204.Custompage182825"));
        assertFalse(hits().contains("stop: com.mivorio.dev395236.app371204.Custompage182825"));
        controller.pause().stop();
        assertTrue(hits().contains("stop: com.mivorio.dev395236.app371204.Custompage182825"));
    }

    @Test
    public void adEventsAreRecordedWithCategoryAndLabel() {
        Robolectric.buildActivity(Custompage182403.class).create();
        AnalyticsHelper.reportAdMobReceived();
        AnalyticsHelper.reportAdEvent("AdMob Interstitial", "Failed");
        assertTrue(hits().contains("event: AdMob / Received / null / null"));
        assertTrue(hits().contains("event: AdMob Interstitial / Failed / null / null"));
    }

    @Test
    public void preferencesOfferTheCheckboxAndStoreTheChoice() {
        SherlockPreferenceActivity preferences = Robolectric.setupActivity(Preferences.class);
        AnalyticsHelper.setupPreferences(preferences);
        assertTrue(preferences.findPreference("enable_analytics") instanceof CheckBoxPreference);

        assertTrue(AnalyticsHelper.isEnabledInPrefs(preferences));
        AnalyticsHelper.setAnalyticsEnabled(preferences, false);
        assertFalse(AnalyticsHelper.isEnabledInPrefs(preferences));
        AnalyticsHelper.setAnalyticsEnabled(preferences, true);
        assertTrue(AnalyticsHelper.isEnabledInPrefs(preferences));
        assertFalse(AnalyticsHelper.isEnabledInPrefs((Activity) null));
    }
}
