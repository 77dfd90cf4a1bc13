/*
 * A do-nothing AdNetworkBase: unavailable, no view, no showing or attaching, and layout id 0.
 * FallbackAdManager only passes lifecycle calls to it once it exists.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetworkTwo extends AdNetworkBase {
    @Override
    public final View inflateView(LayoutInflater inflater) {
        return null;
    }
    @Override
    protected final boolean isAvailable() { return false; }

    @Override
    public final boolean showAd(Activity activity, ViewGroup parent, SlideDirection slideDirection) { return false; }
    @Override
    protected final boolean attachView(View view) { return false; }
    /**
     * Android never assigns 0 as a resource id, so no layout can be found under it.
     */
    @Override
    protected final int getLayoutResId() { return 0; }
}
