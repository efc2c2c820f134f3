/*
 * Forwards filtered clicks to UserInfoActivity.onClickListener, which receives the clicked view
 * and must branch on it for this control.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener2 extends DebouncingOnClickListener {
  final UserInfoActivity$$ViewBinder viewBinder;
  final UserInfoActivity activity;

  UserInfoClickListener2(UserInfoActivity$$ViewBinder viewBinder, UserInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
