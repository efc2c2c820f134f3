/*
 * ButterKnife binder for IndexGoodHolder: bind fills seven fields, namely the label button, the
 * goods image, the current and expire prices for box and bag, and the image-width layout, and
 * unbind nulls all seven.
 */
package com.landario.hj.snowman.adapter;

import butterknife.ButterKnife;

public class IndexGoodHolder$$ViewBinder<T extends IndexGoodHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line nests findRequiredView inside castView, so a missing id throws from the lookup and
     * a view of the wrong class fails in the cast, in both cases before the field is set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.btnLabel = finder.castView(finder.findRequiredView(source, 2131558696, "field 'btnLabel'"), 2131558696, "field 'btnLabel'");
        target.sdvGoodImage = finder.castView(finder.findRequiredView(source, 2131558697, "field 'sdvGoodImage'"), 2131558697, "field 'sdvGoodImage'");
        // The four price fields are read from the same numeric ids that
        // OrderGoodsListViewHolder$$ViewBinder uses for its price fields.
        target.tvPriceBoxCurrent = finder.castView(finder.findRequiredView(source, 2131558549, "field 'tvPriceBoxCurrent'"), 2131558549, "field 'tvPriceBoxCurrent'");
        target.tvPriceBoxExpire = finder.castView(finder.findRequiredView(source, 2131558553, "field 'tvPriceBoxExpire'"), 2131558553, "field 'tvPriceBoxExpire'");
        target.tvPriceBagCurrent = finder.castView(finder.findRequiredView(source, 2131558550, "field 'tvPriceBagCurrent'"), 2131558550, "field 'tvPriceBagCurrent'");
        target.tvPriceBagExpire = finder.castView(finder.findRequiredView(source, 2131558554, "field 'tvPriceBagExpire'"), 2131558554, "field 'tvPriceBagExpire'");
        target.layoutImageWidth = finder.castView(finder.findRequiredView(source, 2131558695, "field 'layoutImageWidth'"), 2131558695, "field 'layoutImageWidth'");
    }

    @Override public void unbind(T target) {
        target.btnLabel = null;
        target.sdvGoodImage = null;
        target.tvPriceBoxCurrent = null;
        target.tvPriceBoxExpire = null;
        target.tvPriceBagCurrent = null;
        target.tvPriceBagExpire = null;
        target.layoutImageWidth = null;
    }
}
