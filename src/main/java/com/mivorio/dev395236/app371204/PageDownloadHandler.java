/*
 * WebView download listener that opens each download URL with an ACTION_VIEW intent instead of
 * downloading inside the app.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the app that views it.
 */
final class PageDownloadHandler implements DownloadListener {
    final Activity activity;

    PageDownloadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        try {
            // Only the URL is used; the user agent, disposition, MIME type and length are ignored.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app takes this download.
        }
    }
}
