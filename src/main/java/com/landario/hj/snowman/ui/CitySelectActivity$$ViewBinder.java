/*
 * Binds CitySelectActivity's title text view and refresh list into its fields and attaches one
 * click listener, finding each view by id in source; unbind later nulls both fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import core.base.views.recyclerview.AdvanceSwipeRefresh;

public class CitySelectActivity$$ViewBinder<T extends CitySelectActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558828, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131558538, "field 'advSwiperefresh'");
    target.advSwiperefresh = finder.castView(view, 2131558538, "field 'advSwiperefresh'");
    // This view has no field; it is looked up only to receive a listener built from this binder
    // and the target.
    view = finder.findRequiredView(source, 2131558825, "method 'onClick'");
    view.setOnClickListener(
      new CitySelectClickListener(
        this,target
    ));
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.advSwiperefresh = null;
  }
}
