/*
 * ButterKnife binder that places the view with the given numeric id into tvScoreSum, failing if
 * that view is absent, and clears the field on unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MyIntegralHeaderHolder$$ViewBinder<T extends MyIntegralHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558708, "field 'tvScoreSum'");
    target.tvScoreSum = finder.castView(view, 2131558708, "field 'tvScoreSum'");
  }

  @Override public void unbind(T target) {
    target.tvScoreSum = null;
  }
}
