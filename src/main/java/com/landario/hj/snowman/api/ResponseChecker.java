package com.landario.hj.snowman.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public class ResponseChecker {

    /**
     * Returns true only when the response code is 1; otherwise the toast is shown by ResponseParser.
     */
    public static boolean check(Context context, String response, int errorNo, String errorMsg) {
        return ResponseParser.parseResponse(context, JSONObject.class, response, errorNo, errorMsg) != null;
    }
}
