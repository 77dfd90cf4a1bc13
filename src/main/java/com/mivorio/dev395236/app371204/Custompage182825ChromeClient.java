package com.mivorio.dev395236.app371204;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner on the refresh item while the page loads and hides it at 100.
 */
final class Custompage182825ChromeClient extends WebChromeClient {
    final Custompage182825 page;

    Custompage182825ChromeClient(Custompage182825 page) {
        this.page = page;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        page.showProgressOnMenu = progress < 100;
        if (page.showProgressOnMenu) {
            page.showProgress();
        } else {
            page.hideProgress();
        }
    }
}
