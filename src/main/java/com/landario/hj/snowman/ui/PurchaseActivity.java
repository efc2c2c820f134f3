/*
 * Order confirmation screen: it shows the goods passed in by start, loads the user's settlement
 * data (address, delivery slots, score and score ratio) with a "get" request, and lets the user
 * pick an address, a delivery slot, a payment type and whether to use score. updatePrice turns the
 * price string from the intent and the score discount into the shown totals. submitOrder checks
 * the form and sends either one "submit" request per goods item or a single "carSubmit" request.
 * onResult routes each response by its first tag. When payType is 1 it fetches a pay charge for
 * PayHelper and finishes in onActivityResult, otherwise it opens OrderSuccessActivity directly.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.PurchaseGoodsListAdapter;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.AddressManage;
import com.landario.hj.snowman.event.DeliverData;
import com.landario.hj.snowman.event.PurchaseData;
import com.landario.hj.snowman.event.ShopCarParams;
import com.landario.hj.snowman.ui.dialog.DialogHelper;
import com.landario.hj.snowman.util.PayHelper;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.utils.PriceFormatter;
import core.base.views.grid.GridLayoutList;
import core.base.kit.ToastUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseActivity extends BaseActivity implements ResponseCallback{

    /**
     * Values of the "orderType" extra; submitOrder compares orderType against them to choose
     * per-item or whole-cart submission, and any other value sends nothing.
     */
    public static int TYPE_DIRECT =1;
    public static int TYPE_CART   =2;


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.address_detail_text)
    TextView addressDetailText;
    @Bind(R.id.address_phone)
    TextView addressPhone;
    @Bind(R.id.tv_selected_time)
    TextView tv_selected_time;
    @Bind(R.id.tv_default)
    TextView tvDefault;
    @Bind(R.id.ll_selected_pay)
    LinearLayout llPaySelected;
    @Bind(R.id.checkbox_pay1)
    ImageView checkboxPay1;
    @Bind(R.id.ll_zhifu_selected)
    LinearLayout llZhifuSelected;
    @Bind(R.id.checkbox_pay2)
    ImageView checkboxPay2;
    @Bind(R.id.ll_chats_selected)
    LinearLayout llChatsSelected;
    @Bind(R.id.checkbox_pay3)
    ImageView checkboxPay3;
    @Bind(R.id.purchaseGoodsList)
    GridLayoutList purchaseGoodsList;
    @Bind(R.id.checkbox_integral)
    CheckBox checkboxIntegral;
    @Bind(R.id.tv_all_goodPrice)
    TextView tvAllGoodPrice;
    @Bind(R.id.realityPrice)
    TextView realityPrice;
    @Bind(R.id.tv_allPrice)
    TextView tvAllPrice;
    @Bind(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @Bind(R.id.tv_integralValue)
    TextView tvIntegralValue;
    @Bind(R.id.gotoPayTv)
    TextView gotoPayTv;
    @Bind(R.id.tv_note_content)
    EditText tvNoteContent;
    @Bind(R.id.scrollShowView)
    ScrollView scrollShowView;
    @Bind(R.id.layout_address)
    LinearLayout layoutAddress;
    @Bind(R.id.ll_selected_address)
    LinearLayout llSelectedAddress;
    @Bind(R.id.layout_price)
    LinearLayout layoutPrice;
    @Bind(R.id.layout_integral)
    LinearLayout layoutIntegral;

    private PurchaseGoodsListAdapter goodsAdapter;

    private DialogHelper sendTimeDialog;
    private PayHelper payHelper;
    private int orderType; // 1:立即购买 2:购物车

    /**
     * Either a decimal string parsed by BigDecimal in updatePrice or the literal "线下结算为准", which
     * updatePrice counts as a goods total of zero.
     */
    private String allPrice;
    /**
     * Read from the intent in initData and iterated there with no null check, so callers of start
     * must pass a non-null list.
     */
    ArrayList<PurchaseData> goodsList;
    /**
     * Delivery slots copied from the settlement response; the delivery-time row opens the slot
     * dialog only when this list is non-empty.
     */
    private List<DeliverData.DataEntity.SendListEntity> sendList  = new ArrayList<DeliverData.DataEntity.SendListEntity>();
    /**
     * Stays null until a "get" response parses; getIntegralDiscount dereferences it, so the
     * discount can only be computed after that response.
     */
    DeliverData deliverData ;

    /**
     * consignee, consigneePhone, receiptName and receiptId are first filled from the settlement
     * response and then overwritten by each address event; a receiptId of 0 blocks submission.
     */
    private String consignee;
    private String consigneePhone;
    private String receiptName;
    private int receiptId;
    /**
     * Stays 0 until a slot is chosen in onSendTimeSelected; submitOrder refuses to send while it
     * is 0.
     */
    private int sendId;
    /**
     * 0 means none chosen; the payment rows set 3, 1 or 2, and updatePrice forces 3 when
     * hasSpecial is 1. Only 1 leads to a pay-charge request after submission.
     */
    private int payType = 0;
    /**
     * 1 when any goods item has isSpecial 1; it forces payType 3 in updatePrice and is sent as
     * isSpecial and orderType, and submitOrder may overwrite it.
     */
    private int hasSpecial;
    /**
     * Set from the submit response and copied into OrderSuccessActivity before it starts, both
     * after submission and after payment.
     */
    String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        ButterKnife.bind(this);
        // Registers for address events handled in onEventMainThread; onDestroy undoes this.
        EventBus.getDefault().register(this);
        title.setText("确认下单");

        // Runs before the request so the goods list and hasSpecial are ready when the response
        // reaches updatePrice.
        initData();

        // The "get" tag comes back as requestArgs[0] in onResult, which uses it to pick the
        // settlement branch.
        RequestBuilder
                .create()
                .params(ApiConfig.commonParams(true))
                .showLoading(false)
                .tags(new String[]{"get"})
                .request(ApiConfig.settlementUrl, PurchaseActivity.this);

    }

    /**
     * Builds the helpers, reads the intent extras, binds the goods list to its adapter and derives
     * hasSpecial from the goods.
     */
    private void initData() {

        sendTimeDialog = new DialogHelper();
        payHelper = new PayHelper(this);

        orderType = getIntent().getIntExtra("orderType", 0);
        allPrice = getIntent().getStringExtra("allPrice");

        // Unchecked cast of the Serializable extra that start put in as an
        // ArrayList<PurchaseData>.
        goodsList = (ArrayList<PurchaseData>) getIntent().getSerializableExtra("goodsList");

        goodsAdapter = new PurchaseGoodsListAdapter(PurchaseActivity.this, goodsList);
        purchaseGoodsList.setAdapter(goodsAdapter);

        checkboxIntegral.setOnCheckedChangeListener(new PurchaseCheckedChangeListener(this));

        // Only raises hasSpecial to 1; since the field starts at 0, the result is 1 exactly when
        // at least one item has isSpecial 1.
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isSpecial==1){
                hasSpecial=1;
            }
        }

    }

    /**
     * 计算当前时间
     */
    private int getCurrentHour(){
        //获取当前系统时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting and parsing back gives the current time truncated to whole seconds, in the
        // default time zone.
        String dateString = formatter.format(Calendar.getInstance().getTime());
        //定义了准备转换的日期对象
        Date currentDate=null;
        try {
            currentDate = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Date.getHours returns 0 to 23 in the default time zone, e.g. 19:45 gives 19.
        return currentDate.getHours();
    }

    /**
     * 计算积分抵扣
     */
    private double getIntegralDiscount(){
        //用户积分
        int score = deliverData.getData().getScore();
        //配置费率
        String scoreUseRatio = deliverData.getData().getScoreUseRatio();
        //抵扣价格
        double integralPrice = score * Double.valueOf(scoreUseRatio) / 100;
        // Discount is score times ratio over 100, e.g. score 250 and ratio "10" give 25.0; a ratio
        // string that is not a number makes Double.valueOf throw NumberFormatException.
        return integralPrice;
    }

    /**
     * 选择积分更新价格
     */
    void updatePrice(boolean selectIntegral) {
        // Starts from zero so the offline marker in allPrice yields a goods total of 0.00 instead
        // of a parse failure.
        BigDecimal realPrice = BigDecimal.ZERO;
        if(!"线下结算为准".equals(allPrice)){
            realPrice=realPrice.add(new BigDecimal(allPrice));
        }
        tvAllGoodPrice.setText("￥" + PriceFormatter.format(realPrice));

        if (selectIntegral) { // 勾选了积分
            // 计算积分抵扣金额
            //抵扣金额
            double integralPrice =getIntegralDiscount();
            BigDecimal bigDecimal = new BigDecimal(integralPrice);
            // 线下支付时抵扣金额取整
            if (payType==3) {
                // For payType 3 both amounts are truncated to whole units and the smaller is kept,
                // e.g. discount 25.7 and total 18.40 give 18.
                bigDecimal = new BigDecimal(minIntValue(bigDecimal, realPrice));
            }
            // A discount that reaches the total shows 0.01 payable with the full discount, e.g.
            // discount 30 on total 25 shows 0.01 and -30; a smaller one is subtracted, e.g. 40.00
            // minus 25 shows 15.00.
            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                if (bigDecimal.compareTo(realPrice) >= 0) {
                    realityPrice.setText("￥" + PriceFormatter.format(0.01));
                    tvAllPrice.setText("￥" + PriceFormatter.format(0.01));
                    tvIntegralValue.setText("-￥"  + PriceFormatter.format(bigDecimal));
                } else {
                    tvIntegralValue.setText("-￥" + PriceFormatter.format((bigDecimal)));
                    BigDecimal price = realPrice.subtract(bigDecimal
                    );
                    realityPrice.setText("￥" + PriceFormatter.format(price));
                    tvAllPrice.setText("￥" + PriceFormatter.format((price)));
                }
            } else {
                tvIntegralValue.setText("-￥" + PriceFormatter.format((new BigDecimal(0))));
                realityPrice.setText("￥" + PriceFormatter.format(realPrice));
                tvAllPrice.setText("￥" + PriceFormatter.format(realPrice));
            }
        } else {
            tvIntegralValue.setText("-￥" + PriceFormatter.format(new BigDecimal(0)));
            realityPrice.setText("￥" + PriceFormatter.format(realPrice));
            tvAllPrice.setText("￥" + PriceFormatter.format((realPrice)));
        }


        // Applied after the price texts so it overrides them: special goods force payType 3, mark
        // the row of checkboxPay1, hide the row that sets payType 1, and hide the price and score
        // layouts.
        if (hasSpecial==1) {
            payType=3;
            checkboxPay1.setImageResource(R.drawable.icon_selected);
            llZhifuSelected.setVisibility(View.GONE);
            tvAllGoodPrice.setText("以线下结算为准");
            tvAllPrice.setText("以线下结算为准");
            layoutIntegral.setVisibility(View.GONE);
            layoutPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 取整数小的值
     */
    public int minIntValue(BigDecimal a,BigDecimal b){
        // intValue truncates toward zero, so 18.99 becomes 18; on a tie the first value is
        // returned.
        int i = a.intValue();
        int j = b.intValue();
        if (i<=j)
            return i;
        else
            return j;
    }

    /**
     * Dismisses the slot dialog first; a null slot leaves the previous text and sendId unchanged.
     */
    public void onSendTimeSelected(DeliverData.DataEntity.SendListEntity sendListEntity) {
        sendTimeDialog.getDialog().dismiss();
        if (null != sendListEntity) {
            tv_selected_time.setText(sendListEntity.getSendName());
            sendId = sendListEntity.getSendId();
        }

    }

    @Override
    public void onResult(String result, int errorCode, String[] requestArgs, String strMsg) {
        // Every response comes through here; requestArgs[0] is the tag given to RequestBuilder,
        // one of "get", "submit", "carSubmit" or "getPayCharge".
        if (requestArgs[0].equals("get")) {
            // On a failed check the whole form is hidden, so the user cannot fill it without
            // settlement data.
            if (ResponseChecker.check(this, result, errorCode, strMsg)) {
                deliverData = JSONObject.parseObject(result, DeliverData.class);
                if (deliverData != null && deliverData.getData() != null) {
                    // The slot list is only replaced when the response has slots, so an empty list
                    // keeps any earlier slots.
                    if (deliverData.getData().getSendList() != null && deliverData.getData().getSendList().size() > 0) {
                        sendList.clear();
                        sendList.addAll(deliverData.getData().getSendList());
                    }
                    scrollShowView.setVisibility(View.VISIBLE);
                    userName.setText(deliverData.getData().getUserName());
                    addressDetailText.setText("收货地址：" + deliverData.getData().getAreaName()+deliverData.getData().getAddress());
                    addressPhone.setText("联系电话：" + deliverData.getData().getPhone());
                    if (deliverData.getData().getType() == 1) {
                        tvDefault.setVisibility(View.VISIBLE);
                    } else {
                        tvDefault.setVisibility(View.GONE);
                    }
                    consignee = deliverData.getData().getUserName();
                    consigneePhone = deliverData.getData().getPhone();
                    receiptName = deliverData.getData().getAreaName() + deliverData.getData().getAddress();
                    // A receiptId of 0 shows the "choose address" row in place of the address
                    // card.
                    if (deliverData.getData().getReceiptId()==0) {
                        llSelectedAddress.setVisibility(View.VISIBLE);
                        layoutAddress.setVisibility(View.GONE);
                    }else {
                        llSelectedAddress.setVisibility(View.GONE);
                        layoutAddress.setVisibility(View.VISIBLE);
                    }
                    // With no score the checkbox is disabled, so the discount cannot be chosen.
                    if (deliverData.getData().getScore()==0){
                        checkboxIntegral.setEnabled(false);
                    }else {
                        checkboxIntegral.setEnabled(true);
                    }
                    receiptId = deliverData.getData().getReceiptId();
                    tvIntegralNum.setText("(可用积分" + deliverData.getData().getScore() + ")");
                    // Renders totals without score; this is also where the special-goods override
                    // first applies.
                    updatePrice(false);
                }
            } else {
                scrollShowView.setVisibility(View.GONE);
            }
        } else if (requestArgs[0].equals("submit")) {
            if (ResponseChecker.check(this, result, errorCode, strMsg)){
                orderNo = JSONObject.parseObject(result).getJSONObject("data")
                        .getString("orderNo");
                if (payType == 1) {
                    e mRequest = ApiConfig.commonParams(true);
                    mRequest.a("orderNo", orderNo);
                    RequestBuilder
                            .create()
                            .params(mRequest)
                            .tags(new String[]{"getPayCharge"})
                            .request(ApiConfig.payChargeUrl, this);
                } else {
                    OrderSuccessActivity.orderNo = orderNo;
                    OrderSuccessActivity.orderState = 6;
                    OrderSuccessActivity.start(this);
                }
            }
        }else if (requestArgs[0].equals("carSubmit")){
            if (ResponseChecker.check(this, result, errorCode, strMsg)) {
                orderNo = JSONObject.parseObject(result).getJSONObject("data")
                        .getString("orderNo");
                if (payType == 1) {
                    e mRequest = ApiConfig.commonParams(true);
                    mRequest.a("orderNo", orderNo);
                    RequestBuilder
                            .create()
                            .params(mRequest)
                            .tags(new String[]{"getPayCharge"})
                            .request(ApiConfig.payChargeUrl, this);
                } else {
                    OrderSuccessActivity.orderNo = orderNo;
                    OrderSuccessActivity.orderState = 6;
                    OrderSuccessActivity.start(this);
                }
            }
        }else if (requestArgs[0].equals("getPayCharge")){
            // The "data" string goes to PayHelper.startPay; any exception is only printed, and the
            // pay outcome comes back through onActivityResult.
            if (ResponseChecker.check(context, result, errorCode, strMsg)) {
                try {
                    String data = JSONObject.parseObject(result).getString("data");
                    payHelper.startPay(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Receives the address chosen in address management on the main thread, refreshes the address
     * card and replaces the stored receiver fields with the event's values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressManage.DataEntity addressManage) {
        if (null != addressManage) {
            userName.setText(addressManage.getUserName());
            addressDetailText.setText("收货地址：" + addressManage.getAreaName() + addressManage.getAddress());
            addressPhone.setText("联系电话：" + addressManage.getPhone());

            if (addressManage.getType() == 1) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.GONE);
            }
            consignee = addressManage.getUserName();
            consigneePhone = addressManage.getPhone();
            receiptName = addressManage.getAreaName() + addressManage.getAddress();
            receiptId = addressManage.getReceiptId();
            // Any received address switches from the "choose address" row to the card.
            llSelectedAddress.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for all bound clicks; it dispatches on the view id.
     */
    @OnClick({R.id.gotoPayTv, R.id.ll_selected_address, R.id.ll_selected_time,
             R.id.ll_selected_pay, R.id.ll_zhifu_selected, R.id.ll_chats_selected,
            R.id.checkbox_integral,R.id.layout_address,R.id.title_bar_left})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.gotoPayTv:
                submitOrder();
                break;
            case R.id.title_bar_left: //返回
                finish();
                break;
            case R.id.ll_selected_address:
                AddressManageActivity.launchAddressManage(PurchaseActivity.this);
                break;
            case R.id.layout_address:
                AddressManageActivity.launchAddressManage(PurchaseActivity.this);
                break;
            case R.id.ll_selected_time: //选择配送时间
                if (sendList != null && sendList.size() > 0) {
                    sendTimeDialog.showDeliverTimeDialog(PurchaseActivity.this, sendList);
                }
                break;
            // Choosing payType 3 or payType 1 also unchecks the score box; choosing payType 2
            // keeps it, and none of these rows calls updatePrice here.
            case R.id.ll_selected_pay: //选择线下支付
                checkboxPay1.setImageResource(R.drawable.icon_selected);
                checkboxPay2.setImageResource(R.drawable.shape_circular_yellow_noselected);
                checkboxPay3.setImageResource(R.drawable.shape_circular_yellow_noselected);
                payType = 3 ;
                if (checkboxIntegral.isChecked()) {
                    checkboxIntegral.setChecked(false);
                }
                break;
            case R.id.ll_zhifu_selected: //选择支付宝支付
                checkboxPay1.setImageResource(R.drawable.shape_circular_yellow_noselected);
                checkboxPay2.setImageResource(R.drawable.icon_selected);
                checkboxPay3.setImageResource(R.drawable.shape_circular_yellow_noselected);
                payType = 1 ;
                if (checkboxIntegral.isChecked()) {
                    checkboxIntegral.setChecked(false);
                }
                break;
            case R.id.ll_chats_selected: //选择微信支付
                checkboxPay1.setImageResource(R.drawable.shape_circular_yellow_noselected);
                checkboxPay2.setImageResource(R.drawable.shape_circular_yellow_noselected);
                checkboxPay3.setImageResource(R.drawable.icon_selected);
                payType = 2;
                break;
            // With payType 3 a discount below 1 cannot be used, e.g. score 5 at ratio "10" gives
            // 0.5, so the box is unchecked and a toast explains why.
            case R.id.checkbox_integral:
                if(payType==3){
                    if (getIntegralDiscount()<1){
                        checkboxIntegral.setChecked(false);
                        ToastUtils.show(PurchaseActivity.this, "您的积分未达到使用要求,请看积分使用规则！");
                    }
                }

        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Validates the form, then builds the shared request parameters and sends them in direct
        // or cart form according to orderType.
        String remark = tvNoteContent.getText().toString().trim();

        // Outside 7:00 to 19:59 this only warns and still submits, e.g. 20:10 gives hour 20 and a
        // toast, while 19:59 gives none.
        if (getCurrentHour() < 7 || getCurrentHour() > 19  ){
            ToastUtils.show(PurchaseActivity.this, "当前是休息时间，您的订单将在上班时间尽快送达！");
        }
        // Checks run in this order and only the first missing field is reported: address, delivery
        // slot, payment type, then a non-blank note.
        if (receiptId ==0) {
            ToastUtils.show(PurchaseActivity.this, "请选择收货地址");
        } else if (sendId == 0) {
            ToastUtils.show(PurchaseActivity.this, "请选择配送时间");
        } else if (payType == 0) {
            ToastUtils.show(PurchaseActivity.this, "请选择支付方式");
        } else if (PriceFormatter.isEmpty(remark)) {
            ToastUtils.show(PurchaseActivity.this, "请填写备注信息");
        } else {
            e mRequest = ApiConfig.commonParams(true);
            mRequest.a("sendId", sendId);

            // Sends 1 when the score box is checked, otherwise 0.
            mRequest.a("isUseScore", checkboxIntegral.isChecked() ? 1 : 0);

            mRequest.a("payType", payType);
            mRequest.a("consignee", consignee);
            mRequest.a("consigneePhone", consigneePhone);
            mRequest.a("receiptName", receiptName);
            mRequest.a("isSpecial", hasSpecial);
            mRequest.a("note", remark);
            if (goodsList != null && goodsList.size() > 0) {
                // Direct purchase sends one "submit" request per goods item and passes the same
                // parameter object each time, adding goodsId, orderType and parameterList again
                // per item.
                if (orderType == TYPE_DIRECT) {
                    for (int j = 0; j < goodsList.size(); j++) {
                        List<ShopCarParams> carParamsList = new ArrayList<>();
                        if (goodsList.get(j).priceList != null && goodsList.get(j).priceList.size() > 0) {
                            for (int i = 0; i < goodsList.get(j).priceList.size(); i++) {
                                List<PurchaseData.PriceListEntity.ParameterListEntity> parameterList = goodsList.get(j).priceList.get(i).parameterList;
                                for (int k = 0; k < parameterList.size(); k++) {
                                    // Only options with a non-zero count are sent, e.g. counts 2,
                                    // 0 and 1 yield two entries serialized by fastjson as a JSON
                                    // array.
                                    if (parameterList.get(k).count != 0) {
                                        ShopCarParams params = new ShopCarParams();
                                        params.count = parameterList.get(k).count;
                                        params.parameterId = parameterList.get(k).parameterId;
                                        carParamsList.add(params);
                                    }
                                }
                            }
                        }
                        // orderType is the item's own isSpecial, and hasSpecial ends up holding
                        // the last item's value.
                        hasSpecial = goodsList.get(j).isSpecial;
                        mRequest.a("goodsId", goodsList.get(j).goodsId);
                        mRequest.a("orderType", hasSpecial);
                        mRequest.a("parameterList", JSON.toJSONString(carParamsList));
                        RequestBuilder
                                .create()
                                .params(mRequest)
                                .showLoading(false)
                                .tags(new String[]{"submit"})
                                .request(ApiConfig.submitOrderUrl, this);
                    }
                } else if (orderType == TYPE_CART) {
                    // Cart items are split by shopCarType: 1 sends shopCartId, any other value
                    // sends boxId; List.toString gives the form "[3, 7]".
                    List<Integer> shopCartIdList = new ArrayList<>();
                    List<Integer> shopBoxIdList = new ArrayList<>();
                    for (int i = 0; i < goodsList.size(); i++) {
                        if (goodsList.get(i).shopCarType == 1) {
                            shopCartIdList.add(goodsList.get(i).shopCartId);
                        } else {
                            shopBoxIdList.add(goodsList.get(i).boxId);
                        }
                        // Here hasSpecial is only raised to 1, never lowered.
                        if (goodsList.get(i).isSpecial==1){
                            hasSpecial = goodsList.get(i).isSpecial;
                        }
                    }
                    if (shopCartIdList != null && shopCartIdList.size() > 0) {
                        mRequest.a("shopCartArray", shopCartIdList.toString());
                    }
                    if (shopBoxIdList != null && shopBoxIdList.size() > 0) {
                        mRequest.a("boxArray", shopBoxIdList.toString());
                    }
                    mRequest.a("orderType", hasSpecial);
                    // The cart sends a single "carSubmit" request, and onResult handles it like
                    // "submit".
                    RequestBuilder
                            .create()
                            .params(mRequest)
                            .showLoading(false)
                            .tags(new String[]{"carSubmit"})
                            .request(ApiConfig.cartSubmitOrderUrl, this);
                }
            }
        }
    }


    /**
     * Launches the screen with the extras initData reads; goodsList must be non-null, and allPrice
     * must be a decimal string or the offline marker.
     */
    public static void start(Context context, ArrayList<PurchaseData> goodsList, String allPrice, int orderType) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("goodsList", goodsList);
        intent.putExtra("allPrice", allPrice);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PayHelper decides whether this result means payment succeeded: success opens
        // OrderSuccessActivity with orderState 2, otherwise a failure toast appears, and the
        // screen finishes in both cases.
        if (payHelper.onPayResult(requestCode, resultCode, data)) {
            OrderSuccessActivity.orderNo = orderNo;
            OrderSuccessActivity.orderState = 2;
            OrderSuccessActivity.start(PurchaseActivity.this);
        }else {
            ToastUtils.show(context, "支付失败");
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so no more address events reach this instance.
        EventBus.getDefault().unregister(this);
    }
}
