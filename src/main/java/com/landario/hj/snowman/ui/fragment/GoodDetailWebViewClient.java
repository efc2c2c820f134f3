/*
 * Handles link navigation for the GoodDetailFragment by passing each requested URL to the
 * fragment's webView field through loadUrl, then returning false.
 */
package com.landario.hj.snowman.ui.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GoodDetailWebViewClient extends WebViewClient {
    final GoodDetailFragment fragment;
    GoodDetailWebViewClient(GoodDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        fragment.webView.loadUrl(url);
        return false;
    }
}
