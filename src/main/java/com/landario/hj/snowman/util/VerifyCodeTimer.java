/*
 * Drives a send-code button: sendCode checks the phone with the server, then requests an SMS code,
 * and both replies reach onResult, told apart by tag. A success or a server-given wait starts a
 * countdown that disables the button; a failure shows a toast and enables it again. CountdownTask
 * advances the countdown through the package-private countdown and sendButton fields.
 */
package com.landario.hj.snowman.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.SendSMSEevent;
import com.kymjs.rxvolley.a.e;

import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.LogUtils;
import core.base.kit.ToastUtils;
import core.base.utils.PriceFormatter;

public class VerifyCodeTimer implements ResponseCallback {
    private final static String TAG = VerifyCodeTimer.class.getSimpleName();
    int countdown = 0;
    private Activity activity;
    Button sendButton;
    private boolean registerCheck;
    private String phone;
    private int countdownSeconds;

    public VerifyCodeTimer(Activity activity, Button button) {
        this.activity = activity;
        this.sendButton = button;
    }

    /**
     * registerCheck picks the check rule: true needs a phone that is not registered yet, false
     * needs one that already is.
     */
    public void sendCode(boolean registerCheck,String bindPhone,int countdownSeconds) {
        this.registerCheck=registerCheck;
        this.phone=bindPhone;
        this.countdownSeconds = countdownSeconds;
        checkPhone();
    }


    private void checkPhone(){
        // The phone is added to ApiConfig.commonParams(false); the tag sends the reply to the
        // checkPhone branch of onResult.
        e params = ApiConfig.commonParams(false);
        params.a("phone", phone);

        RequestBuilder.create()
                .tags(new String[] {"checkPhone"})
               .showLoading(false)
                .params(params)
              .request(ApiConfig.checkPhoneUrl, this);
    }
    private void sendVerifyCode(){
        e params = ApiConfig.commonParams(false);
        params.a("phone", phone);
        RequestBuilder.create().showLoading(false)
                .tags(new String[] {"verifyCode"})
                .params(params)
                .request(ApiConfig.captchaUrl, this);
    }


    @Override
    public void onResult(String response, int code, String[] tag, String msg) {
        if ("checkPhone".equals(tag[0])) {
                try {
                    JSONObject json = JSONObject.parseObject(response);
                    LogUtils.error("服务端json="+json);
                    // With code 1 the outcome depends on an exact match of msg with the
                    // phone-exists text: in register mode a match fails and anything else sends;
                    // otherwise only a match sends. A code other than 0 or 1 does nothing, and a
                    // missing code fails unboxing and falls into the catch.
                    if (json .getInteger("code")==1) {
                        if (registerCheck) {
                            if ("手机号码已存在".equals(json.getString("msg"))) {//当前手机已存在
                                onSendResult(-1, json.getString("msg"));

                            } else {
                                //检验无误，去获取验证码
                                sendVerifyCode();
                            }
                        } else {
                            if ("手机号码已存在".equals(json.getString("msg"))) {//检验无误，去获取验证码
                                //等于1：手机已注册，去获取验证码
                                sendVerifyCode();
                            } else {
                                onSendResult(-1,json.getString("msg"));
                            }
                        }
                    } else if (json.getInteger("code")==0) {
                        if (registerCheck) {
                            sendVerifyCode();
                        } else {
                            onSendResult(-1, "该手机未注册");
                        }
                    }

                } catch (Exception e) {
                    // Any parse or field error reports -1, which shows a toast and enables the
                    // button again.
                    Log.e(TAG, "解析json出错：" + e.getMessage());
                    onSendResult(-1, "连接失败！");
                }
            } else if ("verifyCode".equals(tag[0])) {
            try {
                SendSMSEevent event = JSONObject.parseObject(response, SendSMSEevent.class);
                LogUtils.error("服务端json="+event);
                // Code 1 starts the full local countdown; code 0 uses the server's data.time as
                // the wait when present, else -1 enables the button again.
                if(event.code==1){
                    showCountdown(countdownSeconds,event.msg);
                }else if(event.code==0){
                    if(event.data!=null)
                        onSendResult(event.data.time,event.msg);
                    else
                        onSendResult(-1,event.msg);
                }

            }catch (Exception e){
                onSendResult(-1,"连接失败！");
            }


        }
    }

    /**
     * 提示消息，并启动计时
     */
    public void showCountdown(int time, String msg) {
        ToastUtils.show(activity, msg);
        countdown = time;
        scheduleTick();

    }


    /**
     * @param time 如果大于等于0，就启动计时以控制频率，如果小于0就不再计时
     */
    public void onSendResult(int time, String msg) {
        // A time of 0 still disables the button for one tick, about a second. Both branches fall
        // back to the same failure text when msg is empty.
        if(time>=0) {
            countdown=time;
            scheduleTick();//开始计时
            if (!PriceFormatter.isEmpty(msg)) {
                ToastUtils.show(activity, msg);
            } else {
                ToastUtils.show(activity, "发送失败");
            }
        }else{//停止计时，按钮将恢复到可用状态
            if (!PriceFormatter.isEmpty(msg)) {
                ToastUtils.show(activity, msg);
            } else {
                ToastUtils.show(activity, "发送失败");
            }
            sendButton.setText("获取验证码");
            sendButton.setEnabled(true);
        }
    }

    final void scheduleTick() {
        // Disabling here covers every path into the countdown. Example: countdown 60 shows 59 down
        // to 0 seconds, and the tick after 0 enables the button, about 61 seconds in all.
        sendButton.setEnabled(false);
        sendButton.postDelayed(new CountdownTask(this), 1000);
    }

}
