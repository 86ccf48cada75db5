package com.hr.zdyfy.patient.medule.medical.orderregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        waitFor("the departments", () -> findText(root(departments), "心血管内科") != null);
        clickText(root(departments), "心血管内科");

        DoctorSelectActivity doctors = next(departments, DoctorSelectActivity.class);
        waitFor("the doctors", () -> findText(root(doctors), "王明") != null);
        assertTrue(texts(root(doctors)).toString(), shows(root(doctors), "余号 8"));
    }
}
