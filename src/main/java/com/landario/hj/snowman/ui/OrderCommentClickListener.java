/*
 * Forwards debounced clicks from an order comment view to OrderCommentActivity.onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCommentClickListener extends DebouncingOnClickListener {
	final OrderCommentActivity$$ViewBinder binder;
	final OrderCommentActivity activity;

	OrderCommentClickListener(OrderCommentActivity$$ViewBinder binder, OrderCommentActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class drops rapid repeat taps until its re-enable task runs on the main thread.
		activity.onClickListener(view);
	}
}
