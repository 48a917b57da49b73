/*
 * Exercises the report screen, opened from a square post and for a user, and the block list
 * reached from tab four, with the test server started around each test. row builds rows straight
 * from a list's adapter. waitForReasons holds each report test until its five reasons have loaded.
 * The report tests check that submitting needs a chosen reason and that cancelling sends nothing.
 * The block test seeds two blocks through the API and removes one from the screen.
 */
package com.cytaria.bo.fragment.user;

import static com.cytaria.AppTestSupport.screen;
import static com.cytaria.AppTestSupport.follow;
import static com.cytaria.AppTestSupport.idleUntil;
import static com.cytaria.AppTestSupport.latestToast;
import static com.cytaria.AppTestSupport.post;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.AppTestSupport;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.activity.MainForAVActivity;
import com.cytaria.btc.protocol.SESSION;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reporting content or a user; the block list. */
@RunWith(RobolectricTestRunner.class)
public class UserReportFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    static View row(ListView list, int position) {
        // Skips the header views so that position 0 is the first data row. It passes no view to
        // reuse, so every call asks the adapter for a new row for that position.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }


    static void waitForReasons(UserReportFragment report) throws Exception {
        // Rows can only be clicked once rca is set and the count is 5; the tests below index
        // reasons 0 to 4.
        assertTrue(idleUntil(() -> report.rca != null && report.reason.getAdapter().getCount() == 5, 5000));
    }

    @Test
    public void reportATrendFromTheSquareNeedsAReason() throws Exception {
        BTCMainActivity main = AppTestSupport.startMain("13800000005");
        main.findViewById(R.id.tab_three).performClick();
        AppTestSupport.idleFor(100);
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The feed sits in a child fragment of the tab, so it is found through the tab's child
        // fragment manager.
        ListView feed = (ListView) tab.getChildFragmentManager().findFragmentById(R.id.square_container).getView().findViewById(R.id.square_list);
        // Waits for the feed reply; row 1 below must exist before its report icon is clicked.
        assertTrue(idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getCount() > 3, 5000));
        row(feed, 1).findViewById(R.id.report_iv).performClick();
        // The report icon opens a dialog, and the dialog's report option starts the report screen
        // that follow picks up.
        ShadowDialog.getLatestDialog().findViewById(R.id.report).performClick();
        PopActivity pop = follow(main, PopActivity.class);
        UserReportFragment report = (UserReportFragment) screen(pop);
        assertEquals("trend", report.type);
        waitForReasons(report);

        report.right_btn.performClick();
        // With no reason chosen, the submit is refused locally and the screen stays open.
        assertEquals("请选择举报原因！", latestToast());
        assertFalse(pop.isFinishing());
        AppTestSupport.idleFor(100); // a button takes one click a frame
        row(report.reason, 2).findViewById(R.id.r_check).performClick(); // 广告骚扰
        report.right_btn.performClick();
        // The toast and the closing screen both follow the server reply, so they are awaited
        // together.
        assertTrue(idleUntil(() -> "提交成功".equals(latestToast()) && pop.isFinishing(), 5000));
    }

    @Test
    public void reportOfAUserIsSingleChoiceAndCancelSendsNothing() throws Exception {
        AppTestSupport.startMain("13800000005");
        // Opened directly with a uid extra, the host shows the report screen for that user.
        Intent intent = new Intent().putExtra("fragment", "UserReportFragment").putExtra("uid", "1");
        MainForAVActivity host = Robolectric.buildActivity(MainForAVActivity.class, intent).setup().get();
        UserReportFragment report = (UserReportFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("user", report.type);
        assertEquals("1", report.content_id);
        waitForReasons(report);
        row(report.reason, 0).findViewById(R.id.r_check).performClick();
        row(report.reason, 4).findViewById(R.id.r_check).performClick();
        for (int i = 0; i < 5; i++) {
            // Checking row 4 after row 0 must clear row 0, so only index 4 stays checked.
            assertEquals(i == 4, ((CheckBox) row(report.reason, i).findViewById(R.id.r_check)).isChecked());
        }
        // Clears earlier toasts so that the null check below sees only what cancelling produced.
        ShadowToast.reset();
        report.left_btn.performClick();
        assertTrue(host.isFinishing());
        // Gives any request that cancelling might have started time to answer before the test
        // asserts that no toast appeared.
        AppTestSupport.idleFor(300);
        assertNull(latestToast());
        assertNull(report.reason_id);
    }

    @Test
    public void blockListShowsBlockedUsersAndUnblocks() throws Exception {
        BTCMainActivity main = AppTestSupport.startMain("13800000005");
        String token = SESSION.getInstance().token;
        for (String uid : new String[] {"1", "2"}) {
            // Seeds blocks for users 1 and 2 through the API before the screen opens, so the list
            // loads both.
            post("/user_block/add", token, new JSONObject().put("block_uid", uid));
        }
        main.findViewById(R.id.tab_four).performClick();
        AppTestSupport.idleUntilReplied();
        main.findViewById(R.id.row_blocks).performClick();
        Fragment blocks = screen(follow(main, PopActivity.class));
        ListView list = (ListView) blocks.getView().findViewById(R.id.block_grid);
        // Waits until more than one row beyond the headers has loaded, so both seeded users can be
        // read at positions 0 and 1.
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + 1, 5000));
        assertEquals("DJ阿杰", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("夜色小鹿", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());

        row(list, 0).findViewById(R.id.cancel).performClick();
        // Unblocking row 0 removes it, so the second name moves up to position 0; the server list
        // then holds one entry.
        assertTrue(idleUntil(() -> "夜色小鹿".equals(((TextView) row(list, 0).findViewById(R.id.name)).getText().toString()), 5000));
        assertEquals(1, post("/user_block/lists", token, new JSONObject()).getJSONObject("data").getJSONArray("list").length());
    }
}
