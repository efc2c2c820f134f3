/*
 * ButterKnife binder for CategoryItemHolder: bind finds the tv_classify_name view in the source
 * and stores it on the holder, and unbind clears that field again.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.R;

import butterknife.ButterKnife;

public class CategoryItemHolder$$ViewBinder<T extends CategoryItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_classify_name, "field 'tv_classify_name'");
    target.tv_classify_name = finder.castView(view, R.id.tv_classify_name, "field 'tv_classify_name'");
  }

  @Override public void unbind(T target) {
    target.tv_classify_name = null;
  }
}
