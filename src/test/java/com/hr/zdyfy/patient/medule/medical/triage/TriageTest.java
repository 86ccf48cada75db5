package com.hr.zdyfy.patient.medule.medical.triage;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.waiting.HWaitingCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Triage sign-in: the paid registration's sign-in code, then the queue once the desk has signed it in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TriageTest extends AppTestSupport {

    @Test
    public void signInAtTheTriageDeskAndSeeTheQueue() throws Exception {
        HTriageActivity triage = openFromMenu("分诊签到", HTriageActivity.class);
        waitFor("the registrations", () -> findText(root(triage), "签到") != null);
        assertTrue(shows(root(triage), "门诊楼2层心内科诊室"));

        clickText(root(triage), "签到");
        HTriageCodeActivity code = next(triage, HTriageCodeActivity.class);
        assertTrue(texts(root(code)).toString(), shows(root(code), "C0001"));

        // The desk scans the code; the sign-in notice arrives and the queue opens.
        code.sendBroadcast(new Intent("msg_type_lyt_signInSuccessToFZQD"));
        settle();
        HWaitingCallActivity waiting = next(code, HWaitingCallActivity.class);
        // The queue of the desk: the others masked, each with its state.
        waitFor("\"" + "3 王*" + "\" shown", () -> shows(root(waiting), "3 王*"));
        assertTrue(shows(root(waiting), "诊中"));
        assertTrue(shows(root(waiting), "候诊"));
    }
}
