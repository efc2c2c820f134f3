/*
 * Click handler that deletes one refund entry. It stores the entry's refund number and state 4 in
 * OrderSuccessActivity's static fields, then requests deleteRefundUrl with the entry's refundId
 * and the "delete" tag, without a loading indicator. DeleteRefundCallback handles the reply.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.ui.OrderSuccessActivity;

import com.kymjs.rxvolley.a.e;

import core.base.http.RequestBuilder;

class DeleteRefundClickListener implements View.OnClickListener{
    final OrderStatusReturnAdapter adapter;
    final int position;

    DeleteRefundClickListener(OrderStatusReturnAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // These statics are set before the request goes out because the callback opens
        // OrderSuccessActivity on success.
        OrderSuccessActivity.orderNo=adapter.orderList.get(position).refundNo;
        OrderSuccessActivity.orderState=4;
        e params= ApiConfig.commonParams(true);
        params.a("refundId",adapter.orderList.get(position).refundId);
        RequestBuilder.create()
                .tags(new String[]{"delete"})
                .showLoading(false)
                .params(params)
                .request(ApiConfig.deleteRefundUrl,new DeleteRefundCallback(this));
    }
}
