/*
 * Robolectric tests that start the app's page activities and check, through shadow objects, what
 * each page loads into its WebView and how it handles history, menu actions, progress, outside
 * links, downloads, saved state, the startup notice and sharing. The helpers below build a page
 * with an optional navigation extra, fetch its WebView and last loaded URL, and reach its
 * ActionBarSherlock menu by reflection. A test of shared behaviour runs either on every page or on
 * the first page of each group.
 */
package com.mivorio.dev395236.app371204;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Extra key the pages read for a path below their asset folder; as the tests show,
     * "/sub/a.html" on Custompage182404 becomes Custompage182404/sub/a.html, so the value starts
     * with a slash.
     */
    static final String NAVIGATION_PAGE = "com.mivorio.dev395236.app371204.NAVIGATION_PAGE";
    /**
     * The eight page classes under test, in two groups of four; tests that run once per group use
     * element 0 of each.
     */
    static final Class<?>[] FAMILY_A = {
            Custompage182403.class, Custompage182404.class, Custompage182823.class, Custompage182824.class };
    static final Class<?>[] FAMILY_B = {
            Custompage182825.class, Custompage182826.class, Custompage182919.class, Custompage182994.class };

    /**
     * setup() runs the whole lifecycle up to visible; with a null navigation the intent carries no
     * extra at all, which is the case in which each page loads its index.html.
     */
    static Activity start(Class<?> page, String navigation) {
        Intent intent = new Intent();
        if (navigation != null) {
            intent.putExtra(NAVIGATION_PAGE, navigation);
        }
        return Robolectric.buildActivity(page.asSubclass(Activity.class), intent).setup().get();
    }

    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    /**
     * The URL the WebView's shadow recorded as last loaded, not what was rendered.
     */
    static String loaded(Activity page) {
        return shadowOf(webView(page)).getLastLoadedUrl();
    }

    /**
     * The menu is held in the mMenu field of the helper returned by the page's getSherlock method,
     * and both are reached by reflection, so renaming either breaks these tests only at run time;
     * tests read it only once the page is visible.
     */
    static Menu menu(Activity page) {
        return (Menu) ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(page, "getSherlock"), "mMenu");
    }

    @Test
    public void everyPageLoadsItsConfiguredContent() {
        for (Class<?>[] family : new Class<?>[][] { FAMILY_A, FAMILY_B }) {
            for (Class<?> page : family) {
                assertEquals("file:///android_asset/" + page.getSimpleName() + "/index.html", loaded(start(page, null)));
            }
        }
    }

    @Test
    public void navigationExtraLoadsBelowThePageFolderAndRefusesLeavingIt() {
        assertEquals("file:///android_asset/Custompage182404/sub/a.html", loaded(start(Custompage182404.class, "/sub/a.html")));
        assertEquals("file:///android_asset/Custompage182826/sub/a.html", loaded(start(Custompage182826.class, "/sub/a.html")));
        // Each escape tries to climb out of the page folder with plain "..", percent-encoded dots,
        // backslash separators, or dots split by a newline; in every case both pages must drop the
        // extra and load their index.html.
        for (String escape : new String[] { "/../x.html", "/%2E%2E/x.html", "\\..\\x.html", "/.\n./x.html" }) {
            assertEquals(escape, "file:///android_asset/Custompage182823/index.html", loaded(start(Custompage182823.class, escape)));
            assertEquals(escape, "file:///android_asset/Custompage182825/index.html", loaded(start(Custompage182825.class, escape)));
        }
        // Dots inside a query string are not a path step, so this extra is kept and loaded as
        // given.
        assertEquals("file:///android_asset/Custompage182823/a.html?x=..",
                loaded(start(Custompage182823.class, "/a.html?x=..")));
    }

    @Test
    public void backWalksTheHistoryBeforeLeaving() {
        for (Class<?> pageClass : new Class<?>[] { FAMILY_A[0], FAMILY_B[0] }) {
            Activity page = start(pageClass, null);
            shadowOf(webView(page)).setCanGoBack(true);
            // A full down and up pair is sent, as a real key press would be, so the test holds
            // whichever event the page reacts to; with history available exactly one goBack is
            // expected and the page stays open.
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
            assertFalse(page.isFinishing());

            // Once the shadow reports no history left, Back must fall through to finishing the
            // activity.
            shadowOf(webView(page)).setCanGoBack(false);
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void refreshReloadsAndHomeFinishes() {
        for (Class<?> pageClass : new Class<?>[] { FAMILY_A[0], FAMILY_B[0] }) {
            Activity page = start(pageClass, null);
            // clickMenuItem reports whether the page handled the item; Refresh must reload the
            // WebView exactly once without closing the page, while the action bar's home item
            // finishes it.
            assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
            assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
            assertFalse(page.isFinishing());
            assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void progressShowsAndHidesTheSpinnerEvenBeforeTheMenuExists() {
        for (Class<?>[] family : new Class<?>[][] { FAMILY_A, FAMILY_B }) {
            for (Class<?> pageClass : family) {
                // Only create() runs here, so the WebView and its chrome client exist but the menu
                // does not yet when progress 30 arrives; the page must keep that state and show
                // the spinner on the refresh item once the menu is built.
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(pageClass.asSubclass(Activity.class)).create();
                Activity page = controller.get();
                WebChromeClient chrome = shadowOf(webView(page)).getWebChromeClient();
                chrome.onProgressChanged(webView(page), 30);
                controller.start().resume().visible();
                MenuItem refresh = menu(page).findItem(R.id.refresh);
                assertTrue(pageClass.getSimpleName(), refresh.getActionView() instanceof ProgressBar);
                // At 100 the spinner is removed, leaving no action view; a later value below 100,
                // here 60, brings it back.
                chrome.onProgressChanged(webView(page), 100);
                assertNull(refresh.getActionView());
                chrome.onProgressChanged(webView(page), 60);
                assertNotNull(refresh.getActionView());
            }
        }
    }

    @Test
    public void otherSchemesAndDownloadsLeaveTheWebView() {
        for (Class<?> pageClass : new Class<?>[] { FAMILY_A[0], FAMILY_B[0] }) {
            Activity page = start(pageClass, null);
            WebView webView = webView(page);
            // Returning false leaves http and file URLs to the WebView itself, and no activity may
            // be started for them.
            assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com/"));
            assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/x.html"));
            assertNull(shadowOf(page).getNextStartedActivity());

            // A mailto link is taken over (true) and handed on as an ACTION_VIEW intent whose data
            // is the link.
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:a@example.com"));
            Intent mail = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, mail.getAction());
            assertEquals("mailto:a@example.com", mail.getDataString());

            // Arguments are URL, user agent, content disposition, MIME type and length; only the
            // URL is expected to reach the started ACTION_VIEW intent.
            shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/f.pdf", "", "", "application/pdf", 10);
            Intent download = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://example.com/f.pdf", download.getDataString());
        }
    }

    @Test
    public void savedHistoryAndViewStateComeBackOnRecreation() {
        ActivityController<Custompage182824> controller = Robolectric.buildActivity(Custompage182824.class).setup();
        // Adds b.html to the WebView's history as if the user had navigated there; the saved
        // bundle must carry that history.
        shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/Custompage182824/b.html");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);

        // setup(state) hands the bundle to the new page's creation, which must bring back b.html
        // instead of loading index.html.
        Custompage182824 recreated = Robolectric.buildActivity(Custompage182824.class).setup(state).get();
        assertEquals("file:///android_asset/Custompage182824/b.html", loaded(recreated));

        for (Class<?> pageClass : FAMILY_A) {
            Bundle pageState = new Bundle();
            Robolectric.buildActivity(pageClass.asSubclass(Activity.class)).setup().saveInstanceState(pageState);
            // The window's views and action bar are kept by the superclass, beside the WebView's history.
            assertNotNull(pageClass.getSimpleName(), pageState.getBundle("android:viewHierarchyState"));
        }
    }

    @Test
    public void startupNoticeShowsOnTheFirstStartOnly() {
        // The first page started shows a dialog with the startup_notice text; after it is
        // dismissed, starting a page of the other group must show no new one, so the latest dialog
        // is still the same object.
        start(Custompage182403.class, null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals(notice.getContext().getString(R.string.startup_notice), shadowOf(notice).getMessage());
        notice.dismiss();

        start(Custompage182825.class, null);
        assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void choosingAShareTargetStartsThatApp() {
        // Registers one app component that accepts ACTION_SEND with text/plain, through the
        // package manager of a throwaway activity, the same one the page later queries.
        ComponentName target = new ComponentName("com.example.messages", "com.example.messages.Compose");
        ShadowPackageManager packages = shadowOf(Robolectric.setupActivity(Activity.class).getPackageManager());
        packages.addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        packages.addIntentFilterForActivity(target, filter);

        Activity page = start(Custompage182919.class, null);
        MenuItem share = menu(page).findItem(R.id.share);
        ShareActionProvider provider = (ShareActionProvider) share.getActionProvider();
        assertTrue(provider.hasSubMenu());
        // The submenu is driven through the native menu beneath the ActionBarSherlock wrapper;
        // performing the share item fills its submenu with matching apps, and item 0 is expected
        // to be the registered component.
        android.view.Menu nativeMenu = ((com.actionbarsherlock.internal.view.menu.MenuWrapper) menu(page)).unwrap();
        nativeMenu.performIdentifierAction(R.id.share, 0);
        android.view.MenuItem app = nativeMenu.findItem(R.id.share).getSubMenu().getItem(0);
        nativeMenu.findItem(R.id.share).getSubMenu().performIdentifierAction(app.getItemId(), 0);

        // The chosen app must be started with ACTION_SEND addressed to that component and the
        // share_text string as EXTRA_TEXT.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(target, started.getComponent());
        assertEquals(page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));
    }
}
