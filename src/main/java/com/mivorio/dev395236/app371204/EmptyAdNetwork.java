/*
 * Every override returns 0, false or null, so this network is never available, inflates no view
 * and never adds one to a container; lifecycle calls reach only the base's empty hooks.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetwork extends AdNetworkBase {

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
