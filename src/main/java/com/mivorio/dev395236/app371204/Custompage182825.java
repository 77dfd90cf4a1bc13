/*
 * Shows one page in a WebView inside a SherlockActivity, setting up scripting, storage, zoom,
 * downloads and the Chrome and page clients in onCreate before choosing what to load. The content
 * comes from a navigation extra in the launching intent, else from saved state, else from a string
 * resource. Lifecycle callbacks forward to AdController and AnalyticsHelper and pause or resume
 * the WebView and cookie sync in step. The options menu reloads the page, and the back key walks
 * the WebView history before leaving the activity.
 */
package com.mivorio.dev395236.app371204;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Represents a Custom Page (with a WebView)
 */
public class Custompage182825 extends SherlockActivity {

    // Set zoomEnabled to true to enable zoom feature
    private boolean zoomEnabled = true;

    /**
     * Static, so one resolver is shared by every instance of this activity; onCreate asks it
     * whether to show home-as-up for the "classic" setting.
     */
    private static HomeAsUpResolver themeHelper = new HomeAsUpResolver();

    /** The action bar theme of this activity */
    int actionBarTheme = -1;
    private int savedActionBarTheme = -1;

    boolean pendingReload = false;

    /** Reference to the refresh menu item */
    private MenuItem refreshItem;

    /** Indicates whether the progress indicator should be shown */
    boolean showProgressOnMenu = false;

    boolean geolocationEnabled = false;

    /**
     * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
     * rely on onCreate having run.
     */
    WebView webView;

    /** Attempt to call WebView.[method]() on the WebView. */
    private void callWebViewMethod(String method) {

        if (webView == null) {
            return;
        }

        try {
            // Looks up a public no-argument method by name, so "onPause" resolves to
            // WebView.onPause(). If the running platform lacks it, the NoSuchMethodException is
            // caught and nothing happens, and exceptions thrown inside the method are swallowed
            // too.
            Method pm = WebView.class.getMethod(method);
            pm.invoke(webView);

        } catch (NoSuchMethodException e) {
            // Method not available - just ignore the exception
            return;
        } catch (IllegalAccessException e) {
            // Nothing much to do here - just ignore the exception
            return;
        } catch (InvocationTargetException e) {
            // Nothing much to do here - just ignore the exception
            return;
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the refresh item; showProgressOnMenu
     * covers requests made before then.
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

        AdController.activityBackPressed(this);

        super.onBackPressed();
    }

    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage182825);

        AnalyticsHelper.initAnalytics(this);

        // Only the -1 sentinel triggers a lookup, so a theme assigned before onCreate is kept.
        if (actionBarTheme == -1) {
            actionBarTheme = ActionBarHelper.getActionBarStyle(this);
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            ActionBarHelper.configureActionBar(actionBar, false, themeHelper.shouldUseHomeAsUp(this, "classic"));

            ActionBarHelper.setActionBarStyle(actionBar, actionBarTheme);
        }

        // Must run before onPause and onResume, which obtain this manager through getInstance.
        CookieSyncManager.createInstance(this);

        webView = (WebView)findViewById(R.id.webView1);

        webView.setWebChromeClient(new Custompage182825ChromeClient(this));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new PageViewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name, for example "com.example.app" gives
        // "/data/data/com.example.app/databases/".
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);

        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new PageDownloadHandler(this));

        String toLoad = "";

        Intent i = getIntent();
        if (i != null) {
            toLoad = i.getStringExtra("com.mivorio.dev395236.app371204.NAVIGATION_PAGE");
        }

        if (toLoad != null && !toLoad.equals("") && Custompage182403.isWithinAssetFolder(toLoad)) {
            String fileToLoad = "file:///android_asset/Custompage182825" + toLoad;
            webView.loadUrl(fileToLoad);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            // Load the configured page content
            webView.loadUrl(getString(R.string.Custompage182825_webview_content));
        }

        AdController.attachAds(this,
            (LinearLayout)findViewById(R.id.contentLayout),
            SlideDirection.NONE);

        StartupHelper.handleStartup(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        Dialog dialog;

        // Only dialog id 0 is built by DialogFactory; every other id goes to the default
        // implementation.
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
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getSupportMenuInflater();

        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.addMenuItems(inflater, menu);

        // Cached so showProgress and hideProgress can swap its view; the menu resource must define
        // this id.
        this.refreshItem = menu.findItem(R.id.refresh);

        if (this.showProgressOnMenu) {
            this.showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        AdController.activityDestroyed(this);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through the WebView history; only when there is none does the key reach
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = false;

        switch (item.getItemId()) {
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            handled = true;
            break;
        default:
            // Other items go to ActionBarHelper first and reach the superclass only if it declines
            // them.
            if (!ActionBarHelper.handleMenuItem(this, item)) {
                handled = super.onOptionsItemSelected(item);
            } else {
                handled = true;
            }
            break;
        }

        return handled;
    }

    @Override
    protected void onPause() {

        // Ads are paused before super.onPause and notified last in onResume, so the two callbacks
        // mirror each other.
        AdController.pauseAll();

        AdController.activityPaused(this);

        super.onPause();

        callWebViewMethod("onPause");

        // Stop cookies synchronization
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {

        super.onPrepareDialog(id, dialog);

        switch (id) {
        case 0:
            DialogFactory.prepareDialog(dialog);
            break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {

        super.onResume();

        callWebViewMethod("onResume");

        // Start cookies synchronization
        CookieSyncManager.getInstance().startSync();

        AdController.activityResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView history that onCreate restores when no usable navigation extra is given.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {

        super.onStart();

        AdController.activityStarted(this);

        // Re-applies the stored theme each time the activity becomes visible, not only on
        // creation.
        ActionBarHelper.refreshActionBarStyle(this.getSupportActionBar(),
            this.actionBarTheme);

        AnalyticsHelper.startActivityTracking(this, "Custom Page");
    }

    @Override
    protected void onStop() {

        super.onStop();

        AdController.stopAll();

        AnalyticsHelper.reportActivityStop(this);
    }

}
