/*
 * Forwards debounced clicks to WallActivity.onClickListener, which WallClickListener2 also calls,
 * so the clicked view distinguishes them.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WallClickListener1 extends DebouncingOnClickListener {
  final WallActivity$$ViewBinder viewBinder;
  final WallActivity activity;

  WallClickListener1(WallActivity$$ViewBinder viewBinder, WallActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
