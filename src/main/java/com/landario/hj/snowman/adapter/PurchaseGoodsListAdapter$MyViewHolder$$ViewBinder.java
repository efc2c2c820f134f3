/*
 * Connects each widget field of the purchase list's row holder to the view with the matching id
 * inside a row, and disconnects them again. bind looks up ten ids through the Finder, which
 * requires every view to exist, then casts each view to its field's type. unbind sets the same ten
 * fields back to null. The text passed with each id names the field, so a failed lookup or cast
 * can report which field it was for.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.R;

/**
 * The type bound is MyViewHolder or a subclass, which lets each assignment reach the holder's
 * package-level fields directly from this package.
 */
public class PurchaseGoodsListAdapter$MyViewHolder$$ViewBinder<T extends com.landario.hj.snowman.adapter.PurchaseGoodsListAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

    /**
     * The source is the row view passed to the holder's constructor. Lookups run in field order
     * and stop at the first id the row lacks, so the fields after it stay unset.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.goodIcon = finder.castView((View) finder.findRequiredView(source, R.id.good_icon, "field 'goodIcon'"), R.id.good_icon, "field 'goodIcon'");
        target.goodName = finder.castView((View) finder.findRequiredView(source, R.id.good_name, "field 'goodName'"), R.id.good_name, "field 'goodName'");
        target.tvBrandName = finder.castView((View) finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'"), R.id.tv_brand_name, "field 'tvBrandName'");
        target.tvPriceBoxCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_box_current, "field 'tvPriceBoxCurrent'"), R.id.tv_price_box_current, "field 'tvPriceBoxCurrent'");
        target.tvPriceBoxExpire = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_box_expire, "field 'tvPriceBoxExpire'"), R.id.tv_price_box_expire, "field 'tvPriceBoxExpire'");
        target.tvBoxNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_box_num, "field 'tvBoxNum'"), R.id.tv_box_num, "field 'tvBoxNum'");
        target.tvPriceBagCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_bag_current, "field 'tvPriceBagCurrent'"), R.id.tv_price_bag_current, "field 'tvPriceBagCurrent'");
        target.tvPriceBagExpire = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_bag_expire, "field 'tvPriceBagExpire'"), R.id.tv_price_bag_expire, "field 'tvPriceBagExpire'");
        target.tvBagNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_bag_num, "field 'tvBagNum'"), R.id.tv_bag_num, "field 'tvBagNum'");
        target.btnApply = finder.castView((View) finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'"), R.id.btn_apply, "field 'btnApply'");
    }

    /**
     * Clears exactly the fields that bind fills, so the holder keeps no reference to the row's
     * views and any later read of a field gives null.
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
