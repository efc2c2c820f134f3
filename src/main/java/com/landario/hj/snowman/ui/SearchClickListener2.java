/*
 * Relays clicks that survive Butter Knife's debouncing to SearchActivity.onClick, passing the
 * clicked view so the activity can choose its response from it.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder viewBinder;
  final SearchActivity activity;

  SearchClickListener2(SearchActivity$$ViewBinder viewBinder, SearchActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
