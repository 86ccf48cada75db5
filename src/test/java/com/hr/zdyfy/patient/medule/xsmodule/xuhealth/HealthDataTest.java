package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Health data: the health butler of the mine tab shows the patient's health values and today's drug reminders. */
@RunWith(RobolectricTestRunner.class)
public class HealthDataTest extends XsTestSupport {

    @Test
    public void theHealthButlerShowsThePatientsValuesAndReminders() throws Exception {
        // the first visit (the preferences helper outlives a test's application)
        com.hr.zdyfy.patient.util.utils.SpUtils.getInstance().putBoolean("xu_health_notice_one", true);
        final XUHealthDataManageActivity health = openFromMine(R.id.tv_surveyq, XUHealthDataManageActivity.class);

        // The first visit shows the notice of use; agreeing loads the patient's data.
        waitFor("the notice", () -> dialogWith("确定") != null);
        clickInDialog("确定");
        final RecyclerView values = health.findViewById(R.id.rv_heal);
        final RecyclerView reminders = health.findViewById(R.id.rv);
        waitFor("the health values", () -> values.getAdapter().getItemCount() == 3 && reminders.getAdapter().getItemCount() == 1);

        View screen = root(health);
        assertNotNull(findText(values, "175cm"));
        assertNotNull(findText(values, "去记录"));
        assertNotNull(findText(reminders, "二甲双胍片"));
        assertEquals(PATIENT_ID, backend.lastRequest("getHealthData").get("patientId"));
        assertNotNull(findText(screen, "张*"));
    }
}
