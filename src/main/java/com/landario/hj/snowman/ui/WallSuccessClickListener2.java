/*
 * Forwards clicks that survive Butter Knife's debouncing to WallSuccessActivity.onClickListener,
 * passing the clicked view so the activity can choose what to do.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WallSuccessClickListener2 extends DebouncingOnClickListener {
  final WallSuccessActivity$$ViewBinder viewBinder;
  final WallSuccessActivity activity;

  WallSuccessClickListener2(WallSuccessActivity$$ViewBinder viewBinder,
      WallSuccessActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
