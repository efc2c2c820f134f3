/*
 * Forwards debounced clicks from an order detail view to OrderDetailActivity.onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
	final OrderDetailActivity$$ViewBinder binder;
	final OrderDetailActivity activity;

	OrderDetailClickListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Passing the view lets the single handler choose the action by view id.
		activity.onClickListener(view);
	}
}
