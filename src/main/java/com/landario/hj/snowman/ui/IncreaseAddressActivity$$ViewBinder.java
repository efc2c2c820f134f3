/*
 * Binds the address form's views into IncreaseAddressActivity. bind looks up each view in source
 * and stores the cast view in the matching target field. Three views get a debounced click
 * listener that forwards to target.onClickListener, and unbind clears only the stored fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class IncreaseAddressActivity$$ViewBinder<T extends IncreaseAddressActivity> implements ViewBinder<T> {
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the view is absent, so a layout
    // missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558531, "field 'addAddressBtn' and method 'onClickListener'");
    target.addAddressBtn = finder.castView(view, 2131558531, "field 'addAddressBtn'");
    // The listener ignores a click that arrives before its debounce resets, then calls the
    // activity's single click handler, which switches on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558572, "field 'etReceiver'");
    target.etReceiver = finder.castView(view, 2131558572, "field 'etReceiver'");
    view = finder.findRequiredView(source, 2131558533, "field 'etPhone'");
    target.etPhone = finder.castView(view, 2131558533, "field 'etPhone'");
    view = finder.findRequiredView(source, 2131558574, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131558574, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131558573, "field 'llSelectedAddress' and method 'onClickListener'");
    target.llSelectedAddress = finder.castView(view, 2131558573, "field 'llSelectedAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558575, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, 2131558575, "field 'etDetailAddress'");
    // This view is wanted only for its click listener, so no field keeps it and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
  }

  /**
   * Nulls every field that bind set; the listeners stay attached to the views themselves.
   */
  public void unbind(T target) {
    target.title = null;
    target.addAddressBtn = null;
    target.etReceiver = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.llSelectedAddress = null;
    target.etDetailAddress = null;
  }
}
