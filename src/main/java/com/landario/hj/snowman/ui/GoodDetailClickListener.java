/*
 * Forwards debounced clicks from a goods detail view to GoodDetailActivity.onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodDetailClickListener extends DebouncingOnClickListener {
	final GoodDetailActivity$$ViewBinder binder;
	final GoodDetailActivity activity;

	GoodDetailClickListener(GoodDetailActivity$$ViewBinder binder, GoodDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class drops taps that arrive before its re-enable step runs on the main thread.
		activity.onClickListener(view);
	}
}
