package com.hr.zdyfy.patient.medule.medical.examineresult;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

import android.support.v7.widget.RecyclerView;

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

    /** A next page that fails leaves no trace: choosing the patient again lists each report once. */
    @Test
    public void choosingThePatientAfterAFailedNextPageListsEachReportOnce() throws Exception {
        ExamineResultActivity results = openFromMenu("体检结果", ExamineResultActivity.class);
        waitFor("the reports", () -> shows(root(results), "入职体检套餐"));
        backend.setAnswer("getExamineReports", "0", "查询失败");
        ((SmartRefreshLayout) results.findViewById(R.id.examine_srl)).autoLoadMore();
        waitFor("the next page", () -> "2".equals(backend.lastRequest("getExamineReports").get("page")));
        settle();
        backend.setAnswer("getExamineReports", null, null);

        RegisterPatientMessageBean patient = new RegisterPatientMessageBean();
        patient.setId("P1");
        results.onPatientSelected(patient);
        waitFor("the first page again", () -> "1".equals(backend.lastRequest("getExamineReports").get("page")));
        settle();
        assertEquals(1, ((RecyclerView) results.findViewById(R.id.examine_rcv)).getAdapter().getItemCount());
    }
}
