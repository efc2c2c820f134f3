/*
 * Relays debounced clicks to WebViewActivity.onClick, passing along the clicked view so the
 * activity can decide its action.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewClickListener extends DebouncingOnClickListener {
  final WebViewActivity$$ViewBinder viewBinder;
  final WebViewActivity activity;

  WebViewClickListener(WebViewActivity$$ViewBinder viewBinder, WebViewActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
