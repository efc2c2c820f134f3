/*
 * Connects the login screen's views to LoginActivity. bind stores five views in fields and
 * attaches debounced listeners to three views, all of which forward to target.onClickListener.
 * unbind clears the five fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    // titleBarLeft gets no listener here; the activity hides it and uses it only as the Snackbar
    // anchor.
    view = finder.findRequiredView(source, 2131558825, "field 'titleBarLeft'");
    target.titleBarLeft = finder.castView(view, 2131558825, "field 'titleBarLeft'");
    // Only the right title-bar view is both a field and a click target among the stored fields.
    view = finder.findRequiredView(source, 2131558826, "field 'titleBarRight' and method 'onClickListener'");
    target.titleBarRight = finder.castView(view, 2131558826, "field 'titleBarRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558539, "field 'userPhone'");
    target.userPhone = finder.castView(view, 2131558539, "field 'userPhone'");
    view = finder.findRequiredView(source, 2131558542, "field 'userPwd'");
    target.userPwd = finder.castView(view, 2131558542, "field 'userPwd'");
    // These two views are bound only for clicks and kept in no field, so unbind leaves them alone.
    view = finder.findRequiredView(source, 2131558577, "method 'onClickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558576, "method 'onClickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
  }

  /**
   * Clearing the fields drops the activity's references to the views; the listeners remain on the
   * views.
   */
  public void unbind(T target) {
    target.title = null;
    target.titleBarLeft = null;
    target.titleBarRight = null;
    target.userPhone = null;
    target.userPwd = null;
  }
}
