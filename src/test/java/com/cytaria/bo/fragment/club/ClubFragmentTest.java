/*
 * Walks through the club tab of BTCMainActivity under Robolectric against a test server: listing,
 * filtering and sorting clubs, opening a club's page, acting on it, and reading its reviews.
 * Before each test the server starts and UserController's user table is reset to a new UserTable;
 * the server stops after each test. openClubs switches to the second tab and waits for
 * ClubFragment to load three bars. reload taps a control and waits until the list's ids match an
 * expected comma-joined order. openBarPage builds on openClubs to reach bar 1's PopActivity page,
 * returning once its title has loaded.
 */
package com.cytaria.bo.fragment.club;

import static com.cytaria.AppTestSupport.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytaria.AppTestSupport;
import com.cytaria.api.table.BarTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.eval.EvaluateDetailsFragment;
import com.cytaria.bo.fragment.mainpage.BarMainPageFragment;
import com.cytaria.bo.fragment.order.BarOrderFragment;
import com.cytaria.bo.fragment.square.location.MapFullFragment;
import com.cytaria.bo.fragment.square.saysay.ImageViewFragemt;
import com.cytaria.bo.fragment.user.UserReportFragment;
import com.cytaria.btc.BtcApp;
import com.cytaria.btc.activity.BTCMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The club tab, a club's page and its reviews, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class ClubFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        // Gives each test a new UserTable in the controller singleton, so user state from an
        // earlier test cannot leak in.
        UserController.getInstance().setUserTable(new UserTable());
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    static ClubFragment openClubs(BTCMainActivity main) throws Exception {
        AppTestSupport.click(main.findViewById(R.id.tab_two));
        // Lets the tab switch's fragment transaction run before the fragment is looked up.
        AppTestSupport.idleFor(100);
        ClubFragment club = (ClubFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // isInit together with three bars means the first page has arrived; the cast above happens
        // earlier, so the tab must already hold a ClubFragment by then.
        assertTrue(AppTestSupport.idleUntil(() -> club.isInit && club.mList.size() == 3, 5000));
        return club;
    }

    static List<String> ids(ClubFragment club) {
        List<String> ids = new ArrayList<String>();
        // Keeps the list's order, so reload compares order as well as contents.
        for (BarTable b : club.mList) {
            ids.add(b.id);
        }
        return ids;
    }

    static void reload(ClubFragment club, View tap, String expected) throws Exception {
        AppTestSupport.click(tap);
        // String.join turns ids 3, 2, 1 into "3,2,1"; the expected string also serves as the
        // failure message.
        assertTrue(expected, AppTestSupport.idleUntil(() -> String.join(",", ids(club)).equals(expected), 5000));
    }

    @Test
    public void clubListFiltersAndOpensClub() throws Exception {
        ClubFragment club = openClubs(AppTestSupport.startMain("13800000005"));
        assertEquals("[1, 2, 3]", ids(club).toString());

        AppTestSupport.click(club.search_ll);
        // The search popup is read as the latest window recorded by the application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View pv = pop.getContentView();
        // by_catary_item holds the chips for whichever filter was chosen last: categories after
        // by_catary, areas after by_area.
        LinearLayout chips = (LinearLayout) pv.findViewById(R.id.by_catary_item);
        AppTestSupport.click(pv.findViewById(R.id.by_catary));
        // The category filter shows three chips; reloading through chip 1 narrows the list to bar
        // 2.
        assertEquals(3, chips.getChildCount());
        reload(club, chips.getChildAt(1), "2");          // 夜店
        reload(club, pv.findViewById(R.id.all), "1,2,3");
        AppTestSupport.click(pv.findViewById(R.id.by_area));
        reload(club, chips.getChildAt(1), "3");          // 工人体育场
        // Tapping by_lasten twice toggles the order, first 1,2,3 and then 3,2,1; by_hotest then
        // restores 1,2,3.
        reload(club, pv.findViewById(R.id.by_lasten), "1,2,3");
        reload(club, pv.findViewById(R.id.by_lasten), "3,2,1");
        reload(club, pv.findViewById(R.id.by_hotest), "1,2,3");

        // Builds row 0's view straight from the adapter and clicks its left image, which opens bar
        // 1's page.
        AppTestSupport.click(club.adapter.getView(0, null, club.club_grid).findViewById(R.id.anchor_img_l));
        PopActivity page = AppTestSupport.openNext(club.getActivity());
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.pop_container) instanceof BarMainPageFragment);
    }

    /** Search tapped before the first page has come, and a tab left before it comes, break nothing. */
    @Test
    public void clubTabBeforeItsFirstPage() throws Exception {
        BTCMainActivity main = AppTestSupport.startMain("13800000005");
        main.findViewById(R.id.tab_two).performClick();
        // Runs the tab switch at once without idling the looper, so the club's first request is
        // still unanswered.
        main.getSupportFragmentManager().executePendingTransactions();
        ClubFragment club = (ClubFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Called before the first page arrives; no popup window is created.
        club.search_llClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        shadowOf(Looper.getMainLooper()).runOneTask(); // ButterKnife takes clicks again; the reply has not landed
        // The user leaves for tab three before the reply lands; idleUntilReplied then delivers it,
        // and isInit staying false shows the late reply did not mark the left fragment as loaded.
        main.findViewById(R.id.tab_three).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        AppTestSupport.idleUntilReplied();
        assertFalse(club.isInit);
    }

    /** Opens bar 1's page from the club tab; returns its PopActivity. */
    static PopActivity openBarPage(String tele) throws Exception {
        ClubFragment club = openClubs(AppTestSupport.startMain(tele));
        AppTestSupport.click(club.adapter.getView(0, null, club.club_grid).findViewById(R.id.anchor_img_l));
        PopActivity page = AppTestSupport.openNext(club.getActivity());
        // The title fills in only after the page's request returns, so waiting on it makes the
        // page ready for the text checks.
        assertTrue(AppTestSupport.idleUntil(() -> !text(page, R.id.title).isEmpty(), 5000));
        return page;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    @Test
    public void clubPageActions() throws Exception {
        PopActivity page = openBarPage("13800000005");
        assertEquals("蓝调酒吧", text(page, R.id.title));
        assertEquals("36人喜欢", text(page, R.id.likes));
        assertEquals("1条评论", text(page, R.id.talks_tv));
        int lit = 0;                                                // the bar's rate "4" lights 4 stars
        for (int star : new int[] {R.id.ic_star_1, R.id.ic_star_2, R.id.ic_star_3, R.id.ic_star_4, R.id.ic_star_5}) {
            // A star counts as lit when its drawable was created from R.drawable.ic_star.
            lit += shadowOf(((ImageView) page.findViewById(star)).getDrawable()).getCreatedFromResId() == R.drawable.ic_star ? 1 : 0;
        }
        assertEquals(4, lit);

        // The first like raises the count from 36 to 37.
        AppTestSupport.click(page.findViewById(R.id.zan_iv));
        assertTrue(AppTestSupport.idleUntil(() -> text(page, R.id.likes).equals("37人喜欢"), 5000));
        AppTestSupport.click(page.findViewById(R.id.zan_iv));             // liked once only
        // 300 ms would give a second like time to show; the count must still read 37.
        AppTestSupport.idleFor(300);
        assertEquals("37人喜欢", text(page, R.id.likes));

        ImageView heart = (ImageView) page.findViewById(R.id.focus);
        // The heart toggles: it turns to heart_pink on the first tap and back to heart_line_icon
        // on the second.
        AppTestSupport.click(heart);
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.heart_pink, 5000));
        AppTestSupport.click(heart);
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.heart_line_icon, 5000));

        AppTestSupport.click(page.findViewById(R.id.share_iv));           // the share stand-in sends nothing
        AppTestSupport.click(page.findViewById(R.id.call_ll));
        // The call button starts ACTION_CALL with the bar's phone as a tel: URI, read from the
        // shadow's queue of started activities.
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-64000001", call.getDataString());
        AppTestSupport.click(page.findViewById(R.id.address_ll));
        // The address opens the full map; the order row opens the bar's booking screen.
        assertTrue(screen(AppTestSupport.openNext(page)) instanceof MapFullFragment);
        AppTestSupport.click(page.findViewById(R.id.order_ll));
        assertTrue(screen(AppTestSupport.openNext(page)) instanceof BarOrderFragment);

        // Bar 1's room is its owner's, who is live: the room is entered.
        AppTestSupport.click(page.findViewById(R.id.live_room));
        assertTrue(AppTestSupport.idleUntil(() -> "正在进入直播中...".equals(AppTestSupport.latestToast()), 5000));
        // clickRoomNum counts room entries; one tap on a live owner's room sets it to 1.
        assertEquals(1, ((BtcApp) page.getApplication()).clickRoomNum);
    }

    @Test
    public void clubReviewsWithImagesAndReport() throws Exception {
        PopActivity page = openBarPage("13800000005");
        AppTestSupport.click(page.findViewById(R.id.evalu_ll));
        PopActivity evals = AppTestSupport.openNext(page);
        assertTrue(screen(evals) instanceof EvaluateDetailsFragment);
        ListView list = (ListView) evals.findViewById(R.id.eList);
        // getCount includes header views, so more than two rows is waited for, and the first
        // review sits at position getHeaderViewsCount().
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2, 5000));
        assertEquals(evals.getString(R.string.title_eval), text(evals, R.id.pop_title));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("环境不错，服务周到，下次还来。", ((TextView) row.findViewById(R.id.content)).getText().toString());
        GridView imgs = (GridView) row.findViewById(R.id.img_list);
        // The first review carries exactly one image, and tapping it opens the image viewer.
        assertEquals(1, imgs.getAdapter().getCount());
        imgs.performItemClick(imgs.getAdapter().getView(0, null, imgs), 0, 0);
        assertTrue(screen(AppTestSupport.openNext(evals)) instanceof ImageViewFragemt);

        AppTestSupport.click(row.findViewById(R.id.report_btn));
        Dialog d = ShadowDialog.getLatestDialog();
        // In this review's report dialog the shield option is hidden, leaving report as the
        // action.
        assertEquals(View.GONE, d.findViewById(R.id.shield).getVisibility());
        AppTestSupport.click(d.findViewById(R.id.report));
        UserReportFragment report = (UserReportFragment) screen(AppTestSupport.openNext(evals));
        // The report screen receives its target through the fragment arguments under the key
        // param1.
        assertEquals("1", report.getArguments().getString("param1"));
    }
}
