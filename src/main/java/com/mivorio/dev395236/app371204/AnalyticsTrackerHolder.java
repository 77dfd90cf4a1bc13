/*
 * Holds the single AnalyticsTracker, built when this class is first initialized.
 */
package com.mivorio.dev395236.app371204;

final class AnalyticsTrackerHolder
{
	public final static AnalyticsTracker instance = new AnalyticsTracker();
}
