/*
 * Binds ProvinceSelectActivity's title text and AdvanceSwipeRefresh fields from source, and sends
 * clicks on one further view to the activity's onClick through ProvinceSelectClickListener; unbind
 * clears only the two fields because the clickable view is kept in none.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ProvinceSelectActivity$$ViewBinder<T extends com.landario.hj.snowman.ui.ProvinceSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558828, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131558538, "field 'advSwiperefresh'");
    target.advSwiperefresh = finder.castView(view, 2131558538, "field 'advSwiperefresh'");
    view = finder.findRequiredView(source, 2131558825, "method 'onClick'");
    view.setOnClickListener(new ProvinceSelectClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.advSwiperefresh = null;
  }
}
