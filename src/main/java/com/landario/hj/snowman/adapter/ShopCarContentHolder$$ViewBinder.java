/*
 * Binds the sixteen cart-item views of a ShopCarContentHolder and releases them again. It looks up
 * each view by the R.id constant named in the call, not by a numeric literal. The layout is split
 * into shared views, a box quantity group and a bag quantity group. bind runs from
 * ButterKnife.bind in the holder's constructor, and unbind drops every reference that bind set.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.R;

import butterknife.ButterKnife;

public class ShopCarContentHolder$$ViewBinder<T extends ShopCarContentHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is required. findRequiredView fails with the quoted field text if the id is
     * absent under source, and castView fails if the view cannot be cast to the field's type. One
     * missing view stops the whole holder from binding.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Shared views used by both quantity groups: the selection check box, the goods picture
        // and the name.
        view = finder.findRequiredView(source, R.id.cbSelectGoods, "field 'cbSelectGoods'");
        target.cbSelectGoods = finder.castView(view, R.id.cbSelectGoods, "field 'cbSelectGoods'");
        view = finder.findRequiredView(source, R.id.ivGoodsImage, "field 'ivGoodsImage'");
        target.ivGoodsImage = finder.castView(view, R.id.ivGoodsImage, "field 'ivGoodsImage'");
        view = finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
        target.goodName = finder.castView(view, R.id.goodName, "field 'goodName'");
        // Box pricing and quantity controls: current and expire price, the minus image, the count
        // text, the plus image and the box label.
        view = finder.findRequiredView(source, R.id.tvPriceBoxCurrent, "field 'tvPriceBoxCurrent'");
        target.tvPriceBoxCurrent = finder.castView(view, R.id.tvPriceBoxCurrent, "field 'tvPriceBoxCurrent'");
        view = finder.findRequiredView(source, R.id.tvPriceBoxExpire, "field 'tvPriceBoxExpire'");
        target.tvPriceBoxExpire = finder.castView(view, R.id.tvPriceBoxExpire, "field 'tvPriceBoxExpire'");
        view = finder.findRequiredView(source, R.id.ivGoodsBoxSub, "field 'ivGoodsBoxSub'");
        target.ivGoodsBoxSub = finder.castView(view, R.id.ivGoodsBoxSub, "field 'ivGoodsBoxSub'");
        view = finder.findRequiredView(source, R.id.tvGoodsBoxCount, "field 'tvGoodsBoxCount'");
        target.tvGoodsBoxCount = finder.castView(view, R.id.tvGoodsBoxCount, "field 'tvGoodsBoxCount'");
        view = finder.findRequiredView(source, R.id.ivGoodsBoxAdd, "field 'ivGoodsBoxAdd'");
        target.ivGoodsBoxAdd = finder.castView(view, R.id.ivGoodsBoxAdd, "field 'ivGoodsBoxAdd'");
        view = finder.findRequiredView(source, R.id.tvBoxText, "field 'tvBoxText'");
        target.tvBoxText = finder.castView(view, R.id.tvBoxText, "field 'tvBoxText'");
        // The box group's container, bound on its own so callers can switch the whole group with
        // one view.
        view = finder.findRequiredView(source, R.id.relatBoxLayout, "field 'relatBoxLayout'");
        target.relatBoxLayout = finder.castView(view, R.id.relatBoxLayout, "field 'relatBoxLayout'");
        // The bag group repeats the box fields except the label.
        view = finder.findRequiredView(source, R.id.tvPriceBagCurrent, "field 'tvPriceBagCurrent'");
        target.tvPriceBagCurrent = finder.castView(view, R.id.tvPriceBagCurrent, "field 'tvPriceBagCurrent'");
        view = finder.findRequiredView(source, R.id.tvPriceBagExpire, "field 'tvPriceBagExpire'");
        target.tvPriceBagExpire = finder.castView(view, R.id.tvPriceBagExpire, "field 'tvPriceBagExpire'");
        view = finder.findRequiredView(source, R.id.ivGoodsBagSub, "field 'ivGoodsBagSub'");
        target.ivGoodsBagSub = finder.castView(view, R.id.ivGoodsBagSub, "field 'ivGoodsBagSub'");
        view = finder.findRequiredView(source, R.id.tvGoodsBagCount, "field 'tvGoodsBagCount'");
        target.tvGoodsBagCount = finder.castView(view, R.id.tvGoodsBagCount, "field 'tvGoodsBagCount'");
        view = finder.findRequiredView(source, R.id.ivGoodsBagAdd, "field 'ivGoodsBagAdd'");
        target.ivGoodsBagAdd = finder.castView(view, R.id.ivGoodsBagAdd, "field 'ivGoodsBagAdd'");
        // The bag group's container, the last of the sixteen fields.
        view = finder.findRequiredView(source, R.id.relatBagLayout, "field 'relatBagLayout'");
        target.relatBagLayout = finder.castView(view, R.id.relatBagLayout, "field 'relatBagLayout'");
    }

    /**
     * Nulls the same sixteen fields that bind set. A field added to bind without a line here keeps
     * its view after unbind.
     */
    @Override
    public void unbind(T target) {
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
