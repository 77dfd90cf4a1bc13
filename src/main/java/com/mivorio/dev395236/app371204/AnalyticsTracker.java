/*
 * Singleton wrapper around a Google Analytics tracker. init builds the tracker only when the
 * static enabled flag is set and a context is given. The other methods check that flag and that
 * the tracker exists before sending. As the flags stand, enabled is false and disabled is true, so
 * nothing is sent.
 */
package com.mivorio.dev395236.app371204;

import android.content.Context;

public final class AnalyticsTracker
{
	Context  appContext;
	private com.google.analytics.tracking.android.ap googleAnalytics;
	private com.google.analytics.tracking.android.bn gaTrackerImpl;

	private static boolean enabled  = false;
	private static boolean disabled = true;

	AnalyticsTracker() {}

	public static AnalyticsTracker getInstance()
	{
		return AnalyticsTrackerHolder.instance;
	}

	public static boolean isDisabled() {return disabled;}

	public final void init(final Context context)
	{
		// Read before appContext is assigned, so the listener and exception handler are installed
		// only by a call that starts with no stored context and ends with a tracker.
		boolean contextUnset = (appContext == null);
		if (context != null && enabled)
		{
			appContext = context.getApplicationContext();
			googleAnalytics = com.google.analytics.tracking.android.ap.a(context);
			gaTrackerImpl = googleAnalytics.a("UA-XXXXXXXX-X");
			gaTrackerImpl.a(true);
			gaTrackerImpl.b("4.0.11");
		}

		if (contextUnset && gaTrackerImpl != null)
		{
			this.setListener(new AnalyticsOptOutCallback(this));
			com.google.analytics.tracking.android.v.a().a(300);
			// The new default handler receives the tracker and the previous default handler.
			Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(gaTrackerImpl,
			                                                com.google.analytics.tracking.android.v.a(),
			                                                Thread.getDefaultUncaughtExceptionHandler(), appContext));
		}
	}

	public final void setListener(final com.google.analytics.tracking.android.as listener)
	{
		if (googleAnalytics != null)
			googleAnalytics.a(listener);
	}

	public final void trackScreen(final String screen)
	{
		if (!disabled && gaTrackerImpl != null && enabled)
			gaTrackerImpl.c(screen);
	}

	public final void trackEvent(String eventName, String label, String eventArgs, Long value)
	{
		if (gaTrackerImpl != null && enabled)
		{
			// A null category argument is replaced by the package name.
			if (eventArgs == null)
				eventArgs = "com.mivorio.dev395236.app371204";
			gaTrackerImpl.a(eventName, label, eventArgs, value);
		}
	}

	public final void setOptOut(boolean optOut)
	{
		if (googleAnalytics != null)
			googleAnalytics.b(optOut);
	}

	public final void sendHeartbeat()
	{
		if (!disabled)
			trackEvent("", "", "", 0L);
	}
}
