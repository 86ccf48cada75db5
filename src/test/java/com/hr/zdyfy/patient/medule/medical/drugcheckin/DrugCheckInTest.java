package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drug pick-up: the paid registrations to check in for, and the window's call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DrugCheckInTest extends AppTestSupport {

    @Test
    public void theRegistrationToFetchMedicineFor() throws Exception {
        HDrugCheckInActivity drugs = openFromMenu("取药签到", HDrugCheckInActivity.class);
        waitFor("the registrations", () -> shows(root(drugs), "MZR2"));
        assertTrue(shows(root(drugs), "王明"));
        // the notice bar holds its notice, not only its 关闭
        assertTrue(shows(root(drugs), "请选择要取药的就诊记录，到达药房后再签到"));
    }

    @Test
    public void theWindowCallingForTheMedicine() throws Exception {
        // a pick-up signed in and fetched long before the records' start date (a month back)
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "medical", "drugCheckIns", "signInId", "DS0", "windowName", "1号窗口", "checkIn", "3", "checkInDate", "2024-01-05 10:00");
        restartBackend(seed.toString());
        HDrugCheckInCallActivity call = openFromMenu("取药叫号", HDrugCheckInCallActivity.class);
        waitFor("the window", () -> shows(root(call), "西药房：3号窗口"));
        assertTrue(shows(root(call), "门诊楼1层西药房"));
        assertTrue(shows(root(call), "排队人数："));
        // only the pick-up signed in (DS2) is called, not the one never signed in (DS1)
        assertEquals(1, ((RecyclerView) call.findViewById(R.id.ry)).getAdapter().getItemCount());
        // 取药记录: the pick-ups signed in since the start date, each read 签到成功
        click(call, R.id.tv_title_right);
        HDrugCheckInHisActivity records = next(call, HDrugCheckInHisActivity.class);
        waitFor("the signed-in pick-up", () -> shows(root(records), "签到成功"));
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.ry)).getAdapter().getItemCount());
        assertFalse(shows(root(records), "1号窗口"));
    }
}
