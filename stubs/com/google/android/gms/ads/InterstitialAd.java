// Stand-in for the AdMob SDK's interstitial (see README, stubs/): loadAd answers as AdRequests
// says; once received it is available, and show() covers the screen with a plain solid placeholder
// that a tap or Back closes, no real ad.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mivorio.dev395236.app371204.AdListener;

public class InterstitialAd {
    private final Context context;
    private final String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdRequests.load(context, adListener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAvailable() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(context);
        placeholder.setBackgroundColor(0xFF1565C0);
        placeholder.setTextColor(0xFFFFFFFF);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setText("Ad " + adUnitId);
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
