/*
 * Wires the order detail screen's views into an OrderDetailActivity. bind looks up each required
 * view in source through the Finder by its numeric resource id, casts it to the declared field
 * type and stores it on target. It also attaches listener objects to the two buttons and to one
 * further view that has no field. unbind clears the same view fields so the target stops holding
 * views after teardown. The ids must match the layout the activity has set before bind runs,
 * otherwise a required lookup fails.
 */
package com.landario.hj.snowman.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import core.base.views.grid.GridLayoutList;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call is paired with a castView call on the same id, so a view whose
   * class differs from the field type fails at that cast rather than later. The single view local
   * is reused for every lookup, which is why each setOnClickListener call must directly follow the
   * lookup of the view it targets.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The lookup searches source, the root passed to bind, for the numeric id; the quoted string
    // is only the label reported when the view is missing.
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558532, "field 'orderNum'");
    target.orderNum = finder.castView(view, 2131558532, "field 'orderNum'");
    view = finder.findRequiredView(source, 2131558587, "field 'addressDetailText'");
    target.addressDetailText = finder.castView(view, 2131558587, "field 'addressDetailText'");
    view = finder.findRequiredView(source, 2131558588, "field 'addressPhone'");
    target.addressPhone = finder.castView(view, 2131558588, "field 'addressPhone'");
    view = finder.findRequiredView(source, 2131558589, "field 'detailGoodsList'");
    target.detailGoodsList = finder.castView(view, 2131558589, "field 'detailGoodsList'");
    view = finder.findRequiredView(source, 2131558607, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131558607, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131558608, "field 'btnGray' and method 'onClickListener'");
    target.btnGray = finder.castView(view, 2131558608, "field 'btnGray'");
    // The listener receives this binder and the target, so clicks reach the same activity
    // instance; the description names onClickListener as the handler bound to this view.
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    view = finder.findRequiredView(source, 2131558609, "field 'btnYellow' and method 'onClickListener'");
    target.btnYellow = finder.castView(view, 2131558609, "field 'btnYellow'");
    // Same wiring for btnYellow, with a separate listener class; like btnGray it keeps both its
    // field and its listener.
    view.setOnClickListener(new OrderDetailClickListener2(this, target));
    view = finder.findRequiredView(source, 2131558586, "field 'userName'");
    target.userName = finder.castView(view, 2131558586, "field 'userName'");
    view = finder.findRequiredView(source, 2131558585, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, 2131558585, "field 'layoutAddress'");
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
    view = finder.findRequiredView(source, 2131558601, "field 'tvAllFee'");
    target.tvAllFee = finder.castView(view, 2131558601, "field 'tvAllFee'");
    view = finder.findRequiredView(source, 2131558603, "field 'tvPreferentialMoney'");
    target.tvPreferentialMoney = finder.castView(view, 2131558603, "field 'tvPreferentialMoney'");
    view = finder.findRequiredView(source, 2131558605, "field 'tvActualFee'");
    target.tvActualFee = finder.castView(view, 2131558605, "field 'tvActualFee'");
    view = finder.findRequiredView(source, 2131558593, "field 'llPayTime'");
    target.llPayTime = finder.castView(view, 2131558593, "field 'llPayTime'");
    view = finder.findRequiredView(source, 2131558595, "field 'llConfirmTime'");
    target.llConfirmTime = finder.castView(view, 2131558595, "field 'llConfirmTime'");
    view = finder.findRequiredView(source, 2131558606, "field 'totalText'");
    target.totalText = finder.castView(view, 2131558606, "field 'totalText'");
    view = finder.findRequiredView(source, 2131558600, "field 'tvGetIntegral'");
    target.tvGetIntegral = finder.castView(view, 2131558600, "field 'tvGetIntegral'");
    view = finder.findRequiredView(source, 2131558599, "field 'llGetIntegral'");
    target.llGetIntegral = finder.castView(view, 2131558599, "field 'llGetIntegral'");
    view = finder.findRequiredView(source, 2131558598, "field 'tvNote'");
    target.tvNote = finder.castView(view, 2131558598, "field 'tvNote'");
    view = finder.findRequiredView(source, 2131558597, "field 'llNote'");
    target.llNote = finder.castView(view, 2131558597, "field 'llNote'");
    view = finder.findRequiredView(source, 2131558602, "field 'layoutIntegral'");
    target.layoutIntegral = finder.castView(view, 2131558602, "field 'layoutIntegral'");
    view = finder.findRequiredView(source, 2131558604, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, 2131558604, "field 'layoutPrice'");
    // This view gets only a click listener and no field, so it has no entry in unbind; its
    // description again names onClickListener.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(new OrderDetailClickListener3(this, target));
  }

  /**
   * Clears the twenty-seven fields that bind assigns, so any later access to one of them yields
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.orderNum = null;
    target.addressDetailText = null;
    target.addressPhone = null;
    target.detailGoodsList = null;
    target.tvPrice = null;
    target.btnGray = null;
    target.btnYellow = null;
    target.userName = null;
    target.layoutAddress = null;
    target.tvPayType = null;
    target.etSendTime = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvConfirmTime = null;
    target.tvAllFee = null;
    target.tvPreferentialMoney = null;
    target.tvActualFee = null;
    target.llPayTime = null;
    target.llConfirmTime = null;
    target.totalText = null;
    target.tvGetIntegral = null;
    target.llGetIntegral = null;
    target.tvNote = null;
    target.llNote = null;
    target.layoutIntegral = null;
    target.layoutPrice = null;
  }
}
