package com.mivorio.dev395236.app371204;

import android.view.View;

/**
 * Inert network: never available, so the base inflates nothing and showAd returns false.
 */
public final class AdIQuityNetwork extends AdNetworkBase {
    @Override
    protected final boolean isAvailable() { return false; }
    @Override
    protected final boolean attachView(View view) { return false; }
    @Override
    protected final int getLayoutResId() { return 0; }
}
