/*
 * ButterKnife binder for OrderGoodsListViewHolder: bind reads ten views from the source by numeric
 * id, namely the goods icon, name and brand, the box current price, expire price and count, the
 * bag current price, expire price and count, and the apply button, and unbind nulls the same ten
 * fields.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderGoodsListViewHolder$$ViewBinder<T extends OrderGoodsListViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Each pair of lines finds the required view, which throws when the id is absent, and then
    // casts it to the field's type, passing the quoted field name for the error message. The box
    // fields are bound before the bag fields, and no lookup depends on an earlier one.
    View view;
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
  }

  /**
   * Clears each of the ten references that bind assigned.
   */
  @Override
  public void unbind(T target) {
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
  }
}
