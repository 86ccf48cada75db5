package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertTrue;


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
        HDrugCheckInCallActivity call = openFromMenu("取药叫号", HDrugCheckInCallActivity.class);
        waitFor("the window", () -> shows(root(call), "西药房：3号窗口"));
        assertTrue(shows(root(call), "门诊楼1层西药房"));
        assertTrue(shows(root(call), "排队人数："));
    }
}
