package com.hr.zdyfy.patient.widget.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The pull-to-refresh layout: gestures start refresh / load-more once until the page finishes them. */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    private SmartRefreshLayout layout;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new SmartRefreshLayout(activity, Robolectric.buildAttributeSet().build());
        layout.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        activity.setContentView(layout, new ViewGroup.LayoutParams(1080, 1600));
        layout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshes++;
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loads++;
            }
        });
    }

    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500, toY, 0));
    }

    @Test
    public void pullDownRefreshesOnceUntilFinished() {
        drag(100, 110);
        assertEquals("a short pull must not refresh", 0, refreshes);
        drag(100, 900);
        assertEquals(1, refreshes);
        drag(100, 900);
        assertEquals("no second refresh while refreshing", 1, refreshes);
        layout.finishRefresh();
        ShadowLooper.idleMainLooper();
        drag(100, 900);
        assertEquals(2, refreshes);
    }

    @Test
    public void pullUpLoadsUntilThereIsNoMoreData() {
        drag(900, 100);
        assertEquals(1, loads);
        layout.finishLoadMoreWithNoMoreData();
        ShadowLooper.idleMainLooper();
        drag(900, 100);
        layout.autoLoadMore();
        assertEquals("no load-more after the last page", 1, loads);
        layout.setNoMoreData(false);
        layout.autoLoadMore();
        assertEquals(2, loads);
    }
}
