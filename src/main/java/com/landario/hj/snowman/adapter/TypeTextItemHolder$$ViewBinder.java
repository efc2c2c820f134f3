/*
 * Binds the single name text of a category row and clears it again. A missing view or a wrong type
 * fails during bind.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TypeTextItemHolder$$ViewBinder<T extends TypeTextItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558725, "field 'tv_classify_name'");
    target.tv_classify_name = finder.castView(view, 2131558725, "field 'tv_classify_name'");
  }

  @Override public void unbind(T target) {
    target.tv_classify_name = null;
  }
}
