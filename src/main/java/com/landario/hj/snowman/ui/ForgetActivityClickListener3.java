/*
 * Click handler holding a ForgetActivity and its view binder: ButterKnife's
 * DebouncingOnClickListener ignores rapid repeat clicks, then doClick passes the clicked view to
 * the activity's onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetActivityClickListener3 extends DebouncingOnClickListener {
    final ForgetActivity$$ViewBinder binder;
    final ForgetActivity activity;

    ForgetActivityClickListener3(ForgetActivity$$ViewBinder binder, ForgetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickListener(view);
    }
}
