package com.mivorio.dev395236.app371204;

/**
 * The ad SDK's listener: a() is called when an ad is received, onAdFailedToLoad when none is.
 */
public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
