/*
 * Displays one in-app web page, and onCreate chooses what to load in this order: a page in its own
 * asset folder named by an intent extra, then the WebView history saved in the instance state,
 * then a URL from a string resource. The lifecycle callbacks keep the ad controller, the analytics
 * helper, the WebView and cookie sync in line with the activity. The refresh menu item is kept in
 * a field so showProgress and hideProgress can add or clear a spinner on it. The back key goes
 * through WebView history before the activity's own handling runs.
 */
package com.mivorio.dev395236.app371204;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage182824 extends SherlockActivity {

    /**
     * Static, so all instances of this activity share one resolver; onCreate consults it on
     * whether the home button acts as up.
     */
    private static HomeAsUpResolver themeHelper = new HomeAsUpResolver();
    WebView webView;
    private MenuItem refreshItem;

    /**
     * -1 stands for a style not yet resolved, and onCreate then fetches one from ActionBarHelper.
     */
    int actionBarStyle = -1;
    private int defaultStyle = -1;
    boolean pendingFlag = false;
    boolean progressOnMenu = false;
    /**
     * False by default, so onCreate only touches the WebView's geolocation setting when this is
     * true.
     */
    boolean geolocationEnabled = false;

    /**
     * Controls four WebView settings in onCreate: built-in zoom controls, zoom support, overview
     * mode and wide viewport.
     */
    private boolean zoomEnabled = true;

    // Calls a WebView lifecycle method by reflection, if the platform has it
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // getMethod matches only public methods with no arguments; if the method is absent
                // or the call throws, the exception is dropped and nothing changes.
                Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
                // ignore
            } catch (IllegalAccessException e) {
                // ignore
            } catch (InvocationTargetException e) {
                // ignore
            }
        }
    }

    // Tells whether a navigation path keeps within the page's asset folder
    private static boolean isWithinAssetFolder(String navigation) {
        // Tabs, newlines and carriage returns are stripped first, so a ".." split across a newline
        // is still recognised.
        String path = navigation.replaceAll("[\\t\\n\\r]", "");
        // The fragment is cut before the query, so "/page.html?x=1#top" becomes "/page.html" for
        // the check.
        int cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // Escapes are decoded and backslashes become slashes before the split, so "/a/%2e%2e/b" is
        // treated as "/a/../b" and rejected.
        for (String segment : Uri.decode(path).replace('\\', '/').split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both this method and hideProgress do nothing until onCreateOptionsMenu has stored the
     * refresh item.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The ad controller hears of the back press before the default handling, which may finish
        // the activity.
        AdController.activityBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage182824);

        AnalyticsHelper.initAnalytics(this);

        if (actionBarStyle == -1) {
             actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.configureActionBar(actionBar, false, themeHelper.shouldUseHomeAsUp(this, "classic"));
            ActionBarHelper.setActionBarStyle(actionBar, actionBarStyle);
        }

        // This must run before onPause and onResume, whose CookieSyncManager.getInstance calls
        // rely on this instance.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Page182824ChromeClient(this));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new PageViewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath(
                "/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // setPluginState is only present from API level 8, so older platforms skip it.
        if (Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new PageDownloadHandler(this));

        // getStringExtra gives null when the extra is missing, so the test below covers null as
        // well as empty.
        String navigation = "";

        Intent intent = getIntent();
        if (intent != null) {
            navigation = intent
                    .getStringExtra("com.mivorio.dev395236.app371204.NAVIGATION_PAGE");
        }

        // A usable extra takes priority over saved state. An extra with a ".." segment is ignored,
        // and loading falls to the saved state or to the default URL.
        if (navigation != null && !navigation.equals("") && isWithinAssetFolder(navigation)) {
            String navPage = "file:///android_asset/Custompage182824" + navigation;
            webView.loadUrl(navPage);
        } else if (savedInstanceState != null) {
            // Restores the history that onSaveInstanceState wrote into the bundle.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Custompage182824_webview_content));
        }

        AdController.attachAds(this, (LinearLayout) findViewById(R.id.contentLayout), SlideDirection.NONE);

        StartupHelper.handleStartup(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        // Id 0 is made by DialogFactory and refreshed in onPrepareDialog before each showing; any
        // other id falls to the default handling.
        switch (id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }

        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu sherlockMenu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, sherlockMenu);
        ActionBarHelper.addMenuItems(inflater, sherlockMenu);
        // Kept so that showProgress and hideProgress can reach the item; if progressOnMenu is set,
        // the spinner shows at once.
        refreshItem = sherlockMenu.findItem(R.id.refresh);
        if (progressOnMenu) {
            showProgress();
        }
        return super.onCreateOptionsMenu(sherlockMenu);
    }

    @Override
    protected void onDestroy() {
        AdController.activityDestroyed(this);
        super.onDestroy();
    }

    /*
     * Goback in browser if possible
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If there is WebView history, back returns to the previous page and the event is
        // consumed; if not, the key goes to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem sherlockItem) {
        boolean result = true;
        switch (sherlockItem.getItemId()) {
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            break;
        default:
            // The result is false only when neither ActionBarHelper nor the superclass handled the
            // item.
            if (!ActionBarHelper.handleMenuItem(this, sherlockItem) && !super.onOptionsItemSelected(sherlockItem)) {
                result = false;
            }
            break;
        }

        return result;
    }

    @Override
    protected void onPause() {
        // Ads pause before super.onPause, and the WebView and cookie sync pause after it.
        AdController.pauseAll();
        AdController.activityPaused(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (id == 0) {
            DialogFactory.prepareDialog(dialog);
        }
    }

    @Override
    protected void onResume() {
        // The reverse of onPause: the superclass first, then the WebView and cookie sync, and the
        // ads last.
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdController.activityResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's history in the bundle that onCreate later gives to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdController.activityStarted(this);
        // Applies the style resolved in onCreate again each time the activity becomes visible.
        ActionBarHelper.refreshActionBarStyle(getSupportActionBar(), actionBarStyle);
        AnalyticsHelper.startActivityTracking(this, "Custom Page");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ads are stopped and analytics learns of the stop after the superclass has run.
        AdController.stopAll();
        AnalyticsHelper.reportActivityStop(this);
    }

}
