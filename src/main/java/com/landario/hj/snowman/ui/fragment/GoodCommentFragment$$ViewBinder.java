/*
 * Binds the refreshComment list of a GoodCommentFragment from its layout source by numeric id,
 * failing at bind time if the view is absent, and nulls that field on unbind.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import core.base.views.grid.GridLayoutList;

public class GoodCommentFragment$$ViewBinder<T extends GoodCommentFragment> implements ButterKnife.ViewBinder<T> {
    public GoodCommentFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.refreshComment = (GridLayoutList)finder.castView((View)finder.findRequiredView(source, 2131558808, "field \'refreshComment\'"), 2131558808, "field \'refreshComment\'");
    }

    @Override
    public void unbind(T target) {
        target.refreshComment = null;
    }
}
