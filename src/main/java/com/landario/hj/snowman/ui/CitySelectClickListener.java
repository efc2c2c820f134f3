/*
 * Relays debounced clicks to CitySelectActivity.onClick, passing the clicked view along so the
 * activity can choose its action from which view fired.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CitySelectClickListener extends DebouncingOnClickListener {
  final CitySelectActivity$$ViewBinder viewBinder;
  final CitySelectActivity activity;

  CitySelectClickListener(CitySelectActivity$$ViewBinder viewBinder,
      CitySelectActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
