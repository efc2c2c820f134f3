/*
 * Forwards clicks, after Butter Knife's debounce filter, to OrderSuccessActivity.onClickListener,
 * which gets the clicked view and must choose its action from that view alone.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSuccessClickListener1 extends DebouncingOnClickListener {
  final OrderSuccessActivity$$ViewBinder viewBinder;
  final OrderSuccessActivity activity;

  OrderSuccessClickListener1(OrderSuccessActivity$$ViewBinder viewBinder,
      OrderSuccessActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
