/*
 * Sends debounced clicks to PurchaseActivity.onClickListener, which all nine Purchase click
 * listeners share, so the clicked view decides the action.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseClickListener1 extends DebouncingOnClickListener {
  final PurchaseActivity$$ViewBinder viewBinder;
  final PurchaseActivity activity;

  PurchaseClickListener1(PurchaseActivity$$ViewBinder viewBinder, PurchaseActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
