/*
 * ButterKnife binder for IndexColumnHolder that assigns ivMemberSign and ivWall in one expression
 * each, finding each view by id and casting it, and clears both on unbind.
 */
package com.landario.hj.snowman.adapter;

import butterknife.ButterKnife;

public class IndexColumnHolder$$ViewBinder<T extends IndexColumnHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivMemberSign = finder.castView(finder.findRequiredView(source, 2131558693, "field 'ivMemberSign'"), 2131558693, "field 'ivMemberSign'");
        target.ivWall = finder.castView(finder.findRequiredView(source, 2131558694, "field 'ivWall'"), 2131558694, "field 'ivWall'");
    }

    @Override public void unbind(T target) {
        target.ivMemberSign = null;
        target.ivWall = null;
    }
}
