/*
 * Copies the AdvanceSwipeRefresh view from source into the advSwiperefresh field of an
 * OrderFragment, and clears that field in unbind.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558538, "field 'advSwiperefresh'");
    target.advSwiperefresh = finder.castView(view, 2131558538, "field 'advSwiperefresh'");
  }

  @Override public void unbind(T target) {
    target.advSwiperefresh = null;
  }
}
