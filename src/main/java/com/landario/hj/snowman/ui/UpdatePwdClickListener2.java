/*
 * Relays clicks that pass Butter Knife's debouncing to UpdatePwdActivity.onClickListener, handing
 * over the clicked view so the activity knows which control fired.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdClickListener2 extends DebouncingOnClickListener {
  final UpdatePwdActivity$$ViewBinder viewBinder;
  final UpdatePwdActivity activity;

  UpdatePwdClickListener2(UpdatePwdActivity$$ViewBinder viewBinder, UpdatePwdActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
