/*
 * Sends debounced clicks to WallSuccessActivity.onClickListener, which WallSuccessClickListener2
 * shares, so the activity must tell the two bound views apart by the argument.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WallSuccessClickListener1 extends DebouncingOnClickListener {
  final WallSuccessActivity$$ViewBinder viewBinder;
  final WallSuccessActivity activity;

  WallSuccessClickListener1(WallSuccessActivity$$ViewBinder viewBinder,
      WallSuccessActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
