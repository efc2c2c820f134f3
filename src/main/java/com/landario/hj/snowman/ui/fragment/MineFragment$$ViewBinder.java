/*
 * Copies userIcon, userName and text_sign from source into a MineFragment and attaches eleven
 * click listeners, MineClickListener through MineClickListener11. Eight of those views are not
 * stored in fields; they only get a listener, since their description strings name just the
 * onClickListener method. The target field must exist in the layout, because findRequiredView
 * fails when a view is not found. unbind clears only the three stored fields.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558668, "field 'userIcon' and method 'onClickListener'");
    target.userIcon = finder.castView(view, 2131558668, "field 'userIcon'");
    view.setOnClickListener(new MineClickListener(this,target));
    view = finder.findRequiredView(source, 2131558586, "field 'userName'");
    target.userName = finder.castView(view, 2131558586, "field 'userName'");
    view = finder.findRequiredView(source, 2131558809, "field 'text_sign' and method 'onClickListener'");
    target.text_sign = finder.castView(view, 2131558809, "field 'text_sign'");
    view.setOnClickListener(new MineClickListener2(this,target));
    // From here on, each view is looked up only to attach a listener, so no field is assigned.
    view = finder.findRequiredView(source, 2131558810, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener3(this,target));
    view = finder.findRequiredView(source, 2131558815, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener4(this,target));
    view = finder.findRequiredView(source, 2131558816, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener5(this,target));
    view = finder.findRequiredView(source, 2131558818, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener6(this,target));
    view = finder.findRequiredView(source, 2131558811, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener7(this,target));
    view = finder.findRequiredView(source, 2131558812, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener8(this,target));
    view = finder.findRequiredView(source, 2131558813, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener9(this,target));
    view = finder.findRequiredView(source, 2131558814, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener10(this,target));
    view = finder.findRequiredView(source, 2131558817, "method 'onClickListener'");
    view.setOnClickListener(new MineClickListener11(this,target));
  }

  /**
   * The listeners set in bind stay on their views. Only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.userIcon = null;
    target.userName = null;
    target.text_sign = null;
  }
}
