/*
 * ButterKnife binder that assigns the checkbox found by its numeric id to checkboxModelLarge and
 * sets that field back to null on unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ModelListViewHolder$$ViewBinder<T extends ModelListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558705, "field 'checkboxModelLarge'");
    target.checkboxModelLarge = finder.castView(view, 2131558705, "field 'checkboxModelLarge'");
  }

  @Override public void unbind(T target) {
    target.checkboxModelLarge = null;
  }
}
