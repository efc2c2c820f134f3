package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the order, goods, phone and reason views; the two type buttons, the submit button and one
 * more view go to onClickListener.
 */
public class ApplyGoodActivity$$ViewBinder<T extends ApplyGoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, naming the field in the
    // message.
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558532, "field 'orderNum'");
    target.orderNum = finder.castView(view, 2131558532, "field 'orderNum'");
    view = finder.findRequiredView(source, 2131558712, "field 'goodIcon'");
    target.goodIcon = finder.castView(view, 2131558712, "field 'goodIcon'");
    view = finder.findRequiredView(source, 2131558548, "field 'goodName'");
    target.goodName = finder.castView(view, 2131558548, "field 'goodName'");
    view = finder.findRequiredView(source, 2131558557, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, 2131558557, "field 'tvBrandName'");
    view = finder.findRequiredView(source, 2131558549, "field 'tvPriceBoxCurrent'");
    target.tvPriceBoxCurrent = finder.castView(view, 2131558549, "field 'tvPriceBoxCurrent'");
    view = finder.findRequiredView(source, 2131558553, "field 'tvPriceBoxExpire'");
    target.tvPriceBoxExpire = finder.castView(view, 2131558553, "field 'tvPriceBoxExpire'");
    view = finder.findRequiredView(source, 2131558713, "field 'tvBoxNum'");
    target.tvBoxNum = finder.castView(view, 2131558713, "field 'tvBoxNum'");
    view = finder.findRequiredView(source, 2131558550, "field 'tvPriceBagCurrent'");
    target.tvPriceBagCurrent = finder.castView(view, 2131558550, "field 'tvPriceBagCurrent'");
    view = finder.findRequiredView(source, 2131558554, "field 'tvPriceBagExpire'");
    target.tvPriceBagExpire = finder.castView(view, 2131558554, "field 'tvPriceBagExpire'");
    view = finder.findRequiredView(source, 2131558714, "field 'tvBagNum'");
    target.tvBagNum = finder.castView(view, 2131558714, "field 'tvBagNum'");
    view = finder.findRequiredView(source, 2131558715, "field 'btnApply'");
    target.btnApply = finder.castView(view, 2131558715, "field 'btnApply'");
    view = finder.findRequiredView(source, 2131558533, "field 'etPhone'");
    target.etPhone = finder.castView(view, 2131558533, "field 'etPhone'");
    // Each type button is both stored in a field and given a click listener, because
    // onClickListener changes its selected state.
    view = finder.findRequiredView(source, 2131558534, "field 'returnOrderType1' and method 'onClickListener'");
    target.returnOrderType1 = finder.castView(view, 2131558534, "field 'returnOrderType1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558535, "field 'returnOrderType2' and method 'onClickListener'");
    target.returnOrderType2 = finder.castView(view, 2131558535, "field 'returnOrderType2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558536, "field 'causeContent'");
    target.causeContent = finder.castView(view, 2131558536, "field 'causeContent'");
    // The debounced listener drops a second tap that arrives before the first is handled, so one
    // quick double tap sends one request.
    view = finder.findRequiredView(source, 2131558537, "field 'submitBtn' and method 'onClickListener'");
    target.submitBtn = finder.castView(view, 2131558537, "field 'submitBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    // This view has no field, so only a listener is set and unbind does not touch it.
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
   * Only the fields set in bind are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.orderNum = null;
    target.goodIcon = null;
    target.goodName = null;
    target.tvBrandName = null;
    target.tvPriceBoxCurrent = null;
    target.tvPriceBoxExpire = null;
    target.tvBoxNum = null;
    target.tvPriceBagCurrent = null;
    target.tvPriceBagExpire = null;
    target.tvBagNum = null;
    target.btnApply = null;
    target.etPhone = null;
    target.returnOrderType1 = null;
    target.returnOrderType2 = null;
    target.causeContent = null;
    target.submitBtn = null;
  }
}
