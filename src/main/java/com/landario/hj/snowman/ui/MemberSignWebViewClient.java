/*
 * Keeps link navigation on the member sign page inside the activity's WebView.
 */
package com.landario.hj.snowman.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MemberSignWebViewClient extends WebViewClient {
	final MemberSignActivity activity;

	MemberSignWebViewClient(MemberSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.webView.loadUrl(url);

		// Returning false lets the WebView carry on loading the URL itself.
		return false;
	}
}
