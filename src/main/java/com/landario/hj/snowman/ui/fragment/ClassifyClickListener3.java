/*
 * Third ClassifyFragment click handler: once the debouncing base class lets a click through,
 * doClick hands the clicked view to the fragment's onClickListener.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassifyClickListener3 extends DebouncingOnClickListener {
    final ClassifyFragment$$ViewBinder binder;
    final ClassifyFragment fragment;
    ClassifyClickListener3(ClassifyFragment$$ViewBinder binder, ClassifyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClickListener(view);
    }
}
