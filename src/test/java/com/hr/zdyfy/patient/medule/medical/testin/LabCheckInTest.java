package com.hr.zdyfy.patient.medule.medical.testin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Lab-test check-in: the paid tests, signing in for one, and the lab's call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LabCheckInTest extends AppTestSupport {

    @Test
    public void signingInForATestShowsItsQueue() throws Exception {
        HTestInActivity tests = openFromMenu("检验签到", HTestInActivity.class);
        waitFor("the tests", () -> shows(root(tests), "尿常规"));
        assertTrue(shows(root(tests), "未签到"));
        // each value of the test beside its caption
        assertTrue(shows(root(tests), "申请单号：") && shows(root(tests), "执行科室："));
        // the lab's place shows only on a test already signed in for
        RecyclerView list = tests.findViewById(R.id.ry);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            assertEquals(shows(row, "血常规"), shows(row, "门诊楼1层检验科"));
            // 检验类别: the category's name
            assertEquals(shows(row, "血常规") ? "血液" : "体液", ((TextView) row.findViewById(R.id.tv_check_part)).getText().toString());
        }

        clickText(root(tests), "签到");
        HTestInCodeActivity code = next(tests, HTestInCodeActivity.class);
        click(code, R.id.ll_sign);
        HTestInSignInformationActivity info = next(code, HTestInSignInformationActivity.class);
        waitFor("the queue", () -> shows(root(info), "检验科采血室"));
        assertTrue(shows(root(info), "尿常规"));
        assertEquals("TI2", backend.lastRequest("testInSign").get("id"));
        for (JsonElement t : backend.records("testIns")) {
            if ("TI2".equals(t.getAsJsonObject().get("id").getAsString())) {
                assertEquals(2, t.getAsJsonObject().get("applyStatus").getAsInt());
            }
        }
        // the lab calls the test signed in for
        HTestInCallActivity call = openFromMenu("检验叫号", HTestInCallActivity.class);
        waitFor("the call", () -> shows(root(call), "检验科采血室"));
        assertTrue(shows(root(call), "尿常规"));
        assertEquals("0", text(call, R.id.tv_num));
        // 签到记录 now holds the test signed in
        click(tests, R.id.tv_title_right);
        HTestInhisActivity records = next(tests, HTestInhisActivity.class);
        waitFor("the records", () -> shows(root(records), "尿常规"));
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.ry)).getAdapter().getItemCount());
    }

    /** 签到记录: only the tests signed in since the start date, each with 查看排队 opening its queue. */
    @Test
    public void eachRecordOffersItsQueue() throws Exception {
        HTestInActivity tests = openFromMenu("检验签到", HTestInActivity.class);
        waitFor("the tests", () -> shows(root(tests), "尿常规"));
        click(tests, R.id.tv_title_right);
        HTestInhisActivity records = next(tests, HTestInhisActivity.class);
        RecyclerView list = records.findViewById(R.id.ry);
        waitFor("the records", () -> shows(root(records), "血常规"));
        // 尿常规 is not signed in
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("查看排队", ((TextView) item(list, 0).findViewById(R.id.tv_check_adapter_sign)).getText().toString());
        click(item(list, 0).findViewById(R.id.tv_check_adapter_sign));
        HTestInSignInformationActivity info = next(records, HTestInSignInformationActivity.class);
        waitFor("the queue", () -> shows(root(info), "检验科采血室"));
        assertEquals("TI1", backend.lastRequest("getTestInSignInformation").get("id"));
    }

    @Test
    public void theScreenReopensOnThePatientChosen() throws Exception {
        // the account's second patient, 李四 (P2, card C0002), with a test of its own
        JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "medical", "testIns", "id", "TI9", "idcardCode", "C0002", "patientId", "P2", "itemName", "肝功能");
        restartBackend(seed.toString());

        HTestInActivity tests = openFromMenu("检验签到", HTestInActivity.class);
        waitFor("the first patient's tests", () -> shows(root(tests), "尿常规"));
        click(tests, R.id.rl_select);
        clickItem(tests.findViewById(R.id.ry_select), 1);
        waitFor("the second patient's tests", () -> shows(root(tests), "肝功能") && !shows(root(tests), "尿常规"));

        HTestInActivity again = launch(HTestInActivity.class, null);
        waitFor("the second patient's tests again", () -> shows(root(again), "肝功能"));
        assertEquals("C0002", backend.lastRequest("getTestInHistory").get("idcardCode"));
        assertTrue(!shows(root(again), "尿常规"));
        // the patient of the medication and health screens stays as it was
        assertTrue(!"P2".equals(UserSession.getInstance(app).getPatientId()));
    }

    @Test
    public void theLabCallsThePatientsTest() throws Exception {
        HTestInCallActivity call = openFromMenu("检验叫号", HTestInCallActivity.class);
        waitFor("the call", () -> shows(root(call), "检验科采血室"));
        assertEquals("P1", backend.lastRequest("getTestInCallInfo").get("id"));
        assertTrue(shows(root(call), "血常规"));
        assertEquals("3", text(call, R.id.tv_num));
    }

    /** A patient verified on the identify screen gets the lab's call on the way back to it. */
    @Test
    public void aPatientVerifiedMeanwhileGetsTheCallOnReturn() throws Exception {
        restartBackend(seed().replaceFirst("\"isautonym\": 1", "\"isautonym\": 0"));
        logIn();
        HTestInCallActivity call = launch(HTestInCallActivity.class, null);
        clickInDialog("身份证认证");
        started(IdentifyCodeActivity.class);
        assertNull(backend.lastRequest("getTestInCallInfo"));

        // verified meanwhile, the user comes back
        restartBackend(seed());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(call);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(call);
        waitFor("the call", () -> shows(root(call), "检验科采血室"));
        assertEquals("P1", backend.lastRequest("getTestInCallInfo").get("id"));
    }

    /** A test whose kind of payment the server leaves out is listed, with no payment label. */
    @Test
    public void aTestWithoutItsPaymentKindIsListed() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        seed.getAsJsonObject("medical").getAsJsonObject("collections").getAsJsonArray("testIns")
                .get(1).getAsJsonObject().remove("transType");
        restartBackend(seed.toString());

        HTestInActivity tests = openFromMenu("检验签到", HTestInActivity.class);
        waitFor("the tests", () -> shows(root(tests), "尿常规"));
        RecyclerView list = tests.findViewById(R.id.ry);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            assertEquals(shows(row, "血常规") ? "自费" : "", ((TextView) row.findViewById(R.id.tv_check_monry)).getText().toString());
        }
    }
}
