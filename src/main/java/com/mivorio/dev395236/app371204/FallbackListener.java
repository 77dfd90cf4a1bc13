package com.mivorio.dev395236.app371204;

import android.view.View;

/**
 * Told by a network how its banner fared: a loaded banner resets the fallback chain, a failed one
 * asks for the next network with its own view.
 */
public interface FallbackListener {
    public void resetFallbackIndex();

    public void loadFallbackAd(View view);
}
