package com.hr.zdyfy.patient.medule.medical.examineresult;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The physical examination reports of the chosen patient. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ExamineResultTest extends AppTestSupport {

    @Test
    public void theReportsOfThePatient() throws Exception {
        ExamineResultActivity results = openFromMenu("体检结果", ExamineResultActivity.class);
        waitFor("the reports", () -> shows(root(results), "入职体检套餐"));
        assertTrue(shows(root(results), "2024-01-10"));
        assertEquals("P1", backend.lastRequest("getExamineReports").get("patientId"));
    }
}
