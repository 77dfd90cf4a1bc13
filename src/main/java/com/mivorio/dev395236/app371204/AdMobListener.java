package com.mivorio.dev395236.app371204;

import com.mivorio.dev395236.app371204.AdListener;

final class AdMobListener extends AdListener
{
	final AdMobInterstitialUnit unit;

	AdMobListener(AdMobInterstitialUnit interstitialUnit)
	{
		this.unit = interstitialUnit;
	}

	/**
	 * Reports the receipt first, then shows the interstitial at once, but only when the unit's
	 * interstitial exists and reports itself available.
	 */
	@Override
	public final void onAdLoaded()
	{
		AdMobInterstitialUnit.reportEvent(unit, "Received");
		if (unit.interstitialAd != null && unit.interstitialAd.isAvailable())
			unit.interstitialAd.show();
	}

	/**
	 * A failed load is only reported; nothing here retries it.
	 */
	@Override
	public final void onAdFailedToLoad(int errorCode)
	{
		AdMobInterstitialUnit.reportEvent(this.unit, "Failed");
	}
}
