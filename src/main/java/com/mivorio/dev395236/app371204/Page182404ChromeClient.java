package com.mivorio.dev395236.app371204;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner on the refresh item while the page loads and hides it at 100.
 */
final class Page182404ChromeClient extends WebChromeClient {
    final Custompage182404 page;

    Page182404ChromeClient(Custompage182404 page) {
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
