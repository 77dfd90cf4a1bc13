package com.mivorio.dev395236.app371204;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The app's settings screen: the analytics opt-out checkbox that AnalyticsHelper adds.
 */
public class Preferences extends SherlockPreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.setupPreferences(this);
    }
}
