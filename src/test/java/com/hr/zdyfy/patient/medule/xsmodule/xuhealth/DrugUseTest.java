package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Drug use: today's reminders of the drug management, reported taken or ignored. */
@RunWith(RobolectricTestRunner.class)
public class DrugUseTest extends XsTestSupport {

    private XUUseDrugManageActivity openDrugManagement() throws Exception {
        SpUtils.getInstance().putBoolean("xu_health_notice_one", false);
        final XUHealthDataManageActivity health = openFromMine(R.id.tv_surveyq, XUHealthDataManageActivity.class);
        final RecyclerView reminders = health.findViewById(R.id.rv);
        waitFor("the patient", () -> reminders.getAdapter().getItemCount() > 0);
        health.findViewById(R.id.rl_use_drug).performClick();
        return next(health, XUUseDrugManageActivity.class);
    }

    @Test
    public void ignoringTodaysReminderReportsItToTheServer() throws Exception {
        // The seed's reminders fall on a fixed day; here they fall on today.
        restartBackend(seed().replace("2099-01-01", DateUtils.getCurrentDate()));
        final XUUseDrugManageActivity manage = openDrugManagement();
        final RecyclerView list = manage.findViewById(R.id.ry);
        waitFor("today's reminders", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(DateUtils.getCurrentDate(), backend.lastRequest("getDrugRemindList").get("date"));

        layout(list);
        View first = list.getChildAt(0);
        assertNotNull(findText(first, "二甲双胍片"));
        first.findViewById(R.id.iv_one).performClick();
        clickInDialog("确定");
        waitFor("the report", () -> backend.lastRequest("updateDrugRemindStatus") != null);

        Map<String, String> report = backend.lastRequest("updateDrugRemindStatus");
        assertEquals("3", report.get("type"));
        assertEquals("R1", report.get("remindId"));
        assertEquals(DateUtils.getCurrentDate(), report.get("medicineDate"));
    }

    @Test
    public void aReminderOfAnotherDayIsNotReportedButReloaded() throws Exception {
        final XUUseDrugManageActivity manage = openDrugManagement();
        final RecyclerView list = manage.findViewById(R.id.ry);
        waitFor("the reminders", () -> list.getAdapter().getItemCount() == 2);
        layout(list);
        list.getChildAt(0).findViewById(R.id.iv_two).performClick();

        assertEquals("用药提醒数据过期，重新加载数据中...", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(backend.lastRequest("updateDrugRemindStatus"));
    }
}
