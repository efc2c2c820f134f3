/*
 * Shows the detail screen for one returned-goods order. start() puts a list entry and a status
 * into an Intent, onCreate reads them back, and loadDetail posts the entry's refundId to the
 * after-sales info endpoint under the tag "detail". onResult gets that response through the
 * ResponseCallback interface and fills the views from two sources: the list entry from the Intent
 * gives the goods name, icon and price rows, and the parsed OrderReturnDetail gives the numbers,
 * address, times and fee. The submit button sends a delete request for the same refundId, handled
 * by a separate listener.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.OrderReturnDetail;
import com.landario.hj.snowman.event.OrderReturnList.DataEntity;

import core.base.application.BaseActivity;
import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.utils.ImageLoader;
import core.base.utils.PriceFormatter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查看退货详情
 */
public class OrderReturnedDetailActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.refund_order_num)
    TextView refund_order_num;
    @Bind(R.id.address_detail_text)
    TextView addressDetailText;
    @Bind(R.id.address_phone)
    TextView addressPhone;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_cause)
    TextView tvCause;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.layout_address)
    LinearLayout layoutAddress;

    @Bind(R.id.good_icon)
    ImageView goodIcon;
    @Bind(R.id.good_name)
    TextView goodName;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;
    @Bind(R.id.tv_price_box_current)
    TextView tvPriceBoxCurrent;
    @Bind(R.id.tv_price_bag_current)
    TextView tvPriceBagCurrent;
    @Bind(R.id.tv_price_box_expire)
    TextView tvPriceBoxExpire;
    @Bind(R.id.tv_price_bag_expire)
    TextView tvPriceBagExpire;
    @Bind(R.id.tv_box_num)
    TextView tvBoxNum;
    @Bind(R.id.tv_bag_num)
    TextView tvBagNum;
    @Bind(R.id.btn_apply)
    Button btnApply;

    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.et_send_time)
    TextView etSendTime;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @Bind(R.id.tv_return_time)
    TextView tvReturnTime;
    @Bind(R.id.tv_all_fee)
    TextView tvAllFee;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;

    private int status;
    /**
     * List entry carried in the Intent; it is null when the extra is absent, and then loadDetail
     * sends no request and the views keep their layout defaults.
     */
    DataEntity orderReturn;
    OrderOperator orderOperator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_order_returned_detail);
        ButterKnife.bind(this);
        title.setText("订单详情");
        // getIntExtra falls back to 0 when the caller passed no status.
        status = getIntent().getIntExtra("status", 0);
        orderReturn = (DataEntity) getIntent().getSerializableExtra("orderReturn");
        orderOperator=new OrderOperator(this,this);
        // Runs after ButterKnife.bind because the response handler writes straight into the bound
        // views.
        loadDetail();
    }

    private void loadDetail() {
        if (orderReturn != null) {
            com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
            params.a("refundId", orderReturn.refundId);
            // Caching is off, so each opening fetches fresh data; the "detail" tag is what
            // onResult uses to pick the handling branch.
            RequestBuilder.create().params(params)
                    .cache(false)
                    .tags(new String[]{"detail"})
                    .request(ApiConfig.afterSalesInfoUrl, this);
        }
    }

    @Override
    public void onResult(String t, int errorNo, String[] tags, String strMsg) {
        // tags is the array given to the request, so tags[0] tells which request this response
        // belongs to.
        if (tags[0].equals("detail")) {
            // The body is parsed only when ResponseChecker.check accepts the body, error number
            // and message together.
            if (ResponseChecker.check(this, t, errorNo, strMsg)) {
                OrderReturnDetail orderReturnDetail = JSONObject.parseObject(t, OrderReturnDetail.class);
                if (orderReturnDetail != null ) {
                    tvCause.setText(orderReturnDetail.data.cause);
                    goodName.setText(orderReturn.goodsName);
                    refund_order_num.setText(orderReturnDetail.data.refundNo);
                    tvOrderNum.setText(orderReturnDetail.data.orderNo);
                    tvBrandName.setVisibility(View.GONE);
                    ImageLoader.display(goodIcon, ApiConfig.apiUrl(orderReturn.goodsIco));
                    List<DataEntity.PriceListEntity> priceList = orderReturn.priceList;
                    // The price layout follows isSpecial on the list entry, while the fee text
                    // further down follows isSpecial in the server's detail data.
                    if (orderReturn.isSpecial == 0) {
                        // Both rows are hidden first, so a standard type that has no entry in
                        // priceList stays hidden. For example, a single entry with standardType 0
                        // and count 3 shows the box row with "x 3" and leaves the bag row hidden.
                        tvPriceBagCurrent.setVisibility(View.GONE);
                        tvBagNum.setVisibility(View.GONE);
                        tvPriceBoxCurrent.setVisibility(View.GONE);
                        tvBoxNum.setVisibility(View.GONE);

                        if (priceList != null && priceList.size() > 0) {
                            for (int i = 0; i < priceList.size(); i++) {
                                // standardType 为 0 时显示箱价，否则显示袋价
                                if (Integer.valueOf(priceList.get(i).standardType) == 0) {
                                    tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/箱");
                                    tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/箱");
                                    tvBoxNum.setText("x " + priceList.get(i).count);
                                    // A count of 0 hides the row even though its text was just
                                    // set. If several entries share a standard type, each
                                    // overwrites the last, so the final one decides the row.
                                    if(priceList.get(i).count==0){
                                        tvPriceBoxCurrent.setVisibility(View.GONE);
                                        tvBoxNum.setVisibility(View.GONE);
                                    }else{
                                        tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                                        tvBoxNum.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                                    tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");
                                    tvBagNum.setText("x " + priceList.get(i).count);
                                    if(priceList.get(i).count==0){
                                        tvPriceBagCurrent.setVisibility(View.GONE);
                                        tvBagNum.setVisibility(View.GONE);
                                    }else{
                                        tvPriceBagCurrent.setVisibility(View.VISIBLE);
                                        tvBagNum.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                    } else if (orderReturn.isSpecial == 1) {
                        // Special goods use only the box row, labelled with the price entry's own
                        // unitName instead of a fixed box or bag unit.
                        tvPriceBagCurrent.setVisibility(View.GONE);
                        tvBagNum.setVisibility(View.GONE);
                        tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                        tvBoxNum.setVisibility(View.VISIBLE);
                        if (priceList != null && priceList.size() > 0) {
                            // Every pass reads entry 0, so the box row always shows the first
                            // price entry whatever the list length.
                            for (int i = 0; i < priceList.size(); i++) {
                                tvPriceBoxCurrent.setText("￥" + priceList.get(0).currentPrice + "/" + priceList.get(0).unitName);
                                tvPriceBoxExpire.setText("￥" + priceList.get(0).formerPrice + "/" + priceList.get(0).unitName);
                                tvBoxNum.setText("x " + priceList.get(0).count);
                            }
                        }
                    }
                    // The former prices get strike-through and are then hidden, so on this screen
                    // only current prices are visible.
                    tvPriceBoxExpire.setPaintFlags(tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPriceBagExpire.setPaintFlags(tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPriceBagExpire.setVisibility(View.GONE);
                    tvPriceBoxExpire.setVisibility(View.GONE);

                    btnApply.setVisibility(View.GONE);
                    userName.setText(orderReturnDetail.data.consignee);
                    addressDetailText.setText("收货地址：" + orderReturnDetail.data.receiptName);
                    addressPhone.setText("联系电话：" + orderReturnDetail.data.consigneePhone);


                    // Only payType 1, 2 and 3 have labels (3 is cash on delivery); any other value
                    // leaves the label's layout text unchanged.
                    switch (orderReturnDetail.data.payType) {
                        case 1:
                            tvPayType.setText("支付宝支付");
                            break;
                        case 2:
                            tvPayType.setText("微信支付");
                            break;
                        case 3:
                            tvPayType.setText("货到付款");
                            break;
                    }
                    etSendTime.setText(orderReturnDetail.data.sendName);
                    tvOrderTime.setText(orderReturnDetail.data.orderTime);
                    tvPayTime.setText(orderReturnDetail.data.payTime);
                    tvConfirmTime.setText(orderReturnDetail.data.confirmTime);
                    tvReturnTime.setText(orderReturnDetail.data.refundTime);
                    // Special orders show a fixed offline-settlement note in both fee views
                    // instead of an amount.
                    if (orderReturnDetail.data.isSpecial == 1) {
                        tvAllFee.setText("以线下结算为准");
                        tvPrice.setText("以线下结算为准");
                    } else {
                        // The fee goes through BigDecimal before formatting. For example, a fee of
                        // 12.5 becomes the BigDecimal 12.5, and PriceFormatter's text for it is
                        // shown after the ¥ sign in both views.
                        tvAllFee.setText("￥" + PriceFormatter.format(new BigDecimal(orderReturnDetail.data.fee)));
                        tvPrice.setText("￥" + PriceFormatter.format(new BigDecimal(orderReturnDetail.data.fee)));
                    }

                }
            }
        } else if (tags[0].equals("delete")) {
            if (ResponseChecker.check(this, t, errorNo, strMsg)) {
                ToastUtils.show(this, "删除订单成功");
                finish();
            }
        }

    }


    /**
     * ButterKnife routes clicks on the back arrow and the submit view to this one method.
     */
    @OnClick({R.id.title_bar_left, R.id.submit})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.submit:
                // These are static fields on OrderSuccessActivity, so they are shared across the
                // app; they are set before the delete request goes out, with 4 as the state this
                // screen passes.
                OrderSuccessActivity.orderNo = orderReturn.refundNo;
                OrderSuccessActivity.orderState = 4;
                com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
                params.a("refundId", orderReturn.refundId);
                // The delete response goes to OrderReturnedDeleteListener, not to this activity's
                // onResult.
                RequestBuilder.create().tags(new String[]{"delete"})
                        .cache(false)
                        .params(params)
                        .request(ApiConfig.deleteRefundUrl, new OrderReturnedDeleteListener(this));
                break;
        }
    }


    /**
     * Entry point for other screens; onCreate reads orderReturn back with getSerializableExtra
     * under the same key and casts it to DataEntity.
     */
    public static void start(Context context, DataEntity orderReturn, int status) {
        Intent intent = new Intent(context, OrderReturnedDetailActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("orderReturn", orderReturn);
        context.startActivity(intent);
    }
}
