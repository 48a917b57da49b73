/*
 * Covers how StartActivity routes at launch. With no stored state it goes to the welcome screen,
 * whose enter button clears the first-run flag and opens the main screen as a guest. With a stored
 * session and user signature it restores the user, has an AV context, and goes straight to the
 * main screen. The last test checks the toast shown when the server cannot be reached and when it
 * refuses the stored session. openMain checks that an intent targets BTCMainActivity and that the
 * home screen appears.
 */
package com.cytaria.tframework.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytaria.AppTestSupport;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.HomeSwitchFragment;
import com.cytaria.btc.BtcApp;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.activity.WelComeActivity;
import com.cytaria.tframework.utils.SharedPrefsUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program starts: StartActivity routes to the welcome screen or, with a session, to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        // A fresh UserTable clears any user that a previous test left in the controller.
        UserController.getInstance().setUserTable(new UserTable());
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    private static BTCMainActivity openMain(Intent intent) throws Exception {
        assertEquals(BTCMainActivity.class.getName(), intent.getComponent().getClassName());
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class, intent).setup().get();
        // Gives the main screen time to attach its home fragment before the check.
        AppTestSupport.idleFor(200);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeSwitchFragment);
        return main;
    }

    @Test
    public void firstRunShowsWelcomeThenMainAsGuest() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(WelComeActivity.class.getName(), next.getComponent().getClassName());
        // Start must finish once it has routed.
        assertTrue(start.isFinishing());
        // The guest sign-in opens the live-video context.
        BtcApp app = (BtcApp) RuntimeEnvironment.getApplication();
        // Even a guest first run must end with an AV context; the test waits because it appears
        // asynchronously.
        assertTrue(AppTestSupport.idleUntil(() -> app.mQavsdkControl.hasAVContext(), 5000));

        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class, next).setup().get();
        welcome.findViewById(R.id.welcome_enter).performClick();
        // The enter click itself stores the first-run flag, before the main screen is opened.
        assertFalse(SharedPrefsUtil.getInstance(welcome).getIsFirstRun());
        openMain(shadowOf(welcome).getNextStartedActivity());
        assertFalse(UserController.getInstance().isUserReady());
    }

    @Test
    public void laterRunRestoresStoredSessionAndOpensMain() throws Exception {
        // Logs in through the API to get a real token, user id and TIMLoginParam user signature,
        // which are stored as a previous run would have stored them.
        JSONObject user = AppTestSupport.login("13800000001");
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.setIsFirstRun(false);
        prefs.setSession(user.getString("token"));
        prefs.setUserSig(user.getJSONObject("TIMLoginParam").getString("userSig"));

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Restoring the session is asynchronous, so the test waits for finishing and a ready user
        // together.
        assertTrue(AppTestSupport.idleUntil(() -> start.isFinishing() && UserController.getInstance().isUserReady(), 5000));
        assertEquals(user.getString("id"), UserController.getInstance().getUser().id);
        assertTrue(((BtcApp) start.getApplication()).mQavsdkControl.hasAVContext());
        openMain(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void startToastsNetworkErrorOrServerResult() throws Exception {
        AppTestSupport.stopServer(); // api.url still names the closed port
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(AppTestSupport.idleUntil(() -> "网络错误，请检查网络设置".equals(AppTestSupport.latestToast()), 5000));

        AppTestSupport.startServer();
        // The server refuses this session, so the toast carries its reply instead of the network
        // error.
        SharedPrefsUtil.getInstance(RuntimeEnvironment.getApplication()).setSession("expired");
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(AppTestSupport.idleUntil(() -> "请登录".equals(AppTestSupport.latestToast()), 5000));
    }
}
