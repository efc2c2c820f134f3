/*
 * Connects the returned-order row holder's fields to views in its layout through ButterKnife. bind
 * looks up each view by its R.id in source and casts it to the field's type; unbind sets the same
 * 16 fields back to null. The two methods must name the same fields, so that no view reference
 * survives unbinding.
 */
package com.landario.hj.snowman.adapter;

import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

public class OrderStatusReturnAdapter$ContentHolder$$ViewBinder<T extends OrderStatusReturnAdapter.ContentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
        // tvOrderStatus is looked up under R.id.iv_order_status; the field's declared type decides
        // which view class that id must hold.
        target.tvOrderStatus = finder.castView(finder.findRequiredView(source, R.id.iv_order_status, "field 'tvOrderStatus'"), R.id.iv_order_status, "field 'tvOrderStatus'");
        target.llGotoDetail = finder.castView(finder.findRequiredView(source, R.id.ll_item_order_wait, "field 'llGotoDetail'"), R.id.ll_item_order_wait, "field 'llGotoDetail'");
        target.goodIcon = finder.castView(finder.findRequiredView(source, R.id.iv_good_icon, "field 'goodIcon'"), R.id.iv_good_icon, "field 'goodIcon'");
        target.goodName = finder.castView(finder.findRequiredView(source, R.id.tv_order_info, "field 'goodName'"), R.id.tv_order_info, "field 'goodName'");
        target.tvBrandName = finder.castView(finder.findRequiredView(source, R.id.item_brand_name, "field 'tvBrandName'"), R.id.item_brand_name, "field 'tvBrandName'");
        target.tvPriceBoxCurrent = finder.castView(finder.findRequiredView(source, R.id.tv_sell_price_box_current, "field 'tvPriceBoxCurrent'"), R.id.tv_sell_price_box_current, "field 'tvPriceBoxCurrent'");
        target.tvPriceBagCurrent = finder.castView(finder.findRequiredView(source, R.id.tv_sell_price_bag_current, "field 'tvPriceBagCurrent'"), R.id.tv_sell_price_bag_current, "field 'tvPriceBagCurrent'");
        target.tvPriceBoxExpire = finder.castView(finder.findRequiredView(source, R.id.tv_sell_price_box_expire, "field 'tvPriceBoxExpire'"), R.id.tv_sell_price_box_expire, "field 'tvPriceBoxExpire'");
        target.tvPriceBagExpire = finder.castView(finder.findRequiredView(source, R.id.tv_sell_price_bag_expire, "field 'tvPriceBagExpire'"), R.id.tv_sell_price_bag_expire, "field 'tvPriceBagExpire'");
        target.tvBoxNum = finder.castView(finder.findRequiredView(source, R.id.tv_box_num, "field 'tvBoxNum'"), R.id.tv_box_num, "field 'tvBoxNum'");
        target.tvBagNum = finder.castView(finder.findRequiredView(source, R.id.tv_bag_num, "field 'tvBagNum'"), R.id.tv_bag_num, "field 'tvBagNum'");
        target.btnApply = finder.castView(finder.findRequiredView(source, R.id.btn_apply_after_sale, "field 'btnApply'"), R.id.btn_apply_after_sale, "field 'btnApply'");
        target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_commdity_count, "field 'tvCount'"), R.id.tv_commdity_count, "field 'tvCount'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_comdity_money, "field 'tvPrice'"), R.id.tv_comdity_money, "field 'tvPrice'");
        // A field added to bind needs a matching null assignment in unbind, or the holder keeps
        // that view after unbinding.
        target.btnStatusOption = finder.castView(finder.findRequiredView(source, R.id.btn_status_option, "field 'btnStatusOption'"), R.id.btn_status_option, "field 'btnStatusOption'");
    }

    @Override
    public void unbind(T target) {
        target.tvOrderNum = null;
        target.tvOrderStatus = null;
        target.llGotoDetail = null;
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
        target.tvCount = null;
        target.tvPrice = null;
        target.btnStatusOption = null;
    }
}
