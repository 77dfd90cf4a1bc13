/*
 * Static bridge from page lifecycle calls to the ad code. attachAds does the per-page setup: the
 * shared FallbackAdManager picks a banner network and AdPercentageSelector supplies an
 * interstitial. The other methods only forward to static hooks on those two classes.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Joins the pages to the ads: the banner and interstitial on creation, and each lifecycle call to
 * the hooks of FallbackAdManager and AdPercentageSelector.
 */
public final class AdController {
    /**
     * Created once and shared by the attachAds call of every page.
     */
    private static final FallbackAdManager fallbackAdManager = new FallbackAdManager();

    static void attachAds(Activity activity, LinearLayout container, SlideDirection direction) {
        // A null network adds no banner, but the interstitial step and notifyCreate still run.
        AdNetworkBase network = fallbackAdManager.pickAdNetwork();
        if (network != null) {
            network.showAd(activity, container, direction);
        }
        // The interstitial is started from the page as it is created; a null unit skips this step
        // only.
        AdUnit interstitial = AdPercentageSelector.nextAdUnit();
        if (interstitial != null) {
            interstitial.onActivityCreated(activity);
        }
        FallbackAdManager.notifyCreate(activity);
    }

    static void activityStarted(Activity activity) {
        FallbackAdManager.resetCutOffs();
    }

    static void activityResumed(Activity activity) {
        FallbackAdManager.notifyResume(activity);
        AdPercentageSelector.notifyResume();
    }

    static void activityPaused(Activity activity) {
        AdPercentageSelector.notifyPause();
    }

    static void activityDestroyed(Activity activity) {
        // The manager is notified of the destroy before its network references are cleared, and
        // the banner is released last.
        FallbackAdManager.notifyDestroy(activity);
        FallbackAdManager.clearNetworkRefs();
        AdPercentageSelector.releaseBanner();
    }

    static void activityBackPressed(Activity activity) {
        AdPercentageSelector.releaseInterstitial();
    }

    static void pauseAll() {
        AdPercentageSelector.releaseCaches();
    }

    static void stopAll() {
        FallbackAdManager.releaseAll();
        AdPercentageSelector.releaseAll();
    }
}
