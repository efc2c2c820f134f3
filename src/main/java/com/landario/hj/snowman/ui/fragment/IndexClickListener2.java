/*
 * Second IndexFragment click handler: after the base class drops quick repeat clicks, doClick
 * passes the clicked view to the fragment's onClickListener.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexClickListener2 extends DebouncingOnClickListener {
    final IndexFragment$$ViewBinder binder;
    final IndexFragment fragment;
    IndexClickListener2(IndexFragment$$ViewBinder binder, IndexFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClickListener(view);
    }
}
