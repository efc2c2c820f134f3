/*
 * Handles the reply to the refund-deletion request that DeleteRefundClickListener sends, and
 * reaches the context through that listener's adapter.
 */
package com.landario.hj.snowman.adapter;

import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.ui.OrderSuccessActivity;

import core.base.kit.ToastUtils;
import core.base.http.ResponseCallback;

class DeleteRefundCallback implements ResponseCallback{
    final DeleteRefundClickListener owner;

    DeleteRefundCallback(DeleteRefundClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onResult(String response, int errorNo, String[] tags, String strMsg) {
        // Only replies tagged "delete", the tag the listener sets, are acted on; any other tag
        // does nothing.
        if("delete".equals(tags[0])){
            // ResponseChecker decides success. On success a toast confirms the deletion and
            // OrderSuccessActivity opens, with the static orderNo and orderState the listener set
            // before sending.
            if (ResponseChecker.check(owner.adapter.context, response, errorNo, strMsg)) {
                ToastUtils.show(owner.adapter.context,"删除订单成功");
                OrderSuccessActivity.start(owner.adapter.context);
            }
        }
    }
}
