/*
 * Binds WebViewActivity's six view fields by numeric id and casts each one to its field's type.
 * The view that fills titleBarLeft also gets a WebViewClickListener, which routes clicks to
 * onClick. unbind sets all six fields back to null.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558680, "field 'progressBar'");
    // castView checks the found view against the field type, and a mismatch raises an error that
    // names the field.
    target.progressBar = finder.castView(view, 2131558680, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558582, "field 'webView'");
    target.webView = finder.castView(view, 2131558582, "field 'webView'");
    view = finder.findRequiredView(source, 2131558825, "field 'titleBarLeft' and method 'onClick'");
    target.titleBarLeft = finder.castView(view, 2131558825, "field 'titleBarLeft'");
    // The listener goes on the same view that was just cast to titleBarLeft, so one lookup serves
    // both the field and the click.
    view.setOnClickListener(new WebViewClickListener(this,target));
    view = finder.findRequiredView(source, 2131558828, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558828, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131558826, "field 'titleBarRight'");
    target.titleBarRight = finder.castView(view, 2131558826, "field 'titleBarRight'");
    view = finder.findRequiredView(source, 2131558829, "field 'searchImage'");
    target.searchImage = finder.castView(view, 2131558829, "field 'searchImage'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.webView = null;
    target.titleBarLeft = null;
    target.titleTv = null;
    target.titleBarRight = null;
    target.searchImage = null;
  }
}
