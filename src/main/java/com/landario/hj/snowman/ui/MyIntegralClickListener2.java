/*
 * Delivers debounced clicks from a second points screen view to MyIntegralActivity.onClick.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyIntegralClickListener2 extends DebouncingOnClickListener {
	final MyIntegralActivity$$ViewBinder binder;
	final MyIntegralActivity activity;

	MyIntegralClickListener2(MyIntegralActivity$$ViewBinder binder, MyIntegralActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Both points listeners share onClick, which tells the views apart by id.
		activity.onClick(view);
	}
}
