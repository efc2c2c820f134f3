/*
 * Connects the search result holder's widget fields to the views with matching ids in an item
 * view, and clears them again. bind requires each of nine ids to be present and casts every found
 * view to its field's type, including the two LinearLayout containers. unbind sets the same nine
 * fields back to null.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.R;

/**
 * Works on holder or a subclass. Because holder is an inner class, any instance passed here
 * already belongs to a SearchGoodsAdapter.
 */
public class SearchGoodsAdapter$holder$$ViewBinder<T extends com.landario.hj.snowman.adapter.SearchGoodsAdapter.holder> implements butterknife.ButterKnife.ViewBinder<T> {

    /**
     * Called from holder's constructor with the inflated item view as the source. A missing id or
     * a view of the wrong type ends the bind, and the description string names the field involved.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.goodIcon = finder.castView((View) finder.findRequiredView(source, R.id.good_icon, "field 'goodIcon'"), R.id.good_icon, "field 'goodIcon'");
        target.goodName = finder.castView((View) finder.findRequiredView(source, R.id.good_name, "field 'goodName'"), R.id.good_name, "field 'goodName'");
        target.tvBrandName = finder.castView((View) finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'"), R.id.tv_brand_name, "field 'tvBrandName'");
        target.tvPriceBoxCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_box_current, "field 'tvPriceBoxCurrent'"), R.id.tv_price_box_current, "field 'tvPriceBoxCurrent'");
        target.tvPriceBoxExpire = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_box_expire, "field 'tvPriceBoxExpire'"), R.id.tv_price_box_expire, "field 'tvPriceBoxExpire'");
        target.tvPriceBagCurrent = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_bag_current, "field 'tvPriceBagCurrent'"), R.id.tv_price_bag_current, "field 'tvPriceBagCurrent'");
        target.tvPriceBagExpire = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_bag_expire, "field 'tvPriceBagExpire'"), R.id.tv_price_bag_expire, "field 'tvPriceBagExpire'");
        target.llBagView = finder.castView((View) finder.findRequiredView(source, R.id.ll_bag_view, "field 'llBagView'"), R.id.ll_bag_view, "field 'llBagView'");
        target.llBoxView = finder.castView((View) finder.findRequiredView(source, R.id.ll_box_view, "field 'llBoxView'"), R.id.ll_box_view, "field 'llBoxView'");
    }

    /**
     * Leaves the holder with no view references, so reading a field afterwards gives null.
     */
    @Override
    public void unbind(T target) {
        target.goodIcon = null;
        target.goodName = null;
        target.tvBrandName = null;
        target.tvPriceBoxCurrent = null;
        target.tvPriceBoxExpire = null;
        target.tvPriceBagCurrent = null;
        target.tvPriceBagExpire = null;
        target.llBagView = null;
        target.llBoxView = null;
    }

}
