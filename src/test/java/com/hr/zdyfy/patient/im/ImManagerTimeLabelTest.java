package com.hr.zdyfy.patient.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The time labels of the message lists: shown above a message only when it starts a new stretch. */
@RunWith(RobolectricTestRunner.class)
public class ImManagerTimeLabelTest {

    @Test
    public void aLabelShowsOnlyAfterAGapOfMoreThanFiveMinutes() {
        long now = System.currentTimeMillis();
        List<DBMsgTextDoInfo> messages = new ArrayList<>();
        messages.add(message(now - 20 * 60_000L));
        messages.add(message(now - 16 * 60_000L)); // 4 minutes later: no label
        messages.add(message(now - 10 * 60_000L)); // 6 minutes later: a label
        TextView label = new TextView(RuntimeEnvironment.getApplication());

        ImManager.getInstance().showTime(0, messages, label);
        assertEquals(View.VISIBLE, label.getVisibility());
        ImManager.getInstance().showTime(1, messages, label);
        assertEquals(View.GONE, label.getVisibility());
        ImManager.getInstance().showTime(2, messages, label);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(ImManager.getInstance().formatTime(now - 10 * 60_000L), label.getText().toString());
    }

    @Test
    public void todayShowsTheHourYesterdaySaysSoOlderShowsTheDate() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 5);
        assertEquals("09:05", ImManager.getInstance().formatTime(today.getTimeInMillis()));

        today.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天 09:05", ImManager.getInstance().formatTime(today.getTimeInMillis()));

        Calendar old = Calendar.getInstance();
        old.set(2019, Calendar.MARCH, 4, 8, 30);
        assertEquals("2019-03-04 08:30", ImManager.getInstance().formatTime(old.getTimeInMillis()));
        assertEquals("", ImManager.getInstance().formatTime((Long) null));
        // A time written as text is read and shown the same way; text that is no time stays as it is.
        assertTrue(ImManager.getInstance().formatTime("2019-03-04 08:30:00").startsWith("2019-03-04"));
        assertEquals("soon", ImManager.getInstance().formatTime("soon"));
    }

    private static DBMsgTextDoInfo message(long time) {
        DBMsgTextDoInfo message = new DBMsgTextDoInfo();
        message.setMsgtext_create_time(time);
        return message;
    }
}
