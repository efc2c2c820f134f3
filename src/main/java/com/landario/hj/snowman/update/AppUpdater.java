/*
 * Asks the server for version data, sending the installed version code, and handles the reply in
 * onResult, since this class is its own response callback. checkVersion must run first: it stores
 * the activity, listener and dialog flag that onResult reads. A failed check, or a reply without
 * data, is reported through onCheckResult. Otherwise the listener gets onUrlChecked, and if
 * showDialog is set the user sees a toast when the versions match, or else an UpdateDialog.
 */
package com.landario.hj.snowman.update;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.VersionEvent;
import com.kymjs.rxvolley.a.e;

import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.utils.DimensionUtils;
import core.base.utils.PriceFormatter;
import core.base.kit.ToastUtils;

public class AppUpdater implements ResponseCallback{
    UpdateListener listener;
    boolean showDialog;

    private Activity activity;

    private String url;

    public void checkVersion(Activity activity, UpdateListener listener, boolean showDialog) {
        this.activity = activity;
        this.listener = listener;
        this.showDialog = showDialog;

        e params = ApiConfig.commonParams(true);
        // The version code is turned into a string by appending an empty string.
        params.a("versionNo", DimensionUtils.getAppVersionCode() + "");

        RequestBuilder.create().params(params)
                .tags(new String[] {"checkVersion"})
                .request(ApiConfig.checkVersionUrl, this);
    }

    @Override
    public void onResult(String response, int code, String[] tag, String msg) {
        // When the response fails the check, the listener gets code -1 with no message.
        if(!ResponseChecker.check(activity, response, code, msg)) {
            if (null != listener) {
                listener.onCheckResult(-1, null, false, false, showDialog);
            }
            return;
        }

        if ("checkVersion".equals(tag[0])) {
            VersionEvent event = JSON.parseObject(response, VersionEvent.class);
            if(event.getData() != null) {
                // The download URL is kept in a field, and onUrlChecked only reports whether it is
                // non-empty.
                url = event.getData().getUrl();
                if (null != listener)
                    listener.onUrlChecked(!PriceFormatter.isEmpty(event.getData().getUrl()));
                if (showDialog) {
                    // Only an exact match of version codes stops the flow here, with a toast and
                    // no dialog.
                    if(event.getData().getVersionNo()==DimensionUtils.getAppVersionCode()){
                        ToastUtils.show(activity,"已经是最新版本了");
                        return;
                    }
                    new UpdateDialog().show(activity,
                            event.getData().getIsConstraint() == 1,
                            event.getData().getNote(), new VersionCheckCallback(this, event));
                }
            }else {
                if (null != listener) {
                    listener.onCheckResult(event.getCode(), event.getMsg(), false, false, showDialog);
                }
            }
        }

    }
}
