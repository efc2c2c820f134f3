/*
 * Shows one ordered item and collects an after-sales request for it: contact phone, one of two
 * request types, and a reason. The launcher passes the item, order number and order id through
 * Intent extras. onCreate reads them, then showGoodInfo fills the price rows. submitApply checks
 * the input and sends a request tagged "get". On a successful reply, onResult sets static fields
 * on OrderSuccessActivity, opens it and closes this screen.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.OrderList;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.utils.ImageLoader;
import core.base.utils.PriceFormatter;

import java.util.List;

/**
 * 申请售后视图
 */
public class ApplyGoodActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.good_icon)
    ImageView goodIcon;
    @Bind(R.id.good_name)
    TextView goodName;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;//品牌名称
    @Bind(R.id.tv_price_box_current)
    TextView tvPriceBoxCurrent;//箱现价
    @Bind(R.id.tv_price_box_expire)
    TextView tvPriceBoxExpire;//箱原价
    @Bind(R.id.tv_box_num)
    TextView tvBoxNum;//箱数量

    @Bind(R.id.tv_price_bag_current)
    TextView tvPriceBagCurrent;//袋现价
    @Bind(R.id.tv_price_bag_expire)
    TextView tvPriceBagExpire;//袋原价
    @Bind(R.id.tv_bag_num)
    TextView tvBagNum;//袋数量
    @Bind(R.id.btn_apply)
    Button btnApply;
    @Bind(R.id.et_phone)
    EditText etPhone;//手机号码
    @Bind(R.id.return_order_type1)
    Button returnOrderType1;
    @Bind(R.id.return_order_type2)
    Button returnOrderType2;
    @Bind(R.id.cause_content)
    EditText causeContent;
    @Bind(R.id.submit_btn)
    Button submitBtn;

    /**
     * Read from the "goodsList" extra. It must be non-null before showGoodInfo runs, because that
     * method reads its fields directly.
     */
    OrderList.DataEntity.GoodsListEntity goodsItem;

    private String orderNo;
    /**
     * 0 means no type chosen yet; the two type buttons set it to 1 or 2. submitApply refuses to
     * send while it is still 0.
     */
    private int returnType;
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_good);
        ButterKnife.bind(this);
        title.setText("申请售后");
        goodsItem = (OrderList.DataEntity.GoodsListEntity) getIntent().getSerializableExtra("goodsList");
        orderNo = getIntent().getStringExtra("orderNo");
        // Defaults to 0 when the extra is absent, and that value is sent as orderId.
        orderId = getIntent().getIntExtra("orderId", 0);
        showGoodInfo();
    }

    /**
     * 展示商品详情
     */
    private void showGoodInfo() {
        goodName.setText(goodsItem.goodsName);
        orderNum.setText(orderNo);
        // The brand row is always hidden on this screen.
        tvBrandName.setVisibility(View.GONE);
        ImageLoader.display(goodIcon, ApiConfig.apiUrl(goodsItem.goodsIco));
        List<OrderList.DataEntity.GoodsListEntity.PriceListEntity> priceList = goodsItem.priceList;

        // When isSpecial is 0, each price entry is routed by standardType: 0 fills the box row and
        // any other value fills the bag row. A later entry of the same kind overwrites an earlier
        // one. Example: entries {type 0, price 12, count 3} and {type 1, price 2, count 0} show
        // "￥12/箱" and "x 3", and the bag row is hidden.
        if (goodsItem.isSpecial == 0) {
            tvPriceBagCurrent.setVisibility(View.VISIBLE);
            tvBagNum.setVisibility(View.VISIBLE);
            tvPriceBoxCurrent.setVisibility(View.VISIBLE);
            tvBoxNum.setVisibility(View.VISIBLE);

            if (priceList != null && priceList.size() > 0) {
                for (int i = 0; i < priceList.size(); i++) {
                    if (priceList.get(i).standardType == 0) {
                        tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/箱");
                        tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/箱");
                        tvBoxNum.setText("x " + priceList.get(i).count);
                        //箱的数量为0时隐藏箱
                        if (priceList.get(i).count == 0) {
                            tvPriceBoxCurrent.setVisibility(View.GONE);
                            tvBoxNum.setVisibility(View.GONE);
                        } else {
                            tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                            tvBoxNum.setVisibility(View.VISIBLE);
                        }

                    } else {
                        tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                        tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");
                        tvBagNum.setText("x " + priceList.get(i).count);
                        // Like the box row, a bag count of 0 hides the bag price and quantity.
                        if (priceList.get(i).count == 0) {
                            tvPriceBagCurrent.setVisibility(View.GONE);
                            tvBagNum.setVisibility(View.GONE);
                        } else {
                            tvPriceBagCurrent.setVisibility(View.VISIBLE);
                            tvBagNum.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            // For special items only the box row is shown, and it takes its unit text from the
            // entry's unitName instead of a fixed 箱 or 袋.
            tvPriceBagCurrent.setVisibility(View.GONE);
            tvBagNum.setVisibility(View.GONE);
            tvPriceBoxCurrent.setVisibility(View.VISIBLE);
            tvBoxNum.setVisibility(View.VISIBLE);

            if (priceList != null && priceList.size() > 0) {
                for (int i = 0; i < priceList.size(); i++) {
                    // Only entry 0 is read, so the row shows the first entry's price, unit name
                    // and count however many entries exist.
                    tvPriceBoxCurrent.setText("￥" + priceList.get(0).currentPrice + "/" + priceList.get(0).unitName);
                    tvBoxNum.setText("x " + priceList.get(0).count);
                }
            }
        }
        tvPriceBoxExpire.setPaintFlags(tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //设置中划线
        tvPriceBagExpire.setPaintFlags(tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //设置中划线
        // The former-price rows and the apply button are hidden whatever the branches above set.
        tvPriceBagExpire.setVisibility(View.GONE);
        tvPriceBoxExpire.setVisibility(View.GONE);
        btnApply.setVisibility(View.GONE);
    }

    @Override
    public void onResult(String response, int errcode, String[] tags, String msg) {
        // "get" is the tag submitApply uses, so this branch handles the after-sales submit reply.
        if (tags[0].equals("get")) {
            if (ResponseChecker.check(this, response, errcode, msg)) {
                ToastUtils.show(this, "申请成功");
                // The static fields are set before start, so they are already in place when the
                // next screen is launched.
                OrderSuccessActivity.orderState = 5;
                OrderSuccessActivity.orderNo = orderNo;
                OrderSuccessActivity.start(this);
                // Closing here means Back from the result screen does not return to the filled-in
                // form.
                finish();
            }
        }
    }

    @OnClick({R.id.title_bar_left, R.id.return_order_type2, R.id.return_order_type1, R.id.submit_btn})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.return_order_type1:
                // The two type buttons act as a pair: choosing one deselects the other and records
                // 1 or 2 in returnType.
                returnOrderType1.setSelected(true);
                returnOrderType2.setSelected(false);
                returnType = 1;
                break;
            case R.id.return_order_type2:
                returnOrderType1.setSelected(false);
                returnOrderType2.setSelected(true);
                returnType = 2;
                break;

            case R.id.submit_btn:
                submitApply();
                break;
            default:
                break;
        }
    }

    private void submitApply() {
        // Both inputs are trimmed, so a phone number with spaces around it is still checked and
        // sent without them.
        String phoneStr = etPhone.getText().toString().trim();
        String causeStr = causeContent.getText().toString().trim();

        // The checks run in order (item present, phone valid per PriceFormatter.isMobile, type
        // chosen), and only the first failure is shown. The reason text may be empty.
        if (goodsItem == null) {
            ToastUtils.show(this, "没有商品");
            return;
        }
        if (!PriceFormatter.isMobile(phoneStr)) {
            ToastUtils.show(this, "请输入电话号码");
            return;
        }
        if (returnType == 0) {
            ToastUtils.show(this, "请选择售后类型");
            return;
        }
        e params = ApiConfig.commonParams(true);
        params.a("id", goodsItem.id);
        params.a("phone", phoneStr);
        params.a("cause", causeStr);
        params.a("orderId", orderId);
        params.a("type", returnType);
        // cache(false) is set on this request. The reply comes back to onResult under the "get"
        // tag.
        RequestBuilder.create().params(params).cache(false).tags(new String[]{"get"}).request(ApiConfig.applicationSalesUrl, this);

    }

    /**
     * The item goes in as an extra that onCreate reads with getSerializableExtra, so its type must
     * be Serializable. The extra keys must match the ones onCreate reads.
     */
    public static void launchApplyGood(Context context, String orderNo, OrderList.DataEntity.GoodsListEntity goodsItem, int orderId) {
        Intent intent = new Intent(context, ApplyGoodActivity.class);
        intent.putExtra("goodsList", goodsItem);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }
}
