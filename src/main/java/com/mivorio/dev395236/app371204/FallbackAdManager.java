/*
 * Chooses which ad network to show and which to load as a fallback, using static state shared by
 * every instance. pickAdNetwork draws a number from 0 to 99 and maps it onto cumulative percentage
 * cut-offs. loadFallbackAd walks numbered slots upward from currentFallbackIndex. Both make this
 * manager the chosen network's listener. Networks are created lazily and kept in static fields, so
 * the notify methods reach only those already built, and resetCutOffs clears configLoaded, which
 * brings AdMob back into both the count and the selection.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class FallbackAdManager
  implements FallbackListener
{
  private static MillennialMediaNetwork millennialNetwork;
  private static MobPartnerNetwork mobPartnerNetwork;
  private static BlankAdNetwork adZerkNetwork;
  private static AdIQuityNetwork adIQuityNetwork;
  private static LeadBoltNetwork leadBoltNetwork;
  private static AirpushNetwork airpushNetwork;
  private static NullAdNetwork amazonNetwork;
  private static SamsungAdHubNetwork samsungAdHubNetwork;
  private static StubAdNetwork appLovinNetwork;
  private static NullAdNetworkOne nullNetworkOne;
  private static EmptyAdNetwork startAppNetwork;
  private static NullAdNetworkTwo nullNetworkTwo;
  private static AdMobNetwork adMobNetwork;
  private static final boolean ADS_ENABLED = true;
  /**
   * Gates LeadBolt everywhere: in the count, the percentage split, the cut-offs and slot 4 of the
   * fallback scan; as false, none of those LeadBolt branches run.
   */
  private static final boolean FALLBACK_ENABLED = false;
  /**
   * The highest slot loadFallbackAd scans, fixed once when the class is loaded.
   */
  private static final int MAX_FALLBACK_ADS;
  private static int adMobPercentage = -1;
  private static int millennialMediaPercentage = -1;
  private static int mobPartnerPercentage = -1;
  private static int adZerkPercentage = -1;
  private static int media152Percentage = -1;
  private static int leadBoltPercentage = -1;
  private static int adIQuityPercentage = -1;
  private static int amazonPercentage = -1;
  private static int samsungAdHubPercentage = -1;
  private static int appLovinPercentage = -1;
  private static int startAppPercentage = -1;
  private static int airpushPercentage = -1;
  private static int staticAdPercentage = -1;
  private static int adMobCutOff = -1;
  private static int millennialMediaCutOff = -1;
  private static int mobPartnerCutOff = -1;
  private static int adZerkCutOff = -1;
  private static int media152CutOff = -1;
  private static int leadBoltCutOff = -1;
  private static int adIQuityCutOff = -1;
  private static int amazonCutOff = -1;
  private static int samsungAdHubCutOff = -1;
  private static int appLovinCutOff = -1;
  private static int startAppCutOff = -1;
  private static int airpushCutOff = -1;
  private static int staticAdCutOff = -1;
  /**
   * While false, pickAdNetwork rebuilds the cut-offs from the percentages on each call;
   * resetCutOffs sets it back to false.
   */
  private static boolean cutOffsInitialized = false;
  /**
   * The last slot tried by loadFallbackAd; pickAdNetwork and resetFallbackIndex set it to 0, so
   * the next fallback scan starts at slot 1.
   */
  private static int currentFallbackIndex = 0;
  /**
   * While false, AdMob is counted and can be picked both by pickAdNetwork and at slot 1 of the
   * fallback scan.
   */
  private static boolean configLoaded = false;

  static
  {
    // The field initializers above run first, so configLoaded is false here: the count is 1 (AdMob
    // alone) and max(1, 7) gives 7.
    MAX_FALLBACK_ADS = Math.max(countFallbackNetworks(), 7);
  }

  /**
   * Counts the networks in rotation: AdMob while configLoaded is false and LeadBolt while
   * FALLBACK_ENABLED holds, so the result is 0, 1 or 2. pickAdNetwork divides 100 by this count
   * for its even split.
   */
  private static int countFallbackNetworks()
  {
    int count = 0;

    if (!configLoaded)
        count++;

    if (FALLBACK_ENABLED)
        count++;

    return count;
  }

  /**
   * Keeps one AdMob network in the static field, which is what lets the notify methods reach it.
   */
  private static AdNetworkBase getAdMobNetwork() {
        if (adMobNetwork == null) {
            adMobNetwork = new AdMobNetwork();
        }
        return adMobNetwork;
    }

  /**
   * The same lazy single instance, for LeadBolt.
   */
  private static AdNetworkBase getLeadBoltNetwork() {
        if (leadBoltNetwork == null) {
            leadBoltNetwork = new LeadBoltNetwork();
        }
        return leadBoltNetwork;
    }

  @Override
  public final void resetFallbackIndex() {
        // loadFallbackAd increments before it scans, so 0 here makes the next scan start at slot
        // 1, the AdMob slot.
        currentFallbackIndex = 0;
    }

  @Override
  public final void loadFallbackAd(View view) {
        // A null view leaves the index untouched and loads nothing.
        if (view != null) {
            currentFallbackIndex++;
            AdNetworkBase adNetworkBase = null;

            // Scans upward from the new index and stops at the first enabled slot. Example: after
            // a reset the index becomes 1, and with configLoaded false that gives AdMob. The next
            // call starts at 2, finds no enabled slot up to 7 and loads nothing. Once the index
            // passes 7 the loop does not run at all.
            for (int i = currentFallbackIndex; i <= MAX_FALLBACK_ADS; i++) {
                if (!configLoaded && i == 1) {
                    adNetworkBase = getAdMobNetwork();
                    break;
                }
                if ((FALLBACK_ENABLED) && (i == 4)) {

                    adNetworkBase = getLeadBoltNetwork();
                    break;
                }
            }

            if (adNetworkBase != null) {
                // Registers this manager as the network's listener and marks the network inactive,
                // as pickAdNetwork also does.
                adNetworkBase.listener = this;
                adNetworkBase.active = false;
            }

            if (adNetworkBase != null)
            {
              // Looks up the network's own layout id inside the given view; if it is not found
              // there, the network is left unattached.
              View adView = AdViewFinder.findView(view, adNetworkBase.getLayoutResId());
              if (adView != null) {
                  adNetworkBase.attachView(adView);
              }
            }
        }

    }

  public final AdNetworkBase pickAdNetwork()
    {
        AdNetworkBase adNetworkBase = null;

        if (ADS_ENABLED) {
            // nextInt(100) yields 0 to 99, so a cut-off of 100 always matches and one of 0 or less
            // never does.
            int nRandomValue = new Random().nextInt(100);
            int fallbackCount = countFallbackNetworks();
            int initialPercentage = 0;

            if (!configLoaded) {
                initialPercentage += adMobPercentage;
            }
            if (FALLBACK_ENABLED) {
                initialPercentage += leadBoltPercentage;
            }
            // Splits 100 evenly when the stored shares of the counted networks do not sum to 100,
            // as with the initial -1 values. The remainder of 100 % count goes to AdMob when it is
            // counted, otherwise to LeadBolt. Example: a count of 1 gives AdMob 100; a count of 2
            // gives 50 each.
            if ((initialPercentage != 100) && (fallbackCount > 0)) {
                int remainderPercentage = 100 % fallbackCount;
                int basePercentage = fallbackCount != 1 ? 100 / fallbackCount : 100;

                if (!configLoaded) {
                    adMobPercentage = (basePercentage + remainderPercentage);
                    remainderPercentage = 0;
                }
                if (FALLBACK_ENABLED) {
                    leadBoltPercentage = (basePercentage + remainderPercentage);
                }
            }
            // Cut-offs are running sums in the same order as the checks below, so AdMob owns draws
            // below adMobCutOff and LeadBolt the draws from there up to leadBoltCutOff.
            if (!cutOffsInitialized)
            {
                int cutOffCounter = 0;

                if (!configLoaded) {
                    cutOffCounter += adMobPercentage;
                    adMobCutOff = cutOffCounter;
                }
                if (FALLBACK_ENABLED) {
                    cutOffCounter += leadBoltPercentage;
                    leadBoltCutOff = cutOffCounter;
                }
            }

            // Example: with AdMob at 100, any draw picks AdMob. If configLoaded were true while
            // LeadBolt is off, nothing is picked and null is returned.
            if ((!configLoaded) && (nRandomValue < adMobCutOff))
                adNetworkBase = getAdMobNetwork();
            else if ((FALLBACK_ENABLED) && (nRandomValue < leadBoltCutOff))
                adNetworkBase = getLeadBoltNetwork();

            if (adNetworkBase != null)
            {
                adNetworkBase.listener = this;
                adNetworkBase.active = false;
                // Restarts the fallback chain, so a later loadFallbackAd begins again at slot 1.
                currentFallbackIndex = 0;
            }
        }
        return adNetworkBase;
    }

    /**
     * Forwards onActivityCreated to each network created so far; networks that were never built
     * are skipped and get no callback.
     */
    static void notifyCreate(Activity activity)
    {
        if (adMobNetwork != null)
            adMobNetwork.onActivityCreated(activity);
        if (millennialNetwork != null)
            millennialNetwork.onActivityCreated(activity);
        if (mobPartnerNetwork != null)
            mobPartnerNetwork.onActivityCreated(activity);
        if (adZerkNetwork != null)
            adZerkNetwork.onActivityCreated(activity);
        if (adIQuityNetwork != null)
            adIQuityNetwork.onActivityCreated(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityCreated(activity);
        if (airpushNetwork != null)
            airpushNetwork.onActivityCreated(activity);
        if (amazonNetwork != null)
            amazonNetwork.onActivityCreated(activity);
        if (samsungAdHubNetwork != null)
            samsungAdHubNetwork.onActivityCreated(activity);
        if (appLovinNetwork != null)
            appLovinNetwork.onActivityCreated(activity);
        if (nullNetworkOne != null)
            nullNetworkOne.onActivityCreated(activity);
        if (startAppNetwork != null)
            startAppNetwork.onActivityCreated(activity);
        if (nullNetworkTwo != null)
            nullNetworkTwo.onActivityCreated(activity);
    }

    static void resetCutOffs()
    {
        // This check has to run before configLoaded is cleared below. Setting every cut-off to -1
        // and cutOffsInitialized to false makes the next pickAdNetwork rebuild them.
        if (configLoaded)
        {
            cutOffsInitialized = false;
            adMobCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            media152CutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            staticAdCutOff = -1;
        }
        // Cleared in every case, which puts AdMob back into the count and the selection.
        configLoaded = false;
    }

    /**
     * Forwards onActivityResumed to the networks created so far, in the same order as
     * notifyCreate.
     */
    static void notifyResume(Activity activity)
    {
        if (adMobNetwork != null)
            adMobNetwork.onActivityResumed(activity);
        if (millennialNetwork != null)
            millennialNetwork.onActivityResumed(activity);
        if (mobPartnerNetwork != null)
            mobPartnerNetwork.onActivityResumed(activity);
        if (adZerkNetwork != null)
            adZerkNetwork.onActivityResumed(activity);
        if (adIQuityNetwork != null)
            adIQuityNetwork.onActivityResumed(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityResumed(activity);
        if (airpushNetwork != null)
            airpushNetwork.onActivityResumed(activity);
        if (amazonNetwork != null)
            amazonNetwork.onActivityResumed(activity);
        if (samsungAdHubNetwork != null)
            samsungAdHubNetwork.onActivityResumed(activity);
        if (appLovinNetwork != null)
            appLovinNetwork.onActivityResumed(activity);
        if (nullNetworkOne != null)
            nullNetworkOne.onActivityResumed(activity);
        if (startAppNetwork != null)
            startAppNetwork.onActivityResumed(activity);
        if (nullNetworkTwo != null)
            nullNetworkTwo.onActivityResumed(activity);
    }

    /**
     * Forwards onActivityPaused to each network created so far, in the same order as notifyCreate.
     */
    static void notifyDestroy(Activity activity)
    {
        if (adMobNetwork != null)
            adMobNetwork.onActivityPaused(activity);
        if (millennialNetwork != null)
            millennialNetwork.onActivityPaused(activity);
        if (mobPartnerNetwork != null)
            mobPartnerNetwork.onActivityPaused(activity);
        if (adZerkNetwork != null)
            adZerkNetwork.onActivityPaused(activity);
        if (adIQuityNetwork != null)
            adIQuityNetwork.onActivityPaused(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityPaused(activity);
        if (airpushNetwork != null)
            airpushNetwork.onActivityPaused(activity);
        if (amazonNetwork != null)
            amazonNetwork.onActivityPaused(activity);
        if (samsungAdHubNetwork != null)
            samsungAdHubNetwork.onActivityPaused(activity);
        if (appLovinNetwork != null)
            appLovinNetwork.onActivityPaused(activity);
        if (nullNetworkOne != null)
            nullNetworkOne.onActivityPaused(activity);
        if (startAppNetwork != null)
            startAppNetwork.onActivityPaused(activity);
        if (nullNetworkTwo != null)
            nullNetworkTwo.onActivityPaused(activity);
    }

    static void clearNetworkRefs()
    {
    }

    static void releaseAll()
    {
    }
}
