/*
 * Connects RegisterActivity's seven view fields to the views found in source and clears them in
 * unbind. bind looks up and casts each view by id. The verify-code button and three further views
 * without fields get debounced click listeners, and all of them forward to target.onClickListener,
 * which picks the action from the tapped view's id.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView or castView throws, naming the quoted description, if a view is missing or of
   * another type, so the layout must contain all ten ids looked up here.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558828, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131558539, "field 'userPhone'");
    target.userPhone = finder.castView(view, 2131558539, "field 'userPhone'");
    view = finder.findRequiredView(source, 2131558540, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, 2131558540, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, 2131558541, "field 'btnVerifyCode' and method 'onClickListener'");
    target.btnVerifyCode = finder.castView(view, 2131558541, "field 'btnVerifyCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558542, "field 'userPwd'");
    target.userPwd = finder.castView(view, 2131558542, "field 'userPwd'");
    view = finder.findRequiredView(source, 2131558651, "field 'userShopName'");
    target.userShopName = finder.castView(view, 2131558651, "field 'userShopName'");
    view = finder.findRequiredView(source, 2131558652, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, 2131558652, "field 'cbAgree'");
    // These three views are looked up only to receive click listeners, so unbind has no field of
    // theirs to clear.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558653, "method 'onClickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558654, "method 'onClickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
  }

  /**
   * Nulls the same seven fields bind set; the four click listeners remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.userPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyCode = null;
    target.userPwd = null;
    target.userShopName = null;
    target.cbAgree = null;
  }
}
