/*
 * Connects UpdatePwdActivity's views through ButterKnife. bind finds the title and the old and new
 * password inputs by id in source and stores them in the activity's fields. It also gives back and
 * save their own listener objects. unbind clears the three stored fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hj.snowman.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.old_user_pwd, "field 'oldUserPwd'");
        target.oldUserPwd = finder.castView(view, R.id.old_user_pwd, "field 'oldUserPwd'");
        view = finder.findRequiredView(source, R.id.new_user_pwd, "field 'newUserPwd'");
        target.newUserPwd = finder.castView(view, R.id.new_user_pwd, "field 'newUserPwd'");
        // title_back and save_btn only get listeners; no field holds them, so unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClickListener'");
        view.setOnClickListener(
                new UpdatePwdClickListener1(this, target)
        );
        view = finder.findRequiredView(source, R.id.save_btn, "method 'onClickListener'");
        view.setOnClickListener(
                new UpdatePwdClickListener2(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // The listeners remain on the views; only the three references held by the activity are
        // cleared.
        target.title = null;
        target.oldUserPwd = null;
        target.newUserPwd = null;
    }
}
