/*
 * Copies sixteen views of a shopping-cart item layout into a ShopCarBoxContentHolder and nulls
 * them again on unbind. The fields fall into three groups: the shared selection, image and name
 * views; a box group with prices, minus/count/plus controls, a label and its layout; and a bag
 * group that mirrors the box group without the label. Each lookup stands on its own, so the order
 * of the pairs does not matter.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShopCarBoxContentHolder$$ViewBinder<T extends ShopCarBoxContentHolder> implements ViewBinder<T> {
  /**
   * Called through ButterKnife.bind from the holder's constructor, with the item view as source.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Shared item views: selection box, picture and name.
    view = finder.findRequiredView(source, 2131558728, "field 'cbSelectGoods'");
    target.cbSelectGoods = finder.castView(view, 2131558728, "field 'cbSelectGoods'");
    view = finder.findRequiredView(source, 2131558729, "field 'ivGoodsImage'");
    target.ivGoodsImage = finder.castView(view, 2131558729, "field 'ivGoodsImage'");
    view = finder.findRequiredView(source, 2131558548, "field 'goodName'");
    target.goodName = finder.castView(view, 2131558548, "field 'goodName'");
    // Box group: current and expire prices, then the minus image, count text, plus image and
    // label.
    view = finder.findRequiredView(source, 2131558549, "field 'tvPriceBoxCurrent'");
    target.tvPriceBoxCurrent = finder.castView(view, 2131558549, "field 'tvPriceBoxCurrent'");
    view = finder.findRequiredView(source, 2131558553, "field 'tvPriceBoxExpire'");
    target.tvPriceBoxExpire = finder.castView(view, 2131558553, "field 'tvPriceBoxExpire'");
    view = finder.findRequiredView(source, 2131558731, "field 'ivGoodsBoxSub'");
    target.ivGoodsBoxSub = finder.castView(view, 2131558731, "field 'ivGoodsBoxSub'");
    view = finder.findRequiredView(source, 2131558732, "field 'tvGoodsBoxCount'");
    target.tvGoodsBoxCount = finder.castView(view, 2131558732, "field 'tvGoodsBoxCount'");
    view = finder.findRequiredView(source, 2131558733, "field 'ivGoodsBoxAdd'");
    target.ivGoodsBoxAdd = finder.castView(view, 2131558733, "field 'ivGoodsBoxAdd'");
    view = finder.findRequiredView(source, 2131558734, "field 'tvBoxText'");
    target.tvBoxText = finder.castView(view, 2131558734, "field 'tvBoxText'");
    // The enclosing box layout is looked up by its own id, separately from its children, so it can
    // be shown or hidden as one unit.
    view = finder.findRequiredView(source, 2131558730, "field 'relatBoxLayout'");
    target.relatBoxLayout = finder.castView(view, 2131558730, "field 'relatBoxLayout'");
    // Bag group: the same controls as the box group, with no label.
    view = finder.findRequiredView(source, 2131558550, "field 'tvPriceBagCurrent'");
    target.tvPriceBagCurrent = finder.castView(view, 2131558550, "field 'tvPriceBagCurrent'");
    view = finder.findRequiredView(source, 2131558554, "field 'tvPriceBagExpire'");
    target.tvPriceBagExpire = finder.castView(view, 2131558554, "field 'tvPriceBagExpire'");
    view = finder.findRequiredView(source, 2131558736, "field 'ivGoodsBagSub'");
    target.ivGoodsBagSub = finder.castView(view, 2131558736, "field 'ivGoodsBagSub'");
    view = finder.findRequiredView(source, 2131558737, "field 'tvGoodsBagCount'");
    target.tvGoodsBagCount = finder.castView(view, 2131558737, "field 'tvGoodsBagCount'");
    view = finder.findRequiredView(source, 2131558738, "field 'ivGoodsBagAdd'");
    target.ivGoodsBagAdd = finder.castView(view, 2131558738, "field 'ivGoodsBagAdd'");
    view = finder.findRequiredView(source, 2131558735, "field 'relatBagLayout'");
    target.relatBagLayout = finder.castView(view, 2131558735, "field 'relatBagLayout'");
  }

  /**
   * Clears all sixteen fields. The list has to stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.cbSelectGoods = null;
    target.ivGoodsImage = null;
    target.goodName = null;
    target.tvPriceBoxCurrent = null;
    target.tvPriceBoxExpire = null;
    target.ivGoodsBoxSub = null;
    target.tvGoodsBoxCount = null;
    target.ivGoodsBoxAdd = null;
    target.tvBoxText = null;
    target.relatBoxLayout = null;
    target.tvPriceBagCurrent = null;
    target.tvPriceBagExpire = null;
    target.ivGoodsBagSub = null;
    target.tvGoodsBagCount = null;
    target.ivGoodsBagAdd = null;
    target.relatBagLayout = null;
  }
}
