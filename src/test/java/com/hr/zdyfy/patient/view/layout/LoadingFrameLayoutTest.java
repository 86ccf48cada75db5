package com.hr.zdyfy.patient.view.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading frame's two states: network error (tap to retry) and no data, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class LoadingFrameLayoutTest {

    @Test
    public void showsOneStateAtATimeAndRetriesOnTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingFrameLayout frame = new LoadingFrameLayout(activity, Robolectric.buildAttributeSet().build());
        View netError = (View) frame.findViewById(R.id.iv_net_error).getParent();
        LinearLayout empty = (LinearLayout) frame.findViewById(R.id.iv_data_empty).getParent();
        assertEquals(View.GONE, netError.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        final int[] retries = {0};
        frame.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retries[0]++;
            }
        });
        frame.setDataEmptyVisible(true);
        frame.setNetErrorVisible(true);
        assertEquals(View.VISIBLE, netError.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(netError.performClick());
        assertEquals(1, retries[0]);

        frame.setReplaceText("暂无挂号记录");
        frame.setDataEmptyVisible(true);
        assertEquals(View.GONE, netError.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无挂号记录", ((TextView) empty.getChildAt(1)).getText().toString());
        // centred under its picture
        assertEquals(Gravity.CENTER, ((TextView) empty.getChildAt(1)).getGravity());
    }
}
