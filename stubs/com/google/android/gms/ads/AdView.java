// Stand-in for the AdMob SDK's banner view (see README, stubs/): a plain solid placeholder (its
// look comes from the banner layout) that shows no real ads; loadAd answers as AdRequests says.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivorio.dev395236.app371204.AdListener;

public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdRequests.load(getContext(), adListener, null);
    }
}
