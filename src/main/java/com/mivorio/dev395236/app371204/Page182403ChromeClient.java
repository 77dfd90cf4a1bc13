package com.mivorio.dev395236.app371204;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner on the refresh item while the page loads and hides it at 100.
 */
final class Page182403ChromeClient extends WebChromeClient {
    final Custompage182403 page;

    Page182403ChromeClient(Custompage182403 page) {
        this.page = page;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        page.progressOnMenu = progress < 100;
        if (page.progressOnMenu) {
            page.showProgress();
        } else {
            page.hideProgress();
        }
    }
}
