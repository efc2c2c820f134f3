/*
 * ButterKnife binder for MessageListViewHolder that fills tvSmsPushTime, tvSmsTitle and
 * tvSmsContent from the source view and clears all three on unbind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MessageListViewHolder$$ViewBinder<T extends MessageListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup throws if its id is missing from the source, and castView then converts the view
    // to the field's TextView type.
    View view;
    view = finder.findRequiredView(source, 2131558702, "field 'tvSmsPushTime'");
    target.tvSmsPushTime = finder.castView(view, 2131558702, "field 'tvSmsPushTime'");
    view = finder.findRequiredView(source, 2131558703, "field 'tvSmsTitle'");
    target.tvSmsTitle = finder.castView(view, 2131558703, "field 'tvSmsTitle'");
    view = finder.findRequiredView(source, 2131558704, "field 'tvSmsContent'");
    target.tvSmsContent = finder.castView(view, 2131558704, "field 'tvSmsContent'");
  }

  @Override public void unbind(T target) {
    target.tvSmsPushTime = null;
    target.tvSmsTitle = null;
    target.tvSmsContent = null;
  }
}
