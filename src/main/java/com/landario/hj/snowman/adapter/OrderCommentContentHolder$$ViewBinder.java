/*
 * ButterKnife binder for OrderCommentContentHolder that fills goodImage, goodComment,
 * commentImageList and btnYellow from the source view and sets all four to null on unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class OrderCommentContentHolder$$ViewBinder<T extends OrderCommentContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view must exist in the source, because findRequiredView throws otherwise, and must be
    // castable to its field's type: ImageView, EditText, GridLayoutList and Button.
    View view;
    view = finder.findRequiredView(source, 2131558709, "field 'goodImage'");
    target.goodImage = finder.castView(view, 2131558709, "field 'goodImage'");
    view = finder.findRequiredView(source, 2131558710, "field 'goodComment'");
    target.goodComment = finder.castView(view, 2131558710, "field 'goodComment'");
    view = finder.findRequiredView(source, 2131558711, "field 'commentImageList'");
    target.commentImageList = finder.castView(view, 2131558711, "field 'commentImageList'");
    view = finder.findRequiredView(source, 2131558609, "field 'btnYellow'");
    target.btnYellow = finder.castView(view, 2131558609, "field 'btnYellow'");
  }

  @Override public void unbind(T target) {
    target.goodImage = null;
    target.goodComment = null;
    target.commentImageList = null;
    target.btnYellow = null;
  }
}
