/*
 * Shows one tab of the user's orders, chosen by the "status" argument. Status 5 uses the return
 * adapter and the after-sales endpoint. Every other status uses the order-list endpoint with a
 * "state" parameter. AdvanceSwipeRefresh pulls pages through getPageData, and replies come back to
 * onResult by tag. onResult also handles "confirm", "delete" and "getPayCharge" replies, which
 * this class never requests itself. It hands payment data to PayHelper, and the payment outcome
 * arrives later through onActivityResult.
 */
package com.landario.hj.snowman.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.adapter.OrderStatusAdapter;
import com.landario.hj.snowman.adapter.OrderStatusReturnAdapter;
import com.landario.hj.snowman.event.OrderList;
import com.landario.hj.snowman.event.OrderReturnList;
import com.landario.hj.snowman.ui.OrderOperator;
import com.landario.hj.snowman.ui.OrderSuccessActivity;
import com.landario.hj.snowman.util.PayHelper;

import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.fragment.LazyFragment;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderFragment extends LazyFragment implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.adv_swiperefresh)
    AdvanceSwipeRefresh advSwiperefresh;

    /**
     * Set in initView from the arguments. It picks the adapter and the endpoint, is passed to the
     * adapter, and is sent as "state" for every value except 5.
     */
    int orderStatus;

    private List<OrderList.DataEntity> orderList = new ArrayList<>();
    private List<OrderReturnList.DataEntity> returnOrderList = new ArrayList<>();
    OrderStatusAdapter orderAdapter;
    OrderStatusReturnAdapter returnAdapter;

    /**
     * Both helpers receive this fragment when they are created in initView.
     */
    OrderOperator orderManager;
    PayHelper payHelper;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_order, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        initView();
    }

    protected void initView() {
        orderManager = new OrderOperator(context, this);
        payHelper = new PayHelper(this);
        // Arguments must be set before the view is created. A Bundle without "status" gives 0 from
        // getInt.
        orderStatus = getArguments().getInt("status");
        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advSwiperefresh.setListener(this);
        // status 5 lists returned orders
        if (orderStatus == 5) {
            returnAdapter = new OrderStatusReturnAdapter(getActivity(), orderStatus, returnOrderList, orderManager);
            advSwiperefresh.setAdapter(returnAdapter);
        } else {
            orderAdapter = new OrderStatusAdapter(getActivity(), orderStatus, orderList, orderManager);
            advSwiperefresh.setAdapter(orderAdapter);
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        advSwiperefresh.noShowRefresh();
    }

    @Override
    public void getPageData(int page) {
        com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
        // Page and rows are sent as strings here, while state is passed as an int.
        params.a("page", page + "");
        params.a("rows", "20");
        if (orderStatus != 5) {
            params.a("state", orderStatus);
            RequestBuilder.create()
                    .tags(new String[]{"list"})
                    .params(params)
                    .request(ApiConfig.orderListUrl, this);
        } else {
            RequestBuilder.create()
                    .tags(new String[]{"returnOrder"})
                    .params(params)
                    .request(ApiConfig.afterSalesListUrl, this);
        }
    }

    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        if ("list".equals(tag[0])) {
            OrderList orderLists = ResponseParser.parseResponse(context, OrderList.class, response, errorNo, strMsg);
            if (orderLists != null) {
                advSwiperefresh.dealResult(orderList, orderLists.data);
            } else {
                advSwiperefresh.showErrorView();
            }
        } else if ("returnOrder".equals(tag[0])) {
            // This local variable hides the field of the same name, so the field has to be reached
            // as OrderFragment.this.returnOrderList.
            OrderReturnList returnOrderList = ResponseParser.parseResponse(context, OrderReturnList.class, response, errorNo, strMsg);
            if (returnOrderList != null) {
                advSwiperefresh.dealResult(OrderFragment.this.returnOrderList, returnOrderList.data);
            } else {
                advSwiperefresh.showErrorView();
            }
        } else if ("confirm".equals(tag[0])) {
            if (ResponseChecker.check(context, response, errorNo, strMsg)) {
                ToastUtils.show(context, "确认成功");
                // data.score is copied into OrderSuccessActivity.score only when a data object is
                // present; otherwise the old static value stays. The success screen opens either
                // way.
                if (JSONObject.parseObject(response).getJSONObject("data") != null) {
                    OrderSuccessActivity.score = JSONObject.parseObject(response).getJSONObject("data").getIntValue("score");
                }
                OrderSuccessActivity.start(getActivity());
            }
        } else if (tag[0].equals("delete")) {
            if (ResponseChecker.check(context, response, errorNo, strMsg)) {
                ToastUtils.show(context, "删除订单成功");
                OrderSuccessActivity.start(getActivity());
            }
        } else if (tag[0].equals("getPayCharge")) {
            if (ResponseChecker.check(context, response, errorNo, strMsg)) {
                // The "data" string is passed to startPay as it stands. An exception from parsing
                // or from startPay is only printed, and the user sees no message.
                String payParams = null;
                try {
                    payParams = JSON.parseObject(response).getString("data");
                    payHelper.startPay(payParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to payHelper. A true answer opens the success screen.
        // Anything onPayResult returns false for shows the "支付失败" (payment failed) toast.
        if (payHelper.onPayResult(requestCode, resultCode, data)) {
            OrderSuccessActivity.start(context);
        } else {
            ToastUtils.show(context, "支付失败");
        }
    }
}
