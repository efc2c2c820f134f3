/*
 * Sends order actions (cancel, pay, confirm receipt, delete) to the server and routes every reply
 * to one shared ResponseCallback. Each method first stores the order number and an action code
 * from 1 to 4 in OrderSuccessActivity's static fields. It then builds an uncached request whose
 * tag tells the callback which action answered. Those statics are shared, so when a second action
 * starts before the first reply comes back, the later call's values are the ones that remain.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;

import com.landario.hj.snowman.api.ApiConfig;

import com.kymjs.rxvolley.a.e;

import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;

public class OrderOperator {
    private Context context;
    /**
     * Receives all four responses; the tags cancel, getPayCharge, confirm and delete tell them
     * apart.
     */
    ResponseCallback listener;

    public OrderOperator(Context context, ResponseCallback listener) {
        this.context=context;
        this.listener=listener;
    }

    public void cancelOrder(int orderId, String orderNo){
        // The order number is stored before the request is sent, so it is already set when the
        // response arrives.
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：1 取消订单
        OrderSuccessActivity.orderState=1;

        // commonParams(true) supplies the parameter object that this request carries.
        e params= ApiConfig.commonParams(true);
        params.a("orderId",orderId);
        //提交请求
        RequestBuilder.create().
                tags(new String[]{"cancel"}).
                cache(false).
                params(params).
                request(ApiConfig.cancelOrderUrl,listener);
    }

    public void payOrder(int orderId, String orderNo){
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：2 去付款
        OrderSuccessActivity.orderState=2;

        e params= ApiConfig.commonParams(true);
        // Payment sends orderNo where the other actions send orderId, and it posts to
        // payChargeUrl.
        params.a("orderNo",orderNo);
        RequestBuilder.create().params(params).cache(false).tags(new String[]{"getPayCharge"}).request(ApiConfig.payChargeUrl, listener);
    }

    public void confirmOrder(int orderId, String orderNo){
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：3 确认收货
        OrderSuccessActivity.orderState=3;

        e params= ApiConfig.commonParams(true);
        params.a("orderId",orderId);
        //提交请求
        RequestBuilder.create().
                tags(new String[]{"confirm"}).
                cache(false).
                params(params).
                request(ApiConfig.confirmOrderUrl,listener);
    }

    public void deleteOrder(int orderId, String orderNo){
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：4 删除订单
        OrderSuccessActivity.orderState=4;

        e params= ApiConfig.commonParams(true);
        params.a("orderId",orderId);
        RequestBuilder.create().
                tags(new String[]{"delete"}).
                cache(false).
                params(params).
                request(ApiConfig.deleteOrderUrl,listener);
    }
}
