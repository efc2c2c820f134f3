/*
 * Binds the province row holder's single field, tv_province_name, to the view with that R.id, and
 * clears it to null on unbind; findRequiredView throws if the id is missing.
 */
package com.landario.hj.snowman.adapter;

import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

public class ProvinceSelectAdapter$ContentHolder$$ViewBinder<T extends ProvinceSelectAdapter.ContentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_province_name = finder.castView(finder.findRequiredView(source, R.id.tv_province_name, "field 'tv_province_name'"), R.id.tv_province_name, "field 'tv_province_name'");
    }

    @Override
    public void unbind(T target) {
        target.tv_province_name = null;
    }
}
