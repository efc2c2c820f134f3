/*
 * Keeps every link navigation inside the activity's own WebView.
 */
package com.landario.hj.snowman.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
  final WebViewActivity activity;

  WebViewUrlClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    activity.webView.loadUrl(url);
    // Returning true tells WebView that the host has handled the URL, so the default handling is
    // skipped.
    return true;
  }
}
