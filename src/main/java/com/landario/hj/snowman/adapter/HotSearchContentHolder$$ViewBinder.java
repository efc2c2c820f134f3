/*
 * ButterKnife binder that puts the view found under its numeric id into tvCityName, failing if
 * that view is absent, and nulls the field in unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class HotSearchContentHolder$$ViewBinder<T extends HotSearchContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558684, "field 'tvCityName'");
    target.tvCityName = finder.castView(view, 2131558684, "field 'tvCityName'");
  }

  @Override public void unbind(T target) {
    target.tvCityName = null;
  }
}
