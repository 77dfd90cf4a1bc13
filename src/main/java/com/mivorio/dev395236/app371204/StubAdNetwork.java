/*
 * Behaves like the other empty networks: unavailable, layout id 0, no view inflated or attached,
 * and showAd returns false whatever its arguments.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class StubAdNetwork extends AdNetworkBase {

	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean isAvailable() {
		return false;
	}

	@Override
	protected final boolean attachView(final View view) {
		return false;
	}

	@Override
	public final View inflateView(final LayoutInflater inflater) {
		return null;
	}

	@Override
	public final boolean showAd(final Activity activity,
	                            final ViewGroup container,
	                            final SlideDirection slideDirection) {
		return false;
	}

}
