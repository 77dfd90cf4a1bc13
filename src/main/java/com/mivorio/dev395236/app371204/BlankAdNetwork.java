/*
 * Overrides all three abstract methods and both public methods of the base: it reports itself
 * unavailable, uses layout id 0, binds nothing, inflates nothing and never shows. It keeps the
 * base's empty lifecycle hooks.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ad network that does nothing at all.
 */
public final class BlankAdNetwork extends AdNetworkBase {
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
