/*
 * Fifth MineFragment click handler: the base class filters rapid repeat clicks, and doClick passes
 * the view on to the fragment's onClickListener.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener5 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;
    MineClickListener5(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClickListener(view);
    }
}
