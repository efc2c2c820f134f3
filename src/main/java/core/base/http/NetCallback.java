/*
 * Adapter that passes the results of an HTTP request to a ResponseCallback and shows or dismisses
 * a loading dialog around the request. The dialog and callback are held through weak references,
 * so this object does not keep them alive; once either has been collected, the step that uses it
 * is skipped. The args array is handed back unchanged with every result.
 */
package core.base.http;

import android.app.Dialog;

import core.base.kit.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class NetCallback extends com.kymjs.rxvolley.a.d {
    private WeakReference<Dialog> dialogRef;
    private WeakReference<ResponseCallback> callbackRef;
    private String[] args;

    public NetCallback(Dialog dialog, ResponseCallback callback, String[] args) {
        this.dialogRef = new WeakReference<>(dialog);
        this.callbackRef = new WeakReference<>(callback);
        this.args = args;

    }

    @Override
    public void a() {
        super.a();
        if (dialogRef.get() != null) {
            dialogRef.get().show();
        }

    }

    @Override
    public void b() {
        super.b();

    }

    @Override
    public void a(byte[] bytes) {
        super.a(bytes);

    }

    @Override
    public void a(String t) {
        super.a(t);
        LogUtils.json("netnet-success", t);
        // Under the ResponseCallback contract, -1 marks a successful string result, and the error
        // argument is null.
        if (callbackRef.get() != null) {
            // 数据返回
            callbackRef.get().onResult(t, -1, args, null);
        }
    }

    @Override
    public void a(Map<String, String> map, byte[] bytes) {
        super.a(map, bytes);

    }

    @Override
    public void a(int responseCode, String error, String msg) {
        super.a(responseCode, error, msg);
        LogUtils.errorWithTag("netnet-error", msg);
        // Here the result is null, and the response code and error text are forwarded; the msg
        // value is only logged.
        if (callbackRef.get() != null) {
            // 网络请求错误
            callbackRef.get().onResult(null, responseCode, args, error);
        }
    }

    @Override
    public void c() {
        super.c();
        if (dialogRef.get() != null) {
            dialogRef.get().dismiss();
        }

    }
}
