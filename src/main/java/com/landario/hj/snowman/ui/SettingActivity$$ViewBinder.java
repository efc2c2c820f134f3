/*
 * Connects SettingActivity's views through ButterKnife. bind looks up each required view by
 * resource id in source and stores the title and message checkbox in the activity's fields. It
 * also attaches its own listener object to each of the five clickable views: back, logout,
 * about-us, check-update and tip. unbind clears only the two stored fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hj.snowman.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from source,
        // so every id used here must exist in the layout being bound.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.checkbox_message, "field 'checkboxMessage'");
        target.checkboxMessage = finder.castView(view, R.id.checkbox_message, "field 'checkboxMessage'");
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClickListener'");
        view.setOnClickListener(
                new SettingClickListener1(this, target)
        );
        view = finder.findRequiredView(source, R.id.logout, "method 'onClickListener'");
        view.setOnClickListener(
                new SettingClickListener2(this, target)
        );
        view = finder.findRequiredView(source, R.id.about_us, "method 'onClickListener'");
        view.setOnClickListener(
                new SettingClickListener3(this, target)
        );
        view = finder.findRequiredView(source, R.id.check_update, "method 'onClickListener'");
        view.setOnClickListener(
                new SettingClickListener4(this, target)
        );
        view = finder.findRequiredView(source, R.id.tip, "method 'onClickListener'");
        view.setOnClickListener(
                new SettingClickListener5(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind stay attached to their views; only the activity's field references
        // are dropped.
        target.title = null;
        target.checkboxMessage = null;
    }
}
