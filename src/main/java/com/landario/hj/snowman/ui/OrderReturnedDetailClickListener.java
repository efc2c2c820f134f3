package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderReturnedDetailClickListener extends DebouncingOnClickListener {
	final OrderReturnedDetailActivity$$ViewBinder binder;
	final OrderReturnedDetailActivity activity;

	OrderReturnedDetailClickListener(OrderReturnedDetailActivity$$ViewBinder binder, OrderReturnedDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickListener(view);
	}
}
