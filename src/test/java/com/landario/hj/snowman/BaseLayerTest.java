/*
 * Tests the request layer and ResponseParser directly, without any shop screen. send() fires a
 * request through RequestBuilder, and Reply records what the callback received and on which
 * thread. Request tests cover a working server, a refused connection and an HTTP error from a
 * local HttpServer. Other tests cover the stack with no request body, tag-only logging and
 * clearing a grid click listener. The parser tests map each reply code to data, a toast or a jump
 * to login.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.kymjs.rxvolley.a.e;
import com.kymjs.rxvolley.http.Request;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.ui.LoginActivity;
import com.squareup.okhttp.OkHttpClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;

import core.base.http.NetErrorMessages;
import core.base.http.OkHttpStack;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.LogUtils;
import core.base.views.grid.GridLayoutAdapter;
import core.base.views.grid.GridLayoutList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The base layer every screen stands on: RequestBuilder through the queue and OkHttpStack, and ResponseParser. */
public class BaseLayerTest extends ShopTest {

    /**
     * Captures every callback argument; thread is set last and doubles as the done flag send()
     * waits on.
     */
    static class Reply implements ResponseCallback {
        String result;
        int code;
        String[] args;
        String error;
        Thread thread;

        @Override
        public void onResult(String result, int responseCode, String[] args, String error) {
            this.result = result;
            this.code = responseCode;
            this.args = args;
            this.error = error;
            this.thread = Thread.currentThread();
        }
    }

    private Reply send(String url, e params) {
        // Opens a plain Activity before sending, so the request runs with a live screen.
        open(Activity.class);
        Reply reply = new Reply();
        RequestBuilder.create().tags("t").params(params).showLoading(false).request(url, reply);
        waitFor(() -> reply.thread != null);
        // The callback must arrive on the main looper thread, and the tag given to tags() comes
        // back as args[0].
        assertSame(Looper.getMainLooper().getThread(), reply.thread);
        assertEquals("t", reply.args[0]);
        return reply;
    }

    @Test
    public void requestReachesTheServerAndAnswersOnTheMainThread() {
        e params = ApiConfig.commonParams(false);
        params.a("phone", PHONE);
        Reply reply = send(ApiConfig.checkPhoneUrl, params);
        // A successful reply also reports -1 as its code, with no error; the body is the server's
        // JSON with its own code field.
        assertEquals(-1, reply.code);
        assertNull(reply.error);
        assertNotNull(JSONObject.parseObject(reply.result).getInteger("code"));
    }

    @Test
    public void refusedConnectionComesBackAsMinusOne() {
        // Loopback port 1 refuses the connection, so no body comes back; the code is the same -1 a
        // success gets, and only the null result tells them apart.
        Reply reply = send("http://127.0.0.1:1/snowman/phone/login.do", new e());
        assertNull(reply.result);
        assertEquals(-1, reply.code);
        assertEquals("网络连接超时", NetErrorMessages.getErrorMessage(reply.code, reply.error));
    }

    @Test
    public void httpErrorComesBackWithItsStatus() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress() to build the
        // URL.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            Reply reply = send("http://127.0.0.1:" + failing.getAddress().getPort() + "/x.do", new e());
            assertNull(reply.result);
            assertEquals(500, reply.code);
            assertEquals("服务器忙", NetErrorMessages.getErrorMessage(reply.code, reply.error));
        } finally {
            // Runs even when an assertion fails, so the port is released.
            failing.stop(0);
        }
    }

    @Test
    public void postWithoutABodyIsSent() throws Exception {
        Request<?> request = new Request<>(ApiConfig.checkPhoneUrl, new e(), null);   // its body not built: none
        // The stack is used directly, outside the queue, with an empty list as its second
        // argument; the server must still answer 200.
        assertEquals(200, new OkHttpStack(new OkHttpClient()).a(request, new ArrayList<>()).getResponseCode());
    }

    @Test
    public void logWithATagAloneIsPrinted() {
        LogUtils.infoWithTag("alone");
        LogUtils.errorWithTag("alone");
        // Each call with only a tag writes one entry under that tag, so two calls give two.
        assertEquals(2, ShadowLog.getLogsForTag("alone").size());
    }

    @Test
    public void gridItemsStopCallingAClearedClickListener() {
        Activity activity = open(Activity.class);
        GridLayoutList grid = new GridLayoutList(activity);
        grid.setAdapter(new GridLayoutAdapter() {
            @Override
            protected int getCount() {
                return 1;
            }

            @Override
            protected View getView(int position, View convertView, ViewGroup parent) {
                return convertView != null ? convertView : new TextView(activity);
            }
        });
        int[] clicks = {0};
        grid.setOnItemClickListener((view, position) -> clicks[0]++);
        grid.getChildAt(0).performClick();
        // After clearing, the second click must not reach the old listener, leaving the count at
        // 1.
        grid.setOnItemClickListener(null);
        grid.getChildAt(0).performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void parserReturnsDataOnlyForCodeOneAndToastsTheRest() {
        Activity activity = open(Activity.class);
        // Only code 1 yields a result; every other case returns null and toasts the reply's msg
        // when present, or fixed texts for code -1, unparsable JSON and a null body with status
        // 502.
        assertNotNull(ResponseParser.parseResponse(activity, JSONObject.class, "{\"code\":1,\"data\":{}}", -1, null));
        assertNull(ResponseParser.parseResponse(activity, JSONObject.class, "{\"code\":0,\"msg\":\"密码错误\"}", -1, null));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(ResponseParser.parseResponse(activity, JSONObject.class, "{\"code\":-1}", -1, null));
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
        assertNull(ResponseParser.parseResponse(activity, JSONObject.class, "{\"code\":7,\"msg\":\"其他\"}", -1, null));
        assertEquals("其他", ShadowToast.getTextOfLatestToast());
        assertNull(ResponseParser.parseResponse(activity, JSONObject.class, "{\"msg\":\"无代码\"}", -1, null));
        assertEquals("无代码", ShadowToast.getTextOfLatestToast());
        assertNull(ResponseParser.parseResponse(activity, JSONObject.class, "not json", -1, null));
        assertEquals("Json解析异常", ShadowToast.getTextOfLatestToast());
        assertNull(ResponseParser.parseResponse(activity, JSONObject.class, null, 502, null));
        assertEquals("网络不通，请确认您手机已联网", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLoginSendsTheUserToLogin() {
        Activity activity = open(Activity.class);
        // Code 40000 both toasts and starts LoginActivity from the given activity.
        assertNull(ResponseParser.parseResponse(activity, JSONObject.class, "{\"code\":40000}", -1, null));
        assertEquals("登陆过期请重新登陆！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
