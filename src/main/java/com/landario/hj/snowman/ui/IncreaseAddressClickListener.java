/*
 * Sends debounced clicks from an add-address view to IncreaseAddressActivity.onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncreaseAddressClickListener extends DebouncingOnClickListener {
	final IncreaseAddressActivity$$ViewBinder binder;
	final IncreaseAddressActivity activity;

	IncreaseAddressClickListener(IncreaseAddressActivity$$ViewBinder binder, IncreaseAddressActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Passing the view itself lets a single handler in the activity tell the clicked control
		// by id.
		activity.onClickListener(view);
	}
}
