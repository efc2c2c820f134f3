/*
 * Relays debounced clicks from an address management view to the activity's click handler.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressManageClickListener extends DebouncingOnClickListener {
	final AddressManageActivity$$ViewBinder binder;
	final AddressManageActivity activity;

	AddressManageClickListener(AddressManageActivity$$ViewBinder binder, AddressManageActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The clicked view passes through unchanged, so the handler can branch on its id.
		activity.onClickListener(view);
	}
}
