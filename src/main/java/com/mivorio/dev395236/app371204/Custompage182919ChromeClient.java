package com.mivorio.dev395236.app371204;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner on the refresh item while the page loads and hides it at 100.
 */
final class Custompage182919ChromeClient extends WebChromeClient {
    final Custompage182919 page;

    Custompage182919ChromeClient(Custompage182919 page) {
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
