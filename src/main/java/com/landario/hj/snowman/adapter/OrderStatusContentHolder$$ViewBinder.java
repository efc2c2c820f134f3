/*
 * Fills the seven view fields of an order-status row holder from its item view, and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by name and calls bind;
 * unbind releases the views.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderStatusContentHolder$$ViewBinder<T extends OrderStatusContentHolder> implements ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description if source
   * has no view with that id. castView fails the same way if the view is not of the field's
   * declared type. A layout that drifts from the holder therefore breaks at bind time instead of
   * leaving a null field.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558612, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, 2131558612, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, 2131558717, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, 2131558717, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, 2131558716, "field 'llGotoDetail'");
    target.llGotoDetail = finder.castView(view, 2131558716, "field 'llGotoDetail'");
    view = finder.findRequiredView(source, 2131558720, "field 'listviewGoods'");
    target.listviewGoods = finder.castView(view, 2131558720, "field 'listviewGoods'");
    view = finder.findRequiredView(source, 2131558718, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131558718, "field 'tvCount'");
    view = finder.findRequiredView(source, 2131558607, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131558607, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131558719, "field 'btnStatusOption'");
    target.btnStatusOption = finder.castView(view, 2131558719, "field 'btnStatusOption'");
  }

  /**
   * A field added to bind needs a matching line here, or the holder keeps that view after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.llGotoDetail = null;
    target.listviewGoods = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.btnStatusOption = null;
  }
}
