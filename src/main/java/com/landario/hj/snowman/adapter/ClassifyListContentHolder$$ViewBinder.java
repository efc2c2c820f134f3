/*
 * ButterKnife binder that assigns the tv_classify_name view of the source to tvClassifyName and
 * clears it on unbind; findRequiredView fails if the source lacks that id.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.R;

import butterknife.ButterKnife;

public class ClassifyListContentHolder$$ViewBinder<T extends ClassifyListContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_classify_name, "field 'tvClassifyName'");
    target.tvClassifyName = finder.castView(view, R.id.tv_classify_name, "field 'tvClassifyName'");
  }

  @Override public void unbind(T target) {
    target.tvClassifyName = null;
  }
}
