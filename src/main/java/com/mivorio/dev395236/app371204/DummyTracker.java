/*
 * Empty class whose package-private constructor lets only this package create it.
 */
package com.mivorio.dev395236.app371204;

public final class DummyTracker
{
	DummyTracker() {}
}
