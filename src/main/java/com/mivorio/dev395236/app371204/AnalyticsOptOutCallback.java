/*
 * Stores the inverse of the opt-out flag it receives as the enable_analytics preference, using the
 * tracker's application context.
 */
package com.mivorio.dev395236.app371204;

final class AnalyticsOptOutCallback implements com.google.analytics.tracking.android.as
{
	final AnalyticsTracker tracker;

	AnalyticsOptOutCallback(final AnalyticsTracker tracker)
	{
		this.tracker = tracker;
	}

	@Override
	public final void a(boolean disabled)
	{
		AnalyticsHelper.setAnalyticsEnabled(this.tracker.appContext, !disabled);
	}
}
