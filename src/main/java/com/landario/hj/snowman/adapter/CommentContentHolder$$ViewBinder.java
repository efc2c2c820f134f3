/*
 * ButterKnife binder for CommentContentHolder that fills the user icon, user name, content text,
 * comment image grid and comment time fields from the source, and nulls them in unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class CommentContentHolder$$ViewBinder<T extends CommentContentHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each literal id is resolved with findRequiredView, which throws when no such view exists, and
   * castView then converts the view to the field's declared type, for example a RoundedImageView
   * for userIcon.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558668, "field 'userIcon'");
    target.userIcon = finder.castView(view, 2131558668, "field 'userIcon'");
    view = finder.findRequiredView(source, 2131558586, "field 'userName'");
    target.userName = finder.castView(view, 2131558586, "field 'userName'");
    view = finder.findRequiredView(source, 2131558686, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131558686, "field 'tvContent'");
    view = finder.findRequiredView(source, 2131558687, "field 'commentImageGrid'");
    target.commentImageGrid = finder.castView(view, 2131558687, "field 'commentImageGrid'");
    view = finder.findRequiredView(source, 2131558688, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, 2131558688, "field 'tvCommentTime'");
  }

  @Override public void unbind(T target) {
    target.userIcon = null;
    target.userName = null;
    target.tvContent = null;
    target.commentImageGrid = null;
    target.tvCommentTime = null;
  }
}
