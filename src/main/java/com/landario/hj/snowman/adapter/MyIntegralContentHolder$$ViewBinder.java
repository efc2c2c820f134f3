/*
 * ButterKnife binder for MyIntegralContentHolder that looks up tvMoney and tvName in the source by
 * numeric id, casts each to its field type and nulls both in unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MyIntegralContentHolder$$ViewBinder<T extends MyIntegralContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558706, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131558706, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131558707, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558707, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.tvName = null;
  }
}
