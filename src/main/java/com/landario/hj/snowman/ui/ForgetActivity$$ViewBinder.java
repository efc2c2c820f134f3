/*
 * Binds ForgetActivity's title, phone, verify-code, button and password views into its fields by
 * id and attaches a separate listener to three views; unbind nulls the five fields and leaves the
 * listeners set.
 */
package com.landario.hj.snowman.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558539, "field 'userPhone'");
    target.userPhone = finder.castView(view, 2131558539, "field 'userPhone'");
    view = finder.findRequiredView(source, 2131558540, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, 2131558540, "field 'etVerifyCode'");
    // The verify-code button is both stored and clickable, so one looked-up view is cast into
    // btnVerifyCode and then given its listener.
    view = finder.findRequiredView(source, 2131558541, "field 'btnVerifyCode' and method 'onClickListener'");
    target.btnVerifyCode = finder.castView(view, 2131558541, "field 'btnVerifyCode'");
    view.setOnClickListener(
      new ForgetActivityClickListener1(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558542, "field 'userPwd'");
    target.userPwd = finder.castView(view, 2131558542, "field 'userPwd'");
    // The next two views are found only to receive listeners, so they have no field and nothing
    // for unbind to clear.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(
      new ForgetActivityClickListener2(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558543, "method 'onClickListener'");
    view.setOnClickListener(
      new ForgetActivityClickListener3(
        this,target
    ));
  }

  /**
   * Reading any of these fields after unbind gives null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.userPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyCode = null;
    target.userPwd = null;
  }
}
