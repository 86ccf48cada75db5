package com.hr.zdyfy.patient.medule.medical.registerrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.hr.zdyfy.patient.medule.medical.MedicalTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The registration records of the chosen patient, and cancelling one that waits for payment. */
@RunWith(RobolectricTestRunner.class)
public class RegisterRecordTest extends MedicalTestSupport {

    @Test
    public void cancelARegistrationWaitingForPayment() throws Exception {
        RegisterRecordActivity records = openFromMenu("挂号记录", RegisterRecordActivity.class);
        waitFor("the records", () -> findText(root(records), "待支付") != null);
        assertTrue(shows(root(records), "王明"));
        assertTrue(shows(root(records), "已退号"));
        assertTrue(shows(root(records), "已就诊"));

        clickText(root(records), "取消预约");
        clickInDialog("确定");
        waitFor("the cancelled record", () -> findText(root(records), "已取消预约") != null);
        for (JsonElement r : backend.records("registerRecords")) {
            if ("R1".equals(r.getAsJsonObject().get("id").getAsString())) {
                assertEquals(4, r.getAsJsonObject().get("status").getAsInt());
            }
        }
        assertEquals("PRER1", backend.lastRequest("cancelRegistration").get("preregisterNo"));
    }
}
