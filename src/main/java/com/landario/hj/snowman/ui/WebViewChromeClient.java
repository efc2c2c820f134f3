/*
 * Mirrors page-load progress from a WebView onto WebViewActivity's progress bar, showing it while
 * loading and hiding it at completion; titles fall through to default handling.
 */
package com.landario.hj.snowman.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
  final WebViewActivity activity;

  WebViewChromeClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view,title);
  }

  @Override public void onProgressChanged(WebView view, int newProgress) {
    // WebView reports progress from 0 to 100, so it can be set directly as long as the bar's
    // maximum stays 100.
    activity.progressBar.setProgress(newProgress);
    // Only exactly 100 hides the bar; for example, 99 keeps it visible, and a later progress event
    // below 100 shows it again.
    if(newProgress == 100){
      activity.progressBar.setVisibility(View.GONE);
    }else{
      activity.progressBar.setVisibility(View.VISIBLE);
    }
    super.onProgressChanged(view,newProgress);
  }
}
