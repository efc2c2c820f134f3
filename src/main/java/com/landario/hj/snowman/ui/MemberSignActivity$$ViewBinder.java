/*
 * Binds MemberSignActivity's title, sign image, score text and web view into fields. Clicks on the
 * sign image and on one field-less view go to target.onClickListener through debounced listeners,
 * and unbind clears the four fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MemberSignActivity$$ViewBinder<T extends MemberSignActivity> implements ViewBinder<T> {
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    // The sign image is both a field and a click target; its listener is what sends the check-in
    // request.
    view = finder.findRequiredView(source, 2131558581, "field 'imageSign' and method 'onClickListener'");
    target.imageSign = finder.castView(view, 2131558581, "field 'imageSign'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558580, "field 'tvScore'");
    target.tvScore = finder.castView(view, 2131558580, "field 'tvScore'");
    view = finder.findRequiredView(source, 2131558582, "field 'webView'");
    target.webView = finder.castView(view, 2131558582, "field 'webView'");
    // Bound only for its click, so it has no field to clear in unbind.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
  }

  public void unbind(T target) {
    target.title = null;
    target.imageSign = null;
    target.tvScore = null;
    target.webView = null;
  }
}
