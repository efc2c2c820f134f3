/*
 * Delivers debounced clicks from a message list view to MessageListActivity.onClickListener.
 */
package com.landario.hj.snowman.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageListClickListener extends DebouncingOnClickListener {
	final MessageListActivity$$ViewBinder binder;
	final MessageListActivity activity;

	MessageListClickListener(MessageListActivity$$ViewBinder binder, MessageListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The view goes through untouched, so the handler can decide the action from its id.
		activity.onClickListener(view);
	}
}
