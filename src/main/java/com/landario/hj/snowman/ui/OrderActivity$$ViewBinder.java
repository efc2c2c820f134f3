/*
 * Wires an OrderActivity to its layout: bind fills titleTv, tablayout and orderViewpager from
 * their ids and attaches a debounced listener to three further views, each forwarding to onClick;
 * unbind clears the three fields and leaves the listeners in place.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderActivity$$ViewBinder<T extends com.landario.hj.snowman.ui.OrderActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558828, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131558583, "field 'tablayout'");
    target.tablayout = finder.castView(view, 2131558583, "field 'tablayout'");
    view = finder.findRequiredView(source, 2131558584, "field 'orderViewpager'");
    target.orderViewpager = finder.castView(view, 2131558584, "field 'orderViewpager'");
    // The three click targets are looked up as required views, so the layout must contain each of
    // them or bind fails.
    view = finder.findRequiredView(source, 2131558825, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Every listener calls the same onClick, which tells the views apart by id; only one id there
    // has a case, so taps on the other two pass through the switch with no effect.
    view = finder.findRequiredView(source, 2131558826, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558829, "method 'onClick'");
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
    target.tablayout = null;
    target.orderViewpager = null;
  }
}
