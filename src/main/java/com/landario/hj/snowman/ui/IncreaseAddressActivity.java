/*
 * Adds or edits a delivery address. onCreate binds views, registers with EventBus and fills the
 * form from the launch intent. Tapping the area row opens ProvinceSelectActivity, whose choice
 * comes back as an AddressEvent that sets the area text and areaId. The add button validates four
 * inputs and posts them to editAddressUrl, adding receiptId only when editing. A checked reply
 * tagged "get" closes the screen.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.AddressEvent;
import com.landario.hj.snowman.event.AddressManage;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.ToastUtils;
import core.base.utils.PriceFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 增加地址
 */
public class IncreaseAddressActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.btn_add_address)
    Button addAddressBtn;
    @Bind(R.id.et_receiver)
    EditText etReceiver;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_selected_address)
    LinearLayout llSelectedAddress;
    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;
    /**
     * Sent only in edit mode; it keeps its default 0 when no address came with the intent.
     */
    private int receiptId;//收货地址id
    /**
     * Set from the passed address in edit mode and replaced by each AddressEvent with a non-empty
     * city; it is submitted as areaId either way.
     */
    private int areaId;//地址id
    /**是否是增加地址*/
    private boolean isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_address);
        ButterKnife.bind(this);
        // Registration has to happen before the province picker posts, otherwise onEventMainThread
        // never receives the chosen area; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        loadAddressData();
    }

    /**
     * 操作收货地址:获取上个页面传过来的收货信息
     * */
    private void loadAddressData() {
        //是否是点击增加地址按钮
        isAdd = getIntent().getBooleanExtra("isAdd",false);
        AddressManage.DataEntity data = (AddressManage.DataEntity)getIntent().getSerializableExtra("address");
        // A missing isAdd extra reads as false and is treated as editing; the address extra is
        // applied only then, and if it is absent the form stays blank.
        if(isAdd){
            title.setText("新增收货地址");
        }else {
            title.setText("编辑收货地址");
            if(data != null){
                receiptId = data.getReceiptId();
                areaId = data.getAreaId();
                etReceiver.setText(data.getUserName());
                etPhone.setText(data.getPhone());
                etDetailAddress.setText(data.getAddress());
                tvAddress.setText(data.getAreaName());
            }
        }
    }

    /**
     * 提交收货地址
     * */
    private void submitAddress() {
        String userName = etReceiver.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String areaName = tvAddress.getText().toString().trim();
        String address = etDetailAddress.getText().toString().trim();
        // The checks run in order; the first failing one shows its toast and nothing is sent, so
        // fixing one field can reveal the next message.
        if(PriceFormatter.isEmpty(userName)){
            ToastUtils.show(this,"请填写收货人");
        }else if(!PriceFormatter.isMobile(phone)){
            ToastUtils.show(this,"请填手机号码");
        }else if(PriceFormatter.isEmpty(areaName)){
            ToastUtils.show(this,"请选择收货地址");
        }else if(PriceFormatter.isEmpty(address)){
            ToastUtils.show(this,"请填写详细地址");
        }else {
            // The trimmed texts are sent as they are, but the area goes as the int areaId rather
            // than the displayed area text.
            e params = ApiConfig.commonParams(true);
            params.a("userName",userName);
            params.a("phone",phone);
            params.a("areaId",areaId);
            params.a("address",address);
            // Adding and editing share editAddressUrl; the only difference in the request is the
            // receiptId parameter.
            if(!isAdd){
                params.a("receiptId",receiptId);
            }
            RequestBuilder.create().params(params)
                    .tags( "get")
                    .request(ApiConfig.editAddressUrl,this);
        }
    }

    /**
     * 网络请求回调
     * onSuccess
     */
    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        // Only the request tagged "get" is handled; when ResponseChecker rejects the reply, the
        // screen stays open with the form intact.
        if (tag[0].equals("get") && ResponseChecker.check(this, response, errorNo, strMsg)) {
            finish();
        }
    }

    /**
     * eventBus，选择省市区后回调
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressEvent event) {
        // An event with an empty city is ignored, keeping the previous area text and areaId;
        // otherwise the text is province, city and area joined with no separator.
        if (event != null) {
            if(!PriceFormatter.isEmpty(event.city)){
                tvAddress.setText(event.province + event.city + event.area);
                areaId = event.areaId;
            }
        }
    }

    @OnClick({R.id.title_bar_left,R.id.ll_selected_address,R.id.btn_add_address})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.ll_selected_address:
                ProvinceSelectActivity.start(this);
                break;
            case R.id.btn_add_address:
                submitAddress();
                break;
        }
    }

    /**
     * @Description: 启动
     */
    public static void start(Context context,boolean isAdd) {
        // Launches in add or edit mode without an address, so edit mode then starts with a blank
        // form.
        Intent intent = new Intent(context, IncreaseAddressActivity.class);
        intent.putExtra("isAdd",isAdd);
        context.startActivity(intent);
    }

    /**
     * @Description: 启动
     */
    public static void startWithAddress(Context context, AddressManage.DataEntity manage,boolean isAdd) {
        // The address travels as a Serializable extra and is read back in loadAddressData under
        // the same "address" key.
        Intent intent = new Intent(context,IncreaseAddressActivity.class);
        intent.putExtra("isAdd",isAdd);
        intent.putExtra("address",manage);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering address picks to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
