/*
 * Relays clicks to AreaSelectActivity.onClick, passing the clicked view through unchanged; Butter
 * Knife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AreaSelectClickListener extends DebouncingOnClickListener {
  final AreaSelectActivity$$ViewBinder viewBinder;
  final AreaSelectActivity activity;

  AreaSelectClickListener(AreaSelectActivity$$ViewBinder viewBinder,
      AreaSelectActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
