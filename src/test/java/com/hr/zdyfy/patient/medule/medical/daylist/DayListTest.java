package com.hr.zdyfy.patient.medule.medical.daylist;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily fee list of the patient's stay in hospital. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DayListTest extends AppTestSupport {

    @Test
    public void theFeesOfADayInHospital() throws Exception {
        HDayListActivity day = openFromMenu("一日清单", HDayListActivity.class);
        waitFor("the inpatient", () -> findText(root(day), "Z0001") != null);
        assertEquals("110101199001011234", backend.lastRequest("getInpatientInfo").get("idCard"));

        click(day, R.id.tv_list_next);
        HDayListDetailsActivity details = next(day, HDayListDetailsActivity.class);
        waitFor("the fees", () -> shows(root(details), "阿司匹林肠溶片"));
        assertTrue(texts(root(details)).toString(), shows(root(details), "3000.00"));
        assertEquals("Z0001", backend.lastRequest("getDayDetailsList").get("inpatientNo"));
    }
}
