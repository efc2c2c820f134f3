/*
 * Binds the pager and its indicator into MainActivity's fields; no click listeners are attached,
 * and unbind clears both fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Binding fails here if either required view is missing from the layout.
    view = finder.findRequiredView(source, 2131558578, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131558578, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131558579, "field 'indicator'");
    target.indicator = finder.castView(view, 2131558579, "field 'indicator'");
  }

  public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
