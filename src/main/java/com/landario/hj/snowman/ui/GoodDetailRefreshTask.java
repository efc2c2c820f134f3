/*
 * Reloads the goods detail, then closes the refresh header.
 */
package com.landario.hj.snowman.ui;

class GoodDetailRefreshTask implements Runnable {
	final GoodDetailRefreshHandler handler;

	GoodDetailRefreshTask(GoodDetailRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		// loadDetail runs before refreshComplete, so the header stays open until the reload call
		// returns.
		handler.activity.loadDetail();
		handler.activity.refresh.refreshComplete();
	}
}
