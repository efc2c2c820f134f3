/*
 * Hands each click that survives Butter Knife's debouncing to ApplyGoodActivity.onClickListener,
 * which decides what to do from the view it receives.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyGoodClickListener4 extends DebouncingOnClickListener {
  final ApplyGoodActivity$$ViewBinder viewBinder;
  final ApplyGoodActivity activity;

  ApplyGoodClickListener4(ApplyGoodActivity$$ViewBinder viewBinder,
      ApplyGoodActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickListener(view);
  }
}
