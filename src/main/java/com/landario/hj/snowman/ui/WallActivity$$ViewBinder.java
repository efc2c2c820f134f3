/*
 * Connects WallActivity's views through ButterKnife. bind finds the title, the image grid, five
 * text inputs and the submit button by id in source and stores them in the activity's fields. It
 * also gives submit and back their own listener objects. unbind clears the eight stored fields.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hj.snowman.R;

public class WallActivity$$ViewBinder<T extends WallActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // Bound before onCreate gives it the image adapter, since ButterKnife.bind runs first
        // there.
        view = finder.findRequiredView(source, R.id.image_grid_list, "field 'imageGridList'");
        target.imageGridList = finder.castView(view, R.id.image_grid_list, "field 'imageGridList'");
        view = finder.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
        target.etUserPhone = finder.castView(view, R.id.et_user_phone, "field 'etUserPhone'");
        view = finder.findRequiredView(source, R.id.et_good_name, "field 'etGoodName'");
        target.etGoodName = finder.castView(view, R.id.et_good_name, "field 'etGoodName'");
        view = finder.findRequiredView(source, R.id.et_brand_name, "field 'etBrandName'");
        target.etBrandName = finder.castView(view, R.id.et_brand_name, "field 'etBrandName'");
        view = finder.findRequiredView(source, R.id.et_business_phone, "field 'etBusinessPhone'");
        target.etBusinessPhone = finder.castView(view, R.id.et_business_phone, "field 'etBusinessPhone'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        // submit_btn is both stored and clickable, so one lookup serves both and the description
        // names both uses.
        view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClickListener'");
        target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
        view.setOnClickListener(
                new WallClickListener1(this, target)
        );
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClickListener'");
        view.setOnClickListener(
                new WallClickListener2(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared; the submit and back listeners stay on their views.
        target.title = null;
        target.imageGridList = null;
        target.etUserPhone = null;
        target.etGoodName = null;
        target.etBrandName = null;
        target.etBusinessPhone = null;
        target.etContent = null;
        target.submitBtn = null;
    }
}
