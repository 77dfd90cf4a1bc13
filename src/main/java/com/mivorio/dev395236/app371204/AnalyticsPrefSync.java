/*
 * Keeps the enable_analytics preference and its checkbox in step with a disabled flag passed in
 * through the library's listener interface.
 */
package com.mivorio.dev395236.app371204;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsPrefSync implements com.google.analytics.tracking.android.as
{
	final SharedPreferences prefs;
	final CheckBoxPreference checkBox;

	AnalyticsPrefSync(final SharedPreferences prefs,
	                  final CheckBoxPreference checkBox)
	{
		this.prefs = prefs;
		this.checkBox = checkBox;
	}

	/**
	 * Commits the inverted flag first, then sets the box to match; disabled true stores false and
	 * unchecks it.
	 */
	@Override
	public final void a(boolean disabled)
	{
		final boolean enabled = !disabled;
		final SharedPreferences.Editor edit = this.prefs.edit();
		edit.putBoolean("enable_analytics", enabled);
		edit.commit();
		this.checkBox.setChecked(enabled);
	}
}
