/*
 * Sends app events to the analytics back ends chosen by three static flags: Google Analytics calls
 * when gaEnabled is set, and AnalyticsTracker when amEnabled is set. It also stores and reads the
 * "enable_analytics" preference and wires the settings checkbox to a listener that matches the
 * active back end. As the flags stand, only the Google Analytics paths run.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class AnalyticsHelper
{
	private static boolean   gaEnabled = true;
	private static boolean   amEnabled = false;
	private static boolean dummyEnabled = false;

	static void reportActivityStop(final Activity activity)
	{
		if (gaEnabled)
			com.google.analytics.tracking.android.n.a().b(activity);
		if (amEnabled)
			AnalyticsTracker.getInstance().sendHeartbeat();
	}

	static void startActivityTracking(final Activity activity, final String activityId)
	{
		if (gaEnabled)
			com.google.analytics.tracking.android.n.a().a(activity);
		if (amEnabled)
			AnalyticsTracker.getInstance().trackScreen(activityId);
	}

	static void initAnalytics(final Context context)
	{
		if (gaEnabled)
			com.google.analytics.tracking.android.n.a().a(context);
		if (amEnabled)
			AnalyticsTracker.getInstance().init(context);
	}

	/**
	 * Writes with commit, so the value is stored by the time this returns; a null context or
	 * preferences object leaves the stored value unchanged.
	 */
	static void setAnalyticsEnabled(final Context context, final boolean enabled)
	{
		if (context != null)
		{
			final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (sharedPrefs != null)
			{
				final SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putBoolean("enable_analytics", enabled);
				editor.commit();
			}
		}
	}

	/**
	 * Adds the analytics preference screen only when some back end is on. The checkbox gets a
	 * change listener only when amEnabled or dummyEnabled is set, and the sync object reaches the
	 * tracker only when amEnabled is set.
	 */
	static void setupPreferences(final SherlockPreferenceActivity preferenceActivity)
	{
		if (isAnalyticsEnabled())
		{
			preferenceActivity.addPreferencesFromResource(R.xml.analytics_prefs);
			final CheckBoxPreference analyticsOptOut =
					(CheckBoxPreference)preferenceActivity.findPreference("enable_analytics");
			if (analyticsOptOut != null)
			{
				final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(preferenceActivity);
				if (sharedPrefs != null)
				{
					final AnalyticsPrefSync prefSync =
							new AnalyticsPrefSync(sharedPrefs, analyticsOptOut);
					if (amEnabled)
					{
						AnalyticsTracker.getInstance().setListener(prefSync);
						analyticsOptOut.setOnPreferenceChangeListener(new AnalyticsEnabledListener());
					}
					else if (dummyEnabled)
					{
						analyticsOptOut.setOnPreferenceChangeListener(new AnalyticsDisabledListener());
					}
				}
			}
		}
	}

	static void trackScreen(final String screen)
	{
		if (gaEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().c(screen);
		}
	}

	static void trackEvent(final String eventName, final String label)
	{
		if (gaEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().a(eventName, label, null, null);
		}
	}

	static boolean isAnalyticsEnabled()
	{
		return gaEnabled || amEnabled || dummyEnabled;
	}

	static void noOpTrack()
	{
	}

	/**
	 * Sends through AnalyticsTracker only when amEnabled is set and the tracker's static disabled
	 * flag is clear.
	 */
	static void trackEventFallback(final String eventName, final String label)
	{
		if (amEnabled)
		{
			final AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
			if (!AnalyticsTracker.isDisabled())
				analyticsTracker.trackEvent(eventName, label, null, null);
		}
	}

	/**
	 * A missing key reads as true, so an unset preference counts as enabled; a null context or
	 * preferences object gives false.
	 */
	static boolean isEnabledInPrefs(final Context context)
	{
		boolean enabled = false;
		if (context != null)
		{
			final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (sharedPrefs != null)
				enabled = sharedPrefs.getBoolean("enable_analytics", true);
		}
		return enabled;
	}

	static void reportAdMobClick()
	{
		reportAdEvent("AdMob", "Clicked");
	}

	/**
	 * Every report goes to both paths in turn, and each checks its own flag; with gaEnabled true
	 * and amEnabled false, only trackEvent sends.
	 */
	static void reportAdEvent(String eventName, String label)
	{
		trackEvent(eventName, label);
		trackEventFallback(eventName, label);
		noOpTrack();
	}

	static void reportAdMobReceived()
	{
		reportAdEvent("AdMob", "Received");
	}

	static void reportAdMobFailed()
	{
		reportAdEvent("AdMob", "Failed (Nothing Received)");
	}
}
