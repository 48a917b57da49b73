/*
 * Drives the tab-four login screen end to end under Robolectric, with startServer run before each
 * test and stopServer after. openLogin goes from the main screen to the login PopActivity. login
 * sends an SMS code, copies the code the fragment now holds into the password field, submits, and
 * reports whether the screen closed. The tests cover a successful login and what it stores, each
 * local and server-side rejection in turn, and a register-then-reset flow that ends in a login
 * with the new number.
 */
package com.cytaria.bo.fragment.user;

import static com.cytaria.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.UserController;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.tframework.utils.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login by phone and code from tab 4; register and reset password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginFragmentTest {
    BTCMainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
        main = startMain(null);
    }

    @After
    public void tearDown() {
        stopServer();
    }


    /**
     * Idles the main looper after the click so that posted work, such as toasts, fragment
     * transactions and started screens, has run before the caller asserts.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text without idling; the click that follows is what makes the screen act on it.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Polls because this toast only follows a server reply, which one idle does not guarantee;
     * false means the limit of 5000 ran out first.
     */
    static boolean toasted(String text) throws InterruptedException {
        return idleUntil(() -> text.equals(latestToast()), 5000);
    }

    /** Tab 4 → login screen. */
    PopActivity openLogin() throws Exception {
        click(main, R.id.tab_four);
        // The test starts as a guest, so tab four must show the login row before its button is
        // clicked.
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_ll).getVisibility());
        click(main, R.id.login_btn);
        PopActivity pop = openNext(main);
        assertTrue(screen(pop) instanceof UserLoginFragment);
        return pop;
    }

    /** Sends the code, types it and logs in; true once the login screen closed. */
    static boolean login(PopActivity pop, String tele) throws Exception {
        type(pop, R.id.username, tele);
        click(pop, R.id.sendVerificationCode);
        assertTrue(toasted("验证码已发送！"));
        // Reads the code field the fragment filled when the send succeeded, so the test never
        // needs the SMS itself.
        type(pop, R.id.password, ((UserLoginFragment) screen(pop)).code);
        click(pop, R.id.loginbtn);
        // Closing the login screen is the only success signal; a rejected code leaves it open, and
        // this returns false once the limit passes.
        return idleUntil(pop::isFinishing, 5000);
    }

    @Test
    public void loginByPhoneCodeKeepsTokenAndShowsUserOnTab4() throws Exception {
        assertTrue(login(openLogin(), "13800000005"));
        assertEquals("5", UserController.getInstance().getUser().id);
        // The token must be both persisted in shared preferences and set on SESSION, and the two
        // must agree.
        String token = SharedPrefsUtil.getInstance(main).getSession();
        assertNotNull(token);
        assertEquals(token, SESSION.getInstance().token);
        // Back on the main screen after the login screen closed: it resumes.
        android.app.Instrumentation instrumentation = android.app.ActivityThread.currentActivityThread().getInstrumentation();
        // Pausing and then resuming main replays the lifecycle of a real return to it, after which
        // tab four is expected to show the user row and name.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        idleUntilReplied();
        assertEquals(View.VISIBLE, main.findViewById(R.id.info_ll).getVisibility());
        assertEquals("小张", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void loginChecksAndSocialSignInShowTheirTexts() throws Exception {
        // Each click below repairs the input problem that caused the toast before it, so the
        // expected toasts follow the screen's checks in order: missing phone, bad phone, missing
        // code, wrong code.
        PopActivity pop = openLogin();
        click(pop, R.id.sendVerificationCode);
        assertEquals("请输入手机号", latestToast());
        click(pop, R.id.loginbtn);
        assertEquals("请输入手机号！", latestToast());
        type(pop, R.id.username, "12345");
        click(pop, R.id.loginbtn);
        assertEquals("请输入正确的手机号！", latestToast());
        type(pop, R.id.username, "13800000005");
        click(pop, R.id.loginbtn);
        assertEquals("请输入动态密码！", latestToast());
        type(pop, R.id.password, "000000");
        click(pop, R.id.loginbtn);
        assertEquals("动态密码不正确！", latestToast());
        // Before any SMS the screen's own default code passes locally; the server refuses it.
        type(pop, R.id.password, "461670");
        click(pop, R.id.loginbtn);
        assertTrue(toasted("验证码错误"));
        // The sign-in stand-in never signs in: the screen says so and stays.
        click(pop, R.id.social_login_qq);
        assertEquals("授权错误", latestToast());
        assertFalse(pop.isFinishing());
        // After every rejection, and after the QQ button, no user may be stored.
        assertFalse(UserController.getInstance().isUserReady());
    }

    static String smsCode(Fragment step1) throws Exception {
        // Reads the private sms_code field that the register step keeps after a send. Renaming
        // that field breaks this helper, and passing a fragment of another class fails at f.get.
        java.lang.reflect.Field f = UserRegisterStep1Fragment.class.getDeclaredField("sms_code");
        f.setAccessible(true);
        return (String) f.get(step1);
    }

    @Test
    public void registerThenLoginAndResetPassword() throws Exception {
        PopActivity login = openLogin();
        click(login, R.id.btnregister);
        PopActivity step1 = (PopActivity) openNext(login);
        // The licence row shows only in register mode; the reset flow below expects it gone.
        assertEquals(View.VISIBLE, step1.findViewById(R.id.ll_license).getVisibility());
        assertFalse(step1.findViewById(R.id.btnnext).isEnabled());
        // Next stays disabled until a code is typed, so it is forced on here to reach the
        // missing-mobile check.
        step1.findViewById(R.id.btnnext).setEnabled(true);
        click(step1, R.id.btnnext);
        assertEquals(step1.getString(R.string.rl_mobile), latestToast());
        type(step1, R.id.mobile_et, "13900000009");
        click(step1, R.id.btnnext);
        assertEquals(step1.getString(R.string.rl_sms_code), latestToast());
        // Typing any code enables Next; "1" is then refused because no code has been requested
        // yet.
        type(step1, R.id.sms_code, "1");
        assertTrue(step1.findViewById(R.id.btnnext).isEnabled());
        click(step1, R.id.btnnext);
        assertEquals("请重新获取验证码!", latestToast());
        click(step1, R.id.sendVerificationCode);
        assertTrue(toasted("验证码已发送"));
        // Changing the phone after the send invalidates the code. Switching back restores it, so
        // the next failure is only the wrong code.
        type(step1, R.id.mobile_et, "13900000008");
        click(step1, R.id.btnnext);
        assertEquals("您输入的手机号有变动，请重新获取验证码!", latestToast());
        type(step1, R.id.mobile_et, "13900000009");
        click(step1, R.id.btnnext);
        assertEquals("验证码错误!", latestToast());
        type(step1, R.id.sms_code, smsCode(screen(step1)));
        click(step1, R.id.btnnext);

        PopActivity step2 = (PopActivity) openNext(step1);
        assertTrue(screen(step2) instanceof UserRegisterStep2Fragment);
        type(step2, R.id.username_et, "新人");
        type(step2, R.id.password_et, "pw1");
        type(step2, R.id.password2_et, "pw1");
        click(step2, R.id.register_submit_btn);
        assertTrue(toasted("注册成功，请登录"));
        // A successful submit closes step two, which leaves the original login screen underneath
        // for the reset flow.
        assertTrue(step2.isFinishing());

        // Reset from the same login screen: step 1 hands over to the new-password screen and closes.
        click(login, R.id.btnforgetpsw);
        step1 = (PopActivity) openNext(login);
        assertEquals(View.GONE, step1.findViewById(R.id.ll_license).getVisibility());
        type(step1, R.id.mobile_et, "13900000009");
        click(step1, R.id.sendVerificationCode);
        assertTrue(toasted("验证码已发送"));
        type(step1, R.id.sms_code, smsCode(screen(step1)));
        click(step1, R.id.btnnext);
        // In reset mode step one finishes itself as it opens the new-password screen.
        assertTrue(step1.isFinishing());
        PopActivity reset = (PopActivity) openNext(step1);
        assertTrue(screen(reset) instanceof UserRestPswFragment);
        type(reset, R.id.password_et, "pw2");
        type(reset, R.id.password2_et, "pw2");
        click(reset, R.id.reset_submit_btn);
        assertTrue(toasted("密码已重置，请登录"));
        assertTrue(reset.isFinishing());
        // Logging in by code with the registered number through the same login screen must return
        // the username given at registration.
        assertTrue(login(login, "13900000009"));
        assertEquals("新人", UserController.getInstance().getUser().username);
    }
}
