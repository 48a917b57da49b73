/*
 * Drives XListView directly, with no activity. A listener counts onRefresh and onLoadMore calls, a
 * two-item adapter gives the list rows, and layout measures and places it at 480 by 800 so it has
 * child views. The tests send clicks to the footer and synthetic touch events to the list, and
 * check when each callback fires.
 */
package com.cytaria.external.view;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list screens page and refresh through these listener calls. */
@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    private XListView list;
    private int refreshes, loads;

    @Before
    public void setUp() {
        // Builds the list from code with no attribute set.
        list = new XListView(RuntimeEnvironment.getApplication(), null);
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        list.setAdapter(new ArrayAdapter<String>(list.getContext(), android.R.layout.simple_list_item_1,
                new String[] { "a", "b" }));
        layout();
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private View footer() {
        // With only two items everything fits on screen, so the last child is taken as the footer.
        return list.getChildAt(list.getChildCount() - 1);
    }

    @Test
    public void footerLoadsMoreOncePerLoadAndOnlyWhenEnabled() {
        footer().performClick();
        assertEquals(0, loads);

        // Loading is allowed only from here on. Two clicks count once because the first starts a
        // load and the second arrives while that load is still running.
        list.setPullLoadEnable(true);
        footer().performClick();
        footer().performClick();
        assertEquals(1, loads);

        // Ending the load lets the footer accept the next click.
        list.stopLoadMore();
        footer().performClick();
        assertEquals(2, loads);
    }

    private void touch(int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Every event uses x = 100; only y drives the pull. Each event is recycled after the list
        // has handled it.
        MotionEvent e = MotionEvent.obtain(t, t, action, 100, y, 0);
        list.onTouchEvent(e);
        e.recycle();
    }

    @Test
    public void pullDownAtTheTopRefreshesUntilStopped() {
        touch(MotionEvent.ACTION_DOWN, 10);
        // Nine moves, from 60 to 460 in steps of 50, drag 450 pixels below the touch-down point at
        // 10.
        for (int y = 60; y <= 460; y += 50) {
            touch(MotionEvent.ACTION_MOVE, y);
        }
        touch(MotionEvent.ACTION_UP, 460);
        assertEquals(1, refreshes);

        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 15);
        // A 5-pixel pull adds no refresh.
        touch(MotionEvent.ACTION_UP, 15);
        assertEquals(1, refreshes);

        list.stopRefresh();
        // Stops the refresh and lays the list out again before pulling is turned off, so the last
        // pull starts from a settled list.
        layout();
        list.setPullRefreshEnable(false);
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 460);
        touch(MotionEvent.ACTION_UP, 460);
        assertEquals(1, refreshes);
    }
}
