/*
 * Connects PurchaseActivity's view fields to the views found in source, then clears them again.
 * bind looks up each view by its numeric id, casts it to the field's declared type and stores it
 * on target. Seven of the bound views, plus two views that get no field, also receive a debounced
 * click listener. All nine of those listeners call the same target.onClickListener, which has to
 * tell them apart by the clicked view's id. unbind sets the twenty-six fields that bind filled
 * back to null and leaves the listeners alone.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by PurchaseActivity, so the binder can write that class's non-private view fields
 * directly, and one binder instance works for any subclass as well.
 */
public class PurchaseActivity$$ViewBinder<T extends PurchaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView throws when source has no view with that id, and
   * castView throws when the view is not of the field's type; both errors name the quoted
   * description. A layout that drops or changes one of these views therefore fails here rather
   * than later through a null field. Views are read in this fixed order, so if a lookup fails part
   * way, the fields before it are already set.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view just found
    // before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'title'");
    target.title = finder.castView(view, 2131558828, "field 'title'");
    view = finder.findRequiredView(source, 2131558587, "field 'addressDetailText'");
    target.addressDetailText = finder.castView(view, 2131558587, "field 'addressDetailText'");
    view = finder.findRequiredView(source, 2131558588, "field 'addressPhone'");
    target.addressPhone = finder.castView(view, 2131558588, "field 'addressPhone'");
    view = finder.findRequiredView(source, 2131558636, "field 'purchaseGoodsList'");
    target.purchaseGoodsList = finder.castView(view, 2131558636, "field 'purchaseGoodsList'");
    // The description names both a field and a method because this view is stored and also wired
    // for clicks. The listener goes on the same object that was just cast into checkboxIntegral.
    view = finder.findRequiredView(source, 2131558646, "field 'checkboxIntegral' and method 'onClickListener'");
    target.checkboxIntegral = finder.castView(view, 2131558646, "field 'checkboxIntegral'");
    // DebouncingOnClickListener drops further taps that arrive right after a handled click, until
    // the main thread re-enables clicks, so a quick double tap reaches onClickListener once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // target is declared final in bind so the anonymous listener can capture it. p0 is the
        // tapped view, passed on so onClickListener can branch on its id.
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558570, "field 'gotoPayTv' and method 'onClickListener'");
    target.gotoPayTv = finder.castView(view, 2131558570, "field 'gotoPayTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558573, "field 'llSelectedAddress' and method 'onClickListener'");
    target.llSelectedAddress = finder.castView(view, 2131558573, "field 'llSelectedAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558586, "field 'userName'");
    target.userName = finder.castView(view, 2131558586, "field 'userName'");
    view = finder.findRequiredView(source, 2131558635, "field 'tvDefault'");
    target.tvDefault = finder.castView(view, 2131558635, "field 'tvDefault'");
    view = finder.findRequiredView(source, 2131558585, "field 'layoutAddress' and method 'onClickListener'");
    target.layoutAddress = finder.castView(view, 2131558585, "field 'layoutAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558638, "field 'tv_selected_time'");
    target.tv_selected_time = finder.castView(view, 2131558638, "field 'tv_selected_time'");
    // checkboxPay1, checkboxPay2 and checkboxPay3 are stored without listeners; only the layouts
    // looked up next to each of them, llPaySelected, llZhifuSelected and llChatsSelected, forward
    // clicks.
    view = finder.findRequiredView(source, 2131558640, "field 'checkboxPay1'");
    target.checkboxPay1 = finder.castView(view, 2131558640, "field 'checkboxPay1'");
    view = finder.findRequiredView(source, 2131558639, "field 'llPaySelected' and method 'onClickListener'");
    target.llPaySelected = finder.castView(view, 2131558639, "field 'llPaySelected'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558642, "field 'checkboxPay2'");
    target.checkboxPay2 = finder.castView(view, 2131558642, "field 'checkboxPay2'");
    view = finder.findRequiredView(source, 2131558641, "field 'llZhifuSelected' and method 'onClickListener'");
    target.llZhifuSelected = finder.castView(view, 2131558641, "field 'llZhifuSelected'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558644, "field 'checkboxPay3'");
    target.checkboxPay3 = finder.castView(view, 2131558644, "field 'checkboxPay3'");
    view = finder.findRequiredView(source, 2131558643, "field 'llChatsSelected' and method 'onClickListener'");
    target.llChatsSelected = finder.castView(view, 2131558643, "field 'llChatsSelected'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558648, "field 'tvAllGoodPrice'");
    target.tvAllGoodPrice = finder.castView(view, 2131558648, "field 'tvAllGoodPrice'");
    view = finder.findRequiredView(source, 2131558649, "field 'tvIntegralValue'");
    target.tvIntegralValue = finder.castView(view, 2131558649, "field 'tvIntegralValue'");
    view = finder.findRequiredView(source, 2131558650, "field 'realityPrice'");
    target.realityPrice = finder.castView(view, 2131558650, "field 'realityPrice'");
    view = finder.findRequiredView(source, 2131558568, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, 2131558568, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, 2131558645, "field 'tvIntegralNum'");
    target.tvIntegralNum = finder.castView(view, 2131558645, "field 'tvIntegralNum'");
    view = finder.findRequiredView(source, 2131558602, "field 'layoutIntegral'");
    target.layoutIntegral = finder.castView(view, 2131558602, "field 'layoutIntegral'");
    view = finder.findRequiredView(source, 2131558604, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, 2131558604, "field 'layoutPrice'");
    view = finder.findRequiredView(source, 2131558634, "field 'scrollShowView'");
    target.scrollShowView = finder.castView(view, 2131558634, "field 'scrollShowView'");
    view = finder.findRequiredView(source, 2131558647, "field 'tvNoteContent'");
    target.tvNoteContent = finder.castView(view, 2131558647, "field 'tvNoteContent'");
    // These last two lookups bind no field: the views are found only to attach click listeners, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, 2131558825, "method 'onClickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558637, "method 'onClickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickListener(p0);
        }
      });
  }

  /**
   * Clears exactly the fields bind assigned, in the same order, so afterwards each of them reads
   * null. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.addressDetailText = null;
    target.addressPhone = null;
    target.purchaseGoodsList = null;
    target.checkboxIntegral = null;
    target.gotoPayTv = null;
    target.llSelectedAddress = null;
    target.userName = null;
    target.tvDefault = null;
    target.layoutAddress = null;
    target.tv_selected_time = null;
    target.checkboxPay1 = null;
    target.llPaySelected = null;
    target.checkboxPay2 = null;
    target.llZhifuSelected = null;
    target.checkboxPay3 = null;
    target.llChatsSelected = null;
    target.tvAllGoodPrice = null;
    target.tvIntegralValue = null;
    target.realityPrice = null;
    target.tvAllPrice = null;
    target.tvIntegralNum = null;
    target.layoutIntegral = null;
    target.layoutPrice = null;
    target.scrollShowView = null;
    target.tvNoteContent = null;
  }
}
