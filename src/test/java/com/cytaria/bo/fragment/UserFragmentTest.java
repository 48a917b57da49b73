/*
 * Drives the signed-in fourth tab of BTCMainActivity under Robolectric, against a test server that
 * is started before each test and stopped after it. Each test signs in through startMain with a
 * phone number and calls openTab4, which stores the main activity in the shared field. The test
 * then uses open to click a row and find the fragment hosted by whatever activity that click
 * started. Balances are checked twice: once on screen, and once by posting to the server's
 * /user/get with the session token, so a displayed number and the stored one are verified
 * separately.
 */
package com.cytaria.bo.fragment;

import static com.cytaria.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.bo.fragment.buy.BuyPPFragment;
import com.cytaria.bo.fragment.my.MyBarFragment;
import com.cytaria.bo.fragment.my.MyBlocksFragment;
import com.cytaria.bo.fragment.my.MyMsgFragment;
import com.cytaria.bo.fragment.my.myActivityFragment;
import com.cytaria.bo.fragment.order.MyOrderFragment;
import com.cytaria.bo.fragment.order.OrderManageFragment;
import com.cytaria.bo.fragment.ppmanage.PPManageFragment;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.activity.MainForAVActivity;
import com.cytaria.btc.protocol.SESSION;
import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Tab 4 signed in: the user and each entry; recharge (billing answers unpaid); withdraw. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    /**
     * Set by openTab4; open and the withdraw test read it, so openTab4 must run first in every
     * test.
     */
    BTCMainActivity main;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps spent balances from carrying over; the withdraw test
        // empties user 1's coins, for example.
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    void openTab4(String tele) throws Exception {
        main = startMain(tele);
        main.findViewById(R.id.tab_four).performClick();
        // Waits for the tab's request to be answered; the info block is visible only once the
        // reply has arrived.
        idleUntilReplied();
        assertEquals(View.VISIBLE, main.findViewById(R.id.info_ll).getVisibility());
    }

    /** Clicks a tab-4 entry and returns the screen it opens (in PopActivity or MainForAVActivity). */
    Fragment open(int row) throws Exception {
        main.findViewById(row).performClick();
        // Runs the queued click work so the started activity is recorded before openNext reads it.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity a = (FragmentActivity) openNext(main);
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.pop_container);
        // Pop screens sit in pop_container and the others in fragment_container; the first lookup
        // wins, and null comes back if neither holds a fragment.
        return f != null ? f : a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String coins() throws Exception {
        // Reads the balance from the server rather than the screen, so the stored value is checked
        // independently of what is shown.
        return post("/user/get", SESSION.getInstance().token, new JSONObject()).getJSONObject("data").getString("coins");
    }

    @Test
    public void tab4ShowsUserAndOpensEachEntry() throws Exception {
        openTab4("13800000005");
        assertEquals("小张", text(main, R.id.user_name));
        assertEquals("2000 泡泡", text(main, R.id.user_coins));
        // rows and screens are paired by index: the i-th row must open the i-th fragment class, so
        // both arrays need the same length and order.
        int[] rows = {R.id.row_my_order, R.id.row_my_bar, R.id.row_order_manage, R.id.row_my_msg, R.id.row_recharge,
                R.id.row_withdraw, R.id.row_blocks, R.id.row_my_trends};
        Class<?>[] screens = {MyOrderFragment.class, MyBarFragment.class, OrderManageFragment.class, MyMsgFragment.class,
                BuyPPFragment.class, PPManageFragment.class, MyBlocksFragment.class, myActivityFragment.class};
        for (int i = 0; i < rows.length; i++) {
            // Every row is clicked on main, which stays on tab 4 because each screen opens in a
            // separate activity.
            assertEquals(screens[i], open(rows[i]).getClass());
        }
    }

    @Test
    public void rechargeStaysUnpaidAndBalanceStays() throws Exception {
        openTab4("13800000005");
        Fragment buy = open(R.id.row_recharge);
        MainForAVActivity host = (MainForAVActivity) buy.getActivity();
        assertEquals("2000", text(host, R.id.pp_num));
        ListView list = (ListView) host.findViewById(R.id.coin_list);
        // Waits up to 5000 ms for the coin list to hold exactly four choices before one is tapped.
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4, 5000));
        // The pay channel is chosen before the amount; the charge handed to billing is then
        // checked to name that channel.
        host.findViewById(R.id.alipay_pay).performClick();
        // Taps position 1, the second coin choice; the view is passed as null because only
        // position and id matter here.
        list.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult[] started = {null};
        assertTrue(idleUntil(() -> {
            ShadowActivity.IntentForResult r = shadowOf(host).getNextStartedActivityForResult();
            // Other started activities are skipped, and the first PaymentActivity start is kept
            // once seen; an array cell is used because a lambda cannot reassign a captured local.
            started[0] = r != null && PaymentActivity.class.getName().equals(r.intent.getComponent().getClassName()) ? r : started[0];
            return started[0] != null;
        }, 5000));
        ShadowActivity.IntentForResult pay = started[0];
        assertTrue(pay.intent.getStringExtra(PaymentActivity.EXTRA_CHARGE).contains("alipay"));

        // Builds the billing screen from the same intent; with the server answering unpaid it
        // finishes at once, and its result code and data are passed back to the host as a returned
        // result.
        PaymentActivity billing = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        assertTrue(billing.isFinishing());
        shadowOf(host).receiveResult(pay.intent, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
        assertEquals("支付未完成", latestToast());
        assertFalse(host.isFinishing());
        assertEquals("2000", text(host, R.id.pp_num));
        // After the unpaid answer the balance is 2000 both on screen and on the server.
        assertEquals("2000", coins());
        // Only a paid answer (faked here) closes the screen.
        shadowOf(host).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals("支付成功", latestToast());
        assertTrue(host.isFinishing());
    }

    @Test
    public void withdrawChecksClampsAndSubmits() throws Exception {
        openTab4("13800000001");
        Activity pop = open(R.id.row_withdraw).getActivity();
        assertEquals("1200", text(pop, R.id.ppnum));
        TextView num = (TextView) pop.findViewById(R.id.num);
        View sure = pop.findViewById(R.id.surebtn);
        sure.performClick();
        assertEquals("请输入提现额度！", latestToast());
        // Runs 50 ms of queued work before the next tap.
        idleFor(50);
        num.setText("999");
        sure.performClick();
        assertEquals("提现额度必须大于1000！", latestToast());
        idleFor(50);
        // An entry above the 1200 balance is replaced by the balance as it is typed, so both
        // 1500.5 and 5000 read back as 1200.
        num.setText("1500.5");
        assertEquals("1200", num.getText().toString());
        num.setText("5000");
        assertEquals("1200", num.getText().toString());
        sure.performClick();
        assertTrue(idleUntil(() -> "提交成功！".equals(latestToast()), 5000));
        assertTrue(pop.isFinishing());
        // Withdrawing 1200 from 1200 leaves 0 on the server.
        assertEquals("0", coins());
        main.findViewById(R.id.tab_four).performClick(); // the page shows again with the server's balance
        // The tab reloads from the server, so within 5000 ms the shown balance changes from 1200
        // to 0.
        assertTrue(idleUntil(() -> "0 泡泡".equals(text(main, R.id.user_coins)), 5000));
    }
}
