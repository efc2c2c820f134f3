/*
 * Wires AreaSelectActivity's title text and refresh list into its fields. It also connects one
 * further view's clicks, through a DebouncingOnClickListener, to the activity's onClick. unbind
 * clears the two stored fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;

public class AreaSelectActivity$$ViewBinder<T extends AreaSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558828, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131558538, "field 'advSwiperefresh'");
    target.advSwiperefresh = finder.castView(view, 2131558538, "field 'advSwiperefresh'");
    // This view only gets a click listener and is not stored, which is why unbind clears just two
    // fields.
    view = finder.findRequiredView(source, 2131558825, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.advSwiperefresh = null;
  }
}
