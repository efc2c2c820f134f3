/*
 * Hands debounced clicks from a login screen view to LoginActivity.onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
	final LoginActivity$$ViewBinder binder;
	final LoginActivity activity;

	LoginClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Repeated taps before the base class re-enables clicks never reach this call.
		activity.onClickListener(view);
	}
}
