/*
 * Shows one order's details and lets the user act on it according to its status. onCreate reads
 * the order id and status from the launching intent, creates the order operator and payment
 * helper, and requests the detail; the response comes back to onResult tagged detail, which parses
 * it into orderDetail and fills the views. Button clicks read orderDetail and status to cancel,
 * delete, pay, confirm or open the comment screen. Responses tagged confirm, delete, cancel and
 * getPayCharge are handled in the same onResult, and payment results arrive in onActivityResult.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.adapter.OrderGoodsListAdapter;
import com.landario.hj.snowman.event.OrderDetail;
import com.landario.hj.snowman.event.OrderList;
import com.landario.hj.snowman.util.PayHelper;

import core.base.application.BaseActivity;
import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.utils.PriceFormatter;
import core.base.views.grid.GridLayoutList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements  ResponseCallback{

    /**
     * Filled by ButterKnife.bind in onCreate from the ids in the annotations; until then every
     * bound field is null, so no view access may come before that call.
     */
    @Bind(R.id.tv_order_no)
    TextView orderNum;
    @Bind(R.id.tv_person_name)
    TextView userName;
    @Bind(R.id.et_address)
    TextView addressDetailText;
    @Bind(R.id.tv_mobile)
    TextView addressPhone;
    @Bind(R.id.detail_goods_list)
    GridLayoutList detailGoodsList;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.left_button)
    Button btnGray;
    @Bind(R.id.right_button)
    Button btnYellow;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_address)
    LinearLayout layoutAddress;
    @Bind(R.id.et_pay_type)
    TextView tvPayType;
    @Bind(R.id.et_send_time)
    TextView etSendTime;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @Bind(R.id.tv_all_fee)
    TextView tvAllFee;
    @Bind(R.id.tv_discount)
    TextView tvPreferentialMoney;
    @Bind(R.id.tv_actual_fee)
    TextView tvActualFee;
    @Bind(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @Bind(R.id.ll_confirm_time)
    LinearLayout llConfirmTime;
    @Bind(R.id.tv_total_money)
    TextView totalText;
    @Bind(R.id.tv_get_integral)
    TextView tvGetIntegral;
    @Bind(R.id.ll_get_integral)
    LinearLayout llGetIntegral;
    @Bind(R.id.tv_note_text)
    TextView tvNote;
    @Bind(R.id.ll_note)
    LinearLayout llNote;
    @Bind(R.id.ll_integral)
    LinearLayout layoutIntegral;
    @Bind(R.id.ll_price)
    LinearLayout layoutPrice;


    /**
     * Created only when the detail response has a non-empty goods list; otherwise it stays null
     * and the grid gets no adapter.
     */
    private OrderGoodsListAdapter goodsAdapter;
    /**
     * Values 1 to 4 choose the rows and buttons shown and what each button does; a missing extra
     * gives 0, which matches no case, so both buttons then do nothing.
     */
    private int status;
    private int orderId;
    /**
     * Null until a detail response parses; the click handler reads its data, so button actions
     * assume the detail has loaded.
     */
    OrderDetail orderDetail;
    OrderOperator orderOperator;
    PayHelper payManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_order_detail);
        ButterKnife.bind(this);
        title.setText("订单详情");
        // status and orderId must be read before loadDetail, because the request sends orderId and
        // the response handler picks rows and buttons by status.
        status = getIntent().getIntExtra("status",0);
        orderId = getIntent().getIntExtra("orderId",0);
        orderOperator = new OrderOperator(this, this);
        payManager = new PayHelper(this);
        loadDetail();
    }


    /**
     * Routes clicks by view id, then by status for the two buttons; each order action passes both
     * the numeric order id and the order number from orderDetail. Status 2 has no case in either
     * inner switch and the left button has none for status 3, so those clicks do nothing.
     */
    @OnClick({R.id.left_button,R.id.right_button,R.id.title_bar_left})
    public void onClickListener(View v){
        switch (v.getId()){
            case R.id.title_bar_left://返回键
                finish();
                break;
            case R.id.left_button://左按钮
                switch (status){
                    case 1:   // 取消订单
                        orderOperator.cancelOrder(orderDetail.data.orderId,orderDetail.data.orderNo);
                        break;
                    case 4:   // 删除订单
                        orderOperator.deleteOrder(orderDetail.data.orderId,orderDetail.data.orderNo);
                        break;
                }
                break;
            case R.id.right_button:// 右按钮
                switch (status){
                    case 1://提交订单
                        orderOperator.payOrder(orderDetail.data.orderId,orderDetail.data.orderNo);
                        break;
                    case 3://确定收货
                        orderOperator.confirmOrder(orderDetail.data.orderId,orderDetail.data.orderNo);
                        break;
                    case 4://评论订单
                        OrderCommentActivity.start(this, orderDetail.data.orderId);
                        break;
                }
                break;
        }
    }

    /**
     * Adds orderId to the common parameters and sends the request with caching off, so each
     * opening fetches current data; the single tag detail is what onResult matches on tag[0], with
     * this activity as callback.
     */
    private void loadDetail() {
        com.kymjs.rxvolley.a.e httpParams = ApiConfig.commonParams(true);
        httpParams.a("orderId", orderId);
        RequestBuilder.create().params(httpParams).cache(false).tags(new String[]{"detail"}).request(ApiConfig.orderInfoUrl, this);
    }


    @Override
    public void onResult(String result, int errorNo, String[] tag, String strMsg) {
        if (tag[0].equals("detail")) {
            if(ResponseChecker.check(this, result, errorNo, strMsg)) {
                // A null parse result skips every view update below; all of them read
                // orderDetail.data, so the response must include a data object.
                orderDetail = JSON.parseObject(result,OrderDetail.class);
                if (orderDetail != null){
                    orderNum.setText(orderDetail.data.orderNo);
                    userName.setText(orderDetail.data.consignee);
                    addressDetailText.setText("收货地址：" + orderDetail.data.receiptName);
                    addressPhone.setText("联系电话：" + orderDetail.data.consigneePhone);
                    tvGetIntegral.setText(orderDetail.data.getScore);
                    tvNote .setText(orderDetail.data.note);
                    // Copies each goods entry, and each of its price entries, field by field into
                    // OrderList types because the adapter is given a list of that type. An entry
                    // with a null or empty price list keeps the new bean's default priceList; a
                    // null or empty goods list leaves the grid without an adapter.
                    if (orderDetail.data.goodsList != null && orderDetail.data.goodsList.size() > 0) {
                        List<OrderList.DataEntity.GoodsListEntity> goodsListEntityList = new ArrayList<OrderList.DataEntity.GoodsListEntity>();
                        for (int i = 0; i < orderDetail.data.goodsList.size(); i++) {
                            OrderList.DataEntity.GoodsListEntity bean = new OrderList.DataEntity.GoodsListEntity();
                            bean.goodsId = orderDetail.data.goodsList.get(i).goodsId;
                            bean.goodsIco = orderDetail.data.goodsList.get(i).goodsIco;
                            bean.goodsName = orderDetail.data.goodsList.get(i).goodsName;
                            bean.isAfterSales = orderDetail.data.goodsList.get(i).isAfterSales;
                            bean.id = orderDetail.data.goodsList.get(i).id;
                            bean.isSpecial = orderDetail.data.goodsList.get(i).isSpecial;
                            if (orderDetail.data.goodsList.get(i).priceList != null && orderDetail.data.goodsList.get(i).priceList.size() > 0) {
                                List<OrderList.DataEntity.GoodsListEntity.PriceListEntity> priceListEntityList = new ArrayList<OrderList.DataEntity.GoodsListEntity.PriceListEntity>();
                                for (int k = 0; k < orderDetail.data.goodsList.get(i).priceList.size(); k++) {
                                    OrderList.DataEntity.GoodsListEntity.PriceListEntity priceListEntity = new OrderList.DataEntity.GoodsListEntity.PriceListEntity();
                                    priceListEntity.count = orderDetail.data.goodsList.get(i).priceList.get(k).count;
                                    priceListEntity.currentPrice = orderDetail.data.goodsList.get(i).priceList.get(k).currentPrice;
                                    priceListEntity.formerPrice = orderDetail.data.goodsList.get(i).priceList.get(k).formerPrice;
                                    priceListEntity.parameterId = orderDetail.data.goodsList.get(i).priceList.get(k).parameterId;
                                    priceListEntity.parameterName = orderDetail.data.goodsList.get(i).priceList.get(k).parameterName;
                                    priceListEntity.standardType = orderDetail.data.goodsList.get(i).priceList.get(k).standardType;
                                    priceListEntity.unitName = orderDetail.data.goodsList.get(i).priceList.get(k).unitName;
                                    priceListEntityList.add(priceListEntity);
                                }
                                bean.priceList = priceListEntityList;

                            }
                            goodsListEntityList.add(bean);
                        }
                        goodsAdapter = new OrderGoodsListAdapter(this,orderDetail.data.orderNo,orderDetail.data.orderId,goodsListEntityList,status);
                        detailGoodsList.setAdapter(goodsAdapter);

                    }
                    // Sets the payment label; payType 3 also shows the integral, price and
                    // earned-integral rows, and any other value leaves label and rows unchanged.
                    // This runs before the status switch, which may hide llGetIntegral again.
                    switch (orderDetail.data.payType) {
                        case 1:
                            tvPayType.setText("支付宝支付");
                            break;
                        case 2:
                            tvPayType.setText("微信支付");
                            break;
                        case 3:
                            tvPayType.setText("货到付款");
                            layoutIntegral.setVisibility(View.VISIBLE);
                            layoutPrice.setVisibility(View.VISIBLE);
                            llGetIntegral.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Overrides llGetIntegral from the switch above: hidden for status 1 to 3,
                    // shown for 4. Example: status 3 with payType 1 labels the payment, then hides
                    // the confirm-time row and btnGray, shows btnYellow as confirm receipt, hides
                    // the earned-integral row and shows payTime.
                    switch (status) {
                        case 1:
                            llConfirmTime.setVisibility(View.GONE);
                            llPayTime.setVisibility(View.GONE);
                            btnGray.setVisibility(View.VISIBLE);
                            btnYellow.setVisibility(View.VISIBLE);
                            llGetIntegral.setVisibility(View.GONE);
                            break;
                        case 2:
                            llConfirmTime.setVisibility(View.GONE);
                            btnGray.setVisibility(View.GONE);
                            btnYellow.setVisibility(View.GONE);
                            llGetIntegral.setVisibility(View.GONE);
                            // With payType 3 the pay-time row is hidden; other types show it
                            // filled with payTime.
                            if (orderDetail.data.payType == 3) {
                                llPayTime.setVisibility(View.GONE);
                            } else {
                                llPayTime.setVisibility(View.VISIBLE);
                                tvPayTime.setText(orderDetail.data.payTime);
                            }
                            break;
                        case 3:
                            llConfirmTime.setVisibility(View.GONE);
                            btnYellow.setVisibility(View.VISIBLE);
                            btnGray.setVisibility(View.GONE);
                            btnYellow.setVisibility(View.VISIBLE);
                            btnYellow.setText("确认收货");
                            llGetIntegral.setVisibility(View.GONE);
                            if (orderDetail.data.payType == 3) {
                                llPayTime.setVisibility(View.GONE);
                            } else {
                                llPayTime.setVisibility(View.VISIBLE);
                                tvPayTime.setText(orderDetail.data.payTime);
                            }
                            break;
                        case 4:
                            // Fills both time texts but leaves their rows as the layout set them,
                            // and relabels the buttons to match the delete and comment actions of
                            // the click handler.
                            tvConfirmTime.setText(orderDetail.data.confirmTime);
                            tvPayTime.setText(orderDetail.data.payTime);
                            btnGray.setVisibility(View.VISIBLE);
                            btnYellow.setVisibility(View.VISIBLE);
                            btnGray.setText("删除订单");
                            btnYellow.setText("评价");
                            llGetIntegral.setVisibility(View.VISIBLE);
                            break;
                    }
                    etSendTime.setText(orderDetail.data.sendName);
                    tvOrderTime.setText(orderDetail.data.orderTime);
                    // The discount is shown whatever isSpecial is, prefixed with a minus and
                    // currency sign.
                    tvPreferentialMoney.setText("-￥"+PriceFormatter.format(new BigDecimal(orderDetail.data.preferentialMoney)));
                    // isSpecial 1 replaces price and total with an offline-settlement notice,
                    // shows the integral row and hides the price row, overriding payType 3;
                    // tvActualFee is then left unset. Otherwise fee goes to the total and
                    // actualFee to both price texts, each through BigDecimal and PriceFormatter.
                    if(orderDetail.data.isSpecial == 1){
                        tvPrice.setText("以线下结算为准");
                        tvAllFee.setText("以线下结算为准");
                        layoutIntegral.setVisibility(View.VISIBLE);
                        layoutPrice.setVisibility(View.GONE);
                    }else {
                        tvAllFee.setText("￥" + PriceFormatter.format(new BigDecimal(orderDetail.data.fee)));
                        tvPrice.setText("￥" + PriceFormatter.format(new BigDecimal(orderDetail.data.actualFee)));
                        tvActualFee.setText("￥" + PriceFormatter.format(new BigDecimal(orderDetail.data.actualFee)));
                    }
                }
            }
        }else if ("confirm".equals(tag[0])){
            // On success the score is stored in the static OrderSuccessActivity.score before that
            // screen starts, then this one closes.
            if (ResponseChecker.check(context, result, errorNo, strMsg)){
                ToastUtils.show(context,"确认成功");
                // getIntValue gives 0 when data has no score; without a data object the static
                // score keeps its previous value.
                if(JSONObject.parseObject(result).getJSONObject("data")!=null){
                    OrderSuccessActivity.score =JSONObject.parseObject(result).getJSONObject("data").getIntValue("score");
                }
                OrderSuccessActivity.start(this);
                this.finish();
            }
        }else if(tag[0].equals("delete")){
            // Delete and cancel responses share one flow: a toast, the success screen, then
            // finish.
            if (ResponseChecker.check(this, result, errorNo, strMsg)){
                ToastUtils.show(this,"删除订单成功");
                OrderSuccessActivity.start(this);
                this.finish();
            }
        }else if(tag[0].equals("cancel")){
            if (ResponseChecker.check(this, result, errorNo, strMsg)){
                ToastUtils.show(this,"取消订单成功");
                OrderSuccessActivity.start(this);
                this.finish();
            }
        }else if(tag[0].equals("getPayCharge")){
            // The data string is handed to payManager.startPay; any exception from parsing or
            // starting payment is only printed, so the screen stays open with no message.
            if (ResponseChecker.check(context, result, errorNo, strMsg)){
                try {
                    String charge =  JSON.parseObject(result).getString("data");
                    payManager.startPay(charge);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The extra keys must match those read in onCreate; both values are stored by name, so
     * parameter order does not matter to the receiver.
     */
    public static void start(Context context, int orderId, int status){
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("status",status);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (payManager.onPayResult(requestCode, resultCode, data)) {
            OrderSuccessActivity.start(context);
        } else {
            ToastUtils.show(context, "支付失败");
        }
        finish();
    }
}
