package com.mivorio.dev395236.app371204;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * The AdMob banner: a loaded banner resets the fallback chain, a failed one asks the listener for
 * the next network in its place.
 */
public final class AdMobNetwork extends AdNetworkBase {
    @Override
    protected final boolean isAvailable() {
        return true;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.admob_banner;
    }

    @Override
    protected final boolean attachView(final View view) {
        AdView banner = (AdView) view;
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AnalyticsHelper.reportAdMobReceived();
                listener.resetFallbackIndex();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AnalyticsHelper.reportAdMobFailed();
                listener.loadFallbackAd(view);
            }
        });
        banner.loadAd();
        return true;
    }
}
