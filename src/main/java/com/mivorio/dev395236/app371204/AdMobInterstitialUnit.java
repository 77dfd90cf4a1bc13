/*
 * Holds one AdMob interstitial at a time. onActivityCreated builds a new ad for the page, attaches
 * an AdMobListener and starts loading. isAvailable reports whether a loaded ad is held, and
 * release drops the reference.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The AdMob interstitial: loaded when a page is created, and shown by AdMobListener once received.
 */
public final class AdMobInterstitialUnit extends AdUnit {
    private final String adUnitId;
    InterstitialAd interstitialAd;

    AdMobInterstitialUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void reportEvent(AdMobInterstitialUnit unit, String event) {
        AnalyticsHelper.reportAdEvent("AdMob Interstitial", event);
    }

    @Override
    protected final boolean isAvailable() {
        // The field is null before the first onActivityCreated and after release, so in both cases
        // this gives false.
        return interstitialAd != null && interstitialAd.isAvailable();
    }

    @Override
    protected final boolean onActivityCreated(Activity activity) {
        interstitialAd = new InterstitialAd(activity, adUnitId);
        interstitialAd.setAdListener(new AdMobListener(this));
        interstitialAd.loadAd();
        return true;
    }

    @Override
    protected final void release() {
        interstitialAd = null;
    }
}
