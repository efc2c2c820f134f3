/*
 * Builds one network request per instance: tags, params and showLoading store state, and request
 * wraps it in a Request whose NetCallback carries the dialog, the ResponseCallback and the tags,
 * then adds it to the shared queue. setRequestQueue must run before any request or cancelAll,
 * since both use the static queue directly. create, getInstance and newInstance each return a
 * fresh builder, and cache and setWithLogin ignore their arguments.
 */
package core.base.http;

import android.app.Activity;

import com.kymjs.rxvolley.a.e;
import com.kymjs.rxvolley.http.Request;
import com.kymjs.rxvolley.http.n;

import core.base.manager.AppManager;

/**
 * 网络请求：RequestBuilder.create().tags(..).params(..).request(url, callback)
 * 所有请求为POST，结果经NetCallback回到ResponseCallback.onResult
 */
public class RequestBuilder {
    private static n requestQueue;

    private String[] flags;
    private e params;
    private LoadingDialog dialog;

    public static void setRequestQueue(n queue) {
        requestQueue = queue;
    }

    /**
     * 取消以tag(发起请求的Activity)标记的请求，之后不再回调
     */
    public static void cancelAll(Object tag) {
        requestQueue.cancelAll(tag);
    }

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public static RequestBuilder getInstance() {
        return new RequestBuilder();
    }

    public static RequestBuilder newInstance() {
        return new RequestBuilder();
    }

    /**
     * 请求标识，回调时作为args返回
     */
    public RequestBuilder tags(String... flags) {
        this.flags = flags;
        return this;
    }

    public RequestBuilder params(e params) {
        this.params = params;
        return this;
    }

    /**
     * 请求时在当前Activity上显示加载对话框
     */
    public RequestBuilder showLoading(boolean cancelable) {
        Activity activity = AppManager.getInstance().currentActivity();
        // With no current Activity the dialog stays null and NetCallback receives null.
        if (activity != null) {
            dialog = new LoadingDialog(activity);
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * 请求结果不缓存(调用处都传false)
     */
    public RequestBuilder cache(boolean shouldCache) {
        return this;
    }

    /**
     * token与userId已由ApiConfig.commonParams加入参数
     */
    public RequestBuilder setWithLogin(boolean withLogin) {
        return this;
    }

    public void request(String url, ResponseCallback cb) {
        // Without params a new empty e is passed, never null.
        Request<String> request = new Request<>(url, params == null ? new e() : params, new NetCallback(dialog, cb, flags));
        // 以发起请求的Activity为tag，Activity销毁时取消(BaseActivity.onDestroy)
        request.setTag(cb instanceof Activity ? cb : AppManager.getInstance().currentActivity());
        // NetCallback只弱引用回调和对话框，请求结束前由请求持有
        request.keep(cb, dialog);
        requestQueue.add(request);
    }
}
