/*
 * Binds the progress bar and web view of a GoodDetailFragment by numeric id through the
 * ButterKnife Finder, each required to exist in the source, and nulls both fields on unbind so the
 * fragment drops them once its view is gone.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class GoodDetailFragment$$ViewBinder<T extends GoodDetailFragment> implements ButterKnife.ViewBinder<T> {
    public GoodDetailFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.progressBar = (ProgressBar)finder.castView((View)finder.findRequiredView(source, 2131558680, "field \'progressBar\'"), 2131558680, "field \'progressBar\'");
        target.webView = (WebView)finder.castView((View)finder.findRequiredView(source, 2131558582, "field \'webView\'"), 2131558582, "field \'webView\'");
    }

    @Override
    public void unbind(T target) {
        target.progressBar = null;
        target.webView = null;
    }
}
