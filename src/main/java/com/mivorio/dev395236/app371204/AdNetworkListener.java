/*
 * Adds nothing to AdLifecycleCallback.
 */
package com.mivorio.dev395236.app371204;

public interface AdNetworkListener
	extends AdLifecycleCallback { }
