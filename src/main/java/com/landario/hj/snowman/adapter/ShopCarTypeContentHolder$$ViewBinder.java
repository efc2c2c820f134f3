/*
 * Binds and clears the three views of a cart group row: its selection box, its grid of goods and
 * its title text.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShopCarTypeContentHolder$$ViewBinder<T extends ShopCarTypeContentHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558739, "field 'checkbox_select_goods'");
    target.checkbox_select_goods = finder.castView(view, 2131558739, "field 'checkbox_select_goods'");
    view = finder.findRequiredView(source, 2131558741, "field 'goodsGridList'");
    target.goodsGridList = finder.castView(view, 2131558741, "field 'goodsGridList'");
    view = finder.findRequiredView(source, 2131558740, "field 'tvMyShopcar'");
    target.tvMyShopcar = finder.castView(view, 2131558740, "field 'tvMyShopcar'");
  }

  /**
   * Drops the three views that bind set.
   */
  @Override public void unbind(T target) {
    target.checkbox_select_goods = null;
    target.goodsGridList = null;
    target.tvMyShopcar = null;
  }
}
