package com.mivorio.dev395236.app371204;

/**
 * The ad SDK's listener: onAdLoaded() is called when an ad is received, onAdFailedToLoad
 * when none is.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
