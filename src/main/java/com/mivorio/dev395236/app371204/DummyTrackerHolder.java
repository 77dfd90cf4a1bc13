/*
 * Holds one DummyTracker, created when this class is first initialized.
 */
package com.mivorio.dev395236.app371204;

final class DummyTrackerHolder
{
	public final static DummyTracker instance = new DummyTracker();
}
