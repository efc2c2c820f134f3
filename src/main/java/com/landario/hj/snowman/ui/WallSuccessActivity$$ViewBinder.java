/*
 * Wires WallSuccessActivity's views. It finds the title TextView by its numeric id, and it
 * attaches click listeners to two more views, both of which end in onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WallSuccessActivity$$ViewBinder<T extends WallSuccessActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent, and the description string names the field
    // in the error.
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(new WallSuccessClickListener1(this,target));
    view = finder.findRequiredView(source, 2131558618, "method 'onClickListener'");
    view.setOnClickListener(new WallSuccessClickListener2(this,target));
  }

  @Override public void unbind(T target) {
    // Only title is cleared; the click listeners stay on their views.
    target.title = null;
  }
}
