/*
 * Copies the views that ButterKnife finds in source into the fields of an IndexFragment and puts
 * click listeners on the address label and the keyword field. unbind clears the same four fields.
 * The fields must exist in the layout, because findRequiredView fails when a view is not found.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558574, "field 'tvAddress' and method 'onClickListener'");
    target.tvAddress = finder.castView(view, 2131558574, "field 'tvAddress'");
    // The listener gets both the binder and the target. The description string ties this view to
    // the fragment's onClickListener method.
    view.setOnClickListener(new IndexClickListener(this,target));
    view = finder.findRequiredView(source, 2131558824, "field 'etKeyword' and method 'onClickListener'");
    target.etKeyword = finder.castView(view, 2131558824, "field 'etKeyword'");
    view.setOnClickListener(new IndexClickListener2(this,target));
    view = finder.findRequiredView(source, 2131558823, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558823, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558530, "field 'advRefresh'");
    target.advRefresh = finder.castView(view, 2131558530, "field 'advRefresh'");
  }

  /**
   * Only the field references are cleared. The listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.etKeyword = null;
    target.toolbar = null;
    target.advRefresh = null;
  }
}
