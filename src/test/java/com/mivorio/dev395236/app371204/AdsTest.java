/*
 * Robolectric tests of the ad path through real page activities. They cover the AdMob banner added
 * by attachAds, the timed slide-out for each SlideDirection, the fallback chain when the banner
 * fails offline, the interstitial dialog and a full lifecycle run. Offline is simulated by
 * clearing the shadow connectivity manager's active network. Ad outcomes are read back from
 * analytics event log lines, so each test depends on events being logged under that tag.
 */
package com.mivorio.dev395236.app371204;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private ConnectivityManager connectivity;
    private NetworkInfo network;

    @Before
    public void keepTheNetwork() {
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the default active network before any test clears it, so setOnline(true) can
        // restore the same object.
        network = connectivity.getActiveNetworkInfo();
    }

    void setOnline(boolean online) {
        // With no active network info, banner and interstitial loads are logged as failures in the
        // tests below.
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    static LinearLayout content(Activity page) {
        return (LinearLayout) page.findViewById(R.id.contentLayout);
    }

    static List<String> events() {
        List<String> events = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(com.google.analytics.tracking.android.bn.TAG)) {
            if (item.msg.startsWith("event: ")) {
                // Keeps only event hits and cuts out the text between the 7-character "event: "
                // prefix and the first " / null". For example, "event: AdMob / Received / null /
                // null" gives "AdMob / Received".
                events.add(item.msg.substring(7, item.msg.indexOf(" / null")));
            }
        }
        return events;
    }

    @Test
    public void attachAdsAddsTheAdMobBannerToThePage() {
        for (Class<?> pageClass : new Class<?>[] { Custompage182403.class, Custompage182994.class }) {
            Activity page = PagesTest.start(pageClass, null);
            // Exactly one banner is added to the page's content, and it sits at index 1.
            assertEquals(2, content(page).getChildCount());
            assertTrue(content(page).getChildAt(1) instanceof AdView);
        }
        assertTrue(events().contains("AdMob / Received"));
    }

    @Test
    public void slideDirectionsHideTheBannerAfterTwentySecondsAndNoneKeepsIt() {
        Activity page = PagesTest.start(Custompage182403.class, null);
        for (SlideDirection direction : SlideDirection.values()) {
            // Each direction shows a further banner on the same page, so the last child is the one
            // just shown.
            AdNetworkBase network = new FallbackAdManager().pickAdNetwork();
            assertTrue(network instanceof AdMobNetwork);
            assertTrue(network.showAd(page, content(page), direction));
            View banner = content(page).getChildAt(content(page).getChildCount() - 1);
            // At 19 seconds the banner is still visible. The next 2 seconds pass the 20-second
            // mark and the half-second slide, leaving UP and DOWN banners GONE and NONE visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertEquals(View.VISIBLE, banner.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(direction.name(), direction == SlideDirection.NONE ? View.VISIBLE : View.GONE,
                    banner.getVisibility());
        }
        // The banner added when the page was created is untouched by the extra ones.
        View pageBanner = content(page).getChildAt(1);
        assertEquals(View.VISIBLE, pageBanner.getVisibility());
    }

    @Test
    public void aFailedBannerFallsBackToAdMobOnceAndAReceivedOneResetsTheChain() {
        // Offline from the start, so the banner added at creation fails at once.
        setOnline(false);
        Activity page = PagesTest.start(Custompage182823.class, null);
        AdView banner = (AdView) content(page).getChildAt(1);
        assertEquals(2, content(page).getChildCount());
        // Two failures are logged: the first banner and the AdMob replacement swapped in for it.
        // The banner read at index 1 is that replacement.
        assertEquals(2, count(events(), "AdMob / Failed (Nothing Received)"));

        // Without a reset the chain has ended: a further failure keeps the same banner.
        banner.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(banner, content(page).getChildAt(1));

        // One successful load online resets the chain. The next offline failure therefore swaps a
        // new AdView into index 1, and the child count stays 2.
        setOnline(true);
        banner.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        setOnline(false);
        banner.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(banner, content(page).getChildAt(1));
        assertTrue(content(page).getChildAt(1) instanceof AdView);
        assertEquals(2, content(page).getChildCount());
    }

    @Test
    public void theInterstitialShowsWhenReceivedAndReportsItsEvents() {
        PagesTest.start(Custompage182404.class, null);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        // Not an AlertDialog, so this is the interstitial rather than the startup notice.
        assertFalse(interstitial instanceof AlertDialog);
        assertTrue(interstitial.isShowing());
        assertEquals(1, count(events(), "AdMob Interstitial / Received"));

        interstitial.dismiss();
        // Offline, the next page's interstitial fails: the latest dialog is still the old one, and
        // one failure is counted.
        setOnline(false);
        PagesTest.start(Custompage182826.class, null);
        assertSame(interstitial, ShadowDialog.getLatestDialog());
        assertEquals(1, count(events(), "AdMob Interstitial / Failed"));
    }

    @Test
    public void pageLifecycleRunsThroughTheAdHooks() {
        for (Class<?> pageClass : new Class<?>[] { Custompage182824.class, Custompage182919.class }) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(pageClass.asSubclass(Activity.class)).setup();
            // Pausing and resuming, then stopping and destroying, drives the resume, pause and
            // destroy hooks in AdController.
            controller.pause().resume().pause().stop().destroy();
            assertTrue(controller.get().isDestroyed());
        }
        // After those pages have released their ad state, a new page still gets its AdMob banner.
        assertTrue(content(PagesTest.start(Custompage182403.class, null)).getChildAt(1) instanceof AdView);
    }

    /**
     * Counts exact matches, so each repeat of an event adds one.
     */
    static int count(List<String> events, String event) {
        int count = 0;
        for (String e : events) {
            if (e.equals(event)) {
                count++;
            }
        }
        return count;
    }
}
