/*
 * ButterKnife view binder for UploadCommentImageAdapter.ContentHolder. bind looks up the holder's
 * three child views by resource id in the source view and assigns them to its fields; unbind
 * clears them.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class UploadCommentImageAdapter$ContentHolder$$ViewBinder<T extends UploadCommentImageAdapter.ContentHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when a view with the id is absent, and its error message names
        // the field.
        view = finder.findRequiredView(source, 2131558722, "field 'ivUploadImg'");
        target.ivUploadImg = finder.castView(view, 2131558722, "field 'ivUploadImg'");
        view = finder.findRequiredView(source, 2131558723, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, 2131558723, "field 'ivDelete'");
        view = finder.findRequiredView(source, 2131558724, "field 'tvImageText'");
        target.tvImageText = finder.castView(view, 2131558724, "field 'tvImageText'");
    }

    @Override public void unbind(T target) {
        // Nulling the fields drops the holder's references to its views after unbinding.
        target.ivUploadImg = null;
        target.ivDelete = null;
        target.tvImageText = null;
    }
}
