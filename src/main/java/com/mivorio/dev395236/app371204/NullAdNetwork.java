/*
 * Returns 0, false or null from each override. showAd therefore reports false without touching the
 * container, and the fallback manager's lifecycle calls reach only the base's empty hooks.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork extends AdNetworkBase {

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
