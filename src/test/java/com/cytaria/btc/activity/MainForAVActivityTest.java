/*
 * Checks that MainForAVActivity picks its content from the "fragment" extra. For each of six
 * screen classes, it starts a host with that class's simple name plus uid and un extras. It then
 * expects that class in the container, the same instance held in the private mBackHandedFragment
 * field, and the host finishing on Back. A lower-case name is expected to produce no fragment at
 * all.
 */
package com.cytaria.btc.activity;

import static com.cytaria.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cytaria.bo.R;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.bo.fragment.buy.BuyPPFragment;
import com.cytaria.bo.fragment.msg.PrivateLetterFragment;
import com.cytaria.bo.fragment.my.MyMsgFragment;
import com.cytaria.bo.fragment.my.myActivityFragment;
import com.cytaria.bo.fragment.user.UserReportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host opened with each "fragment" extra shows that screen; Back goes to it first, then closes the host. */
@RunWith(RobolectricTestRunner.class)
public class MainForAVActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void eachFragmentExtraShowsItsScreenAndBackCloses() throws Exception {
        BTCMainActivity main = startMain("13800000005");
        Class<?>[] screens = {MyMsgFragment.class, UserReportFragment.class, PrivateLetterFragment.class,
                myActivityFragment.class, AnchorWaitingFragment.class, BuyPPFragment.class};
        // Reads a private field by reflection, so renaming mBackHandedFragment breaks this test.
        java.lang.reflect.Field selected = MainForAVActivity.class.getDeclaredField("mBackHandedFragment");
        selected.setAccessible(true);
        for (Class<?> screen : screens) {
            Intent i = new Intent(main, MainForAVActivity.class).putExtra("fragment", screen.getSimpleName())
                    .putExtra("uid", "1").putExtra("un", "夜色小鹿");
            MainForAVActivity host = Robolectric.buildActivity(MainForAVActivity.class, i).setup().get();
            // Waits for the replies each screen requested at start before the screen is checked
            // and closed.
            idleUntilReplied();
            Fragment f = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(screen, f.getClass());
            // Back is sent right after this, so the stored handler must already be the fragment
            // just shown.
            assertSame(f, selected.get(host));
            host.onBackPressed();
            assertTrue(host.isFinishing());
        }
        MainForAVActivity none = Robolectric.buildActivity(MainForAVActivity.class,
                new Intent(main, MainForAVActivity.class).putExtra("fragment", "mymsgfragment")).setup().get();
        assertNull(none.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
