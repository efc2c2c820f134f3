/*
 * Routes debounced clicks from a member sign view to MemberSignActivity.onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberSignClickListener extends DebouncingOnClickListener {
	final MemberSignActivity$$ViewBinder binder;
	final MemberSignActivity activity;

	MemberSignClickListener(MemberSignActivity$$ViewBinder binder, MemberSignActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The base class filters out taps that come before its posted re-enable runs.
		activity.onClickListener(view);
	}
}
