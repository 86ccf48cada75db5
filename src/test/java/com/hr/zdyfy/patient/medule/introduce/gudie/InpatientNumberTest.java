package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSAddInpatientNoActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xksurgery.XKInHospitalSurgeryCaseActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xksurgery.XKSurgeryRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Adding the inpatient number to the visit card of a patient (the surgery records of the medical tab). */
@RunWith(RobolectricTestRunner.class)
public class InpatientNumberTest extends IntroduceTestSupport {

    /** Restarts the stand-in with the seed's patient P1 naming this visit card (the seed's is "V1"). */
    private void cardOfThePatient(String cardId) throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        seed.getAsJsonObject("net").getAsJsonObject("collections").getAsJsonArray("patients").get(0)
                .getAsJsonObject().addProperty("cardId", cardId);
        restartBackend(seed.toString());
    }

    private XSAddInpatientNoActivity openAddInpatientNo() throws Exception {
        XKInHospitalSurgeryCaseActivity cases = openFromMenu("手术进展", XKInHospitalSurgeryCaseActivity.class);
        click(cases.findViewById(R.id.tv_title_right));
        final XKSurgeryRecordActivity records = next(cases, XKSurgeryRecordActivity.class);
        settle();
        click(records.findViewById(R.id.tv_title_right));
        XSAddInpatientNoActivity add = next(records, XSAddInpatientNoActivity.class);
        settle();
        return add;
    }

    @Test
    public void theNumberIsStoredOnTheCardAfterTheCheck() throws Exception {
        final XSAddInpatientNoActivity add = openAddInpatientNo();
        assertEquals("张*", ((TextView) add.findViewById(R.id.visit_patient_name)).getText().toString());
        waitFor("the balance", () -> ((TextView) add.findViewById(R.id.card_balance)).getText().toString().contains("200"));

        click(add.findViewById(R.id.to_recharge_card));
        assertEquals("住院号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.visit_patient_inpatient_no)).setText(" ZY20300001 ");
        click(add.findViewById(R.id.to_recharge_card));
        // The lines the screen labels are shown as they are: the number trimmed, the id card unmasked.
        waitFor("the confirmation", () -> dialogWith("住院号补录确认") != null);
        assertTrue(shows(dialogWith("住院号补录确认"), "姓名: 张三\n性别: 男\n身份证号: 110101199001011234\n住院号: ZY20300001"));
        clickInDialog("确定");
        waitFor("the number stored", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("住院号补录成功", ShadowToast.getTextOfLatestToast());
        JsonObject card = null;
        for (JsonElement c : backend.records("visitCards")) {
            if ("V1".equals(c.getAsJsonObject().get("id").getAsString())) {
                card = c.getAsJsonObject();
            }
        }
        assertEquals("ZY20300001", card.get("inpatientNo").getAsString());
    }

    @Test
    public void anUnknownCardIsRefusedOnTheScreen() throws Exception {
        cardOfThePatient("V9");
        final XSAddInpatientNoActivity add = openAddInpatientNo();
        ((EditText) add.findViewById(R.id.visit_patient_inpatient_no)).setText("ZY20300001");
        click(add.findViewById(R.id.to_recharge_card));
        clickInDialog("确定");
        waitFor("the refusal", () -> add.findViewById(R.id.ll_failure_hint).getVisibility() == View.VISIBLE);
        assertEquals("未找到该就诊卡", ((TextView) add.findViewById(R.id.tv_hint)).getText().toString());
        assertTrue(!add.isFinishing());
    }
}
