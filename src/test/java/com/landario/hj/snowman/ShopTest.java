package com.landario.hj.snowman;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kymjs.rxvolley.a.e;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.ui.LoginActivity;
import com.landario.hj.snowman.ui.MainActivity;

import core.base.http.RequestBuilder;
import core.base.kit.PreferenceHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import snowman.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the server replacement on 127.0.0.1, and the moves a user makes. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    /**
     * login() types these in and then waits for the login screen to finish, so they must be an
     * account the server accepts, or the wait times out.
     */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start("127.0.0.1");
        server.reset();
        // the app's statics (PreferenceHelper's preferences) outlive a test: each test starts with none saved
        PreferenceHelper.putString("", "").clear().commit();
    }

    /** Logs in with the seeded account through the login screen; returns the main screen it opens. */
    protected static MainActivity login() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_phone, PHONE);
        type(login, R.id.user_pwd, PASSWORD);
        click(login, R.id.btn_login);
        // The login reply arrives later on the main looper, so finishing can only be seen by
        // idling until it happens.
        waitFor(login::isFinishing);
        // Fails unless the intent the login screen started names MainActivity.
        return next(login, MainActivity.class);
    }

    /** Runs the main looper until the condition holds (replies arrive on worker threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10 s deadline. fail() throws, which is the only way out of the loop besides the
        // condition.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The request queue posts replies to a main-looper Handler, so they run only when the
            // looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked only after an idle, so even a condition that is already
            // true lets queued main-thread work run once.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // The short sleep gives worker threads time to send and read before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // start-up work is posted.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the activity that {@code from} started, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Robolectric removes the intent it returns, so a second call gives the next started one,
        // or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // An intent without a component, such as an implicit one, throws here rather than failing
        // the assertion.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The intent is handed on so the new activity sees the same extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        // A missing id is reported by name here instead of as a NullPointerException.
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        // This runs only what is already queued on the main thread. A reply from the server needs
        // waitFor().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view showing exactly this text, under root. */
    protected static View find(View root, String text) {
        // An invisible or gone view hides its whole subtree, itself included.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The whole text must match. A view that contains the text only as part of a longer one is
        // skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The first view of this class under root. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> type) {
        // Unlike the text search, this one also finds views that are not visible.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Sends a request as the app does (RequestBuilder, the session's params); returns the server's reply. */
    protected static JSONObject post(String url, Object... kv) {
        e params = ApiConfig.commonParams(true);
        // kv alternates key and value. An odd count throws ArrayIndexOutOfBounds, and a null value
        // is sent as the text "null".
        for (int i = 0; i < kv.length; i += 2) params.a((String) kv[i], String.valueOf(kv[i + 1]));
        // A one-element array, because the lambda cannot assign a local variable.
        String[] got = new String[1];
        // Only the callback's first argument is kept. If it stays null, waitFor() fails after 10
        // s.
        RequestBuilder.create().showLoading(false).tags("t").params(params).request(url, (r, c, t, m) -> got[0] = r);
        waitFor(() -> got[0] != null);
        return JSON.parseObject(got[0]);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles the main looper once, with no wait for replies. Unlike the Activity overload, a
        // missing id throws a NullPointerException.
        waitFor(() -> true);
    }

    /** The texts shown on a screen, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Invisible subtrees and empty texts are left out, so the list holds only what a user
        // could read.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0)
            out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** A table of the server's state (its rows are live). */
    protected JSONArray table(String name) {
        try {
            // Reads the server's private field by name. Renaming that field breaks every caller
            // with an AssertionError.
            Field db = ShopServer.class.getDeclaredField("db");
            db.setAccessible(true);
            // The rows are not copied, so changing one changes what the server answers.
            return ((JSONObject) db.get(server)).getJSONArray(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
