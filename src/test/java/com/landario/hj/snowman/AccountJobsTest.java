/*
 * Robolectric tests that drive the login, register, forgotten-password, change-password and logout
 * screens against the test server from ShopTest. Each test types into fields and clicks buttons
 * through the base-class helpers. It then checks the latest toast, whether a screen finished,
 * which activity started next, and the login info in UserSession. Server replies arrive
 * asynchronously, so the tests wait for a toast or a finishing screen before asserting.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;

import com.landario.hj.snowman.ui.ForgetActivity;
import com.landario.hj.snowman.ui.LoginActivity;
import com.landario.hj.snowman.ui.MainActivity;
import com.landario.hj.snowman.ui.RegisterActivity;
import com.landario.hj.snowman.ui.SettingActivity;
import com.landario.hj.snowman.ui.UpdatePwdActivity;
import com.landario.hj.snowman.ui.UserInfoActivity;
import com.landario.hj.snowman.util.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2–J6: log in, register, reset a forgotten password, change the password, log out. */
public class AccountJobsTest extends ShopTest {

    /**
     * A phone the tests treat as unregistered at the start. Registration creates it, and the
     * forgotten-password screen refuses it.
     */
    private static final String NEW_PHONE = "13900139000";

    /**
     * Compares with text.equals, so a null latest toast just means "not yet".
     */
    private static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types phone and password on the login screen and clicks login. */
    private static LoginActivity tryLogin(String phone, String pwd) {
        // Returns the screen so callers can check that it stayed open after a refusal.
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_phone, phone);
        type(login, R.id.user_pwd, pwd);
        click(login, R.id.btn_login);
        return login;
    }

    private static void assertLogsIn(String phone, String pwd) {
        // A successful login finishes the login screen and starts MainActivity next.
        LoginActivity login = tryLogin(phone, pwd);
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
    }

    /** Asks for a captcha on a register or forget screen; returns the one the server issued. */
    private String captcha(Activity screen, String phone) {
        // Waits for the sent toast before reading the server's captcha, so the request has already
        // been handled.
        type(screen, R.id.user_phone, phone);
        click(screen, R.id.btn_verify_code);
        waitToast("验证码已发送");
        return server.lastCaptcha(phone);
    }

    /** Fills in the rest of the register form (password abcdef) with the captcha and submits it. */
    private static void submitRegister(RegisterActivity register, String captcha) {
        // Ticks the agreement box with setChecked instead of a click.
        type(register, R.id.et_verify_code, captcha);
        type(register, R.id.user_pwd, "abcdef");
        type(register, R.id.userShopName, "新店");
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        click(register, R.id.btn_register_submit);
    }

    @Test
    public void loginSavesTheSessionAndOpensTheMainScreen() {
        // The account behind PHONE is expected to have user id 1 and a non-empty token.
        login();
        assertEquals(1, UserSession.getLoginInfo().userId);
        assertFalse(UserSession.getLoginInfo().token.isEmpty());
    }

    @Test
    public void loginRefusesBadInputAndShowsTheServersMessage() {
        // The four client-side checks: empty phone, the 10-digit "1380013800", empty password, and
        // the 5-character "12345" under the 6-character minimum. None of them reaches the server,
        // so no wait is needed.
        tryLogin("", PASSWORD);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        tryLogin("1380013800", PASSWORD);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        tryLogin(PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        tryLogin(PHONE, "12345");
        assertEquals("请输入6~20位密码", ShadowToast.getTextOfLatestToast());
        // A well-formed but wrong password is refused by the server. The screen stays open, no
        // activity starts, and the token stays empty.
        LoginActivity login = tryLogin(PHONE, "654321");
        waitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", UserSession.getLoginInfo().token);
    }

    @Test
    public void backTwiceExits() {
        // The first back press leaves the screen open. Only the second one finishes it.
        LoginActivity login = open(LoginActivity.class);
        login.onBackPressed();
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerWithTheIssuedCaptchaThenLogIn() {
        LoginActivity login = open(LoginActivity.class);
        // The title bar's right button opens registration.
        click(login, R.id.title_bar_right);
        RegisterActivity register = next(login, RegisterActivity.class);
        String code = captcha(register, NEW_PHONE);
        // After the code is sent, the button is disabled and counts down. One second later it
        // reads 59s.
        Button button = (Button) register.findViewById(R.id.btn_verify_code);
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s后获取", button.getText().toString());
        // 62 seconds after sending, the countdown has ended, and the button shows its original
        // text and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
        submitRegister(register, code);
        // Registration finishes the screen with a success toast, and the new account then logs in
        // with abcdef.
        waitFor(register::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertLogsIn(NEW_PHONE, "abcdef");
    }

    @Test
    public void registerRefusesAKnownPhoneAWrongCaptchaAndASecondRequestTooSoon() {
        RegisterActivity register = open(RegisterActivity.class);
        Button button = (Button) register.findViewById(R.id.btn_verify_code);
        // The 10-digit number is refused on the device, and the message differs from the login
        // screen's.
        type(register, R.id.user_phone, "1390013900");
        click(register, R.id.btn_verify_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // An existing phone is refused by the server. The button stays enabled, and no captcha is
        // stored for PHONE.
        type(register, R.id.user_phone, PHONE);
        click(register, R.id.btn_verify_code);
        waitToast("手机号码已存在");
        assertTrue(button.isEnabled());
        assertNull(server.lastCaptcha(PHONE));
        String code = captcha(register, NEW_PHONE);
        // Submits a code certain to differ from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        submitRegister(register, code.equals("000000") ? "111111" : "000000");
        waitToast("验证码错误");
        assertFalse(register.isFinishing());
        // back and in again: the server still holds the phone's last request
        RegisterActivity again = open(RegisterActivity.class);
        type(again, R.id.user_phone, NEW_PHONE);
        click(again, R.id.btn_verify_code);
        // String.valueOf turns a null toast into "null", which never matches. The server's wait
        // message gives the seconds left as digits, and the issued captcha stays unchanged.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("请\\d+秒后再试"));
        assertFalse(again.findViewById(R.id.btn_verify_code).isEnabled());
        assertEquals(code, server.lastCaptcha(NEW_PHONE));
    }

    @Test
    public void forgottenPasswordIsResetWithACaptcha() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_pwd);
        ForgetActivity forget = next(login, ForgetActivity.class);
        // An unregistered phone is refused on the forgotten-password screen.
        type(forget, R.id.user_phone, NEW_PHONE);
        click(forget, R.id.btn_verify_code);
        waitToast("该手机号未注册");
        // The helper types PHONE over NEW_PHONE before asking for a code.
        String code = captcha(forget, PHONE);
        type(forget, R.id.et_verify_code, code);
        type(forget, R.id.user_pwd, "abc123");
        // On this screen, btn_add_kart submits the reset.
        click(forget, R.id.btn_add_kart);
        waitFor(forget::isFinishing);
        assertEquals("找回密码成功！请登录", ShadowToast.getTextOfLatestToast());
        // After the reset, the old password is refused and the new one logs in.
        tryLogin(PHONE, PASSWORD);
        waitToast("账号或密码错误");
        assertLogsIn(PHONE, "abc123");
    }

    @Test
    public void passwordIsChangedFromUserInfo() {
        login();
        UserInfoActivity info = open(UserInfoActivity.class);
        click(info, R.id.ll_password);
        UpdatePwdActivity update = next(info, UpdatePwdActivity.class);
        // 654321 is not the account's password, as the login test shows, so the server refuses the
        // change and the screen stays open.
        type(update, R.id.old_user_pwd, "654321");
        type(update, R.id.new_user_pwd, "abc123");
        click(update, R.id.save_btn);
        waitToast("原密码错误");
        assertFalse(update.isFinishing());
        // Only the old password is retyped. The new password "abc123" is still in its field.
        type(update, R.id.old_user_pwd, PASSWORD);
        click(update, R.id.save_btn);
        waitFor(update::isFinishing);
        tryLogin(PHONE, PASSWORD);
        waitToast("账号或密码错误");
        assertLogsIn(PHONE, "abc123");
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndGoesToLogin() {
        login();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.logout);
        // Cancel only closes the dialog: nothing starts and the session stays.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(setting).getNextStartedActivity());
        // Confirm closes the dialog. Right after it, user id 1 is still set, and once the login
        // screen has started, the token is empty and the id is 0.
        click(setting, R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, UserSession.getLoginInfo().userId);
        next(setting, LoginActivity.class);
        assertEquals("", UserSession.getLoginInfo().token);
        assertEquals(0, UserSession.getLoginInfo().userId);
    }
}
