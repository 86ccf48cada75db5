package com.hr.zdyfy.patient.medule.xsmodule.xzgbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.medule.xsmodule.xfopinion.XFOpinionFeedbackSaveActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzarecruit.XZAOpinionFeedbackActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzarecruit.XZASurveyReelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab's electronic bills, feedback and survey pages. */
@RunWith(RobolectricTestRunner.class)
public class MineServicesTest extends XsTestSupport {

    @Test
    public void aBillOfThePatientOpensItsInvoice() {
        final XZGElectronBillActivity bills = openFromMine(R.id.tv_electron_bill, XZGElectronBillActivity.class);
        waitForRequest("getElectronBillList");
        assertEquals("P1", backend.lastRequest("getElectronBillList").get("patientId"));
        waitFor("the bill", () -> shows(root(bills), "电子票据号码：0000001"));
        assertFalse("a bill of another month", shows(root(bills), "电子票据号码：0000002"));
        // the invoice's date as stored
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(shows(root(bills), "开票时间：" + today + " 10:00"));
        clickText(root(bills), "查看电子票据");
        final XZGElectronBillInfoActivity invoice = next(bills, XZGElectronBillInfoActivity.class);
        waitForRequest("getElectronBillPic");
        assertEquals("O1", backend.lastRequest("getElectronBillPic").get("order_id"));
        assertEquals("invoice", backend.lastRequest("getElectronBillPic").get("invoice_type"));
        // the bill's picture is shown, with its save button
        waitFor("the picture", () -> invoice.findViewById(R.id.btn_savePic).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theBillsListedAreOfTheTypeChosen() {
        final XZGElectronBillActivity bills = openFromMine(R.id.tv_electron_bill, XZGElectronBillActivity.class);
        waitFor("the bill", () -> shows(root(bills), "电子票据号码：0000001"));
        click(bills, R.id.tv_title_right);
        clickText(root(bills), "挂号");
        click(bills, R.id.tv_confirm);
        waitFor("the registration bills", () -> "01".equals(backend.lastRequest("getElectronBillList").get("busCode")));
        waitFor("no outpatient bill", () -> !shows(root(bills), "电子票据号码：0000001"));
    }

    @Test
    public void theBillsOfTheMonthPicked() {
        final XZGElectronBillActivity bills = openFromMine(R.id.tv_electron_bill, XZGElectronBillActivity.class);
        waitForRequest("getElectronBillList");
        assertNull("no picker before the month is tapped", dialogWith("请选择日期"));

        click(bills, R.id.fl_time);
        pickEarlier(0);
        clickInDialog("确定");
        String month = String.format("%d-%02d", DateUtils.getCurrentYear() - 1, DateUtils.getCurrentMonth());
        waitFor("the bills of the month", () -> month.equals(backend.lastRequest("getElectronBillList").get("searchMonth")));
        assertEquals(month.replace("-", "年") + "月", text(bills, R.id.tv_time));
    }

    @Test
    public void theFeedbackPageIsOpenedForThePatient() {
        XZAOpinionFeedbackActivity feedback = openFromMine(R.id.tv_feedback, XZAOpinionFeedbackActivity.class);
        final WebView web = feedback.findViewById(R.id.web_view);
        waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("hztsList.action?userName=张三&userPhone=13800000000&userIdCard=110101199001011234"));
    }

    @Test
    public void theFeedbackFormAsksForTheOpinionAndSavesIt() {
        XFOpinionFeedbackSaveActivity form = launch(XFOpinionFeedbackSaveActivity.class, null);
        assertEquals("请输入您的意见", ((android.widget.TextView) form.findViewById(R.id.et_content)).getHint().toString());
        click(form, R.id.tv_sumbit);
        assertEquals("意见不能为空", lastToast());
        type(form, R.id.et_content, "夜间门诊能否延长到九点");
        click(form, R.id.tv_sumbit);
        clickInDialog("确定");
        waitFor("the opinion saved", form::isFinishing);
        assertEquals("夜间门诊能否延长到九点", backend.lastRequest("saveFeedback").get("feedBackContent"));
    }

    @Test
    public void theSurveyPageIsOpenedForThePatient() {
        XZASurveyReelActivity survey = openFromMine(R.id.tv_survey, XZASurveyReelActivity.class);
        final WebView web = survey.findViewById(R.id.web_view);
        waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("paperSurvey.action?userName=张三&userPhone=13800000000"));
    }

    @Test
    public void theFeedbackPageTakesNoPlainHttpIntoItsHttpsPage() {
        XZAOpinionFeedbackActivity feedback = openFromMine(R.id.tv_feedback, XZAOpinionFeedbackActivity.class);
        WebView web = feedback.findViewById(R.id.web_view);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void theSurveyPageTakesNoPlainHttpIntoItsHttpsPage() {
        XZASurveyReelActivity survey = openFromMine(R.id.tv_survey, XZASurveyReelActivity.class);
        WebView web = survey.findViewById(R.id.web_view);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }
}
