package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderReturnedDetailClickListener2 extends DebouncingOnClickListener {
	final OrderReturnedDetailActivity$$ViewBinder binder;
	final OrderReturnedDetailActivity activity;

	OrderReturnedDetailClickListener2(OrderReturnedDetailActivity$$ViewBinder binder, OrderReturnedDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickListener(view);
	}
}
