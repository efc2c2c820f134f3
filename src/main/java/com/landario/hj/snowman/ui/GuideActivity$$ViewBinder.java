/*
 * Looks up the view pager by id in source and casts it into GuideActivity's viewpager field,
 * failing with the field's description if it is absent; unbind sets the field back to null.
 */
package com.landario.hj.snowman.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558571, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131558571, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
  }
}
