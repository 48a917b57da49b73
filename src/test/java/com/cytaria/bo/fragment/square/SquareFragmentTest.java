/*
 * Checks the square tab's trend feed against the local test server: images, place and comments of
 * a trend, reporting and blocking an author, likes, comments and replies, the logged-out case, and
 * a user's trend page with follow and its full comment list. Each test opens the feed through
 * openSquare, which reaches through the fragment managers to the SquareFragment and then reads its
 * adapter, list and input views directly. Server-side effects are checked by posting requests with
 * the app's own session token through data, comments and firstTrendOf, so the answers are the ones
 * the app's user would get.
 */
package com.cytaria.bo.fragment.square;

import static com.cytaria.AppTestSupport.screen;
import static com.cytaria.AppTestSupport.follow;
import static com.cytaria.AppTestSupport.idleUntil;
import static com.cytaria.AppTestSupport.post;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.AppTestSupport;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.comment.CommentListFragment;
import com.cytaria.bo.fragment.my.myActivityFragment;
import com.cytaria.bo.fragment.square.location.MapFullFragment;
import com.cytaria.bo.fragment.square.saysay.ImageViewFragemt;
import com.cytaria.bo.fragment.user.UserReportFragment;
import com.cytaria.bo.view.PopUserInfo;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.tframework.view.MyDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The square (tab 3), likes and comments, a user's trend page and a trend's comments. */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {
    /**
     * Main activity of the running test, set by openSquare; follow starts from it to find the
     * screens it opens.
     */
    BTCMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Starts the program and opens tab 3; the feed is newest first: trend 3 (user 5), 2 (user 2), 1 (user 1). */
    SquareFragment openSquare(String tele) throws Exception {
        main = AppTestSupport.startMain(tele);
        // After the tab click, idleFor(100) lets the fragment transaction run before the fragments
        // are looked up.
        main.findViewById(R.id.tab_three).performClick();
        AppTestSupport.idleFor(100);
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The square is a child fragment of the tab fragment, inside square_container.
        final SquareFragment square = (SquareFragment) tab.getChildFragmentManager().findFragmentById(R.id.square_container);
        // The feed is ready once the adapter holds the three trends.
        assertTrue(idleUntil(() -> square.adt != null && square.adt.getCount() == 3, 5000));
        return square;
    }

    static View row(ListView list, int position) {
        // position counts trends from 0, so the header count is added to reach the adapter item.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }


    /** The server's data for a request made with the app's session. */
    static JSONObject data(String path, String key, String value) {
        try {
            // Checked exceptions from the post and the JSON calls are rethrown as AssertionError,
            // so these helpers work inside idleUntil lambdas and need no throws clause.
            return post(path, SESSION.getInstance().token, new JSONObject().put(key, value)).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JSONArray comments(String trendId) {
        // Comment list of one trend, as the server holds it now.
        return data("/trend_comment/lists", "trend_id", trendId).optJSONArray("list");
    }

    static String firstTrendOf(String uid, String key) {
        // Reads one field of the first trend in that user's list.
        return data("/trend/lists", "uid", uid).optJSONArray("list").optJSONObject(0).optString(key);
    }

    static void done(EditText input, String text) {
        input.setText(text);
        // 6 is EditorInfo.IME_ACTION_DONE; the input's editor action handler then sends the text
        // as if Done had been pressed.
        input.onEditorAction(6);
    }

    @Test
    public void squareShowsTrendsWithImagesAndPlaceAndReportsOrBlocksAnAuthor() throws Exception {
        SquareFragment square = openSquare("13800000005");
        // Position 2 is trend 1, the oldest, which has two images, two comments and a place.
        View first = row(square.square_list, 2);
        assertEquals("今晚九点开播，老地方见～", ((TextView) first.findViewById(R.id.content)).getText().toString());
        GridView grid = (GridView) first.findViewById(R.id.square_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // The row is not attached, so it is measured with spec 0 (unspecified) and laid out; only
        // then does the nested comment list create child views to count.
        first.measure(0, 0);
        first.layout(0, 0, first.getMeasuredWidth(), first.getMeasuredHeight());
        assertEquals(3, ((ListView) first.findViewById(R.id.msg_list)).getChildCount()); // both comments and 查看更多
        // Tapping the second image opens the image viewer.
        grid.performItemClick(null, 1, 1);
        assertTrue(screen(follow(main, PopActivity.class)) instanceof ImageViewFragemt);

        // The place line opens the full map with the trend's latitude as an argument.
        first.findViewById(R.id.pos_title).performClick();
        Fragment map = screen(follow(main, PopActivity.class));
        assertEquals(39.9405, map.getArguments().getDouble("latitude"), 1e-9);
        assertTrue(map instanceof MapFullFragment);
        // Position 0 is trend 3, which has no place.
        row(square.square_list, 0).findViewById(R.id.pos_title).performClick(); // no place: no map
        assertNull(shadowOf(main).getNextStartedActivity());

        // Position 1 is trend 2 by user 2; its report icon opens a dialog with report and block
        // actions.
        row(square.square_list, 1).findViewById(R.id.report_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.report).performClick();
        assertTrue(screen(follow(main, PopActivity.class)) instanceof UserReportFragment);
        // Block asks for confirmation in a second dialog, and the positive button sends the block.
        dialog.findViewById(R.id.shield).performClick();
        ((MyDialog) ShadowDialog.getLatestDialog()).positive.performClick();
        assertTrue(idleUntil(() -> "提交成功！".equals(AppTestSupport.latestToast()), 5000));
        // Refreshing reloads the feed, which must now leave out the blocked user's trend.
        square.onRefresh(); // the blocked author's trend is gone
        assertTrue(idleUntil(() -> square.adt.getCount() == 2, 5000));
        // The server's block list names user 2.
        assertEquals("2", data("/user_block/lists", "page", "1").getJSONArray("list").getJSONObject(0).getString("block_uid"));
    }

    @Test
    public void likeUnlikeCommentAndReplyOnATrend() throws Exception {
        SquareFragment square = openSquare("13800000005");
        // Position 1 is trend 2, by user 2.
        ImageView like = (ImageView) row(square.square_list, 1).findViewById(R.id.like);
        like.performClick(); // the icon changes when the reply came
        assertTrue(idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.zan_ed, 5000));
        // The server sees the like, and after the second tap the unlike.
        assertEquals("1", firstTrendOf("2", "is_like"));
        like.performClick();
        assertTrue(idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.zan, 5000));
        assertEquals("0", firstTrendOf("2", "is_like"));

        // The comment icon opens the input area.
        row(square.square_list, 1).findViewById(R.id.write_st_iv).performClick();
        assertEquals(View.VISIBLE, square.emoji_ll.getVisibility());
        done(square.msg_et, "我也来"); // the input closes when the reply came
        assertTrue(idleUntil(() -> square.emoji_ll.getVisibility() == View.GONE, 5000));
        // Trend 2 had one comment, so the new one makes 2.
        assertEquals(2, comments("2").length());

        // A reply to trend 1's first comment (by user 5) carries that comment's author.
        ListView msgs = (ListView) row(square.square_list, 2).findViewById(R.id.msg_list);
        // Tapping trend 1's first comment starts a reply, and the hint names that comment's
        // author.
        msgs.performItemClick(msgs.getAdapter().getView(0, null, msgs), 0, 0);
        assertEquals("回复小张:", square.msg_et.getHint().toString());
        done(square.msg_et, "好的");
        assertTrue(idleUntil(() -> square.emoji_ll.getVisibility() == View.GONE, 5000));
        // The reply is trend 1's third comment, and comment_uid holds the author of the comment
        // replied to.
        assertEquals(3, comments("1").length());
        JSONObject reply = comments("1").getJSONObject(2);
        assertEquals("好的", reply.getString("content"));
        assertEquals("5", reply.getString("comment_uid"));
        // a plain comment made after the reply is no reply
        row(square.square_list, 1).findViewById(R.id.write_st_iv).performClick();
        done(square.msg_et, "再来");
        assertTrue(idleUntil(() -> comments("2").length() == 3, 5000));
        // An empty comment_uid shows that the earlier reply target was cleared.
        assertEquals("", comments("2").getJSONObject(2).getString("comment_uid"));
    }

    @Test
    public void loggedOutMayNotLikeCommentOrReply() throws Exception {
        // A null phone starts the program signed out.
        SquareFragment square = openSquare(null);
        View row = row(square.square_list, 2);
        // Like and comment each give the login toast.
        for (int id : new int[] {R.id.like, R.id.write_st_iv}) {
            ShadowToast.reset();
            row.findViewById(id).performClick();
            assertEquals("请登录！", AppTestSupport.latestToast());
        }
        ShadowToast.reset();
        ListView msgs = (ListView) row.findViewById(R.id.msg_list);
        msgs.performItemClick(msgs.getAdapter().getView(0, null, msgs), 0, 0);
        assertEquals("请登录！", AppTestSupport.latestToast());
        // A reply tap is refused the same way: the input stays hidden and trend 1 keeps its two
        // comments.
        assertEquals(View.GONE, square.emoji_ll.getVisibility());
        assertEquals(2, comments("1").length());
    }

    @Test
    public void userCardOpensTrendPageWithFollowAndCommentList() throws Exception {
        SquareFragment square = openSquare("13800000005");
        // The avatar of trend 2 opens user 2's info popup, which has a link to the user's main
        // page.
        row(square.square_list, 1).findViewById(R.id.heard_img).performClick();
        assertTrue(idleUntil(() -> shadowOf(main.getApplication()).getLatestPopupWindow() instanceof PopUserInfo, 5000));
        ((PopUserInfo) shadowOf(main.getApplication()).getLatestPopupWindow()).main_page.performClick();
        PopActivity page = follow(main, PopActivity.class);
        myActivityFragment trends = (myActivityFragment) screen(page);
        ListView list = (ListView) trends.getView().findViewById(R.id.square_list);
        // The page counts as loaded once it has at least one row besides headers and footers.
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount(), 5000));
        assertEquals("DJ阿杰", ((TextView) trends.getView().findViewById(R.id.title)).getText().toString());
        View row = row(list, 0);
        assertEquals("新歌打碟现场，周末电音派对等你来", ((TextView) row.findViewById(R.id.content)).getText().toString());
        ImageView focus = (ImageView) row.findViewById(R.id.focus);
        // Following changes the heart only after the reply, and the server then marks user 2 as
        // followed.
        focus.performClick();
        assertTrue(idleUntil(() -> shadowOf(focus.getDrawable()).getCreatedFromResId() == R.drawable.heart_pink, 5000));
        assertEquals("1", data("/user/get", "id", "2").optString("is_favs"));

        ListView msgs = (ListView) row.findViewById(R.id.msg_list);
        // The last item of the comment list is the "more" row, which opens the trend's full
        // comment list.
        msgs.getAdapter().getView(msgs.getAdapter().getCount() - 1, null, msgs).findViewById(R.id.more_txt).performClick();
        PopActivity commentsPage = follow(page, PopActivity.class);
        CommentListFragment cl = (CommentListFragment) screen(commentsPage);
        ListView cList = (ListView) cl.getView().findViewById(R.id.listview);
        // The full list is loaded once it holds a row besides its headers.
        assertTrue(idleUntil(() -> cList.getAdapter() != null && cList.getAdapter().getCount() > cList.getHeaderViewsCount(), 5000));
        View c = row(cList, 0);
        assertEquals("小张", ((TextView) c.findViewById(R.id.big_title)).getText().toString());
        assertEquals("好听", ((TextView) c.findViewById(R.id.comment_back)).getText().toString());
        // Refreshing the square after visiting the user page must again load all three trends.
        square.onRefresh(); // back on the square, the user page's uid is not sent
        assertTrue(idleUntil(() -> square.adt.getCount() == 3, 5000));
    }
}
