package com.hr.zdyfy.patient.medule.medical.triage;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.waiting.HWaitingCallActivity;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Triage sign-in: the paid registration's sign-in code, then the queue once the desk has signed it in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TriageTest extends AppTestSupport {

    @Test
    public void signInAtTheTriageDeskAndSeeTheQueue() throws Exception {
        // a registration signed in long before the records' start date (a month back)
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "medical", "triages", "clinicCode", "MZR1", "registerDate", "2024-01-05", "checkIn", 2);
        restartBackend(seed.toString());
        HTriageActivity triage = openFromMenu("分诊签到", HTriageActivity.class);
        waitFor("the registrations", () -> findText(root(triage), "签到") != null);
        assertTrue(shows(root(triage), "门诊楼2层心内科诊室"));
        // the notice bar's 关闭 closes a notice it shows
        assertTrue(shows(triage.findViewById(R.id.rl_check_notice), "到达分诊台后再签到"));
        // each value of the registration beside its caption
        assertTrue(shows(root(triage), "就诊流水号：") && shows(root(triage), "候诊地点："));
        // the sign-in records hold only the registration signed in (MZR3), each read 签到成功
        click(triage, R.id.tv_title_right);
        HTriagehisActivity history = next(triage, HTriagehisActivity.class);
        waitFor("the signed-in registration", () -> shows(root(history), "MZR3"));
        assertFalse(shows(root(history), "MZR2"));
        assertFalse("signed in before the start date", shows(root(history), "MZR1"));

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

    @Test
    public void theWaitingScreenAfterSigningInIsOfThePatientChosen() throws Exception {
        // the account's second patient, 李四 (P2, card C0002), with a registration of its own
        JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "medical", "triages", "id", "R9", "patientId", "P2", "patientName", "李四", "idcardCode", "C0002",
                "outlocinfo", "门诊楼3层内科诊室");
        // and a registration signed in before, at the demo's schedule, with its own place in that queue (张三 is 5th)
        addCopy(seed, "medical", "triages", "id", "R8", "patientId", "P2", "patientName", "李四", "idcardCode", "C0002", "checkIn", 2);
        addCopy(seed, "medical", "triageQueues", "patientId", "P2", "patientName", "李四", "idcardCode", "C0002",
                "dataHZ", new JsonParser().parse("[{\"TL_Name\":\"李四(自己)\",\"TL_Order\":\"7\",\"TL_Stype\":\"4\",\"TL_CardID\":\"C0002\"}]"));
        restartBackend(seed.toString());

        HTriageActivity triage = openFromMenu("分诊签到", HTriageActivity.class);
        waitFor("the first patient's registration", () -> shows(root(triage), "门诊楼2层心内科诊室"));
        click(triage, R.id.rl_select);
        clickItem(triage.findViewById(R.id.ry_select), 1);
        waitFor("the second patient's registration", () -> shows(root(triage), "门诊楼3层内科诊室"));

        clickText(root(triage), "签到");
        HTriageCodeActivity code = next(triage, HTriageCodeActivity.class);
        assertTrue(shows(root(code), "C0002"));
        code.sendBroadcast(new Intent("msg_type_lyt_signInSuccessToFZQD"));
        settle();
        HWaitingCallActivity waiting = next(code, HWaitingCallActivity.class);
        waitFor("the second patient", () -> text(waiting, R.id.tv_patient).contains("李*"));
        settle();
        assertEquals("P2", backend.lastRequest("getPatientTriages").get("patientId"));
        waitFor("the second patient's own place in the queue", () -> shows(root(waiting), "7 李*(自己)"));
    }

    /** Back from adding a patient, the picker lists each of the account's patients once, one row high each. */
    @Test
    public void aPatientAddedMeanwhileIsListedOnceWithTheOthers() throws Exception {
        JsonObject seed = seedWithASecondPatient();
        restartBackend(seed.toString());
        HTriageActivity triage = openFromMenu("分诊签到", HTriageActivity.class);
        waitFor("the first patient's registration", () -> shows(root(triage), "门诊楼2层心内科诊室"));

        // 王五 added to the account meanwhile; back from adding a patient (request 10013)
        addCopy(seed, "net", "patients", "id", "P3", "patientName", "王五", "idcardCode", "C0003", "defaultFlag", 0);
        restartBackend(seed.toString());
        shadowOf(triage).callOnActivityResult(10013, Activity.RESULT_OK, null);
        waitForRequest("getPatientList");
        waitForRequest("getPatientTriages");

        click(triage, R.id.rl_select);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(triage);
        View picker = triage.findViewById(R.id.ry_select);
        int rows = 0;
        for (String t : texts(picker)) {
            rows += t.equals("张*") ? 1 : 0;
        }
        assertEquals(texts(picker).toString(), 1, rows);
        assertTrue(shows(picker, "李*") && shows(picker, "王*"));
        assertEquals(3 * DensityUtils.dp2px(58.0F), picker.getHeight());
    }

    /** The registrations of the patient chosen next, with no check-in state yet, show their own mark, not the former patient's. */
    @Test
    public void aRegistrationWithNoCheckInStateShowsItsOwnMark() throws Exception {
        JsonObject seed = seedWithASecondPatient();
        for (String id : new String[] {"R8", "R9"}) {
            addCopy(seed, "medical", "triages", "id", id, "patientId", "P2", "patientName", "李四", "idcardCode", "C0002",
                    "checkIn", null, "mark", "请在分诊台等候叫号", "outlocinfo", "门诊楼3层内科诊室");
        }
        restartBackend(seed.toString());

        HTriageActivity triage = openFromMenu("分诊签到", HTriageActivity.class);
        waitFor("the first patient's registration", () -> shows(root(triage), "请于就诊前30分钟签到"));
        click(triage, R.id.rl_select);
        clickItem(triage.findViewById(R.id.ry_select), 1);
        waitFor("the second patient's registrations", () -> shows(root(triage), "门诊楼3层内科诊室"));
        assertFalse(texts(root(triage)).toString(), shows(root(triage), "请于就诊前30分钟签到"));
        assertTrue(shows(root(triage), "请在分诊台等候叫号"));
    }
}
