/*
 * Sends debounced clicks to UserInfoActivity.onClickListener, shared by all five UserInfo
 * listeners, so the view passed in decides the action.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener1 extends DebouncingOnClickListener {
  final UserInfoActivity$$ViewBinder viewBinder;
  final UserInfoActivity activity;

  UserInfoClickListener1(UserInfoActivity$$ViewBinder viewBinder, UserInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
