/*
 * Turns a raw HTTP response string into a typed object and reports failures through toasts.
 * parseResponse parses the text twice: once into the requested class, and once into a JSONObject
 * so it can read the code and msg keys. Code 1 returns the typed object and any other code shows a
 * message; code 40000 also opens LoginActivity. A null response shows a message built from the
 * network error number and text.
 */
package com.landario.hj.snowman.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.ui.LoginActivity;

import core.base.http.NetErrorMessages;
import core.base.kit.LogUtils;
import core.base.kit.ToastUtils;

public class ResponseParser {
    private static final String TAG = ResponseParser.class.getSimpleName();


    /**
     * Returns the parsed response only when its code is 1; otherwise shows a toast and returns null.
     */
    public static <E> E parseResponse(Context context, Class<E> clazz, String response, int errorNo, String errorMsg) {
        E data = null;
        if (response != null) {
            JSONObject jsonObject = null;
            try {
                // If either parse throws, the call ends here and returns null.
                data = JSON.parseObject(response, clazz);
                jsonObject = JSONObject.parseObject(response);
            } catch (Exception e) {
                ToastUtils.show(context, "Json解析异常");
                return null;
            }
            if (jsonObject == null){
                ToastUtils.show(context, "网络请求失败");
            }else {
                if (jsonObject.containsKey("code")) {
                    // Code 0 shows the server's msg and -1 shows a fixed busy message. Any other
                    // code shows msg if the key exists, or a generic failure text otherwise.
                    if (jsonObject.getInteger("code") == 1) {
                        return data;
                    } else if (jsonObject.getInteger("code") == 0) {
                        ToastUtils.show(context, jsonObject.getString("msg"));
                    } else if (jsonObject.getInteger("code") == 40000){
                        ToastUtils.show(context, "登陆过期请重新登陆！");
                        LoginActivity.start(context);

                    } else if (jsonObject.getInteger("code") == -1){
                        ToastUtils.show(context, "服务器忙");
                    }
                    else {
                        if (jsonObject.containsKey("msg")){
                            ToastUtils.show(context, jsonObject.getString("msg"));
                        }else {
                            ToastUtils.show(context, "网络请求失败");
                        }
                    }
                } else {
                    if (jsonObject.containsKey("msg")){
                        ToastUtils.show(context, jsonObject.getString("msg"));
                    }else {
                        ToastUtils.show(context, "网络请求失败");
                    }
                }
            }
            // Every path other than code 1 reaches here, so the typed object parsed above is
            // discarded.
            data = null;

        } else {
            // Only this branch uses errorNo and errorMsg, and both are also logged under TAG.
            ToastUtils.show(context, NetErrorMessages.getErrorMessage(errorNo, errorMsg));
            LogUtils.errorWithTag(TAG, "netnet-error:errorNo=" + errorNo + "  errorMsg=" + errorMsg);
        }
        return data;
    }
}
