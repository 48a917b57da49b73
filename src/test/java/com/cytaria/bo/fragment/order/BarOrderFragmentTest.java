/*
 * Drives the program against the local test server from the main screen through two booking flows:
 * a deck table booking with a set meal, and activity bookings reached from the search screen.
 * setUp starts the server and gives the user controller an empty user table, and tearDown stops
 * the server. A screen is reached by tapping a view and then taking the next started activity with
 * openNext. When a screen was started for a result, its result is handed back by hand with
 * receiveResult. Form checks are observed one failing field at a time as toasts, through
 * expectToast.
 */
package com.cytaria.bo.fragment.order;

import static com.cytaria.AppTestSupport.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytaria.AppTestSupport;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.booking.CytaRiaActivityOrderFragment;
import com.cytaria.bo.fragment.payment.PaymentFragment;
import com.cytaria.bo.fragment.search.SearchFragment;
import com.cytaria.bo.fragment.setmeal.SetMealFragment;
import com.cytaria.btc.activity.BTCMainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Booking a table and booking an activity, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class BarOrderFragmentTest {
    /**
     * Phone number of the signed-in user, also used as a valid contact number; the shorter numbers
     * tried below are refused.
     */
    static final String TELE = "13800000005";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        // The controller is a shared instance, so its user table is replaced before each test to
        // keep no signed-in user from an earlier test in the same run.
        UserController.getInstance().setUserTable(new UserTable());
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }


    /**
     * Fills a field found by id by setting its text directly, with no simulated typing; any
     * TextView subclass such as an EditText works.
     */
    static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the view and expects the toast. */
    static void expectToast(View tap, String text) throws Exception {
        // Earlier toasts are cleared first, so the wait below can only pass on a toast raised by
        // this tap.
        ShadowToast.reset();
        AppTestSupport.click(tap);
        // The expected text doubles as the assertion message, so a failure names the missing
        // toast; the wait gives up after 5000 ms.
        assertTrue(text, AppTestSupport.idleUntil(() -> text.equals(AppTestSupport.latestToast()), 5000));
    }

    /**
     * Depth-first search of the view tree for the first Button whose label equals text, checking
     * the root before its children; returns null when no button matches.
     */
    static Button button(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Opens the date wheel, turns it to today + days and saves. */
    static void pickDay(Activity a, int days, String toast) throws Exception {
        // Opens the date dialog; it is taken as the latest shown dialog, so no other dialog may
        // appear between this tap and the next line.
        AppTestSupport.click(a.findViewById(R.id.time_sel_ll));
        Dialog d = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // days may be negative: -1 gives yesterday. Calendar.MONTH counts from 0, so the month
        // wheel gets MONTH + 1; for a date in March, MONTH is 2 and the wheel is set to 3.
        c.add(Calendar.DATE, days);
        ((NumberPicker) d.findViewById(R.id.tf_year)).setValue(c.get(Calendar.YEAR));
        ((NumberPicker) d.findViewById(R.id.tf_month)).setValue(c.get(Calendar.MONTH) + 1);
        ((NumberPicker) d.findViewById(R.id.tf_day)).setValue(c.get(Calendar.DATE));
        // The save button is looked up by its label inside the dialog's window rather than by id.
        Button save = button(d.getWindow().getDecorView(), "保存");
        // A null toast means the date is expected to be accepted with no toast; otherwise the
        // given toast must follow the save tap.
        if (toast == null) {
            AppTestSupport.click(save);
        } else {
            expectToast(save, toast);
        }
    }

    @Test
    public void bookTableThenPay() throws Exception {
        // Starts signed in and opens the second tab, whose club list is filled only after the
        // server replies.
        BTCMainActivity main = AppTestSupport.startMain(TELE);
        AppTestSupport.click(main.findViewById(R.id.tab_two));
        // Both the list view and its adapter must exist before rows can be built from it.
        assertTrue(AppTestSupport.idleUntil(() -> main.findViewById(R.id.club_grid) != null
                && ((AdapterView<?>) main.findViewById(R.id.club_grid)).getAdapter() != null, 5000));
        ListView grid = (ListView) main.findViewById(R.id.club_grid);
        // Position getHeaderViewsCount() is the first club below any header rows; with one header
        // that is adapter position 1. Tapping its image opens the club page.
        AppTestSupport.click(grid.getAdapter().getView(grid.getHeaderViewsCount(), null, grid).findViewById(R.id.anchor_img_l));
        PopActivity page = AppTestSupport.openNext(main);
        // The club page counts as loaded once its title has text.
        assertTrue(AppTestSupport.idleUntil(() -> ((TextView) page.findViewById(R.id.title)).length() > 0, 5000));
        AppTestSupport.click(page.findViewById(R.id.order_ll));
        PopActivity order = AppTestSupport.openNext(page);
        assertTrue(screen(order) instanceof BarOrderFragment);
        View submit = order.findViewById(R.id.submit_ll);
        // With nothing filled in, the set meal is the first check to fail.
        expectToast(submit, "请选择套餐！");

        // A deck (type 2): its set meals come from bar_item/lists; one is looked at, then picked.
        AppTestSupport.click(order.findViewById(R.id.step_2_ll));
        // step_2_ll selects the deck table type first, so the meal list opened here holds the
        // deck's meals.
        AppTestSupport.click(order.findViewById(R.id.meal_sel));
        // The intent is only peeked at, leaving it for openNext to take, so that it can later be
        // matched as the request in receiveResult.
        Intent mealIntent = shadowOf(order).peekNextStartedActivityForResult().intent;
        PopActivity meals = AppTestSupport.openNext(order);
        assertTrue(screen(meals) instanceof SetMealFragment);
        AdapterView<?> list = (AdapterView<?>) meals.findViewById(R.id.meal_list);
        // The deck has exactly one set meal.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getCount() == 1, 5000));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("卡座欢聚套餐", ((TextView) row.findViewById(R.id.meal_name)).getText().toString());
        // The detail link of the row shows its description in a popup window; the test waits until
        // one is showing.
        AppTestSupport.click(row.findViewById(R.id.meal_detail_tv));
        assertTrue(AppTestSupport.idleUntil(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        }, 5000));
        // yp_choice marks the row as chosen, and the confirm button then closes the meal screen.
        AppTestSupport.click(row.findViewById(R.id.yp_choice));
        AppTestSupport.click(meals.findViewById(R.id.meal_sure_btn));
        assertTrue(meals.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so the meal
        // screen's result code and intent are delivered to the order screen against the original
        // request.
        shadowOf(order).receiveResult(mealIntent, shadowOf(meals).getResultCode(), shadowOf(meals).getResultIntent());
        assertEquals("卡座欢聚套餐", ((TextView) order.findViewById(R.id.sell_sel_tv)).getText().toString());

        // The remaining checks run in this order: time, number of people, phone, phone format,
        // contact name. Each step fixes only the field just named, so each toast proves that the
        // next check in line is reached.
        expectToast(submit, "请选择消费时间！");
        // A date one day in the past is refused by the date dialog itself with its own toast.
        pickDay(order, -1, "应大于当前时间！");
        pickDay(order, 2, null);
        // After a valid date two days ahead, the number of people is the next field checked.
        expectToast(submit, "请选择预定人数！");
        set(order, R.id.order_num_et, "6");
        expectToast(submit, "请输入联系电话！");
        set(order, R.id.tel_et, "12345");
        // A five-digit number passes the empty check but fails the format check.
        expectToast(submit, "请输入正确联系电话！");
        set(order, R.id.tel_et, TELE);
        expectToast(submit, "请输入联系人！");
        set(order, R.id.nick_et, "张先生");
        // With every field valid, the server accepts the booking and the success toast appears.
        expectToast(submit, "预定成功");
        // The payment screen is started only after the booking reply, hence the wait.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null, 5000));
        PopActivity pay = AppTestSupport.openNext(order);
        assertTrue(screen(pay) instanceof PaymentFragment);
        // The payment amount shown is the one for the chosen set meal.
        assertEquals("￥888", ((TextView) pay.findViewById(R.id.money)).getText().toString());
    }

    /** Opens the search, its activity tab, and the row of the given activity's title. */
    static PopActivity openActivityBooking(String title) throws Exception {
        // Starts signed in and opens the search screen from the main screen's search entry.
        BTCMainActivity main = AppTestSupport.startMain(TELE);
        AppTestSupport.click(main.findViewById(R.id.search_type));
        PopActivity search = AppTestSupport.openNext(main);
        assertTrue(screen(search) instanceof SearchFragment);
        // tv_gp2 switches the search to its activity tab, which must then list exactly two
        // activities.
        AppTestSupport.click(search.findViewById(R.id.tv_gp2));
        AppTestSupport.idleUntilReplied();
        AdapterView<?> list = (AdapterView<?>) search.findViewById(R.id.anchor_list);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000));
        // Only the row whose title equals the argument is tapped; the other row is left alone.
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.activity_title)).getText().toString())) {
                AppTestSupport.click(row);
            }
        }
        PopActivity booking = AppTestSupport.openNext(search);
        assertTrue(screen(booking) instanceof CytaRiaActivityOrderFragment);
        // The booking screen must carry the title of the tapped activity.
        assertEquals(title, ((TextView) booking.findViewById(R.id.title)).getText().toString());
        return booking;
    }

    /**
     * Fills the three activity form fields with valid values: two people, the user's own phone and
     * a contact name.
     */
    static void fill(Activity a) {
        set(a, R.id.num_et, "2");
        set(a, R.id.tel_et, TELE);
        set(a, R.id.nick_et, "张先生");
    }

    @Test
    public void bookActivityFreeFinishesPaidGoesToPayment() throws Exception {
        PopActivity free = openActivityBooking("周五爵士之夜");
        fill(free);
        // A free activity ends at the success toast, and the booking screen closes without going
        // to payment.
        expectToast(free.findViewById(R.id.submit_ll), "预定成功！");
        assertTrue(free.isFinishing());

        PopActivity paid = openActivityBooking("电音派对");
        fill(paid);
        AppTestSupport.click(paid.findViewById(R.id.submit_ll));
        // A paid activity instead starts the payment screen once the server replies, and the
        // booking screen stays open.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(paid).peekNextStartedActivity() != null, 5000));
        assertFalse(paid.isFinishing());
        PopActivity pay = AppTestSupport.openNext(paid);
        assertTrue(screen(pay) instanceof PaymentFragment);
        // Two people at the 88 price shown for this activity in the order detail give 176.
        assertEquals("￥176", ((TextView) pay.findViewById(R.id.money)).getText().toString());
        // The server is queried directly with a fresh login token for this user's unpaid orders.
        JSONObject unpaid = AppTestSupport.post("/bar_order/lists", AppTestSupport.login(TELE).getString("token"),
                new JSONObject().put("status", "is_not_pay")).getJSONObject("data");
        // Two unpaid orders are expected after the paid booking; myOrdersByStatus finds one unpaid
        // order before any booking is made.
        assertEquals(2, unpaid.getJSONArray("list").length());
    }

    /** The activity form checks its fields in order; the first failing one is named. */
    @Test
    public void activityBookingChecksInOrder() throws Exception {
        PopActivity a = openActivityBooking("周五爵士之夜");
        View submit = a.findViewById(R.id.submit_ll);
        // From an empty form, each fix exposes the next check: number of people, phone, phone
        // format, nickname.
        expectToast(submit, "请输入预定人数");
        set(a, R.id.num_et, "2");
        expectToast(submit, "请输入手机号");
        set(a, R.id.tel_et, "1380000");
        // A seven-digit number passes the empty check but fails the format check.
        expectToast(submit, "请输入正确手机号");
        set(a, R.id.tel_et, TELE);
        expectToast(submit, "请输入用户昵称");
        // The nickname check still fails, so the screen must not have closed.
        assertFalse(a.isFinishing());
    }
}
