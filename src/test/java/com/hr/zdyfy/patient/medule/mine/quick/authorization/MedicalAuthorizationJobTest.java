package com.hr.zdyfy.patient.medule.mine.quick.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.MedicalAuthorizationModel;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Medical record authorisation: Mine tab > record authorisation lists the patients; a doctor's
 * request is authorised with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalAuthorizationJobTest extends MineTestSupport {

    private int stateOf(String patientId) {
        for (JsonElement r : backend.records("authorizations")) {
            if (patientId.equals(r.getAsJsonObject().get("patientId").getAsString())) {
                return r.getAsJsonObject().get("authorizeState").getAsInt();
            }
        }
        throw new AssertionError("no record of " + patientId);
    }

    @Test
    public void theAuthorisedAndPendingPatientsAreListed() throws Exception {
        HMedicalAuthorizationListActivity list = openFromMine(R.id.tv_record_authorization, HMedicalAuthorizationListActivity.class);
        waitForRequest("getAuthorizationList");
        RecyclerView ry = (RecyclerView) list.findViewById(R.id.ry);
        assertEquals(2, ry.getAdapter().getItemCount());
        View authorised = item(ry, 0);
        assertTrue(texts(authorised).contains("张三"));
        assertEquals(View.VISIBLE, authorised.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, item(ry, 1).findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void theSmsWayNeedsTheCodeThatWasSent() throws Exception {
        Intent intent = new Intent().putExtra("chat_model", new MedicalAuthorizationModel("P2", "李四", 2))
                .putExtra("com.hr.zdyfy.patient.action_app_enable", 1);
        HMedicalAuthorizationActivity authorize = launch(HMedicalAuthorizationActivity.class, intent);

        click(authorize, R.id.tv_submit);
        assertEquals("验证码不能为空", lastToast());
        assertNull(backend.lastRequest("submitSmsAuthorization"));

        click(authorize, R.id.tv_get_code);
        waitForRequest("sendSmsCode");
        type(authorize, R.id.et_code, "000000".equals(backend.lastSmsCode(ACCOUNT)) ? "111111" : "000000");
        click(authorize, R.id.tv_submit);
        waitForRequest("submitSmsAuthorization");
        assertEquals(2, stateOf("P2"));
        assertTrue(!authorize.isFinishing());

        type(authorize, R.id.et_code, backend.lastSmsCode(ACCOUNT));
        click(authorize, R.id.tv_submit);
        waitUntil("the authorisation", () -> stateOf("P2") == 1);
        idle();
        assertTrue(authorize.isFinishing());
    }
}
