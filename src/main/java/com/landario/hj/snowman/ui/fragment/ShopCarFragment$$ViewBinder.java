/*
 * Binds a ShopCarFragment to its layout: bind looks up eight views by id in the source, casts each
 * into the matching fragment field, and attaches three debouncing click listeners that all call
 * the fragment's onClickListener. unbind clears those same eight fields, so bind must run before
 * the fields are used and unbind only once the views are no longer needed.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hj.snowman.R;

import core.base.views.recyclerview.AdvanceSwipeRefresh;

public class ShopCarFragment$$ViewBinder<T extends ShopCarFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails, naming the field from its description string, when an id is absent, so
   * every id must exist in the layout; the single view variable is reused, so each
   * setOnClickListener must come right after its own lookup.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_left, "field 'titleBarLeft'");
    target.titleBarLeft = finder.castView(view, R.id.title_bar_left, "field 'titleBarLeft'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.title_bar_right, "field 'titleBarRight' and method 'onClickListener'");
    target.titleBarRight = finder.castView(view, R.id.title_bar_right, "field 'titleBarRight'");
    view.setOnClickListener(new ShopCarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cb_select_goods, "field 'cbSelectGoods' and method 'onClickListener'");
    target.cbSelectGoods = finder.castView(view, R.id.cb_select_goods, "field 'cbSelectGoods'");
    view.setOnClickListener(new ShopCarClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_hint_price, "field 'tvHintPrice'");
    target.tvHintPrice = finder.castView(view, R.id.tv_hint_price, "field 'tvHintPrice'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onClickListener'");
    target.tvOption = finder.castView(view, R.id.tv_option, "field 'tvOption'");
    view.setOnClickListener(new ShopCarClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.adv_swiperefresh, "field 'advSwiperefresh'");
    target.advSwiperefresh = finder.castView(view, R.id.adv_swiperefresh, "field 'advSwiperefresh'");
  }

  /**
   * Nulls only the eight fields; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBarLeft = null;
    target.titleTv = null;
    target.titleBarRight = null;
    target.cbSelectGoods = null;
    target.tvHintPrice = null;
    target.tvAllPrice = null;
    target.tvOption = null;
    target.advSwiperefresh = null;
  }
}
