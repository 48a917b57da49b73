/*
 * Checks the main screen's tab bar. Each tab shows its screen in the fragment container, the
 * tab-one icons reflect the selection, and the dot on tab four depends on user-centre data from
 * the server. tab taps a tab, idles the looper, waits for pending replies and returns the
 * container's fragment; dot reads the dot's visibility. Both tests first clear the SESSION token
 * and the cached user-centre data, because those singletons outlive a single test.
 */
package com.cytaria.btc.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.cytaria.AppTestSupport;
import com.cytaria.api.response.UserUcenterResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.fragment.HomeSwitchFragment;
import com.cytaria.bo.fragment.UserFragment;
import com.cytaria.bo.fragment.club.ClubFragment;
import com.cytaria.bo.fragment.square.SquareSwitchFragment;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.protocol.SESSION;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tab bar of the main screen switches the content and shows the tab-4 dot. */
@RunWith(RobolectricTestRunner.class)
public class NewTabsFragmentTest {
    private BTCMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        // Without this reset, a token or user-centre reply left by an earlier test would be read
        // as this test's state.
        SESSION.getInstance().token = null;
        UserUcenterResponse.getInstance().data = null;
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Taps a tab and, as a user looks at it, waits for the replies its screen asked for. */
    private Fragment tab(int tabId) {
        main.findViewById(tabId).performClick();
        // Runs the click's posted work before waiting for replies, so the requests the new screen
        // makes have already been sent.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.idleUntilReplied();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private int dot() {
        return main.findViewById(R.id.tab_four_point).getVisibility();
    }

    @Test
    public void tabsSwitchContentAndShowTheDot() throws Exception {
        main = AppTestSupport.startMain("13800000005"); // 2 unread system messages, 1 paid order
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof HomeSwitchFragment);
        // Compares the resource each icon was created from: tab one starts selected and tab four
        // unselected.
        assertEquals(R.drawable.ic_home_selected, shadowOf(((ImageView) main.findViewById(R.id.tab_one_image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_user_center, shadowOf(((ImageView) main.findViewById(R.id.tab_four_image)).getDrawable()).getCreatedFromResId());
        // The server returns three clubs for this user.
        assertEquals(3, ((ClubFragment) tab(R.id.tab_two)).mList.size());
        assertTrue(tab(R.id.tab_three) instanceof SquareSwitchFragment);
        assertTrue(tab(R.id.tab_four) instanceof UserFragment);
        assertEquals(View.VISIBLE, dot());
        // Returning to tab one must show the same fragment instance, so home is kept and not
        // rebuilt.
        assertSame(home, tab(R.id.tab_one));
    }

    /** The dot shows when either count is above 0: paid orders alone show it, no counts hide it. */
    @Test
    public void dotFollowsUnreadMessagesOrPaidOrders() throws Exception {
        String token = AppTestSupport.login("13800000005").getString("token");
        AppTestSupport.post("/message/lists", token, new JSONObject()); // read: only the paid order is left
        main = AppTestSupport.startMain("13800000005");
        // The dot is decided only once the user-centre reply is cached, so the test waits for it
        // before reading the dot.
        assertTrue(AppTestSupport.idleUntil(() -> UserUcenterResponse.getInstance().data != null, 5000));
        tab(R.id.tab_two);
        assertEquals(View.VISIBLE, dot());

        token = AppTestSupport.login("13800000001").getString("token"); // no orders
        AppTestSupport.post("/message/lists", token, new JSONObject());
        // Clearing the cache makes the next wait watch the second user's reply rather than see the
        // first user's.
        UserUcenterResponse.getInstance().data = null;
        main = AppTestSupport.startMain("13800000001");
        assertTrue(AppTestSupport.idleUntil(() -> UserUcenterResponse.getInstance().data != null, 5000));
        tab(R.id.tab_two);
        assertEquals(View.GONE, dot());
    }
}
