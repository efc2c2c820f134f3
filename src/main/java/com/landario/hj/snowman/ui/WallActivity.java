/*
 * Wish submission form. The user enters a contact phone, goods name, brand, merchant phone and
 * text, and adds images through a grid backed by UploadImageGridAdapter. Picked images come back
 * as PickerResultEvent, filtered by className, and are handed to the adapter. submitWall checks
 * the phone and that imagePaths is non-empty, then posts the fields and one file per path to
 * ApiConfig.wishUrl. A successful reply opens WallSuccessActivity and closes this screen.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.UploadImageGridAdapter;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.photopicker.beans.PickerResultEvent;
import core.base.utils.PriceFormatter;
import core.base.views.grid.GridLayoutList;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WallActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.image_grid_list)
    GridLayoutList imageGridList;
    @Bind(R.id.et_user_phone)
    EditText etUserPhone;
    @Bind(R.id.et_good_name)
    EditText etGoodName;
    @Bind(R.id.et_brand_name)
    EditText etBrandName;
    @Bind(R.id.et_business_phone)
    EditText etBusinessPhone;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.submit_btn)
    Button submitBtn;

    private UploadImageGridAdapter imageAdapter;
    /**
     * The same list instance is handed to UploadImageGridAdapter in onCreate. submitWall reads it
     * for the image check and the upload, and this class never adds to it directly.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        title.setText("");

        // className is the tag that picker results must carry for onEventMainThread to accept
        // them.
        imageAdapter = new UploadImageGridAdapter(WallActivity.this, imagePaths, className);
        imageGridList.setAdapter(imageAdapter);
    }

    @OnClick({R.id.title_back, R.id.submit_btn})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.submit_btn:
                submitWall();
                break;
        }
    }

    @Override
    public void onResult(String result, int rscode, String[] tags, String errMsg) {
        if (tags[0].equals("submit")) {
            if (ResponseChecker.check(WallActivity.this, result, rscode, errMsg)) {
                // The success screen starts before this one finishes, so going back from it does
                // not return to the filled form.
                WallSuccessActivity.launch(WallActivity.this);
                finish();
            }
        }
    }

    private void submitWall() {
        String userPhone = etUserPhone.getText().toString().trim();
        String goodName = etGoodName.getText().toString().trim();
        String brandName = etBrandName.getText().toString().trim();
        String businessPhone = etBusinessPhone.getText().toString().trim();
        String content = etContent.getText().toString().trim();

        // The phone is checked before the image count, so a bad phone hides a missing image. The
        // other four fields are sent even when empty.
        if (!PriceFormatter.isMobile(userPhone)) {
            ToastUtils.show(WallActivity.this, "请输入11位手机号码");
        } else if (imagePaths.size() == 0) {
            ToastUtils.show(WallActivity.this, "你还没有上传许愿图片呢");
        } else {
            e params = ApiConfig.commonParams(true);
            params.a("userPhone", userPhone);
            params.a("goodsName", goodName);
            params.a("brandName", brandName);
            params.a("phone", businessPhone);
            params.a("content", content);
            // params.a is called with key ico once per path, in list order; for example, three
            // paths give three ico calls.
            for (int i = 0; i < imagePaths.size(); i++) {
                params.a("ico", new File(imagePaths.get(i)));
            }

            RequestBuilder.create().showLoading(false).tags(new String[]{"submit"}).params(params).request(ApiConfig.wishUrl, WallActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PickerResultEvent event) {
        // Events with another tag are ignored entirely, including the refresh below.
        if (className.equals(event.tag)) {
            if (event != null && event.mediaList.size() > 0) {
                for (int i = 0; i < event.mediaList.size(); i++) {
                    imageAdapter.addImage(event.mediaList.get(i).getRealPath());
                }
            }
            // Runs for every matching event, even one that added no images.
            imageAdapter.notifyDataSetChanged(false);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WallActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registration in onCreate so no further events reach this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
