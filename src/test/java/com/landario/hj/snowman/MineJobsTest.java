/*
 * Drives the mine tab and the screens it opens under Robolectric, against the local server that
 * ShopTest resets before each test. Each test logs in through the login screen, moves to the
 * fourth bottom tab, and then clicks views the way a user would. The helpers at the top turn what
 * the app shows into plain values. They also read the server's own answers over HTTP, so a change
 * made in the app can be checked where it is stored and not only on screen. Screens are created
 * from the intents their callers queued, one `next` call per start.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.ui.MainActivity;
import com.landario.hj.snowman.ui.MessageListActivity;
import com.landario.hj.snowman.ui.MyIntegralActivity;
import com.landario.hj.snowman.ui.OrderActivity;
import com.landario.hj.snowman.ui.SettingActivity;
import com.landario.hj.snowman.ui.UserInfoActivity;
import com.landario.hj.snowman.ui.WebViewActivity;
import com.landario.hj.snowman.update.UpdateDialog;
import com.landario.hj.snowman.update.UpdateDialogListener;
import com.landario.hj.snowman.update.UpdateVersionService;
import com.landario.hj.snowman.util.UserSession;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import core.base.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28–J33: the mine tab and the screens it leads to. */
public class MineJobsTest extends ShopTest {

    /** Logs in and opens the mine tab as a user does: its tab in the bar at the bottom. */
    private MainActivity mineTab() {
        MainActivity main = login();
        // Index 3 is the fourth child of the bar. The wait ends only once the user-info reply has
        // filled the name, so every test starts from server data.
        tab(main, 3);
        waitFor(() -> text(main, R.id.user_name).length() > 0);
        return main;
    }

    /**
     * A position past the last tab makes getChildAt return null, and the click then throws.
     */
    private static void tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(position).performClick();
    }


    /**
     * Only the activity's own window is read, so dialogs, which have windows of their own, never
     * show up here. Hidden views are skipped by texts.
     */
    private static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * The IOException is rethrown unchecked so this can run inside the BooleanSupplier lambdas
     * given to waitFor, which cannot throw checked exceptions.
     */
    private static byte[] get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The page a web screen loaded, as the server answers it. */
    private static String page(WebViewActivity web) {
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page must come from the local server, so no test fetches anything from outside. The
        // URL itself is the failure message.
        assertTrue(url, url.startsWith("http://127.0.0.1"));
        return new String(get(url), StandardCharsets.UTF_8);
    }

    /** The user as the server keeps it (its own user-info call, with the session the app saved). */
    private static JSONObject serverUser() {
        // The reply's "data" object is returned, so tests compare against what the server stored
        // rather than what the screen shows.
        return JSON.parseObject(new String(get(ApiConfig.userInfoUrl + ApiConfig.commonParams(true).d()), StandardCharsets.UTF_8))
                .getJSONObject("data");
    }

    /** The shape of the picture a view shows (fitted to the view): "1:1" for a square one. */
    private static String shown(ImageView view) {
        Drawable d = view.getDrawable();
        // Until the picture has loaded the drawable is something else, and the empty string keeps
        // a waitFor polling.
        if (!(d instanceof RoundedDrawable)) return "";
        Bitmap b = ((RoundedDrawable) d).getSourceBitmap();
        // Integer division: the 16×8 upload below gives 16/8 = 2, so "2:1", and a square gives
        // "1:1". Only whole ratios can be told apart.
        return b.getWidth() / b.getHeight() + ":1";
    }

    @Test
    public void mineTabShowsTheUserFromTheServerAndEachEntryOpensItsScreen() {
        MainActivity main = mineTab();
        assertEquals("雪人便利店", text(main, R.id.user_name));
        waitFor(() -> ((ImageView) main.findViewById(R.id.user_icon)).getDrawable() != null);

        // the check-in: the points the server gives, and the sign text follows
        assertEquals("签到", text(main, R.id.text_sign));
        click(main, R.id.text_sign);
        // The label changes only after the server answers the check-in. The dialog checked next is
        // the latest one shown, which carries the points.
        waitFor(() -> text(main, R.id.text_sign).equals("已签到"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您获得5积分！"));

        // entries and screens are parallel arrays: entries[i] must open screens[i]. Two entries
        // both lead to OrderActivity.
        int[] entries = {R.id.user_icon, R.id.btn_order_all, R.id.btn_integrate, R.id.btn_questions, R.id.btn_quit,
                R.id.btn_setting, R.id.btn_order_delivery};
        Class<?>[] screens = {UserInfoActivity.class, OrderActivity.class, MyIntegralActivity.class,
                WebViewActivity.class, MessageListActivity.class, SettingActivity.class, OrderActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own click started. None of these screens is actually created.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void userInfoChangesNicknameAndPictureAndBothShowAfterwards() throws Exception {
        MainActivity main = mineTab();
        click(main, R.id.user_icon);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_nickname).equals("雪人便利店"));
        // The seeded picture is square; the upload below is not, so the later "2:1" proves the
        // picture changed.
        waitFor(() -> shown((ImageView) main.findViewById(R.id.user_icon)).equals("1:1"));   // the seeded picture

        // nickname: blank refused by the dialog, then sent through its confirm button
        click(info, R.id.ll_nickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nickname)).setText("  ");
        dialog.findViewById(R.id.confirmation).performClick();
        assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.nickname)).setText("小雪 ");
        dialog.findViewById(R.id.confirmation).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> text(info, R.id.tv_nickname).equals("小雪"));
        assertEquals("小雪", serverUser().getString("userName"));

        // picture: a picked image is uploaded
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The picker lists the public pictures folder, so the file has to be there before the
        // picker opens.
        pictures.mkdirs();
        File photo = new File(pictures, "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 16 wide by 8 high, to tell it apart from the square seeded picture.
            Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The old value lets the wait below notice when the upload has reached the server.
        String before = serverUser().getString("userIco");
        click(info, R.id.user_icon);
        PhotoPickerActivity picker = next(info, PhotoPickerActivity.class);
        // The list is the second child of the first child of the content view. This depends on the
        // picker's layout as it is now.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("me.png", ((TextView) list.getChildAt(0)).getText().toString());
        // Picking an item finishes the picker and hands the file back to UserInfoActivity, which
        // uploads it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        waitFor(() -> !serverUser().getString("userIco").equals(before));
        String icon = serverUser().getString("userIco");
        // The bytes the server now serves at the new path must equal the file byte for byte.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(ApiConfig.apiUrl(icon)));

        // both show afterwards: back on the mine tab (it asks the server again when shown)
        tab(main, 0);
        tab(main, 3);
        waitFor(() -> text(main, R.id.user_name).equals("小雪"));
        waitFor(() -> shown((ImageView) main.findViewById(R.id.user_icon)).equals("2:1"));
    }

    @Test
    public void pointsShowTotalAndHistoryAndTheRulesPageOpens() {
        MainActivity main = mineTab();
        click(main, R.id.btn_integrate);
        MyIntegralActivity points = next(main, MyIntegralActivity.class);
        // The last history row is the one awaited. The exact list then checks order: title, rules
        // link, total, then each entry with its points.
        waitFor(() -> screen(points).contains("注册赠送"));
        assertEquals(List.of("我的积分", "积分规则", "500", "订单完成", "+200", "注册赠送", "+300"), screen(points));

        click(points, R.id.title_bar_right);
        WebViewActivity rules = next(points, WebViewActivity.class);
        assertEquals("积分规则", text(rules, R.id.title));
        String html = page(rules);
        assertTrue(html, html.contains("我的积分：500") && html.contains("每日签到可获得5积分"));

        // no history: the total still shows and the list stops loading
        table("scores").clear();
        // A new MyIntegralActivity is started from the mine tab, which still sits behind the first
        // one.
        click(main, R.id.btn_integrate);
        MyIntegralActivity none = next(main, MyIntegralActivity.class);
        waitFor(() -> screen(none).contains("500"));
        assertEquals(List.of("我的积分", "积分规则", "500"), screen(none));
    }

    @Test
    public void messagesListTheUsersMessagesNewestFirst() {
        MainActivity main = mineTab();
        click(main, R.id.btn_quit);
        MessageListActivity messages = next(main, MessageListActivity.class);
        waitFor(() -> screen(messages).contains("欢迎加入雪人商城"));
        // Dates descend, so the newest message comes first, each followed by its title and body.
        assertEquals(List.of("系统消息", "2017-03-05 14:00", "订单已发货", "您的订单SN201703050001已发货，请注意查收。",
                "2017-03-01 09:00", "欢迎加入雪人商城", "注册成功，赠送300积分。"), screen(messages));
    }

    @Test
    public void commonQuestionsShowThePageFromTheServer() {
        MainActivity main = mineTab();
        click(main, R.id.btn_questions);
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals("常见问题", text(web, R.id.title));
        String html = page(web);
        assertTrue(html, html.contains("如何下单？") && html.contains("如何申请售后？"));
    }

    @Test
    public void pushSwitchIsRememberedAndToldToThePushServiceAndAboutUsOpens() throws Exception {
        MainActivity main = mineTab();
        click(main, R.id.btn_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        // JPushInterface keeps a static "stopped" flag, read by reflection. get(null) works
        // because the field is static.
        Field stopped = JPushInterface.class.getDeclaredField("stopped");
        stopped.setAccessible(true);
        // With nothing saved, notifications start off.
        assertFalse(((CheckBox) settings.findViewById(R.id.checkbox_message)).isChecked());

        click(settings, R.id.checkbox_message);
        assertTrue(UserSession.isMessageNotify());
        assertFalse((Boolean) stopped.get(null));
        // A freshly built SettingActivity reads the saved flag, which proves the choice was
        // persisted and not only toggled on the view.
        assertTrue(((CheckBox) open(SettingActivity.class).findViewById(R.id.checkbox_message)).isChecked());

        click(settings, R.id.checkbox_message);
        assertFalse(UserSession.isMessageNotify());
        assertTrue((Boolean) stopped.get(null));
        assertFalse(((CheckBox) open(SettingActivity.class).findViewById(R.id.checkbox_message)).isChecked());

        click(settings, R.id.about_us);
        String html = page(next(settings, WebViewActivity.class));
        assertTrue(html, html.contains("雪人商城是面向小店店主的生鲜批发平台"));
    }

    private static Dialog updateDialog() {
        // The check shows other dialogs too. Only one holding dialog_update counts.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateCheckOffersTheNewestVersionDownloadsItOrSaysAlreadyNewest() throws Exception {
        MainActivity main = mineTab();
        click(main, R.id.btn_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        // Services started through the application are queued on its shadow and read back from
        // there.
        Application app = RuntimeEnvironment.getApplication();

        // the server's newest (2) is above the app's (1): the dialog; "later" starts nothing
        click(settings, R.id.check_update);
        Dialog dialog = updateDialog();
        assertEquals("1. 新增心愿墙\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_later).performClick();
        assertFalse(dialog.isShowing());
        // A null result means "later" queued no download service.
        assertNull(shadowOf(app).getNextStartedService());

        // Without the reset, the dismissed dialog would still be the latest one and would satisfy
        // updateDialog at once.
        ShadowDialog.reset();
        click(settings, R.id.check_update);
        updateDialog().findViewById(R.id.dialog_update).performClick();
        assertEquals("开始下载,请在下载完成后确认安装！", ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), download.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so it is built from the queued
        // intent and given one start command.
        UpdateVersionService service = Robolectric.buildService(UpdateVersionService.class, download)
                .create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // The file the service saved in its cache must match what the server serves at the
        // intent's "url" extra.
        assertArrayEquals(get(download.getStringExtra("url")),
                Files.readAllBytes(new File(service.getCacheDir(), "snowman.apk").toPath()));

        // the server's newest is now the app's own version
        server.setLatestVersion(1);
        ShadowDialog.reset();
        click(settings, R.id.check_update);
        waitFor(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertNull(shown.findViewById(R.id.dialog_update));

        // back on the dialog: one press and its release are one "later"
        int[] later = {0};
        new UpdateDialog().show(settings, false, "", new UpdateDialogListener() {
            @Override
            public void onUpdate() {
            }

            @Override
            public void onLater() {
                later[0]++;
            }
        });
        Dialog back = ShadowDialog.getLatestDialog();
        // The press and its release together must call onLater exactly once, not once per event.
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, later[0]);
    }
}
