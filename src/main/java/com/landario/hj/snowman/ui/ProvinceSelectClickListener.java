/*
 * Relays clicks that Butter Knife's debouncing lets through to ProvinceSelectActivity.onClick,
 * handing over the clicked view so the activity can pick its response from it.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProvinceSelectClickListener extends DebouncingOnClickListener {
  final ProvinceSelectActivity$$ViewBinder viewBinder;
  final ProvinceSelectActivity activity;

  ProvinceSelectClickListener(ProvinceSelectActivity$$ViewBinder viewBinder,
      ProvinceSelectActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
