/*
 * Wires OrderSuccessActivity's views and click handling. bind looks up each required view in
 * source, casts it into the matching target field, and attaches listeners that forward clicks to
 * the activity. unbind later clears the same six fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;

public class OrderSuccessActivity$$ViewBinder<T extends com.landario.hj.snowman.ui.OrderSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558615, "field 'tvOrderText'");
    target.tvOrderText = finder.castView(view, 2131558615, "field 'tvOrderText'");
    view = finder.findRequiredView(source, 2131558532, "field 'orderNum'");
    target.orderNum = finder.castView(view, 2131558532, "field 'orderNum'");
    view = finder.findRequiredView(source, 2131558617, "field 'orderMessage'");
    target.orderMessage = finder.castView(view, 2131558617, "field 'orderMessage'");
    // This view is both stored in continueBtn and given a click listener, so its description names
    // the field and the method together for the error reported when the view is absent.
    view = finder.findRequiredView(source, 2131558618, "field 'continueBtn' and method 'onClickListener'");
    target.continueBtn = finder.castView(view, 2131558618, "field 'continueBtn'");
    view.setOnClickListener(new OrderSuccessClickListener1(this, target));
    view = finder.findRequiredView(source, 2131558616, "field 'tvOrderScore'");
    target.tvOrderScore = finder.castView(view, 2131558616, "field 'tvOrderScore'");
    // This view is needed only for its click handler, so it is looked up but kept in no field, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(new OrderSuccessClickListener2(this, target));
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvOrderText = null;
    target.orderNum = null;
    target.orderMessage = null;
    target.continueBtn = null;
    target.tvOrderScore = null;
  }
}
