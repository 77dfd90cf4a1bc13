/*
 * Logs analytics being turned off or on in the preferences, calling into the Google Analytics
 * library only when it is off; returning true lets the checkbox keep its new value.
 */
package com.mivorio.dev395236.app371204;

import android.preference.Preference;

final class AnalyticsDisabledListener implements Preference.OnPreferenceChangeListener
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
		if (!disabled)
			AnalyticsHelper.reportAdEvent("Analytics", "Enabled in Prefs");

		return true;
	}
}
