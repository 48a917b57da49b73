/*
 * Exercises the signed-in user's order screens against the local test server: the order list by
 * status tab, order detail by order kind, payment through the billing activity, a review with
 * stars, text and an image, a venue owner's orders with keyword search, and favourite clubs. Most
 * tests enter through openFromUserTab, which starts the main screen, opens the user tab and taps
 * one of its rows; the main activity it starts is kept in the static main field. Order lists are
 * read through orders and row, which skip header and footer views. Late server replies are tested
 * by holding replies on a latch, acting on a screen, then counting the latch down.
 */
package com.cytaria.bo.fragment.order;

import static com.cytaria.AppTestSupport.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.AppTestSupport;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.eval.EvaluateFragment;
import com.cytaria.bo.fragment.mainpage.BarMainPageFragment;
import com.cytaria.bo.fragment.my.MyActivityDetailFragment;
import com.cytaria.bo.fragment.my.MyBarFragment;
import com.cytaria.bo.fragment.my.MyOrderDetailFragment;
import com.cytaria.bo.fragment.payment.PaymentFragment;
import com.cytaria.btc.activity.BTCMainActivity;
import com.pingplusplus.android.PaymentActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/** Paying, the user's orders, their detail and review, venue orders, favourite clubs. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderFragmentTest {
    static final String TELE = "13800000005";
    /**
     * Set by every openFromUserTab call and read again by venueOrdersOfTheOwnerByKeyword to reopen
     * a row; it holds only the latest main activity.
     */
    static BTCMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        UserController.getInstance().setUserTable(new UserTable());
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }


    static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    static void expectToast(View tap, String text) throws Exception {
        // Only a toast raised by this tap can satisfy the wait, because earlier ones are reset
        // first.
        ShadowToast.reset();
        AppTestSupport.click(tap);
        assertTrue(text, AppTestSupport.idleUntil(() -> text.equals(AppTestSupport.latestToast()), 5000));
    }

    /** Starts the program signed in as tele, opens tab 4 and the given entry; returns its screen. */
    static PopActivity openFromUserTab(String tele, int row) throws Exception {
        // tele selects the signed-in user; the venue owner test passes a different number from
        // TELE.
        main = AppTestSupport.startMain(tele);
        AppTestSupport.click(main.findViewById(R.id.tab_four));
        AppTestSupport.idleUntilReplied();
        // The user tab is ready once info_ll is visible; row taps before that could land on a
        // half-built tab.
        assertTrue(AppTestSupport.idleUntil(() -> main.findViewById(R.id.info_ll) != null
                && main.findViewById(R.id.info_ll).getVisibility() == View.VISIBLE, 5000));
        AppTestSupport.click(main.findViewById(row));
        return AppTestSupport.openNext(main);
    }

    /** Waits for the order list to show n orders; returns the list. */
    static ListView orders(Activity a, int n) throws Exception {
        ListView list = (ListView) a.findViewById(R.id.swlist);
        // Only data rows are counted: with 4 adapter items, 1 header and 1 footer, n is 2.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == n, 5000));
        return list;
    }

    static View row(ListView list, int i) {
        // Adds the header count so i counts from the first order, not from the first adapter item.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** Taps order row i the way the list reports it; returns the detail screen. */
    static PopActivity openRow(Activity a, ListView list, int i) throws Exception {
        int pos = list.getHeaderViewsCount() + i;
        // performItemClick goes through the list's item click listener with the adapter position,
        // as a real tap on the row would.
        list.performItemClick(row(list, i), pos, pos);
        return AppTestSupport.openNext(a);
    }

    @Test
    public void myOrdersByStatus() throws Exception {
        PopActivity a = openFromUserTab(TELE, R.id.row_my_order);
        assertTrue(screen(a) instanceof MyOrderFragment);
        // The screen opens on the unpaid tab, whose single order is checked by number and status.
        ListView list = orders(a, 1);          // unpaid first
        assertEquals("订单号：2016050120000002", text(row(list, 0).findViewById(R.id.orderId_tv)));
        assertEquals("未支付", text(row(list, 0).findViewById(R.id.order_status_tv)));
        // tv_gp1 shows paid orders, whose rows offer a review.
        AppTestSupport.click(a.findViewById(R.id.tv_gp1));
        AppTestSupport.idleUntilReplied();
        list = orders(a, 1);
        assertEquals("已支付", text(row(list, 0).findViewById(R.id.order_status_tv)));
        assertEquals("去评价", text(row(list, 0).findViewById(R.id.evaluate_tv)));
        // tv_gp3 shows ended orders.
        AppTestSupport.click(a.findViewById(R.id.tv_gp3));
        AppTestSupport.idleUntilReplied();
        list = orders(a, 1);
        assertEquals("已结束", text(row(list, 0).findViewById(R.id.order_status_tv)));

        // a tab left before its page lands: that page stays out of the next tab's list
        CountDownLatch hold = AppTestSupport.holdReplies();
        // Both taps happen while replies are held, so the paid tab's reply lands after the unpaid
        // tab was chosen. The list must then hold only the one unpaid order, with no paid row
        // added.
        AppTestSupport.click(a.findViewById(R.id.tv_gp1));
        AppTestSupport.click(a.findViewById(R.id.tv_gp2));
        hold.countDown();
        AppTestSupport.idleUntilReplied();
        list = orders(a, 1);
        assertEquals("未支付", text(row(list, 0).findViewById(R.id.order_status_tv)));
    }

    /** A table booking (no meet_id; here a deck, type 2) opens the club order detail; an activity order the activity one. */
    /** Opens order row 0; pay is tapped, then the screen closed, before its detail lands. */
    static void payTappedAndClosedBeforeTheDetail(Activity a) throws Exception {
        ListView list = orders(a, 1);
        // The tap starts the detail screen; its intent is taken below to build that screen by
        // hand, so it can be paused and destroyed at will.
        list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
        // Holding replies from here keeps the detail data from landing before the pay button is
        // tapped.
        CountDownLatch hold = AppTestSupport.holdReplies();
        // getNextStartedActivity consumes the intent, so the later openRow on the same list opens
        // its own start, not this one.
        ActivityController<PopActivity> early = Robolectric.buildActivity(PopActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        early.get().findViewById(R.id.submit_ll).performClick();
        // The screen is paused, stopped and destroyed before any held reply is released.
        early.pause().stop().destroy();
        hold.countDown();
        AppTestSupport.idleUntilReplied();
        // Once the held replies land on the destroyed screen, nothing may have been started from
        // it.
        assertNull(shadowOf(early.get()).getNextStartedActivity());
    }

    @Test
    public void orderDetailByType() throws Exception {
        PopActivity a = openFromUserTab(TELE, R.id.row_my_order);
        payTappedAndClosedBeforeTheDetail(a);
        // The unpaid order is an activity order, so it opens the activity detail with price 88 and
        // a visible pay button.
        PopActivity meet = openRow(a, orders(a, 1), 0);
        assertTrue(screen(meet) instanceof MyActivityDetailFragment);
        assertTrue(AppTestSupport.idleUntil(() -> text(meet.findViewById(R.id.title)).equals("电音派对"), 5000));
        assertEquals("￥88", text(meet.findViewById(R.id.price)));
        assertEquals(View.VISIBLE, meet.findViewById(R.id.submit_ll).getVisibility());

        // The ended tab holds a deck booking, which opens the club order detail; there the pay
        // button is hidden.
        AppTestSupport.click(a.findViewById(R.id.tv_gp3));
        AppTestSupport.idleUntilReplied();
        payTappedAndClosedBeforeTheDetail(a);
        PopActivity club = openRow(a, orders(a, 1), 0);
        assertTrue(screen(club) instanceof MyOrderDetailFragment);
        // The club detail shows the booked set meal and a party of 6.
        assertTrue(AppTestSupport.idleUntil(() -> text(club.findViewById(R.id.taocan)).equals("卡座欢聚套餐"), 5000));
        assertEquals("6", text(club.findViewById(R.id.num)));
        assertEquals(View.GONE, club.findViewById(R.id.submit_ll).getVisibility());
    }

    @Test
    public void payOrderUnpaidThenFakedPaid() throws Exception {
        PopActivity a = openFromUserTab(TELE, R.id.row_my_order);
        PopActivity detail = openRow(a, orders(a, 1), 0);
        assertTrue(AppTestSupport.idleUntil(() -> text(detail.findViewById(R.id.title)).equals("电音派对"), 5000));
        // The pay button of the unpaid detail opens the payment screen for that order's number.
        AppTestSupport.click(detail.findViewById(R.id.submit_ll));
        PopActivity pay = AppTestSupport.openNext(detail);
        assertTrue(screen(pay) instanceof PaymentFragment);
        assertEquals("订单编号：2016050120000002", text(pay.findViewById(R.id.tv_order_id)));
        // Submitting with no payment method chosen gives a toast and leaves the screen open.
        expectToast(pay.findViewById(R.id.btn_submit), "请选择支付方式");
        assertFalse(pay.isFinishing());

        // A second payment screen is opened from the same detail; the first one is left as it is.
        AppTestSupport.click(detail.findViewById(R.id.submit_ll));
        PopActivity pay2 = AppTestSupport.openNext(detail);
        // ll_zffs2 chooses a payment method, so submit goes on to start the billing activity.
        AppTestSupport.click(pay2.findViewById(R.id.ll_zffs2));
        AppTestSupport.click(pay2.findViewById(R.id.btn_submit));
        // The billing activity is started for a result after the server replies with a charge,
        // hence the wait for that exact component.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(pay2).peekNextStartedActivityForResult() != null && PaymentActivity.class.getName()
                .equals(shadowOf(pay2).peekNextStartedActivityForResult().intent.getComponent().getClassName()), 5000));
        Intent charge = shadowOf(pay2).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), charge.getComponent().getClassName());
        // The charge from the server travels to the billing activity as its EXTRA_CHARGE string.
        assertNotNull(charge.getStringExtra(PaymentActivity.EXTRA_CHARGE));
        // The billing stand-in answers unpaid; the screen says so and stays.
        PaymentActivity billing = Robolectric.buildActivity(PaymentActivity.class, charge).setup().get();
        // Built straight from the charge intent, the billing activity finishes during setup.
        assertTrue(billing.isFinishing());
        // Its result code and intent are handed back to the payment screen against the charge
        // request.
        shadowOf(pay2).receiveResult(charge, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
        // A result that is not a success gives this toast, and the payment screen stays open for
        // another try.
        assertEquals("支付未完成", AppTestSupport.latestToast());
        assertFalse(pay2.isFinishing());

        // Only here, in test code, is a paid answer faked.
        shadowOf(pay2).receiveResult(charge, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals("支付成功", AppTestSupport.latestToast());
        assertTrue(pay2.isFinishing());
        assertTrue(screen(AppTestSupport.openNext(pay2)) instanceof MyOrderFragment);
    }

    @Test
    public void reviewOrderWithStarsTextAndImage() throws Exception {
        PopActivity a = openFromUserTab(TELE, R.id.row_my_order);
        AppTestSupport.click(a.findViewById(R.id.tv_gp1));
        AppTestSupport.idleUntilReplied();
        // Review is started from the paid tab's evaluate link on the order row.
        AppTestSupport.click(row(orders(a, 1), 0).findViewById(R.id.evaluate_tv));
        PopActivity e = AppTestSupport.openNext(a);
        assertTrue(screen(e) instanceof EvaluateFragment);
        // An empty review is refused before anything is sent.
        expectToast(e.findViewById(R.id.submitbtn), "请输入评价内容！");

        AppTestSupport.click(e.findViewById(R.id.star_img_5));
        AppTestSupport.click(e.findViewById(R.id.star_img_4));
        // Tapping star 5 and then star 4 leaves a rating of 4, so in the loop i from 0 to 3 must
        // show ic_star and i = 4 the grey star.
        int[] stars = {R.id.star_img_1, R.id.star_img_2, R.id.star_img_3, R.id.star_img_4, R.id.star_img_5};
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 4 ? R.drawable.ic_star : R.drawable.ic_star_gray,
                    shadowOf(((ImageView) e.findViewById(stars[i])).getDrawable()).getCreatedFromResId());
        }
        ((TextView) e.findViewById(R.id.write_et)).setText("音乐很好");

        // The picker stand-in's answer is given here: one picture file.
        AdapterView<?> grid = (AdapterView<?>) e.findViewById(R.id.noScrollgridview);
        // The first grid cell is the add-image cell; tapping it starts the multi-image picker for
        // a result.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent pick = shadowOf(e).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A real 8x8 PNG is written to the pictures directory so the returned path points to a
        // readable image file.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File png = new File(dir, "bar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(png.getPath());
        // select_result carries the chosen file paths back in the result intent.
        shadowOf(e).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // opened again and cancelled: the picked image stays
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // A second pick that is cancelled with a null intent must not clear the image chosen
        // before.
        shadowOf(e).receiveResult(shadowOf(e).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        AppTestSupport.click(e.findViewById(R.id.submitbtn));
        // The review screen closes only after the server has taken the review.
        assertTrue(AppTestSupport.idleUntil(e::isFinishing, 5000));
        // Bar 1's reviews are read with no token.
        JSONArray reviews = AppTestSupport.post("/order_comment/lists", null, new JSONObject().put("bar_id", "1"))
                .getJSONObject("data").getJSONArray("list");
        // Two reviews are expected, this one first, with rate 4 from the stars and one uploaded
        // image.
        assertEquals(2, reviews.length());
        JSONObject mine = reviews.getJSONObject(0);
        assertEquals("音乐很好", mine.getString("content"));
        assertEquals("4", mine.getString("rate"));
        assertEquals(1, mine.getJSONArray("img_list").length());
    }

    @Test
    public void venueOrdersOfTheOwnerByKeyword() throws Exception {
        // This number signs in as a venue owner, whose user tab has the order management row.
        PopActivity a = openFromUserTab("13800000004", R.id.row_order_manage);
        assertTrue(screen(a) instanceof OrderManageFragment);
        // Both of the venue's orders are listed, the one ending in 0003 first.
        ListView list = orders(a, 2);
        assertEquals("订单号：2016050120000003", text(row(list, 0).findViewById(R.id.orderId_tv)));
        assertEquals("【Club】", text(row(list, 0).findViewById(R.id.tag))); // a deck booking
        ((TextView) a.findViewById(R.id.top_menu_search_edit)).setText("0001");
        // Searching for "0001" leaves only the order whose number contains it.
        AppTestSupport.click(a.findViewById(R.id.search_bt));
        AppTestSupport.idleUntilReplied();
        list = orders(a, 1);
        assertEquals("订单号：2016050120000001", text(row(list, 0).findViewById(R.id.orderId_tv)));
        // Reopening the row from the main screen must show both orders again, so the keyword does
        // not carry over to the new screen.
        AppTestSupport.click(main.findViewById(R.id.row_order_manage)); // opened again: all orders
        orders(AppTestSupport.openNext(main), 2);
    }

    @Test
    public void favouriteClubsOpenTheClub() throws Exception {
        // Bar 2 is added to the favourites through the server before the tab opens, so the list
        // includes it.
        AppTestSupport.post("/bar_favs/add", AppTestSupport.login(TELE).getString("token"), new JSONObject().put("bar_id", "2"));
        PopActivity a = openFromUserTab(TELE, R.id.row_my_bar);
        assertTrue(screen(a) instanceof MyBarFragment);
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.focus_gridview);
        assertTrue(AppTestSupport.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000));
        View card = null;
        // The loop stops at the first card with the wanted title; items without title_tv_l are
        // skipped.
        for (int i = 0; i < grid.getAdapter().getCount() && card == null; i++) {
            View v = grid.getAdapter().getView(i, null, grid);
            if (v.findViewById(R.id.title_tv_l) != null && "极光夜店".equals(text(v.findViewById(R.id.title_tv_l)))) {
                card = v.findViewById(R.id.anchor_img_l);
            }
        }
        // The card must be found; its image opens the club's main page.
        assertNotNull(card);
        AppTestSupport.click(card);
        PopActivity page = AppTestSupport.openNext(a);
        assertTrue(screen(page) instanceof BarMainPageFragment);
        // The club page counts as loaded once its title matches the tapped card.
        assertTrue(AppTestSupport.idleUntil(() -> text(page.findViewById(R.id.title)).equals("极光夜店"), 5000));
    }
}
