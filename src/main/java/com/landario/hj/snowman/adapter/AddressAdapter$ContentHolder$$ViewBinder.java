/*
 * Fills and clears the view fields of an AddressAdapter.ContentHolder. bind looks up seven views
 * under source by numeric id and assigns each, cast, to its field; unbind sets the same seven
 * fields back to null.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class AddressAdapter$ContentHolder$$ViewBinder<T extends AddressAdapter.ContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view has the id, and the quoted field name goes into that
    // failure message; castView converts the found view to the field's type.
    view = finder.findRequiredView(source, 2131558586, "field 'userName'");
    target.userName = finder.castView(view, 2131558586, "field 'userName'");
    view = finder.findRequiredView(source, 2131558587, "field 'addressDetailText'");
    target.addressDetailText = finder.castView(view, 2131558587, "field 'addressDetailText'");
    view = finder.findRequiredView(source, 2131558588, "field 'addressPhone'");
    target.addressPhone = finder.castView(view, 2131558588, "field 'addressPhone'");
    view = finder.findRequiredView(source, 2131558585, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, 2131558585, "field 'layoutAddress'");
    view = finder.findRequiredView(source, 2131558681, "field 'checkboxAddress'");
    target.checkboxAddress = finder.castView(view, 2131558681, "field 'checkboxAddress'");
    view = finder.findRequiredView(source, 2131558682, "field 'tvEditAddress'");
    target.tvEditAddress = finder.castView(view, 2131558682, "field 'tvEditAddress'");
    view = finder.findRequiredView(source, 2131558683, "field 'tvDeleteAddress'");
    target.tvDeleteAddress = finder.castView(view, 2131558683, "field 'tvDeleteAddress'");
  }

  /**
   * Clearing every field lets the holder drop its references to the views.
   */
  @Override public void unbind(T target) {
    target.userName = null;
    target.addressDetailText = null;
    target.addressPhone = null;
    target.layoutAddress = null;
    target.checkboxAddress = null;
    target.tvEditAddress = null;
    target.tvDeleteAddress = null;
  }
}
