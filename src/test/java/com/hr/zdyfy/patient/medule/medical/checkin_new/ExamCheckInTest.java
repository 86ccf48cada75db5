package com.hr.zdyfy.patient.medule.medical.checkin_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HCheckInModel;
import com.hr.zdyfy.patient.medule.medical.checkin.HCheckSignNewInformationActivity;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInNewAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Examination check-in and call: the patient's examinations, and the queue of the one checked in for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ExamCheckInTest extends AppTestSupport {

    @Test
    public void checkingInForAnExaminationShowsItsQueue() throws Exception {
        HNewCheckIn2Activity exams = openFromMenu("检查签到", HNewCheckIn2Activity.class);
        waitFor("the examinations", () -> shows(root(exams), "胸部CT平扫"));
        assertTrue(shows(root(exams), "2030-06-04 上午"));
        assertEquals("C0001", backend.lastRequest("queryCheckInList").get("idcardCode"));
        // each value of the examination beside its caption
        assertTrue(shows(root(exams), "检查部位：") && shows(root(exams), "检查地点："));

        click(root(exams).findViewById(R.id.tv_check_sign));
        HNewCheckInQueueActivity queue = next(exams, HNewCheckInQueueActivity.class);
        waitFor("the queue", () -> shows(root(queue), "门诊楼1层放射科CT1室"));
        assertEquals("T1", backend.lastRequest("queryCheckInDetail").get("TL_ID"));
        assertTrue(shows(root(queue), "8"));
        // the people waiting, by masked name, the patient marked
        assertTrue(texts(root(queue)).toString(), shows(root(queue), "1   王*"));
        assertTrue(shows(root(queue), "3   张*(自己)"));
        assertFalse(shows(root(queue), "C*室"));
    }

    @Test
    public void theExaminationCallShowsTheQueueOfTheFirstWaitingExamination() throws Exception {
        HNewCheckInActivity call = openFromMenu("检查叫号", HNewCheckInActivity.class);
        waitFor("the queue", () -> shows(root(call), "门诊楼1层放射科CT1室"));
        assertEquals("C0001", backend.lastRequest("queryCheckInList").get("idcardCode"));
        assertEquals("T1", backend.lastRequest("queryCheckInDetail").get("TL_ID"));
        assertTrue(shows(root(call), "胸部CT平扫"));
    }

    /** A check-in notice's queues, one tab each: a tab chosen again shows its queue as it is now. */
    @Test
    public void aQueueChosenAgainShowsItsNewState() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "medical", "checkInQueues", "TL_ID", "T2", "RoomName", "彩超2室", "ExamItem", "US01");
        restartBackend(seed.toString());
        logIn();
        HCheckSignNewInformationActivity sign = launch(HCheckSignNewInformationActivity.class, null);
        waitFor("the queue", () -> shows(root(sign), "1 王*"));

        // 王五 has been seen: 孙七 is now first in the queue
        seed.getAsJsonObject("medical").getAsJsonObject("collections").getAsJsonArray("checkInDetails").get(0)
                .getAsJsonObject().getAsJsonArray("jcdl").get(0).getAsJsonObject().addProperty("TL_Name", "孙七");
        restartBackend(seed.toString());
        ViewPager tabs = sign.findViewById(R.id.check_vp);
        tabs.setCurrentItem(1);
        settle();
        tabs.setCurrentItem(0);
        waitFor("the queue now", () -> shows(root(sign), "1 孙*"));
        assertFalse(shows(root(sign), "1 王*"));
    }

    /** A queue without an examination item (a consultation's) gets a tab of its own beside the examination's. */
    @Test
    public void aQueueWithoutAnExaminationItemHasItsOwnTab() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "medical", "checkInQueues", "TL_ID", "T2", "RoomName", "3诊室", "ExamItem", "");
        restartBackend(seed.toString());
        logIn();
        HCheckSignNewInformationActivity sign = launch(HCheckSignNewInformationActivity.class, null);
        waitFor("the queues", () -> shows(root(sign), "CT1室") && shows(root(sign), "3诊室"));
        ((ViewPager) sign.findViewById(R.id.check_vp)).setCurrentItem(1);
        waitFor("its queue", () -> "T2".equals(backend.lastRequest("getCheckInDetail").get("TL_ID")));
    }

    /** A patient verified on the identify screen gets the queue on the way back to the check-in. */
    @Test
    public void aPatientVerifiedMeanwhileGetsTheQueueOnReturn() throws Exception {
        restartBackend(seed().replaceFirst("\"isautonym\": 1", "\"isautonym\": 0"));
        logIn();
        HCheckSignNewInformationActivity sign = launch(HCheckSignNewInformationActivity.class, null);
        clickInDialog("身份证认证");
        started(IdentifyCodeActivity.class);
        assertNull(backend.lastRequest("getCheckInQueues"));

        // verified meanwhile, the user comes back
        restartBackend(seed());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(sign);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(sign);
        waitFor("the queue", () -> shows(root(sign), "CT1室"));
        assertEquals("C0001", backend.lastRequest("getCheckInQueues").get("idcardCode"));
    }

    /** A row of the check-in list that may be signed in for opens the sign-in of its queue, with the patient's card. */
    @Test
    public void aCheckInRowOpensTheSignInOfItsQueue() throws Exception {
        logIn();
        HCheckSignNewInformationActivity sign = launch(HCheckSignNewInformationActivity.class, null);
        HCheckInModel exam = new HCheckInModel("D1", "1", "T1", "F1", "CT01", "C0001", "CT1室");
        exam.setTL_Stype(1);
        ArrayList<HCheckInModel> exams = new ArrayList<>();
        exams.add(exam);
        RecyclerView list = new RecyclerView(sign);
        list.setLayoutManager(new LinearLayoutManager(sign));
        list.setAdapter(new HCheckInNewAdapter(sign, exams, 1, "C0001"));

        View row = item(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_sign_root).getVisibility());
        click(row.findViewById(R.id.tv_check_sign));
        Intent signIn = started(HCheckSignNewInformationActivity.class);
        assertEquals(1, signIn.getBundleExtra("bundle_login").getInt("type"));
        assertEquals("T1", signIn.getStringExtra("TL_ID"));
        assertEquals("C0001", signIn.getStringExtra("idcardCode"));
    }
}
