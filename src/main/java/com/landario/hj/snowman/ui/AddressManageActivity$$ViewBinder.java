/*
 * Wires AddressManageActivity's views to its fields and click handler. bind finds each required
 * view by id in source and casts it into the matching field on the target. It gives two of those
 * views a DebouncingOnClickListener that forwards clicks to the target's onClickListener. unbind
 * clears the three stored fields, and bind must run before the activity reads them.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;

public class AddressManageActivity$$ViewBinder<T extends AddressManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558530, "field 'advRefresh'");
    target.advRefresh = finder.castView(view, 2131558530, "field 'advRefresh'");
    // This view is both stored in addAddressBtn and wired to onClickListener, so the field and the
    // listener refer to the same button.
    view = finder.findRequiredView(source, 2131558531, "field 'addAddressBtn' and method 'onClickListener'");
    target.addAddressBtn = finder.castView(view, 2131558531, "field 'addAddressBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    // This view is only wired to a listener and never stored, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
  }

  /**
   * Clears exactly the three fields that bind filled, so no views are held after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.advRefresh = null;
    target.addAddressBtn = null;
  }
}
