/*
 * Relays each click allowed through by Butter Knife's debouncing to
 * SettingActivity.onClickListener, which identifies the source control from the view argument.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener4 extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder viewBinder;
  final SettingActivity activity;

  SettingClickListener4(SettingActivity$$ViewBinder viewBinder, SettingActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
