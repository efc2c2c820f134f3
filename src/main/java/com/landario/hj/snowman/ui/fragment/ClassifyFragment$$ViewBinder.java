/*
 * Wires a ClassifyFragment's widgets and click handlers to views found in a layout source, and
 * clears those widget references again on unbind. bind looks up each view by its numeric id
 * through the ButterKnife Finder, casts it to the field's widget type and assigns it to the
 * target. The address view and three further views get debounced listeners that all route to
 * target.onClickListener. unbind is meant to follow bind once the views go away, so the fragment
 * stops holding them.
 */
package com.landario.hj.snowman.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import core.base.views.recyclerview.AdvanceSwipeRefresh;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
    public ClassifyFragment$$ViewBinder() {
    }

    /**
     * findRequiredView fails when an id is missing from source, and the quoted field or method
     * name is the label used in that failure, so a layout lacking any of these views fails at bind
     * time rather than leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rcyClassify = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131558800, "field \'rcyClassify\'"), 2131558800, "field \'rcyClassify\'");
        target.advSwiperefresh = (AdvanceSwipeRefresh)finder.castView((View)finder.findRequiredView(source, 2131558538, "field \'advSwiperefresh\'"), 2131558538, "field \'advSwiperefresh\'");
        target.llBrandCategory = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131558801, "field \'llBrandCategory\'"), 2131558801, "field \'llBrandCategory\'");
        target.tvCategory = (TextView)finder.castView((View)finder.findRequiredView(source, 2131558803, "field \'tvCategory\'"), 2131558803, "field \'tvCategory\'");
        target.imageCategory = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131558804, "field \'imageCategory\'"), 2131558804, "field \'imageCategory\'");
        target.tvBrand = (TextView)finder.castView((View)finder.findRequiredView(source, 2131558806, "field \'tvBrand\'"), 2131558806, "field \'tvBrand\'");
        target.imageBrand = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131558807, "field \'imageBrand\'"), 2131558807, "field \'imageBrand\'");
        // The address view is looked up once and used twice, cast into the tvAddress field and
        // given a click listener, which is why its label names both the field and the method.
        View view = (View)finder.findRequiredView(source, 2131558574, "field \'tvAddress\' and method \'onClickListener\'");
        target.tvAddress = (TextView)finder.castView(view, 2131558574, "field \'tvAddress\'");
        // DebouncingOnClickListener drops clicks that arrive within its debounce window after a
        // previous one, so a quick double tap reaches onClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.llClassifyView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131558799, "field \'llClassifyView\'"), 2131558799, "field \'llClassifyView\'");
        ((View)finder.findRequiredView(source, 2131558824, "method \'onClickListener\'")).setOnClickListener(new DebouncingOnClickListener() {
            // This view and the next two are not kept as fields; they only forward clicks, so
            // onClickListener has to tell them apart with view.getId().
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        ((View)finder.findRequiredView(source, 2131558802, "method \'onClickListener\'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        ((View)finder.findRequiredView(source, 2131558805, "method \'onClickListener\'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
    }

    /**
     * Nulls each field bind assigned, so the target holds no views after its view is torn down;
     * the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.rcyClassify = null;
        target.advSwiperefresh = null;
        target.llBrandCategory = null;
        target.tvCategory = null;
        target.imageCategory = null;
        target.tvBrand = null;
        target.imageBrand = null;
        target.tvAddress = null;
        target.llClassifyView = null;
    }
}
