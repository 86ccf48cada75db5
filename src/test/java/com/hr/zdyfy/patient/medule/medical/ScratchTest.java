package com.hr.zdyfy.patient.medule.medical;

import android.content.Intent;

import com.hr.zdyfy.patient.medule.medical.orderregister.DepartmentSelectActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.DoctorSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest extends MedicalTestSupport {
    @Test
    public void scratch() throws Exception {
        logIn();
        Intent intent = new Intent(app, DepartmentSelectActivity.class);
        intent.putExtra("order_register_today_or_week", "order_register_week");
        DepartmentSelectActivity departments = Robolectric.buildActivity(DepartmentSelectActivity.class, intent).setup().get();
        settle();
        System.out.println("TEXTS " + texts(root(departments)));
        waitFor("the departments", () -> findText(root(departments), "心血管内科") != null);
        waitFor("the clinics", () -> findText(root(departments), "心血管内科门诊") != null);
        clickText(root(departments), "心血管内科门诊");
        DoctorSelectActivity doctors = next(departments, DoctorSelectActivity.class);
        settle();
        System.out.println("TEXTS " + texts(root(doctors)));
    }
}
