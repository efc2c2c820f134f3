/*
 * Passes debounced clicks from a second order list view to OrderActivity.onClick.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener2 extends DebouncingOnClickListener {
	final OrderActivity$$ViewBinder binder;
	final OrderActivity activity;

	OrderClickListener2(OrderActivity$$ViewBinder binder, OrderActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Every order list listener ends in the same onClick, which switches on the id.
		activity.onClick(view);
	}
}
