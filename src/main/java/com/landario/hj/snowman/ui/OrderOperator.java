package com.landario.hj.snowman.ui;

import android.content.Context;

import com.landario.hj.snowman.api.ApiConfig;

import com.kymjs.rxvolley.a.e;

import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;

public class OrderOperator {
    private Context context;
    ResponseCallback listener;

    public OrderOperator(Context context, ResponseCallback listener) {
        this.context=context;
        this.listener=listener;
    }

    public void cancelOrder(int orderId, String orderNo){
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：1 取消订单
        OrderSuccessActivity.orderState=1;

        e t= ApiConfig.createParams(true);
        t.a("orderId",orderId);
        //提交请求
        RequestBuilder.newInstance().
                setPath(new String[]{"cancel"}).
                setCache(false).
                setParams(t).
                request(ApiConfig.ORDER_CANCEL,listener);
    }

    public void payOrder(int orderId, String orderNo){
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：2 去付款
        OrderSuccessActivity.orderState=2;

        e t= ApiConfig.createParams(true);
        t.a("orderNo",orderNo);
        RequestBuilder.newInstance().setParams(t).setCache(false).setPath(new String[]{"getPayCharge"}).request(ApiConfig.ORDER_PAY_CHARGE, listener);
    }

    public void confirmOrder(int orderId, String orderNo){
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：3 确认收货
        OrderSuccessActivity.orderState=3;

        e t= ApiConfig.createParams(true);
        t.a("orderId",orderId);
        //提交请求
        RequestBuilder.newInstance().
                setPath(new String[]{"confirm"}).
                setCache(false).
                setParams(t).
                request(ApiConfig.ORDER_CONFIRM,listener);
    }

    public void deleteOrder(int orderId, String orderNo){
        OrderSuccessActivity.orderNo=orderNo;
        //标记操作类型：4 删除订单
        OrderSuccessActivity.orderState=4;

        e t= ApiConfig.createParams(true);
        t.a("orderId",orderId);
        RequestBuilder.newInstance().
                setPath(new String[]{"delete"}).
                setCache(false).
                setParams(t).
                request(ApiConfig.ORDER_DELETE,listener);
    }
}
