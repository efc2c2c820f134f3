/*
 * Opens a payment screen with a charge string and reads its outcome. startPay launches the app's
 * own wxapi.WXPayEntryActivity with request code 1, from the fragment when one was given so the
 * result returns there; the caller passes its onActivityResult arguments to onPayResult.
 */
package com.landario.hj.snowman.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;

import core.base.kit.LogUtils;

public class PayHelper {
    Activity activity;
    private Fragment fragment;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }
    public PayHelper(Fragment fragment){
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    public void startPay(String charge){
        Intent intent = new Intent();
        String packageName = activity.getPackageName();
        // The package name serves as both package and class prefix, so the entry activity must be
        // declared in this app.
        ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
        intent.setComponent(componentName);
        intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", charge);
        if (fragment!=null) {
            fragment.startActivityForResult(intent,1);
        }else{
            activity.startActivityForResult(intent, 1);
        }
    }

    public boolean onPayResult(int requestCode, int resultCode, Intent data) {
        boolean success = false;
        //支付页面返回处理
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String  extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                LogUtils.errorWithTag(getClass().getSimpleName(),"pay-result="+result+" errorMsg="+errorMsg+"  extraMsg="+extraMsg);
                // True only for request code 1, RESULT_OK and a pay_result of exactly "success";
                // every other combination gives false.
                success = "success".equals(result);
            }
        }
        return success;
    }
}
