/*
 * ButterKnife binder that finds the source's time text view by its numeric id, stores it in
 * tvTime, and resets tvTime to null on unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class DeliverTimeListViewHolder$$ViewBinder<T extends DeliverTimeListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558689, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131558689, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
  }
}
