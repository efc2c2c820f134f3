/*
 * Wires a MyIntegralActivity to its layout: bind fills titleTv, titleBarRight and advSwiperefresh
 * from their ids and routes taps on titleBarRight and on one further view to the activity's
 * onClick; unbind clears the three fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyIntegralActivity$$ViewBinder<T extends com.landario.hj.snowman.ui.MyIntegralActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558828, "field 'titleTv'");
    // One lookup serves both the titleBarRight field and its click listener, so the field and the
    // tap handler refer to the same view.
    view = finder.findRequiredView(source, 2131558826, "field 'titleBarRight' and method 'onClick'");
    target.titleBarRight = finder.castView(view, 2131558826, "field 'titleBarRight'");
    // Taps go through ButterKnife's debouncing listener, which ignores a second tap arriving right
    // after the first.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558530, "field 'advSwiperefresh'");
    target.advSwiperefresh = finder.castView(view, 2131558530, "field 'advSwiperefresh'");
    view = finder.findRequiredView(source, 2131558825, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.titleBarRight = null;
    target.advSwiperefresh = null;
  }
}
