/*
 * Reports the same way as the disabled-only listener, but also passes the new off state to the
 * shared AnalyticsTracker as its opt-out, between the two reports.
 */
package com.mivorio.dev395236.app371204;

import android.preference.Preference;

final class AnalyticsEnabledListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange(final Preference preference, final Object newValue)
	{
		final boolean disabled = !(Boolean)newValue;

		if (disabled)
		{
			AnalyticsHelper.reportAdEvent("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.v.a().c();
		}

		AnalyticsTracker.getInstance().setOptOut(disabled);

		if (!disabled)
			AnalyticsHelper.reportAdEvent("Analytics", "Enabled in Prefs");

		return true;
	}
}
