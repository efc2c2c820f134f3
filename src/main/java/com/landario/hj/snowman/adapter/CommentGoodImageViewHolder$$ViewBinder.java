/*
 * ButterKnife binder that reads the commentImage view from the source by its numeric id, casts it
 * to the field type, and clears the field again in unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class CommentGoodImageViewHolder$$ViewBinder<T extends CommentGoodImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558690, "field 'commentImage'");
    target.commentImage = finder.castView(view, 2131558690, "field 'commentImage'");
  }

  @Override public void unbind(T target) {
    target.commentImage = null;
  }
}
