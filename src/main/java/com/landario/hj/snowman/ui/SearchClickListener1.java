/*
 * Forwards debounced clicks to SearchActivity.onClick, which SearchClickListener2 also calls, so
 * the activity tells the two views apart by the argument.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener1 extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder viewBinder;
  final SearchActivity activity;

  SearchClickListener1(SearchActivity$$ViewBinder viewBinder, SearchActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
