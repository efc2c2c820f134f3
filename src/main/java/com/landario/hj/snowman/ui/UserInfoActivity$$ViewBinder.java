/*
 * Connects UserInfoActivity's views through ButterKnife. bind finds each required view by id in
 * source and stores the title, nickname, address, three row layouts and avatar in the activity's
 * fields. It attaches a listener object to the nickname, address and password rows, the avatar and
 * the back button. unbind clears the seven stored fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hj.snowman.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
        // One lookup serves both the field and the click listener, so the description names both
        // uses and the same view reference gets the listener after the cast.
        view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onClickListener'");
        target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
        view.setOnClickListener(
                new UserInfoClickListener1(this, target)
        );
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClickListener'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        view.setOnClickListener(
                new UserInfoClickListener2(this, target)
        );
        view = finder.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'onClickListener'");
        target.llPassword = finder.castView(view, R.id.ll_password, "field 'llPassword'");
        view.setOnClickListener(
                new UserInfoClickListener3(this, target)
        );
        view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClickListener'");
        target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
        view.setOnClickListener(
                new UserInfoClickListener4(this, target)
        );
        // title_back only gets a listener and has no field, which is why unbind does not touch it.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClickListener'");
        view.setOnClickListener(
                new UserInfoClickListener5(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // Listeners stay on the views; only the references held by the activity are dropped.
        target.title = null;
        target.tvNickname = null;
        target.llNickname = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.llPassword = null;
        target.userIcon = null;
    }
}
