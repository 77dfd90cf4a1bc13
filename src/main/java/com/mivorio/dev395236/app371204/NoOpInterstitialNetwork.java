/*
 * Reports itself unavailable, returns false from the creation hook and releases nothing.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;

public final class NoOpInterstitialNetwork extends AdUnit {

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean onActivityCreated(final Activity activity) {
        return false;
    }

    @Override
    protected final void release() {
    }
}
