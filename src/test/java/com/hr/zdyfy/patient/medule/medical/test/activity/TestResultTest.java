package com.hr.zdyfy.patient.medule.medical.test.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSCheckoutResultDetailActivity;
import com.hr.zdyfy.patient.medule.medical.checkresult.CheckReportActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Lab and examination results: the patient's reports, and one opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TestResultTest extends AppTestSupport {

    @Test
    public void aLabReportShowsItsValues() throws Exception {
        HTestResultOutActivity results = openFromMenu("检验结果", HTestResultOutActivity.class);
        waitFor("the reports", () -> shows(root(results), "血常规"));
        assertEquals("110101199001011234", backend.lastRequest("queryCheckoutResults").get("idcard"));
        // the patient picker's frame holds the picker, with no blank band under it
        ViewGroup picker = results.findViewById(R.id.fl_select_patient);
        assertEquals(picker.getChildAt(0).getHeight(), picker.getHeight());

        clickText(root(results), "血常规");
        XSCheckoutResultDetailActivity report = next(results, XSCheckoutResultDetailActivity.class);
        waitFor("the values", () -> shows(root(report), "白细胞计数"));
        assertTrue(shows(root(report), "3.5-9.5"));
    }

    @Test
    public void anExaminationReportShowsItsFindings() throws Exception {
        HTestResultActivity results = openFromMenu("检查结果", HTestResultActivity.class);
        waitFor("the reports", () -> shows(root(results), "胸部CT平扫"));

        clickText(root(results), "胸部CT平扫");
        CheckReportActivity report = next(results, CheckReportActivity.class);
        waitFor("the findings", () -> shows(root(report), "双肺纹理清晰"));
        assertEquals("CR1", backend.lastRequest("getCheckResultDetail").get("id"));
        assertTrue(shows(root(report), "胸部CT平扫未见明显异常。"));
        // the report type reads the type's name
        TextView type = report.findViewById(R.id.check_report_check_project).findViewById(R.id.two_item_value);
        assertEquals("CT", type.getText().toString());
    }

    /** A print code scanned without its number after the separator still asks to print, as one with it does. */
    @Test
    public void aPrintCodeWithoutItsNumberAsksToPrint() throws Exception {
        HTestResultActivity results = openFromMenu("检查结果", HTestResultActivity.class);
        waitFor("the reports", () -> shows(root(results), "胸部CT平扫"));
        clickText(root(results), "胸部CT平扫");
        CheckReportActivity report = next(results, CheckReportActivity.class);
        waitFor("the findings", () -> shows(root(report), "双肺纹理清晰"));

        click(report, R.id.tv_title_right);
        Intent scan = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "inspectionAndTestPrint@@@"));
        settle();
        assertNotNull(dialogWith("确定打印检查结果"));
    }

    /** A print code scanned on the examination list without its number still asks for that code's reports. */
    @Test
    public void aPrintCodeWithoutItsNumberAsksForItsReportsFromTheExaminations() throws Exception {
        HTestResultActivity results = openFromMenu("检查结果", HTestResultActivity.class);
        waitFor("the reports", () -> shows(root(results), "胸部CT平扫"));

        click(results, R.id.tv_title_right);
        Intent scan = shadowOf(results).getNextStartedActivityForResult().intent;
        shadowOf(results).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "inspectionAndTestPrint@@@"));
        waitForRequest("queryTriageInfo");
        assertEquals("", backend.lastRequest("queryTriageInfo").get("clinicCode"));
    }

    /** A print code scanned on the lab list without its number still asks for that code's reports. */
    @Test
    public void aPrintCodeWithoutItsNumberAsksForItsReportsFromTheLabReports() throws Exception {
        HTestResultOutActivity results = openFromMenu("检验结果", HTestResultOutActivity.class);
        waitFor("the reports", () -> shows(root(results), "血常规"));

        click(results, R.id.tv_title_right);
        Intent scan = shadowOf(results).getNextStartedActivityForResult().intent;
        shadowOf(results).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "inspectionAndTestPrint@@@"));
        waitForRequest("queryTriageInfo");
        assertEquals("", backend.lastRequest("queryTriageInfo").get("clinicCode"));
    }
}
