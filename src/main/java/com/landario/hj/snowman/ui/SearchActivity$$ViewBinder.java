/*
 * Binds SearchActivity's eight view fields from source and clears them in unbind. Both title-bar
 * fields also get debounced click listeners that pass the tapped view to target.onClick; the other
 * six are plain lookups.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView throw, naming the quoted field, if a view is missing or of
    // another type, so binding stops at the first bad id.
    view = finder.findRequiredView(source, 2131558825, "field 'titleBarLeft' and method 'onClick'");
    target.titleBarLeft = finder.castView(view, 2131558825, "field 'titleBarLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558826, "field 'titleBarRight' and method 'onClick'");
    target.titleBarRight = finder.castView(view, 2131558826, "field 'titleBarRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558827, "field 'cetCleanSousuo'");
    target.cetCleanSousuo = finder.castView(view, 2131558827, "field 'cetCleanSousuo'");
    view = finder.findRequiredView(source, 2131558655, "field 'llHotSearch'");
    target.llHotSearch = finder.castView(view, 2131558655, "field 'llHotSearch'");
    view = finder.findRequiredView(source, 2131558656, "field 'advHotRcy'");
    target.advHotRcy = finder.castView(view, 2131558656, "field 'advHotRcy'");
    view = finder.findRequiredView(source, 2131558538, "field 'advSwiperefresh'");
    target.advSwiperefresh = finder.castView(view, 2131558538, "field 'advSwiperefresh'");
    view = finder.findRequiredView(source, 2131558657, "field 'textEmptyGood'");
    target.textEmptyGood = finder.castView(view, 2131558657, "field 'textEmptyGood'");
    // viewLine is a plain View field, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, 2131558658, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Clears all eight fields set in bind; the two click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleBarLeft = null;
    target.titleBarRight = null;
    target.cetCleanSousuo = null;
    target.llHotSearch = null;
    target.advHotRcy = null;
    target.advSwiperefresh = null;
    target.textEmptyGood = null;
    target.viewLine = null;
  }
}
