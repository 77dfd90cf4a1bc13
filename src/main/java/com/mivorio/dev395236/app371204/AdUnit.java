package com.mivorio.dev395236.app371204;

import android.app.Activity;

/**
 * An interstitial unit that AdPercentageSelector hands out; requested is set when it is picked.
 */
public abstract class AdUnit {
    boolean requested = false;

    protected abstract boolean isAvailable();

    protected abstract boolean onActivityCreated(Activity activity);

    protected abstract void release();
}
