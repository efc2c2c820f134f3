/*
 * Handles the delete-order reply on the returned-order detail screen. When ResponseChecker accepts
 * the reply, it shows a success toast and opens OrderSuccessActivity.
 */
package com.landario.hj.snowman.ui;

import com.landario.hj.snowman.api.ResponseChecker;

import core.base.http.ResponseCallback;
import core.base.kit.ToastUtils;

class OrderReturnedDeleteListener implements ResponseCallback {
	final OrderReturnedDetailActivity activity;

	OrderReturnedDeleteListener(OrderReturnedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String t, int errorNo, String[] tags, String strMsg) {
		// Only the first tag is read, so tags must hold at least one element.
		if ("delete".equals(tags[0])) {
			if (ResponseChecker.check(activity.context,t, errorNo, strMsg)) {
				ToastUtils.show(activity.context,"删除订单成功");
				// The success screen opens only after the check passes. A failed reply leaves the
				// user on this screen.
				OrderSuccessActivity.start(activity.context);
			}
		}
	}
}
