/*
 * Picks the interstitial ad unit for the next request by drawing a number from 0 to 99 and
 * comparing it with a cumulative cut-off. Only AdMob takes part. Its share is forced to 100, and
 * while initialized is false its cut-off is copied from that share on each call. Every draw
 * therefore returns the one AdMob unit, which is created on first use, reused afterwards and
 * marked as requested before it is returned.
 */
package com.mivorio.dev395236.app371204;

import java.util.Random;

public final class AdPercentageSelector
{
    private static int tapgagePercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int appBrainPercentage = -1;
    private static int adMobPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobileCorePercentage = -1;
    private static int tapgageCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int appBrainCutOff = -1;
    private static int adMobCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobileCoreCutOff = -1;
    private static boolean initialized = false;
    /**
     * The single AdMob unit, built lazily by nextAdUnit and returned again on every later call.
     */
    private static AdMobInterstitialUnit adMobInterstitial;
    private static MobileCoreAd mobileCoreAd;
    private static NoOpInterstitialNetwork leadBoltInterstitial;
    private static InterstitialHolder bannerAdHolder;

    public static AdUnit nextAdUnit()
    {
        AdUnit adunit = null;
        // Example: a draw of 73 against a cut-off of 100 selects AdMob; nextInt(100) never reaches
        // 100, so no draw misses.
        int nRandomValue = new Random().nextInt(100);
        int totalPercentage = adMobPercentage;
        // AdMob takes the whole share when the total is not 100.
        if (totalPercentage != 100)
            adMobPercentage = 100;
        if (!initialized)
        {
            adMobCutOff = adMobPercentage;
        }
        if (nRandomValue < adMobCutOff)
        {
            if (adMobInterstitial == null)
                adMobInterstitial = new AdMobInterstitialUnit("YOUR_AD_UNIT_ID");
            adunit = adMobInterstitial;
        }
        if (adunit != null)
        {
            adunit.requested = true;
        }
        return adunit;
    }

    static void notifyPause()
    {
    }

    static void releaseCaches()
    {
    }

    static void releaseInterstitial()
    {
    }

    static void notifyResume()
    {
    }

    static void releaseBanner()
    {
    }

    static void releaseAll()
    {
    }
}
