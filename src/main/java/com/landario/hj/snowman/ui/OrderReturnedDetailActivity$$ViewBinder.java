/*
 * Binds the returned-order detail screen's views to its fields through ButterKnife and wires up
 * two click targets. bind looks up each view by numeric resource id in source and casts it into a
 * field of the target. It then sets one listener object on each of two more views. unbind sets the
 * same 26 fields back to null. The listeners receive both this binder and the target and are not
 * held in fields, so unbind leaves them attached to their views.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderReturnedDetailActivity$$ViewBinder<T extends OrderReturnedDetailActivity> implements ViewBinder<T> {
  /**
   * target is handed to both listener constructors together with this binder.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is needed only until it is cast into a
    // field or given a listener.
    View view;
    // findRequiredView throws, with the quoted field text, when the id is absent from source, and
    // castView throws if the view doesn't match the field's type. Every id here must therefore
    // exist in the activity's layout with a matching view class.
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    // Lookup order has no effect: each call searches source for its own id, so these pairs can be
    // reordered freely.
    view = finder.findRequiredView(source, 2131558610, "field 'refund_order_num'");
    target.refund_order_num = finder.castView(view, 2131558610, "field 'refund_order_num'");
    view = finder.findRequiredView(source, 2131558587, "field 'addressDetailText'");
    target.addressDetailText = finder.castView(view, 2131558587, "field 'addressDetailText'");
    view = finder.findRequiredView(source, 2131558588, "field 'addressPhone'");
    target.addressPhone = finder.castView(view, 2131558588, "field 'addressPhone'");
    view = finder.findRequiredView(source, 2131558607, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131558607, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131558611, "field 'tvCause'");
    target.tvCause = finder.castView(view, 2131558611, "field 'tvCause'");
    view = finder.findRequiredView(source, 2131558586, "field 'userName'");
    target.userName = finder.castView(view, 2131558586, "field 'userName'");
    view = finder.findRequiredView(source, 2131558585, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, 2131558585, "field 'layoutAddress'");
    view = finder.findRequiredView(source, 2131558712, "field 'goodIcon'");
    target.goodIcon = finder.castView(view, 2131558712, "field 'goodIcon'");
    view = finder.findRequiredView(source, 2131558548, "field 'goodName'");
    target.goodName = finder.castView(view, 2131558548, "field 'goodName'");
    view = finder.findRequiredView(source, 2131558557, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, 2131558557, "field 'tvBrandName'");
    view = finder.findRequiredView(source, 2131558549, "field 'tvPriceBoxCurrent'");
    target.tvPriceBoxCurrent = finder.castView(view, 2131558549, "field 'tvPriceBoxCurrent'");
    view = finder.findRequiredView(source, 2131558550, "field 'tvPriceBagCurrent'");
    target.tvPriceBagCurrent = finder.castView(view, 2131558550, "field 'tvPriceBagCurrent'");
    view = finder.findRequiredView(source, 2131558553, "field 'tvPriceBoxExpire'");
    target.tvPriceBoxExpire = finder.castView(view, 2131558553, "field 'tvPriceBoxExpire'");
    view = finder.findRequiredView(source, 2131558554, "field 'tvPriceBagExpire'");
    target.tvPriceBagExpire = finder.castView(view, 2131558554, "field 'tvPriceBagExpire'");
    view = finder.findRequiredView(source, 2131558713, "field 'tvBoxNum'");
    target.tvBoxNum = finder.castView(view, 2131558713, "field 'tvBoxNum'");
    view = finder.findRequiredView(source, 2131558714, "field 'tvBagNum'");
    target.tvBagNum = finder.castView(view, 2131558714, "field 'tvBagNum'");
    view = finder.findRequiredView(source, 2131558715, "field 'btnApply'");
    target.btnApply = finder.castView(view, 2131558715, "field 'btnApply'");
    view = finder.findRequiredView(source, 2131558590, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, 2131558590, "field 'tvPayType'");
    view = finder.findRequiredView(source, 2131558591, "field 'etSendTime'");
    target.etSendTime = finder.castView(view, 2131558591, "field 'etSendTime'");
    view = finder.findRequiredView(source, 2131558592, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, 2131558592, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, 2131558594, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, 2131558594, "field 'tvPayTime'");
    view = finder.findRequiredView(source, 2131558596, "field 'tvConfirmTime'");
    target.tvConfirmTime = finder.castView(view, 2131558596, "field 'tvConfirmTime'");
    view = finder.findRequiredView(source, 2131558613, "field 'tvReturnTime'");
    target.tvReturnTime = finder.castView(view, 2131558613, "field 'tvReturnTime'");
    view = finder.findRequiredView(source, 2131558601, "field 'tvAllFee'");
    target.tvAllFee = finder.castView(view, 2131558601, "field 'tvAllFee'");
    // The last field bound. A new field added to bind needs a matching null in unbind to keep the
    // two lists equal.
    view = finder.findRequiredView(source, 2131558612, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, 2131558612, "field 'tvOrderNum'");
    // These two lookups carry the "method 'onClickListener'" text because they feed click wiring
    // rather than fields; a missing view still throws.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    // Each clickable view gets its own listener class, and each listener is given this binder and
    // the target.
    view.setOnClickListener(new OrderReturnedDetailClickListener(this, target));
    view = finder.findRequiredView(source, 2131558614, "method 'onClickListener'");
    view.setOnClickListener(new OrderReturnedDetailClickListener2(this, target));
  }

  /**
   * Clears exactly the 26 fields that bind filled, so the target drops its view references; the
   * two click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.refund_order_num = null;
    target.addressDetailText = null;
    target.addressPhone = null;
    target.tvPrice = null;
    target.tvCause = null;
    target.userName = null;
    target.layoutAddress = null;
    target.goodIcon = null;
    target.goodName = null;
    target.tvBrandName = null;
    target.tvPriceBoxCurrent = null;
    target.tvPriceBagCurrent = null;
    target.tvPriceBoxExpire = null;
    target.tvPriceBagExpire = null;
    target.tvBoxNum = null;
    target.tvBagNum = null;
    target.btnApply = null;
    target.tvPayType = null;
    target.etSendTime = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvConfirmTime = null;
    target.tvReturnTime = null;
    target.tvAllFee = null;
    target.tvOrderNum = null;
  }
}
