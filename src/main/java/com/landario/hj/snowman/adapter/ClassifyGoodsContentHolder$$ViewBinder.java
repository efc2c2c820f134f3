/*
 * ButterKnife binder for ClassifyGoodsContentHolder: bind resolves nine views by their R.id
 * constants, namely the goods icon, name and brand, the four box and bag price texts, and the two
 * bag and box layouts, and unbind nulls the same nine fields.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.R;

import butterknife.ButterKnife;

public class ClassifyGoodsContentHolder$$ViewBinder<T extends ClassifyGoodsContentHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which throws if the id is absent from the
   * source, and castView then converts it to the field's declared type; the quoted field name is
   * passed for the error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_icon, "field 'goodIcon'");
    target.goodIcon = finder.castView(view, R.id.good_icon, "field 'goodIcon'");
    view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.good_name, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_price_box_current, "field 'tvPriceBoxCurrent'");
    target.tvPriceBoxCurrent = finder.castView(view, R.id.tv_price_box_current, "field 'tvPriceBoxCurrent'");
    // The box expire field uses the id tv_box_price_expire, whose word order differs from the bag
    // id, and this matches the holder's @Bind annotation, so a layout edit must keep that
    // spelling.
    view = finder.findRequiredView(source, R.id.tv_box_price_expire, "field 'tvPriceBoxExpire'");
    target.tvPriceBoxExpire = finder.castView(view, R.id.tv_box_price_expire, "field 'tvPriceBoxExpire'");
    view = finder.findRequiredView(source, R.id.tv_price_bag_current, "field 'tvPriceBagCurrent'");
    target.tvPriceBagCurrent = finder.castView(view, R.id.tv_price_bag_current, "field 'tvPriceBagCurrent'");
    view = finder.findRequiredView(source, R.id.tv_price_bag_expire, "field 'tvPriceBagExpire'");
    target.tvPriceBagExpire = finder.castView(view, R.id.tv_price_bag_expire, "field 'tvPriceBagExpire'");
    view = finder.findRequiredView(source, R.id.ll_bag_view, "field 'llBagView'");
    target.llBagView = finder.castView(view, R.id.ll_bag_view, "field 'llBagView'");
    view = finder.findRequiredView(source, R.id.ll_box_view, "field 'llBoxView'");
    target.llBoxView = finder.castView(view, R.id.ll_box_view, "field 'llBoxView'");
  }

  /**
   * Clears every reference assigned in bind, so the holder no longer points at the views; this
   * list must stay in step with the fields set above.
   */
  @Override public void unbind(T target) {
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
