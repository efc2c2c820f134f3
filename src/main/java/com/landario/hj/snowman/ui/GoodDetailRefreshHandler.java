/*
 * Answers a pull-to-refresh gesture on the goods detail screen by scheduling a reload.
 */
package com.landario.hj.snowman.ui;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class GoodDetailRefreshHandler extends PtrDefaultHandler {
	final GoodDetailActivity activity;

	GoodDetailRefreshHandler(GoodDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// Posts GoodDetailRefreshTask to run 2000 ms later on the refresh view's main-thread
		// queue.
		activity.refresh.postDelayed(new GoodDetailRefreshTask(this), 2000);
	}
}
