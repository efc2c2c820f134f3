/*
 * Connects GoodDetailActivity's views to its fields and click handling. For each id it calls
 * findRequiredView on source and casts the view into the matching field. Where the description
 * names onClickListener, it also attaches a listener object built from this binder and the target.
 * Views bound only for clicks are looked up without a field. unbind nulls every field set in bind,
 * in the same order, but does not detach any listener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import core.base.views.grid.GridLayoutList;
import com.makeramen.roundedimageview.RoundedImageView;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView or setOnClickListener must follow its
    // own findRequiredView before the next lookup overwrites it.
    View view;
    // Each lookup passes the same id to findRequiredView and castView, plus a description that
    // ButterKnife puts in the error if the view is absent or of the wrong type, so a layout
    // missing any of these ids fails in bind rather than later.
    view = finder.findRequiredView(source, 2131558546, "field 'goodsIcoImage'");
    target.goodsIcoImage = finder.castView(view, 2131558546, "field 'goodsIcoImage'");
    // First of the views that are both stored and clickable: the cast view goes into the field and
    // the same object then gets its own listener instance.
    view = finder.findRequiredView(source, 2131558555, "field 'tvAddBox' and method 'onClickListener'");
    target.tvAddBox = finder.castView(view, 2131558555, "field 'tvAddBox'");
    view.setOnClickListener(
      new GoodDetailClickListener1(
        this,target
    ));
    // Each clickable view gets a new object of its own listener class, so no listener instance is
    // shared between views.
    view = finder.findRequiredView(source, 2131558561, "field 'tvGoodDetail' and method 'onClickListener'");
    target.tvGoodDetail = finder.castView(view, 2131558561, "field 'tvGoodDetail'");
    view.setOnClickListener(
      new GoodDetailClickListener11(
        this,target
    ));
    // The comment tab mirrors the detail tab: it is stored, then given its own listener.
    view = finder.findRequiredView(source, 2131558562, "field 'tvGoodComment' and method 'onClickListener'");
    target.tvGoodComment = finder.castView(view, 2131558562, "field 'tvGoodComment'");
    view.setOnClickListener(
      new GoodDetailClickListener12(
        this,target
    ));
    // A run of fields without listeners follows; castView takes its result type from the field
    // being assigned, so each field's declared type must match the view in the layout.
    view = finder.findRequiredView(source, 2131558773, "field 'llStandardView'");
    target.llStandardView = finder.castView(view, 2131558773, "field 'llStandardView'");
    // iv_goods_image is a field only, separate from goodsIcoImage, which is bound above with a
    // different id.
    view = finder.findRequiredView(source, 2131558729, "field 'iv_goods_image'");
    target.iv_goods_image = finder.castView(view, 2131558729, "field 'iv_goods_image'");
    view = finder.findRequiredView(source, 2131558563, "field 'fragmentDetail'");
    target.fragmentDetail = finder.castView(view, 2131558563, "field 'fragmentDetail'");
    view = finder.findRequiredView(source, 2131558564, "field 'fragmentComment'");
    target.fragmentComment = finder.castView(view, 2131558564, "field 'fragmentComment'");
    // detailTitle, scroll_change and refresh are stored only; refresh is cast to whatever type the
    // activity declares for it.
    view = finder.findRequiredView(source, 2131558565, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, 2131558565, "field 'detailTitle'");
    view = finder.findRequiredView(source, 2131558545, "field 'scroll_change'");
    target.scroll_change = finder.castView(view, 2131558545, "field 'scroll_change'");
    view = finder.findRequiredView(source, 2131558544, "field 'refresh'");
    target.refresh = finder.castView(view, 2131558544, "field 'refresh'");
    // Another stored-and-clickable pair; each again has a distinct listener class.
    view = finder.findRequiredView(source, 2131558790, "field 'tvGoodBag' and method 'onClickListener'");
    target.tvGoodBag = finder.castView(view, 2131558790, "field 'tvGoodBag'");
    view.setOnClickListener(
      new GoodDetailClickListener13(
        this,target
    ));
    // tv_good_box follows the same store-then-listen pattern as tvGoodBag.
    view = finder.findRequiredView(source, 2131558786, "field 'tv_good_box' and method 'onClickListener'");
    target.tv_good_box = finder.castView(view, 2131558786, "field 'tv_good_box'");
    view.setOnClickListener(
      new GoodDetailClickListener14(
        this,target
    ));
    // Text views bound as fields only; tapping them triggers nothing set up here.
    view = finder.findRequiredView(source, 2131558548, "field 'goodName'");
    target.goodName = finder.castView(view, 2131558548, "field 'goodName'");
    view = finder.findRequiredView(source, 2131558556, "field 'tvProductAddress'");
    target.tvProductAddress = finder.castView(view, 2131558556, "field 'tvProductAddress'");
    view = finder.findRequiredView(source, 2131558557, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, 2131558557, "field 'tvBrandName'");
    view = finder.findRequiredView(source, 2131558547, "field 'tvSpecialLabel'");
    target.tvSpecialLabel = finder.castView(view, 2131558547, "field 'tvSpecialLabel'");
    view = finder.findRequiredView(source, 2131558778, "field 'tv_special_label3'");
    target.tv_special_label3 = finder.castView(view, 2131558778, "field 'tv_special_label3'");
    // Price, label and expiry text views are bound one by one; a missing id among them stops bind
    // at that line, leaving the later fields unset.
    view = finder.findRequiredView(source, 2131558550, "field 'tvPriceBagCurrent'");
    target.tvPriceBagCurrent = finder.castView(view, 2131558550, "field 'tvPriceBagCurrent'");
    view = finder.findRequiredView(source, 2131558551, "field 'tvSpecialLabel2'");
    target.tvSpecialLabel2 = finder.castView(view, 2131558551, "field 'tvSpecialLabel2'");
    view = finder.findRequiredView(source, 2131558554, "field 'tvPriceBagExpire'");
    target.tvPriceBagExpire = finder.castView(view, 2131558554, "field 'tvPriceBagExpire'");
    // If the view at this id is not the type modelGridList is declared as, castView fails with
    // this description instead of a later cast error.
    view = finder.findRequiredView(source, 2131558783, "field 'modelGridList'");
    target.modelGridList = finder.castView(view, 2131558783, "field 'modelGridList'");
    view = finder.findRequiredView(source, 2131558775, "field 'good_name_dialog'");
    target.good_name_dialog = finder.castView(view, 2131558775, "field 'good_name_dialog'");
    view = finder.findRequiredView(source, 2131558713, "field 'tvBoxNum'");
    target.tvBoxNum = finder.castView(view, 2131558713, "field 'tvBoxNum'");
    view = finder.findRequiredView(source, 2131558714, "field 'tvBagNum'");
    target.tvBagNum = finder.castView(view, 2131558714, "field 'tvBagNum'");
    // The second copies of the bag and box price fields use ids different from the first copies,
    // so both sets must exist in the layout.
    view = finder.findRequiredView(source, 2131558777, "field 'tvPriceBagCurrent2'");
    target.tvPriceBagCurrent2 = finder.castView(view, 2131558777, "field 'tvPriceBagCurrent2'");
    view = finder.findRequiredView(source, 2131558781, "field 'tvPriceBagExpire2'");
    target.tvPriceBagExpire2 = finder.castView(view, 2131558781, "field 'tvPriceBagExpire2'");
    view = finder.findRequiredView(source, 2131558776, "field 'tvPriceBoxCurrent2'");
    target.tvPriceBoxCurrent2 = finder.castView(view, 2131558776, "field 'tvPriceBoxCurrent2'");
    view = finder.findRequiredView(source, 2131558780, "field 'tvPriceBoxExpire2'");
    target.tvPriceBoxExpire2 = finder.castView(view, 2131558780, "field 'tvPriceBoxExpire2'");
    view = finder.findRequiredView(source, 2131558560, "field 'tv_standard'");
    target.tv_standard = finder.castView(view, 2131558560, "field 'tv_standard'");
    view = finder.findRequiredView(source, 2131558568, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, 2131558568, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, 2131558558, "field 'll_hint'");
    target.ll_hint = finder.castView(view, 2131558558, "field 'll_hint'");
    view = finder.findRequiredView(source, 2131558785, "field 'tvIsSpecial'");
    target.tvIsSpecial = finder.castView(view, 2131558785, "field 'tvIsSpecial'");
    // layoutBag and layoutBox are stored and clickable; layoutBox uses the listener class with no
    // number suffix.
    view = finder.findRequiredView(source, 2131558789, "field 'layoutBag' and method 'onClickListener'");
    target.layoutBag = finder.castView(view, 2131558789, "field 'layoutBag'");
    view.setOnClickListener(
      new GoodDetailClickListener15(
        this,target
    ));
    // Same pattern as layoutBag, with its own listener instance.
    view = finder.findRequiredView(source, 2131558784, "field 'layoutBox' and method 'onClickListener'");
    target.layoutBox = finder.castView(view, 2131558784, "field 'layoutBox'");
    view.setOnClickListener(
      new GoodDetailClickListener(
        this,target
    ));
    // The last plain fields come before the click-only views.
    view = finder.findRequiredView(source, 2131558549, "field 'tvPriceBoxCurrent'");
    target.tvPriceBoxCurrent = finder.castView(view, 2131558549, "field 'tvPriceBoxCurrent'");
    view = finder.findRequiredView(source, 2131558553, "field 'tvPriceBoxExpire'");
    target.tvPriceBoxExpire = finder.castView(view, 2131558553, "field 'tvPriceBoxExpire'");
    view = finder.findRequiredView(source, 2131558552, "field 'expireText'");
    target.expireText = finder.castView(view, 2131558552, "field 'expireText'");
    view = finder.findRequiredView(source, 2131558779, "field 'expireText2'");
    target.expireText2 = finder.castView(view, 2131558779, "field 'expireText2'");
    // From here to the end of bind, views are found only to attach listeners: the description
    // names just the method, no field holds the view, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131558566, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener2(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558569, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener3(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558793, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener22(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558774, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener32(
        this,target
    ));
    // Each remaining lookup repeats the pattern with a new listener class and its own id.
    view = finder.findRequiredView(source, 2131558782, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener4(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558559, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener5(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558570, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener6(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558788, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener7(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558787, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener8(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558791, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener9(
        this,target
    ));
    view = finder.findRequiredView(source, 2131558792, "method 'onClickListener'");
    view.setOnClickListener(
      new GoodDetailClickListener10(
        this,target
    ));
  }

  /**
   * After this runs, reading any of these fields yields null, so the activity must not touch them
   * until bind is called again.
   */
  @Override public void unbind(T target) {
    // Field clearing mirrors the bind order, which makes a field missed here easy to spot against
    // the bind list.
    target.goodsIcoImage = null;
    target.tvAddBox = null;
    target.tvGoodDetail = null;
    target.tvGoodComment = null;
    target.llStandardView = null;
    target.iv_goods_image = null;
    target.fragmentDetail = null;
    target.fragmentComment = null;
    target.detailTitle = null;
    target.scroll_change = null;
    target.refresh = null;
    target.tvGoodBag = null;
    target.tv_good_box = null;
    target.goodName = null;
    target.tvProductAddress = null;
    target.tvBrandName = null;
    target.tvSpecialLabel = null;
    target.tv_special_label3 = null;
    target.tvPriceBagCurrent = null;
    target.tvSpecialLabel2 = null;
    target.tvPriceBagExpire = null;
    target.modelGridList = null;
    target.good_name_dialog = null;
    target.tvBoxNum = null;
    target.tvBagNum = null;
    target.tvPriceBagCurrent2 = null;
    target.tvPriceBagExpire2 = null;
    target.tvPriceBoxCurrent2 = null;
    target.tvPriceBoxExpire2 = null;
    target.tv_standard = null;
    target.tvAllPrice = null;
    target.ll_hint = null;
    target.tvIsSpecial = null;
    target.layoutBag = null;
    target.layoutBox = null;
    target.tvPriceBoxCurrent = null;
    target.tvPriceBoxExpire = null;
    target.expireText = null;
    target.expireText2 = null;
  }
}
