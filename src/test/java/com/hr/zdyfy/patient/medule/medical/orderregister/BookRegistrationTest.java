package com.hr.zdyfy.patient.medule.medical.orderregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.MedicalTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Booking an outpatient appointment: department, doctor, schedule, confirmation, payment. */
@RunWith(RobolectricTestRunner.class)
public class BookRegistrationTest extends MedicalTestSupport {

    @Test
    public void bookADoctorFromTheMedicalTab() throws Exception {
        DepartmentSelectActivity departments = openFromMenu("预约挂号", DepartmentSelectActivity.class);
        waitFor("the clinics", () -> findText(root(departments), "心血管内科门诊") != null);
        clickText(root(departments), "心血管内科门诊");

        DoctorSelectActivity doctors = next(departments, DoctorSelectActivity.class);
        waitFor("the doctors", () -> findText(root(doctors), "王明") != null);
        assertTrue(texts(root(doctors)).toString(), shows(root(doctors), "余号 8"));
        clickText(root(doctors), "预约");

        ConfirmOrderMessageActivity confirm = next(doctors, ConfirmOrderMessageActivity.class);
        waitFor("the pay methods", () -> confirm.findViewById(R.id.recharge_method_alipay_rl).isShown());
        assertTrue(shows(root(confirm), "王明"));
        waitFor("the patients", () -> findText(root(confirm), "张*") != null);
        clickText(root(confirm), "张*");
        click(confirm, R.id.recharge_method_alipay_rl);
        click(confirm, R.id.today_register_pay);
        clickInDialog("确定");
        clickInDialog("是");

        waitFor("the Alipay answer", () -> backend.lastRequest("confirmAlipayResult") != null);
        JsonObject booked = null;
        for (JsonElement r : backend.records("registerRecords")) {
            if ("E001".equals(r.getAsJsonObject().get("registerEmplCode").getAsString())
                    && r.getAsJsonObject().has("schemaID")) {
                booked = r.getAsJsonObject();
            }
        }
        assertNotNull("the booking is stored", booked);
        assertEquals("S1", booked.get("schemaID").getAsString());
        assertEquals("P1", booked.get("patientId").getAsString());
        // The Alipay stand-in left without paying ("6001"): the order stays unpaid on this screen.
        assertEquals("6001", backend.lastRequest("confirmAlipayResult").get("resultStatus"));
        assertEquals(1, booked.get("status").getAsInt());
    }
}
