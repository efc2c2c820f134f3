/*
 * Mirrors the web view's page-load progress onto the GoodDetailFragment's progressBar, showing the
 * bar while loading and hiding it once loading completes.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GoodDetailWebChromeClient extends WebChromeClient {
    final GoodDetailFragment fragment;
    GoodDetailWebChromeClient(GoodDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // For 40 the bar shows 40 and stays visible; only exactly 100 hides it, and any later
        // lower value makes it visible again.
        fragment.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            fragment.progressBar.setVisibility(View.GONE);
        } else {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
