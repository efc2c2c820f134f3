package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558668, "field 'userIcon' and method 'onClickListener'");
    target.userIcon = finder.castView(view, 2131558668, "field 'userIcon'");
    view.setOnClickListener(new MineUserIconClickListener(this,target));
    view = finder.findRequiredView(source, 2131558586, "field 'userName'");
    target.userName = finder.castView(view, 2131558586, "field 'userName'");
    view = finder.findRequiredView(source, 2131558809, "field 'text_sign' and method 'onClickListener'");
    target.text_sign = finder.castView(view, 2131558809, "field 'text_sign'");
    view.setOnClickListener(new MineSignClickListener(this,target));
    view = finder.findRequiredView(source, 2131558810, "method 'onClickListener'");
    view.setOnClickListener(new MineOrderAllClickListener(this,target));
    view = finder.findRequiredView(source, 2131558815, "method 'onClickListener'");
    view.setOnClickListener(new MineIntegralClickListener(this,target));
    view = finder.findRequiredView(source, 2131558816, "method 'onClickListener'");
    view.setOnClickListener(new MineQuestionsClickListener(this,target));
    view = finder.findRequiredView(source, 2131558818, "method 'onClickListener'");
    view.setOnClickListener(new MineSettingClickListener(this,target));
    view = finder.findRequiredView(source, 2131558811, "method 'onClickListener'");
    view.setOnClickListener(new MineOrderTodoClickListener(this,target));
    view = finder.findRequiredView(source, 2131558812, "method 'onClickListener'");
    view.setOnClickListener(new MineOrderDeliveryClickListener(this,target));
    view = finder.findRequiredView(source, 2131558813, "method 'onClickListener'");
    view.setOnClickListener(new MineOrderCompleteClickListener(this,target));
    view = finder.findRequiredView(source, 2131558814, "method 'onClickListener'");
    view.setOnClickListener(new MineOrderCommentClickListener(this,target));
    view = finder.findRequiredView(source, 2131558817, "method 'onClickListener'");
    view.setOnClickListener(new MineMessageClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.userIcon = null;
    target.userName = null;
    target.text_sign = null;
  }
}
