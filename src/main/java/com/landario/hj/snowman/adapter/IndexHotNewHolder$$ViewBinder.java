/*
 * ButterKnife binder that sets tvHotBtn and tvNewBtn from the source by id, each in one nested
 * find-and-cast call, and nulls both fields on unbind.
 */
package com.landario.hj.snowman.adapter;

import butterknife.ButterKnife;

public class IndexHotNewHolder$$ViewBinder<T extends IndexHotNewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvHotBtn = finder.castView(finder.findRequiredView(source, 2131558698, "field 'tvHotBtn'"), 2131558698, "field 'tvHotBtn'");
        target.tvNewBtn = finder.castView(finder.findRequiredView(source, 2131558699, "field 'tvNewBtn'"), 2131558699, "field 'tvNewBtn'");
    }

    @Override public void unbind(T target) {
        target.tvHotBtn = null;
        target.tvNewBtn = null;
    }
}
