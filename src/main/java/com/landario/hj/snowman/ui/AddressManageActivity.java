/*
 * Lists the user's delivery addresses in a paged AdvanceSwipeRefresh and lets the user set a
 * default address, delete an address, or open the add-address screen. Each request is sent with
 * this activity as its ResponseCallback and with a one-element tag array ("get", "default" or
 * "delete"). onResult switches on that tag. After a successful "default" or "delete", the list is
 * reloaded through noShowRefresh, the same call that onResume makes. Deleting takes two steps:
 * showDeleteConfirm records the id, and the dialog's confirm click reaches onClick, which sends
 * the request.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.adapter.AddressAdapter;
import com.landario.hj.snowman.event.AddressManage;
import com.landario.hj.snowman.ui.dialog.DialogHelper;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;

/**
 * 收货地址管理
 */
public class AddressManageActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.adv_refresh)
    AdvanceSwipeRefresh advRefresh;
    @Bind(R.id.btn_add_address)
    Button addAddressBtn;
    private AddressAdapter adapter;
    /**
     * The adapter and dealResult share this one list instance, so it must never be replaced by a
     * new list object.
     */
    private ArrayList<AddressManage.DataEntity> addressList = new ArrayList<>();
    /**
     * Holds the id from the last showDeleteConfirm until the confirm click sends it. It stays 0 if
     * no confirmation was ever shown.
     */
    int deleteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_manage_activity);
        ButterKnife.bind(this);
        title.setText("收货地址管理");
        adapter = new AddressAdapter(this, addressList);
        advRefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advRefresh.setListener(this);
        advRefresh.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from IncreaseAddressActivity, so the list is
        // requested again each time the screen comes back.
        advRefresh.noShowRefresh();
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(int receiptId) {
        // Called from outside this class with the address id. The "default" tag routes the reply
        // to the matching branch in onResult.
        e params = ApiConfig.commonParams(true);
        params.a("receiptId", receiptId);
        RequestBuilder.create().params(params).tags(new String[]{"default"}).request(ApiConfig.defaultAddressUrl, this);
    }

    /**
     * 删除地址确认
     */
    public void showDeleteConfirm(int deleteId) {
        // Must be stored before the dialog opens, because onClick reads deleteId later and not
        // this parameter.
        this.deleteId = deleteId;
        DialogHelper dialogHelper = new DialogHelper();
        // The activity is passed twice. Its onClick handles the R.id.tv_confirm click that
        // confirms the delete.
        dialogHelper.showConfirmDialog(this, this, "您确定删除地址吗？");
    }

    @Override
    public void onResult(String result, int errcode, String[] tags, String msg) {
        // tags[0] is the single tag given when each request was built, so each branch matches one
        // request kind.
        if (tags[0].equals("get")) {
            AddressManage response = ResponseParser.parseResponse(this, AddressManage.class, result, errcode, msg);
            if (response != null) {
                advRefresh.dealResult(addressList, response.getData());
            } else {
                // A null parse result means the response failed parsing or checks, so the error
                // view replaces the list.
                advRefresh.showErrorView();
            }
        } else if (tags[0].equals("default")) {
            if (ResponseChecker.check(this, result, errcode, msg)) {
                ToastUtils.show(this, "设置默认成功");
                advRefresh.noShowRefresh();
            }
        } else if (tags[0].equals("delete")) {
            if (ResponseChecker.check(this, result, errcode, msg)) {
                ToastUtils.show(this, "删除成功");
                advRefresh.noShowRefresh();
            }
        }
    }

    @OnClick({R.id.title_bar_left, R.id.btn_add_address})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.btn_add_address:
                IncreaseAddressActivity.start(this, true);
                break;
            default:
                break;
        }
    }

    public static void launchAddressManage(Context context) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int page) {
        e params = ApiConfig.commonParams(true);
        params.a("page", page);
        params.a("rows", 20);
        RequestBuilder.create().params(params).tags(new String[]{"get"}).request(ApiConfig.receiptAddressUrl, this);
    }

    @Override
    public void onClick(View v) {
        // Only the dialog's confirm button is handled here. Other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_confirm:
                e params = ApiConfig.commonParams(true);
                params.a("receiptId", deleteId);
                RequestBuilder.create().params(params).tags(new String[]{"delete"}).request(ApiConfig.deleteAddressUrl, this);
                break;
        }
    }

}
