/*
 * Click handler holding a GoodDetailActivity and its view binder: ButterKnife's
 * DebouncingOnClickListener ignores rapid repeat clicks, then doClick passes the clicked view on
 * to the activity's onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodDetailClickListener5 extends DebouncingOnClickListener {
    final GoodDetailActivity$$ViewBinder binder;
    final GoodDetailActivity activity;

    GoodDetailClickListener5(GoodDetailActivity$$ViewBinder binder, GoodDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickListener(view);
    }
}
