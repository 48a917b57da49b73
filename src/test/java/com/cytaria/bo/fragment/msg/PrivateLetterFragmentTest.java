/*
 * Checks private letters and the message list under Robolectric, with the test server started and
 * stopped around each test. letterFrom plants a letter in the in-process IM as though another user
 * sent it, before the app starts, so the app finds it as history. The first test reaches the
 * letter screen through a square-feed avatar's user card, then sends text and a gift. The second
 * reaches system and user conversations from the fourth tab's message row. lastText reads which
 * side a row sits on from its gravity, so assertions compare strings like "<text" for received and
 * ">text" for sent.
 */
package com.cytaria.bo.fragment.msg;

import static com.cytaria.AppTestSupport.screen;
import static com.cytaria.AppTestSupport.follow;
import static com.cytaria.AppTestSupport.idleUntil;
import static com.cytaria.AppTestSupport.post;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.AppTestSupport;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.view.PopUserInfo;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.activity.MainForAVActivity;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.tframework.model.RecentEntity;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Private letters with gifts; the message list with system messages and conversations. */
@RunWith(RobolectricTestRunner.class)
public class PrivateLetterFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** A letter from user uid to user 5, as the peer's app sends it (the IM keeps it in this process). */
    static void letterFrom(String uid, String name, String text) throws Exception {
        // Sets the IM's login user to the sender before the message is sent.
        TIMManager.setLoginUser(uid);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The payload is JSON inside a custom element, carrying the sender and receiver fields the
        // app reads; here it is addressed to user 5.
        elem.setData(new JSONObject().put("type", "text").put("content", text).put("from_username", name).put("from_uid", uid)
                .put("to_username", "小张").put("to_uid", "5").put("conversation_type", "c2c").toString().getBytes());
        msg.addElement(elem);
        // A null callback means the send result is not checked.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, uid).sendMessage(msg, null);
    }


    /** The last row's text, after "<" when received (left) or ">" when sent (right). */
    static String lastText(ListView list) {
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // Only the horizontal bits of the row's gravity are compared, so a vertical gravity set
        // alongside does not change the answer.
        boolean left = (((LinearLayout) row).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        return (left ? "<" : ">") + ((TextView) row.findViewById(R.id.chat_content)).getText();
    }

    static String coins() throws Exception {
        return post("/user/get", SESSION.getInstance().token, new JSONObject()).getJSONObject("data").getString("coins");
    }

    @Test
    public void privateLetterShowsHistorySendsTextButNotEmptyAndSendsAGift() throws Exception {
        // Planted before startMain so the letter already exists as history when the chat opens.
        letterFrom("2", "DJ阿杰", "在吗");
        BTCMainActivity main = AppTestSupport.startMain("13800000005");
        main.findViewById(R.id.tab_three).performClick();
        AppTestSupport.idleFor(100);
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        final Fragment square = tab.getChildFragmentManager().findFragmentById(R.id.square_container);
        final ListView feed = (ListView) square.getView().findViewById(R.id.square_list);
        // Waits for more than three feed rows, enough for the second trend to be present.
        assertTrue(idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getCount() > 3, 5000));
        // trend 2 by DJ阿杰 is the feed's second row: its avatar opens the user card
        feed.getAdapter().getView(feed.getHeaderViewsCount() + 1, null, feed).findViewById(R.id.heard_img).performClick();
        assertTrue(idleUntil(() -> shadowOf(main.getApplication()).getLatestPopupWindow() instanceof PopUserInfo, 5000));
        ((PopUserInfo) shadowOf(main.getApplication()).getLatestPopupWindow()).private_letter.performClick();
        PrivateLetterFragment letter = (PrivateLetterFragment) screen(follow(main, PopActivity.class));

        ListView chat = letter.mListView;
        // The row count before sending; each send below is measured from it.
        int history = chat.getAdapter().getCount();
        assertEquals("<在吗", lastText(chat));
        letter.mEditTextContent.setText("");
        // Sending an empty field with the done action adds no row.
        letter.mEditTextContent.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(history, chat.getAdapter().getCount());
        letter.mEditTextContent.setText("你好");
        letter.mEditTextContent.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Sending the text adds one row, and the field is cleared afterwards.
        assertTrue(idleUntil(() -> chat.getAdapter().getCount() == history + 1, 5000));
        assertEquals(">你好", lastText(chat));
        assertEquals("", letter.mEditTextContent.getText().toString());
        final JSONObject[] sent = new JSONObject[1];
        // Reads back the newest message of the conversation; the callback must run before
        // getMessage returns, because sent[0] is read right after.
        letter.conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(List<TIMMessage> messages) {
                try {
                    sent[0] = new JSONObject(new String(((TIMCustomElem) messages.get(0).getElement(0)).getData()));
                } catch (Exception e) {
                    // A payload that fails to parse fails the test.
                    throw new AssertionError(e);
                }
            }
        });
        assertEquals("你好", sent[0].getString("content"));
        assertFalse(sent[0].has("token")); // the peer gets no session token

        // Waits for the gift grid to list three gifts before the first one is tapped.
        assertTrue(idleUntil(() -> letter.gridView.getAdapter() != null && letter.gridView.getAdapter().getCount() == 3, 5000));
        letter.gridView.performItemClick(null, 0, 0); // 玫瑰, one coin, to DJ阿杰
        assertTrue(idleUntil(() -> chat.getAdapter().getCount() == history + 2, 5000));
        assertEquals(">[礼物]", lastText(chat));
        // The one-coin gift takes the server balance from 2000 to 1999.
        assertEquals("1999", coins());
    }

    @Test
    public void messageListOpensSystemMessageAndConversation() throws Exception {
        letterFrom("3", "晚风", "晚上好");
        BTCMainActivity main = AppTestSupport.startMain("13800000005");
        main.findViewById(R.id.tab_four).performClick();
        AppTestSupport.idleUntilReplied();
        main.findViewById(R.id.row_my_msg).performClick();
        MainForAVActivity host = follow(main, MainForAVActivity.class);
        final ListView list = (ListView) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getView().findViewById(R.id.msg_list);
        // Waits for at least three rows, covering the system messages and the planted
        // conversation.
        assertTrue(idleUntil(() -> list.getAdapter().getCount() >= 3, 5000));

        list.performItemClick(null, 0, 0); // newest system message first
        PrivateLetterAdminFragment admin = (PrivateLetterAdminFragment) screen(follow(host, PopActivity.class));
        assertEquals("<您在蓝调酒吧的订单已支付成功，欢迎光临。", lastText(admin.mListView));

        // Scans from row 2 for the conversation whose real name matches; the loop has no bound, so
        // that conversation must be in the list.
        int row = 2;
        while (!"晚风".equals(((RecentEntity) list.getAdapter().getItem(row)).getRealName())) {
            row++;
        }
        list.performItemClick(null, row, row);
        PrivateLetterFragment letter = (PrivateLetterFragment) screen(follow(host, PopActivity.class));
        // The opened letter's peer is user 3, the sender planted at the start.
        assertEquals("3", letter.peer);
        assertEquals("<晚上好", lastText(letter.mListView));
    }
}
