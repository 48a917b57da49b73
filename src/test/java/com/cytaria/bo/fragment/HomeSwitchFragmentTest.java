/*
 * Drives the main screen's home tab and the screens reached from it against the local API server.
 * Each test starts a fresh server with shared state cleared, then reaches the main screen through
 * AppTestSupport.startMain, as a guest or with a signed-in phone number. Helpers find pager pages,
 * read list rows through the bare data adapter, and tap with one looper idle. waitFor polls for up
 * to 5000 ms because replies come back from background threads, and the assertions check names,
 * counts and drawables the screens build from those replies.
 */
package com.cytaria.bo.fragment;

import static com.cytaria.AppTestSupport.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytaria.AppTestSupport;
import com.cytaria.api.response.UserUcenterResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.AvActivity;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.bo.fragment.focus.FocusHomeFragment;
import com.cytaria.bo.fragment.mainpage.BarMainPageFragment;
import com.cytaria.bo.fragment.msg.PrivateLetterFragment;
import com.cytaria.bo.fragment.my.myActivityFragment;
import com.cytaria.bo.fragment.rank.RankingFragment;
import com.cytaria.bo.fragment.search.SearchFragment;
import com.cytaria.bo.fragment.square.saysay.ImageViewFragemt;
import com.cytaria.bo.fragment.user.UserLoginFragment;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.protocol.SESSION;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tab 1 (home) of the main screen and the screens it leads to, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeSwitchFragmentTest {
    private BTCMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        // Static state outlives a test in the shared process: the session token, the cached
        // user-center data and the home fragment's saved response are cleared so no page starts
        // from another test's values.
        SESSION.getInstance().token = null;
        UserUcenterResponse.getInstance().data = null;
        HomeSwitchFragment.response = null;
    }

    @After
    public void tearDown() {
        // Stopping also lets outstanding replies land in this test before the server goes away.
        AppTestSupport.stopServer();
    }

    private HomeSwitchFragment home() {
        // Reads the field each time, so a test that calls startMain again gets the home tab of the
        // new main screen.
        return (HomeSwitchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A page of the home pager; for NewHomeFragment the one of the given type ("new" or "hot"). */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type, String newHomeType) {
        // Only pages the pager has already created are in the child manager; a type with none
        // there fails with its simple name.
        for (Fragment f : home().getChildFragmentManager().getFragments()) {
            // Both NewHomeFragment pages share one class, so param1 of their arguments tells them
            // apart; a null type string skips that check for other classes.
            if (type.isInstance(f) && (newHomeType == null || newHomeType.equals(f.getArguments().getString("param1")))) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static ListAdapter adapter(AbsListView list) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        // Unwrapping drops header and footer views, so position 0 is the first data row and the
        // count excludes the footer.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Row pos of the list as its adapter draws it (data rows only). */
    private static View row(AbsListView list, int pos) {
        // A null convertView makes the adapter build a fresh row from its current data,
        // independent of what the ListView has laid out.
        return adapter(list).getView(pos, null, list);
    }

    private static int rows(AbsListView list) {
        // Gives -1 before any adapter is set, so a wait for some row count cannot pass before the
        // list has an adapter.
        return adapter(list) == null ? -1 : adapter(list).getCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static XListViewRows list(Fragment f) {
        return new XListViewRows((ListView) f.getView().findViewById(R.id.main_page_grid));
    }

    /** An XListView with its footer ("查看更多"), the tap that loads the next page. */
    private static class XListViewRows {
        final ListView list;

        XListViewRows(ListView list) {
            this.list = list;
        }

        View footer() {
            // The outer adapter still includes footers, and HeaderViewListAdapter returns a footer
            // view itself, so its clickable state is the live one.
            return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        }
    }

    /** A tap; ButterKnife takes the next one only after the main looper ran, as between two real taps. */
    private static void click(View v) {
        v.performClick();
        // Unlike AppTestSupport.click, this runs only the tasks already due, with no real-time
        // wait.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    private static PopupWindow latestPopup() {
        // This is the last popup created in the application, which may belong to an earlier
        // action, so callers also check isShowing or its content.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void waitFor(java.util.function.BooleanSupplier c) throws Exception {
        assertTrue(AppTestSupport.idleUntil(c, 5000));
    }

    private void rankTab() throws Exception {
        click(home().getView().findViewById(R.id.radio_rank));
        // Index 3 of the home pager is the ranking page.
        assertEquals(3, ((android.support.v4.view.ViewPager) home().getView().findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void newAndHotAnchorsByCityAndRefresh() throws Exception {
        main = AppTestSupport.startMain(null);
        final NewHomeFragment newest = page(NewHomeFragment.class, "new"), hot = page(NewHomeFragment.class, "hot");
        // Each row holds two cards, left and right; three anchors need 2 rows, the second with
        // only its left half filled.
        waitFor(() -> rows(newest.main_page_grid) == 2 && rows(hot.main_page_grid) == 2);
        View r = row(newest.main_page_grid, 0);
        assertEquals("晚风", text(r, R.id.title_left_tv));
        assertEquals("休息中", text(r, R.id.tag_tv_l));
        assertEquals("DJ阿杰", text(r, R.id.title_right_tv));
        assertEquals("直播中", text(r, R.id.tag_tv_r));
        assertEquals("夜色小鹿", text(row(newest.main_page_grid, 1), R.id.title_left_tv));
        r = row(hot.main_page_grid, 0);
        assertEquals("DJ阿杰", text(r, R.id.title_left_tv));
        assertEquals("夜色小鹿", text(r, R.id.title_right_tv));

        // The city tabs (北京, 上海, 广州) under the ad slider filter the list.
        ViewGroup cities = (ViewGroup) newest.headview.findViewById(R.id.city_selected);
        assertEquals("上海", ((TextView) cities.getChildAt(1)).getText().toString());
        click(cities.getChildAt(1));
        // The wait watches mList, the fragment's data, since the one matching anchor fills a
        // single row.
        waitFor(() -> newest.mList.size() == 1);
        assertEquals("DJ阿杰", text(row(newest.main_page_grid, 0), R.id.title_left_tv));
        // A pull refresh reloads page 1 of the same city, without doubling the rows.
        newest.onRefresh();
        AppTestSupport.idleUntilReplied();
        assertEquals(1, newest.mList.size());
        assertEquals(1, rows(newest.main_page_grid));
    }

    @Test
    public void followedAnchorsRefreshAndOpenOffline() throws Exception {
        // This sign-in only supplies a token for changing the follow list directly on the server.
        JSONObject me = AppTestSupport.login("13800000005");
        main = AppTestSupport.startMain("13800000005");
        click(home().getView().findViewById(R.id.radio_focus));
        final FocusHomeFragment focus = page(FocusHomeFragment.class, null);
        final ListView grid = list(focus).list;
        waitFor(() -> rows(grid) == 1);
        assertEquals("夜色小鹿", text(row(grid, 0), R.id.title_left_tv));

        AppTestSupport.post("/user_favs/add", me.getString("token"), new JSONObject().put("favs_uid", "3"));
        // The refresh must replace the rows: two followed anchors still fit in one row, now with
        // 晚风 left and 夜色小鹿 right, so the wait watches the left name rather than the count.
        focus.onRefresh();
        waitFor(() -> rows(grid) == 1 && "晚风".equals(text(row(grid, 0), R.id.title_left_tv)));
        assertEquals(1, rows(grid));
        assertEquals("夜色小鹿", text(row(grid, 0), R.id.title_right_tv));

        // 晚风 is not live: the card opens the anchor's waiting page.
        click(row(grid, 0).findViewById(R.id.main_img_1));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // follow takes the started intent off main's queue and builds the PopActivity from it.
        PopActivity pop = AppTestSupport.follow(main, PopActivity.class);
        final AnchorWaitingFragment waiting = (AnchorWaitingFragment) screen(pop);
        waitFor(() -> "晚风".equals(text(waiting.getView(), R.id.name)));
        // The pink heart shows that the page sees 晚风 as followed after the add above.
        assertEquals(R.drawable.heart_pink, shadowOf(((ImageView) waiting.getView().findViewById(R.id.like_iv)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rankingsByPeriodFollowAndCard() throws Exception {
        // 550 coins to DJ阿杰 today: first of the day, still second of the month (夜色小鹿 has 620).
        JSONObject me = AppTestSupport.login("13800000005");
        // The gift is sent before startMain so the ranking's first request already includes it.
        AppTestSupport.post("/gift_coin/add", me.getString("token"), new JSONObject().put("gift_id", "2").put("to_uid", "2").put("total", "55"));
        main = AppTestSupport.startMain("13800000005");
        rankTab();
        final RankingFragment rank = page(RankingFragment.class, null);
        final ListView list = (ListView) rank.getView().findViewById(R.id.square_list);
        // Three ranked users make 3 rows; notxt holds the rank number.
        waitFor(() -> rows(list) == 3);
        assertEquals("DJ阿杰", text(row(list, 0), R.id.big_title));
        assertEquals("1", text(row(list, 0), R.id.notxt));

        // Each period tab reloads the same list with the same 3 rows, so the wait also checks the
        // first name to know the new period arrived.
        click(rank.getView().findViewById(R.id.month_tv));
        waitFor(() -> rows(list) == 3 && "夜色小鹿".equals(text(row(list, 0), R.id.big_title)));
        assertEquals("DJ阿杰", text(row(list, 1), R.id.big_title));
        click(rank.getView().findViewById(R.id.week_tv));
        waitFor(() -> rows(list) == 3 && "DJ阿杰".equals(text(row(list, 0), R.id.big_title)));

        // The heart follows and unfollows (小张 follows 夜色小鹿 from the start).
        final ImageView heart = (ImageView) row(list, 1).findViewById(R.id.favs_iv);
        assertEquals(R.drawable.heart_pink, shadowOf(heart.getDrawable()).getCreatedFromResId());
        click(heart);
        waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.heart_line_icon);
        click(heart);
        waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.heart_pink);

        // A row opens the user card.
        list.performItemClick(list, 2, 2);
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("夜色小鹿", text(latestPopup().getContentView(), R.id.username));
    }

    @Test
    public void searchAnchorsActivitiesClubsAndKeywords() throws Exception {
        main = AppTestSupport.startMain(null);
        click(home().getView().findViewById(R.id.search_type));
        PopActivity pop = AppTestSupport.follow(main, PopActivity.class);
        final SearchFragment search = (SearchFragment) screen(pop);
        final View v = search.getView();
        final AbsListView results = (AbsListView) v.findViewById(R.id.anchor_list);
        final AbsListView words = (AbsListView) v.findViewById(R.id.anchor_search_words);
        // The anchor tab loads first and fills the shared result list.
        waitFor(() -> rows(results) == 2);

        click(v.findViewById(R.id.tv_gp2));
        // The tabs share one result list with different row layouts, so the wait checks for an
        // activity_title view as well as the count of 2.
        waitFor(() -> rows(results) == 2 && row(results, 0).findViewById(R.id.activity_title) != null);
        assertEquals("周五爵士之夜", text(row(results, 0), R.id.activity_title));

        click(v.findViewById(R.id.tv_gp3));
        // The club tab shows the keyword list of 4 chips instead of results; tapping the first
        // chip copies it into the box and searches with it, leaving one club.
        waitFor(() -> words.getVisibility() == View.VISIBLE && rows(words) == 4);
        click(row(words, 0).findViewById(R.id.word_tv));
        waitFor(() -> results.getVisibility() == View.VISIBLE && rows(results) == 1);
        assertEquals("蓝调酒吧", ((EditText) v.findViewById(R.id.index_search_edit)).getText().toString());
        assertEquals("蓝调酒吧", text(row(results, 0), R.id.title_tv_l));

        EditText edit = (EditText) v.findViewById(R.id.index_search_edit);
        click(v.findViewById(R.id.tv_gp1));
        // The anchor tab's own load finishes first, so its reply cannot overwrite the results of
        // the typed search.
        AppTestSupport.idleUntilReplied();
        edit.setText("晚风");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> rows(results) == 1 && row(results, 0).findViewById(R.id.title_left_tv) != null
                && "晚风".equals(text(row(results, 0), R.id.title_left_tv)));
        assertEquals(View.GONE, v.findViewById(R.id.hot_ll).getVisibility());

        // After a search, the club tab with the box cleared shows the keyword chips again.
        click(v.findViewById(R.id.tv_gp3));
        AppTestSupport.idleUntilReplied();
        edit.setText("");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> words.isShown());
        // A club result opens the club's page.
        edit.setText("蓝调");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> rows(results) == 1 && row(results, 0).findViewById(R.id.title_tv_l) != null);
        click(row(results, 0).findViewById(R.id.anchor_img_l));
        // The club page is started from the search PopActivity, so follow reads pop's queue rather
        // than main's.
        PopActivity club = AppTestSupport.follow(pop, PopActivity.class);
        assertTrue(screen(club) instanceof BarMainPageFragment);
    }

    @Test
    public void liveAnchorOpensTheRoom() throws Exception {
        main = AppTestSupport.startMain("13800000005");
        final NewHomeFragment hot = page(NewHomeFragment.class, "hot");
        waitFor(() -> rows(hot.main_page_grid) == 2);
        // The left card of hot row 0 is DJ阿杰, who is live; both the toast and the room intent come
        // from this tap.
        click(row(hot.main_page_grid, 0).findViewById(R.id.main_img_1));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("正在进入直播中...", AppTestSupport.latestToast());
        Intent room = shadowOf(main).peekNextStartedActivity();
        // The room number and the anchor's name travel as extras, which AvActivity reads for its
        // title below.
        assertEquals(2, room.getIntExtra("roomnum", 0));
        assertEquals("DJ阿杰", room.getStringExtra("selfName"));

        final AvActivity av = AppTestSupport.follow(main, AvActivity.class);
        assertEquals("DJ阿杰", ((TextView) av.findViewById(R.id.av_room_name)).getText().toString());
        final ListView chat = (ListView) av.findViewById(R.id.av_chat_list);
        assertEquals(1, rows(chat)); // the room notice
        final AbsListView audience = (AbsListView) av.findViewById(R.id.av_audience);
        waitFor(() -> rows(audience) == 1); // 夜色小鹿, also live

        // The message button opens a popup holding the input; DONE on it sends, adding a second
        // chat row.
        click(av.findViewById(R.id.av_message));
        TextView input = (TextView) latestPopup().getContentView().findViewById(R.id.msg_et);
        input.setText("晚上好");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> rows(chat) == 2);
        assertEquals("晚上好", text(row(chat, 1), R.id.tv_chatcontent));

        click(av.findViewById(R.id.av_gift));
        // The gift button opens a popup whose grid must list at least one gift.
        AbsListView gifts = (AbsListView) latestPopup().getContentView().findViewById(R.id.gridView1);
        assertTrue(latestPopup().isShowing());
        assertTrue(rows(gifts) > 0);
    }

    @Test
    public void offlineAnchorPage() throws Exception {
        // Before the app starts, the anchor signed in with 13800000001 goes offline and 小张
        // unfollows uid 1, so the page opens in its waiting state with an unfollowed heart.
        JSONObject anchor = AppTestSupport.login("13800000001");
        AppTestSupport.post("/qq_live/offline", anchor.getString("token"), new JSONObject());
        AppTestSupport.post("/user_favs/delete", AppTestSupport.login("13800000005").getString("token"), new JSONObject().put("favs_uid", "1"));
        main = AppTestSupport.startMain("13800000005");
        final NewHomeFragment newest = page(NewHomeFragment.class, "new");
        waitFor(() -> rows(newest.main_page_grid) == 2);
        click(row(newest.main_page_grid, 1).findViewById(R.id.main_img_1)); // 夜色小鹿
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PopActivity pop = AppTestSupport.follow(main, PopActivity.class);
        final View w = ((AnchorWaitingFragment) screen(pop)).getView();
        waitFor(() -> "夜色小鹿".equals(text(w, R.id.name)));
        assertEquals("560人喜欢", text(w, R.id.like_tv));
        assertEquals("北京", text(w, R.id.pro));
        assertEquals("西城区", text(w, R.id.city));
        assertEquals("每晚九点，后海见", text(w, R.id.content));
        final ImageView like = (ImageView) w.findViewById(R.id.like_iv);

        // A like adds one, turning 560 into 561; a second like is refused with the toast asserted
        // next.
        click(w.findViewById(R.id.zan_iv));
        waitFor(() -> "561人喜欢".equals(text(w, R.id.like_tv)));
        click(w.findViewById(R.id.zan_iv));
        assertEquals("你已经喜欢过了", AppTestSupport.latestToast());

        assertEquals(R.drawable.heart_white_icon, shadowOf(like.getDrawable()).getCreatedFromResId()); // not followed
        // Following toggles the heart from white to pink, and a second tap turns it back.
        click(like);
        waitFor(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.heart_pink);
        click(like);
        waitFor(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.heart_white_icon);

        click(pop.findViewById(R.id.share_iv)); // the share stand-in opens nothing
        // The share button started nothing from pop.
        assertNull(shadowOf(pop).peekNextStartedActivity());

        // The second image of the latest trend opens the viewer there.
        android.widget.GridView images = (android.widget.GridView) row((AbsListView) w.findViewById(R.id.dynamic_list), 0).findViewById(R.id.square_grid);
        // Position 1 is the second image; the viewer gets that index together with the full image
        // array.
        images.performItemClick(images, 1, 1);
        PopActivity viewer = AppTestSupport.follow(pop, PopActivity.class);
        Fragment f = screen(viewer);
        assertTrue(f instanceof ImageViewFragemt);
        assertEquals(1, f.getArguments().getInt("position"));
        assertTrue(f.getArguments().getStringArray("images")[1].endsWith("name=trend1b"));
    }

    @Test
    public void goingLiveCreatesTheRoom() throws Exception {
        // 13800000001 may broadcast, unlike 小张 in actionsCheckTheLoginFirst.
        main = AppTestSupport.startMain("13800000001");
        click(home().getView().findViewById(R.id.bo_iv));
        final PopActivity pop = AppTestSupport.follow(main, PopActivity.class);
        ShareFragment share = (ShareFragment) screen(pop);
        assertEquals("我正在直播，快来看看吧！", share.share_title_et.getText().toString());
        click(pop.findViewById(R.id.wx_share)); // no platform: no share first
        click(pop.findViewById(R.id.play_iv));
        // The room is started from the share PopActivity, which finishes itself at the same time.
        waitFor(() -> shadowOf(pop).peekNextStartedActivity() != null);
        assertTrue(pop.isFinishing());
        AvActivity av = AppTestSupport.follow(pop, AvActivity.class);
        assertEquals(1, av.getIntent().getIntExtra("roomnum", 0));
        assertEquals("夜色小鹿", ((TextView) av.findViewById(R.id.av_room_name)).getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity()); // the viewer path stays out of it
    }

    @Test
    public void userCardActions() throws Exception {
        main = AppTestSupport.startMain("13800000005");
        rankTab();
        final RankingFragment rank = page(RankingFragment.class, null);
        final ListView list = (ListView) rank.getView().findViewById(R.id.square_list);
        waitFor(() -> rows(list) == 3);
        list.performItemClick(list, 2, 2); // DJ阿杰, live, not followed
        waitFor(() -> latestPopup() != null);
        final View card = latestPopup().getContentView();
        assertEquals("DJ阿杰", text(card, R.id.username));
        // The label starts with a space before 关注 but reads 关注 without it after unfollowing; both
        // exact strings are asserted.
        assertEquals(" 关注", text(card, R.id.add_favs));
        click(card.findViewById(R.id.add_favs));
        waitFor(() -> "已关注".equals(text(card, R.id.add_favs)));
        click(card.findViewById(R.id.add_favs));
        waitFor(() -> "关注".equals(text(card, R.id.add_favs)));

        click(card.findViewById(R.id.private_letter));
        // Each follow consumes main's started intent, so the next tap's screen is the one found
        // next in the queue.
        assertTrue(screen(AppTestSupport.follow(main, PopActivity.class)) instanceof PrivateLetterFragment);
        click(card.findViewById(R.id.main_page));
        Fragment trends = screen(AppTestSupport.follow(main, PopActivity.class));
        assertTrue(trends instanceof myActivityFragment);
        // param1 2 is DJ阿杰's user id, the same number as the room that call_back opens below.
        assertEquals("2", trends.getArguments().getString("param1"));

        click(card.findViewById(R.id.call_back));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(2, AppTestSupport.follow(main, AvActivity.class).getIntent().getIntExtra("roomnum", 0));
    }

    /** Lists stop paging at their last page: the footer that loads more goes away. */
    @Test
    public void listsStopPagingAtTheLastPage() throws Exception {
        // 11 new users, 139000000 followed by 10 to 20 (e.g. 13900000010), are signed in for their
        // ids and followed by 小张.
        String token = AppTestSupport.login("13800000005").getString("token");
        for (int i = 10; i < 21; i++) {
            String id = AppTestSupport.login("139000000" + i).getString("id");
            AppTestSupport.post("/user_favs/add", token, new JSONObject().put("favs_uid", id));
        }
        main = AppTestSupport.startMain("13800000005");
        final NewHomeFragment newest = page(NewHomeFragment.class, "new");
        final FocusHomeFragment focus = page(FocusHomeFragment.class, null);
        final ListView grid = list(focus).list;
        // Two cards per row: the 10 users on page 1 of the 12 followed make 5 rows, and the 2 on
        // page 2 will make a sixth.
        waitFor(() -> rows(grid) == 5 && rows(newest.main_page_grid) == 2);
        // All three anchors fit on page 1 of 1.
        assertFalse(list(newest).footer().isClickable());

        // 12 followed users: 10 on page 1, the footer loads page 2, the last.
        View footer = list(focus).footer();
        assertTrue(footer.isClickable());
        click(footer);
        waitFor(() -> rows(grid) == 6);
        footer = list(focus).footer();
        assertFalse(footer.isClickable());
        // A tap on the inert footer must load nothing, so after 300 ms the grid still has 6 rows.
        click(footer);
        AppTestSupport.idleFor(300);
        assertEquals(6, rows(grid));
    }

    /** Actions that need a user: going live and the card's private letter ask a guest to log in. */
    @Test
    public void actionsCheckTheLoginFirst() throws Exception {
        main = AppTestSupport.startMain(null);
        click(home().getView().findViewById(R.id.bo_iv));
        // Going live as a guest opens the login screen instead.
        assertTrue(screen(AppTestSupport.follow(main, PopActivity.class)) instanceof UserLoginFragment);

        rankTab();
        final ListView list = (ListView) page(RankingFragment.class, null).getView().findViewById(R.id.square_list);
        waitFor(() -> rows(list) == 3);
        list.performItemClick(list, 1, 1);
        waitFor(() -> latestPopup() != null);
        click(latestPopup().getContentView().findViewById(R.id.private_letter));
        assertEquals("请登陆", AppTestSupport.latestToast());
        // follow above took the login PopActivity off main's queue, so anything found now would
        // come from the letter tap.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // 小张 is logged in but may not broadcast: the application page opens instead.
        main = AppTestSupport.startMain("13800000005");
        click(home().getView().findViewById(R.id.bo_iv));
        Fragment apply = screen(AppTestSupport.follow(main, PopActivity.class));
        assertTrue(apply instanceof WebViewFragment);
        // The application page is a web page whose url argument ends with /page/bo_apply.
        assertTrue(apply.getArguments().getString("url").endsWith("/page/bo_apply"));
    }
}
