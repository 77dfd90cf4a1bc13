/*
 * Forwards Activity lifecycle events to a fixed set of ad network objects and picks a fallback
 * network when loadFallbackAd gets a view. The network references are static and start null, so
 * each lifecycle method reaches only those already set; loadFallbackAd is the one place here that
 * creates one, lazily, for LeadBolt. All instances share the static scan position
 * currentFallbackIndex: loadFallbackAd advances it and resetFallbackIndex sets it back to 0. A
 * chosen network gets this manager as its listener and is marked active before its view is
 * attached.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.view.View;

/**
 * Implements FallbackListener so that this object can be stored in a chosen network's listener
 * field.
 */
public final class AdFallbackManager
        implements FallbackListener
{
    // ---- Constants ----

    private static final boolean fallbackEnabled = false;
    private static final boolean verboseFlag = false;

    /**
     * Upper bound for the scan in loadFallbackAd, set once by the static block below.
     */
    private static final int maxIndex;

    static
    {
        int fallbackCount;
        if (fallbackEnabled)
            fallbackCount = 1;
        else
            fallbackCount = 0;

        // fallbackCount is only ever 0 or 1, so taking the max with 7 gives 7 either way; with
        // fallbackEnabled false, max(0, 7) = 7.
        maxIndex = Math.max(fallbackCount, 7);
    }

    // ---- State fields ----

    private static int bannerIndex = -1;
    private static int interstitialIndex = -1;
    private static int nativeIndex = -1;
    private static int videoIndex = -1;
    private static int offerwallIndex = -1;

    private static int priorityBase = 0;
    private static int counter = -1;

    private static int alphaSlot = -1;
    private static int betaSlot = -1;
    private static int gammaSlot = -1;
    private static int deltaSlot = -1;
    private static int epsilonSlot = -1;
    private static int zetaSlot = -1;
    private static int etaSlot = -1;
    private static int thetaSlot = -1;
    private static int iotaSlot = -1;
    private static int kappaSlot = -1;
    private static int lambdaSlot = -1;
    private static int muSlot = -1;
    private static int fallbackSlot = -1;
    private static int nuSlot = -1;
    private static int xiSlot = -1;
    private static int omicronSlot = -1;
    private static int piSlot = -1;
    private static int rhoSlot = -1;
    private static int sigmaSlot = -1;

    /**
     * Starts at 0 by default; each loadFallbackAd call with a non-null view advances it by one
     * before scanning.
     */
    private static int currentFallbackIndex;
    private static boolean stateFlag = false;

    // ---- Static network instances ----

    private static AdMobNetwork adMobNetwork;
    private static MillennialMediaNetwork millennialNetwork;
    private static MobPartnerNetwork mobPartnerNetwork;
    private static BlankAdNetwork blankAdNetwork;
    private static AdIQuityNetwork adIQuityNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static AirpushNetwork airpushNetwork;
    private static NullAdNetwork nullAdNetwork;
    private static SamsungAdHubNetwork samsungAdHubNetwork;
    private static StubAdNetwork stubAdNetwork;
    private static NullAdNetworkOne nullAdNetworkOne;
    private static EmptyAdNetwork emptyAdNetwork;
    private static NullAdNetworkTwo nullAdNetworkTwo;

    // ---- Lifecycle dispatch ----

    static void onActivityCreate(Activity activity)
    {
        // Forwards in a fixed order, and only to networks whose static reference is non-null; this
        // method creates none, so networks not yet set miss the call.
        if (adMobNetwork != null) adMobNetwork.onActivityCreated(activity);
        if (millennialNetwork != null) millennialNetwork.onActivityCreated(activity);
        if (mobPartnerNetwork != null) mobPartnerNetwork.onActivityCreated(activity);
        if (blankAdNetwork != null) blankAdNetwork.onActivityCreated(activity);
        if (adIQuityNetwork != null) adIQuityNetwork.onActivityCreated(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onActivityCreated(activity);
        if (airpushNetwork != null) airpushNetwork.onActivityCreated(activity);
        if (nullAdNetwork != null) nullAdNetwork.onActivityCreated(activity);
        if (samsungAdHubNetwork != null) samsungAdHubNetwork.onActivityCreated(activity);
        if (stubAdNetwork != null) stubAdNetwork.onActivityCreated(activity);
        if (nullAdNetworkOne != null) nullAdNetworkOne.onActivityCreated(activity);
        if (emptyAdNetwork != null) emptyAdNetwork.onActivityCreated(activity);
        if (nullAdNetworkTwo != null) nullAdNetworkTwo.onActivityCreated(activity);
    }

    static void releaseAll()
    {
    }

    static void onActivityResume(Activity activity)
    {
        // Same order and null checks as onActivityCreate, for the resume event.
        if (adMobNetwork != null) adMobNetwork.onActivityResumed(activity);
        if (millennialNetwork != null) millennialNetwork.onActivityResumed(activity);
        if (mobPartnerNetwork != null) mobPartnerNetwork.onActivityResumed(activity);
        if (blankAdNetwork != null) blankAdNetwork.onActivityResumed(activity);
        if (adIQuityNetwork != null) adIQuityNetwork.onActivityResumed(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onActivityResumed(activity);
        if (airpushNetwork != null) airpushNetwork.onActivityResumed(activity);
        if (nullAdNetwork != null) nullAdNetwork.onActivityResumed(activity);
        if (samsungAdHubNetwork != null) samsungAdHubNetwork.onActivityResumed(activity);
        if (stubAdNetwork != null) stubAdNetwork.onActivityResumed(activity);
        if (nullAdNetworkOne != null) nullAdNetworkOne.onActivityResumed(activity);
        if (emptyAdNetwork != null) emptyAdNetwork.onActivityResumed(activity);
        if (nullAdNetworkTwo != null) nullAdNetworkTwo.onActivityResumed(activity);
    }

    static void onAppBackground()
    {
    }

    static void onActivityPause(Activity activity)
    {
        // Same order and null checks as onActivityCreate, for the pause event.
        if (adMobNetwork != null) adMobNetwork.onActivityPaused(activity);
        if (millennialNetwork != null) millennialNetwork.onActivityPaused(activity);
        if (mobPartnerNetwork != null) mobPartnerNetwork.onActivityPaused(activity);
        if (blankAdNetwork != null) blankAdNetwork.onActivityPaused(activity);
        if (adIQuityNetwork != null) adIQuityNetwork.onActivityPaused(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onActivityPaused(activity);
        if (airpushNetwork != null) airpushNetwork.onActivityPaused(activity);
        if (nullAdNetwork != null) nullAdNetwork.onActivityPaused(activity);
        if (samsungAdHubNetwork != null) samsungAdHubNetwork.onActivityPaused(activity);
        if (stubAdNetwork != null) stubAdNetwork.onActivityPaused(activity);
        if (nullAdNetworkOne != null) nullAdNetworkOne.onActivityPaused(activity);
        if (emptyAdNetwork != null) emptyAdNetwork.onActivityPaused(activity);
        if (nullAdNetworkTwo != null) nullAdNetworkTwo.onActivityPaused(activity);
    }

    // ---- FallbackListener callback ----

    @Override
    public final void resetFallbackIndex()
    {
        // After this, the next loadFallbackAd scan starts at index 1.
        currentFallbackIndex = 0;
    }

    // ---- The fallback chain ----

    @Override
    public final void loadFallbackAd(final View adView)
    {
        // A null view returns before the position moves, so such calls leave the scan position
        // unchanged.
        if (adView == null)
            return;

        // The stored position advances before the scan, so each call starts one further along:
        // after a reset the first call scans from 1, the next from 2.
        int index = currentFallbackIndex + 1;
        currentFallbackIndex = index;

        // Only LeadBolt takes part in the fallback order, and only when its flag is set.
        AdNetworkBase network;
        // Steps index upward until it passes maxIndex, which ends the loop with no network; the
        // LeadBolt branch is reached only when fallbackEnabled is true and index equals -1.
        while (true)
        {
            // Example: after a reset, index starts at 1, the flag is false, so it steps 1, 2 … 8
            // and stops at 8 > 7 with network null.
            if (index > maxIndex)
            {
                network = null;
                break;
            }
            if (!fallbackEnabled || index != -1)
            {
                index++;
                continue;
            }
            // Created on first selection and reused after that, so the lifecycle methods reach it
            // from then on.
            if (leadBoltNetwork == null)
                leadBoltNetwork = new LeadBoltNetwork();
            network = leadBoltNetwork;
            break;
        }

        if (network != null)
        {
            // Sets the callback target and the active mark before any view is looked up.
            network.listener = this;
            network.active = true;
        }

        // Passes the network's layout resource id with the caller's view to AdViewFinder.findView
        // and hands any non-null result to attachView, ignoring the boolean it returns.
        if (network != null)
        {
            View inflated = AdViewFinder.findView(adView, network.getLayoutResId());
            if (inflated != null)
                network.attachView(inflated);
        }
    }

}
