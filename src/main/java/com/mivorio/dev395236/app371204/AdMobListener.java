package com.mivorio.dev395236.app371204;

import com.mivorio.dev395236.app371204.AdListener;

final class AdMobListener extends AdListener
{
	final AdMobInterstitialUnit network;

	AdMobListener(AdMobInterstitialUnit interstitialUnit)
	{
		this.network = interstitialUnit;
	}

	/**
	 * Reports the receipt first, then shows the interstitial at once, but only when the unit's
	 * network exists and reports itself available.
	 */
	@Override
	public final void a()
	{
		AdMobInterstitialUnit unit = this.network;
		AdMobInterstitialUnit.reportEvent(unit, "Received");
		if (unit.adNetwork != null && unit.adNetwork.isAvailable())
			unit.adNetwork.show();
	}

	/**
	 * A failed load is only reported; nothing here retries it.
	 */
	@Override
	public final void onAdFailedToLoad(int error_code)
	{
		AdMobInterstitialUnit.reportEvent(this.network, "Failed");
	}
}
