/*
 * Turns each download a WebView starts into an ACTION_VIEW intent for its URL, started through the
 * held GoodDetailFragment so another app handles it; the other download details are ignored.
 */
package com.landario.hj.snowman.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class DetailDownloadListener implements DownloadListener {
    final GoodDetailFragment fragment;

    DetailDownloadListener(GoodDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
