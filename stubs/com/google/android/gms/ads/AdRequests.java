// Stand-in for the AdMob SDK (see README, stubs/): how the stand-in banner and interstitial load.
// No ad is fetched: the listener hears, on the main thread as from the SDK, that an ad was received
// while the device has a network connection, or that loading failed with code 2 (network error)
// while it has none.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.mivorio.dev395236.app371204.AdListener;

final class AdRequests {
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    static void load(final Context context, final AdListener listener, final Runnable onReceived) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean online = network != null && network.isConnected();
                if (online && onReceived != null) {
                    onReceived.run();
                }
                if (listener != null) {
                    if (online) {
                        listener.onAdLoaded();
                    } else {
                        listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                    }
                }
            }
        });
    }
}
