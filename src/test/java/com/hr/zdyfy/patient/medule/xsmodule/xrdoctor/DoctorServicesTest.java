package com.hr.zdyfy.patient.medule.xsmodule.xrdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.ConsultPayActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.ConsultPayStatusActivity;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.HAdvisoryNewActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo.XBDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo.XBImportDiseaseActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo.XBImportDiseaseDetailsActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo.XBInquiryPersonInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** A doctor's page (hospital introduction, its doctors): the doctor's appraisals, an online inquiry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class DoctorServicesTest extends XsTestSupport {

    /** The stores are emptied before each test: the configuration read before is read again. */
    @Before
    public void forgetConfiguration() {
        new ConfigLoader(app).clearCache();
    }

    private DoctorActivity doctorWang() {
        return doctor("王明");
    }

    /** The page of the hospital's doctor of this name (hospital introduction, its doctors). */
    private DoctorActivity doctor(final String name) {
        HospitalIntroduceActivity hospital = launch(HospitalIntroduceActivity.class, null);
        click(hospital, R.id.hi_doctor_tv);
        final HNewDoctorIntroduceActivity list = next(hospital, HNewDoctorIntroduceActivity.class);
        final View content = list.findViewById(R.id.fl_smart_refresh);
        waitFor("the doctors", () -> {
            layout(list);
            return findText(content, name) != null;
        });
        clickText(content, name);
        DoctorActivity doctor = next(list, DoctorActivity.class);
        waitForRequest("getDoctorInfo");
        return doctor;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a tag's ground is drawn to read its colour
    public void allAppraisalsOfTheDoctorAreListed() {
        DoctorActivity doctor = doctorWang();
        waitFor("the doctor's appraisals", () -> shows(root(doctor), "王医生非常耐心，讲解清楚。"));
        wholeOnThePhone(doctor, findText(item(doctor.findViewById(R.id.or_doctor_appraise_rcv), 0), "态度友好"));
        click(doctor, R.id.check_more_appraise);
        final XRDoctorAppraiseActivity appraise = next(doctor, XRDoctorAppraiseActivity.class);
        waitForRequest("queryDoctorEvaluate");
        assertEquals("E001", backend.lastRequest("queryDoctorEvaluate").get("emplCode"));
        waitFor("the appraisals", () -> shows(root(appraise), "王医生非常耐心，讲解清楚。"));
        // pulled down, the list is loaded again from its first page
        View pull = appraise.findViewById(R.id.swipe_refresh_layout);
        layout(appraise);
        final Map<String, String> before = backend.lastRequest("queryDoctorEvaluate");
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 100, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 300, 200, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 300, 900, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 300, 900, 0));
        waitFor("the list loaded again", () -> backend.lastRequest("queryDoctorEvaluate") != before);
        assertEquals("1", backend.lastRequest("queryDoctorEvaluate").get("page"));
        settle();

        // a tag chosen, then another: both stay chosen, as both filter the list, and stand apart from the others; each
        // tag's word reads on its ground, also the tags an appraisal names
        View tags = appraise.findViewById(R.id.flowlayout_one);
        clickText(tags, "专业解答  3");
        clickText(tags, "医德高尚  1");
        waitFor("the appraisals of the tag", () -> "1".equals(backend.lastRequest("queryDoctorEvaluate").get("highEthics")));
        assertEquals("1", backend.lastRequest("queryDoctorEvaluate").get("professionalAnswer"));
        waitFor("the appraisal naming it", () -> shows(root(appraise), "不收红包，处处为病人着想。"));
        int chosen = ground(findText(tags, "医德高尚  1"));
        for (String tag : texts(tags)) {
            assertEquals(tag, tag.startsWith("专业解答") || tag.startsWith("医德高尚"), ground(findText(tags, tag)) == chosen);
            assertTrue(tag, contrastWithItsGround(findText(tags, tag)) >= 3);
        }
        View named = item(appraise.findViewById(R.id.or_doctor_appraise_rcv), 0).findViewById(R.id.flowlayout_one);
        assertTrue(contrastWithItsGround(findText(named, "医德高尚")) >= 3);
        wholeOnThePhone(appraise, findText(named, "经验丰富"));
    }

    /** On the phone's own width, this tag of an appraisal's row (its fourth column) is shown whole, not cut by the row. */
    private static void wholeOnThePhone(Activity screen, View tag) {
        layoutOnThePhone(screen);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(tag.getGlobalVisibleRect(shown));
        assertEquals(tag.getWidth(), shown.width());
    }

    private XBInquiryPersonInfoActivity inquiryForm() {
        return inquiryForm("王明");
    }

    private XBInquiryPersonInfoActivity inquiryForm(String doctorName) {
        DoctorActivity doctor = doctor(doctorName);
        click(doctor, R.id.or_consult_rl);
        XBInquiryPersonInfoActivity inquiry = next(doctor, XBInquiryPersonInfoActivity.class);
        clickInDialog("我已阅读并同意以上咨询须知");
        waitForRequest("queryDoctorSchedule");
        return inquiry;
    }

    /** Orders the inquiry of the form for the time at this position of the doctor's first day: the pay screen. */
    private ConsultPayActivity order(XBInquiryPersonInfoActivity inquiry, int time) {
        click(inquiry, R.id.rl_time);
        RecyclerView times = dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv);
        clickItem(times, time);
        click(inquiry, R.id.iv_select);
        click(inquiry, R.id.tv_next);
        clickInDialog("确定");
        waitForRequest("createConsultOrder");
        return next(inquiry, ConsultPayActivity.class);
    }

    @Test
    public void inquiriesOrderedWithTwoDoctorsAreListedInMyConsultations() {
        XBInquiryPersonInfoActivity inquiry = inquiryForm();
        ConsultPayActivity pay = order(inquiry, 1);
        assertEquals("E001", backend.lastRequest("createConsultOrder").get("emplJno"));
        assertEquals("2099-12-31", backend.lastRequest("createConsultOrder").get("inquiryDate"));
        assertEquals("14:00-17:00", backend.lastRequest("createConsultOrder").get("inquiryTime"));
        assertEquals("0", backend.lastRequest("createConsultOrder").get("inquiryType"));
        // the order is to be paid within its half hour
        assertTrue(text(pay, R.id.oc_recharge_count_down), text(pay, R.id.oc_recharge_count_down).matches("(29|30):\\d\\d"));

        // paid with Alipay: the stand-in leaves without paying, and the order waits on the pay screen
        waitFor("the pay methods", () -> pay.findViewById(R.id.recharge_method_alipay_rl).isShown());
        click(pay, R.id.recharge_method_alipay_rl);
        click(pay, R.id.oc_payment_ll);
        waitForRequest("consultRechargeOrder");
        String first = backend.lastRequest("consultRechargeOrder").get("ordersCode");
        assertEquals("6001", backend.lastRequest("consultRechargeOrder").get("resultStatus"));
        assertNull(startedYet(ConsultPayStatusActivity.class));

        // a second doctor is booked on his own day, under a code of its own
        order(inquiryForm("李华"), 0);
        assertEquals("E002", backend.lastRequest("createConsultOrder").get("emplJno"));
        assertEquals("2099-12-30", backend.lastRequest("createConsultOrder").get("inquiryDate"));

        HAdvisoryNewActivity advisory = openFromMine(R.id.tv_advisory, HAdvisoryNewActivity.class);
        waitForRequest("getAdvisoryList");
        RecyclerView list = advisory.findViewById(R.id.ry);
        assertEquals(4, list.getAdapter().getItemCount());
        View wang = item(list, 2);
        View li = item(list, 3);
        assertTrue(shows(wang, "王明"));
        assertTrue(shows(wang, "待支付"));
        // the time left to pay is counted from the order's own deadline
        String left = ((android.widget.TextView) wang.findViewById(R.id.tv_pay_time)).getText().toString();
        assertTrue(left, left.matches("剩余支付时间：(29|30)分\\d+秒"));
        assertTrue(shows(li, "李华"));
        assertTrue(shows(li, "待支付"));
        JsonArray orders = backend.records("advisories");
        assertEquals(first, orders.get(2).getAsJsonObject().get("ordersCode").getAsString());
        assertNotEquals(first, orders.get(3).getAsJsonObject().get("ordersCode").getAsString());
    }

    @Test
    public void anInquiryNeedsATime() {
        XBInquiryPersonInfoActivity inquiry = inquiryForm();
        // the agreement's box shows (unticked) before the first tap
        assertTrue(((android.widget.ImageView) inquiry.findViewById(R.id.iv_select)).getDrawable() != null);
        click(inquiry, R.id.iv_select);
        click(inquiry, R.id.tv_next);
        assertEquals("请选择预约时间", lastToast());
        assertNull(backend.lastRequest("createConsultOrder"));
    }

    @Test
    public void aFormerDiseaseDescriptionIsShownForImport() {
        XBDiseaseCaseDescribeActivity describe = descriptionForm();
        click(describe, R.id.tv_title_right);
        final XBImportDiseaseActivity former = nextForResult(describe, XBImportDiseaseActivity.class);
        waitForRequest("getImportDiseaseList");
        waitFor("the former descriptions", () -> shows(root(former), "反复胸闷两周"));
        clickText(root(former), "反复胸闷两周");
        XBImportDiseaseDetailsActivity details = nextForResult(former, XBImportDiseaseDetailsActivity.class);
        waitForRequest("queryDiseaseCaseDetail");
        assertEquals("DC1", backend.lastRequest("queryDiseaseCaseDetail").get("id"));
        assertEquals("活动后胸闷，休息后缓解。", text(details, R.id.et_particular_describe_symptom));
    }

    private XBDiseaseCaseDescribeActivity descriptionForm() {
        DoctorActivity doctor = doctorWang();
        click(doctor, R.id.or_consult_rl);
        XBInquiryPersonInfoActivity inquiry = next(doctor, XBInquiryPersonInfoActivity.class);
        clickInDialog("我已阅读并同意以上咨询须知");
        waitForRequest("queryUndoneInquiryOrders");
        return descriptionForm(inquiry);
    }

    /** The disease description form opened from the inquiry form, with the case it loaded. */
    private XBDiseaseCaseDescribeActivity descriptionForm(XBInquiryPersonInfoActivity inquiry) {
        final Map<String, String> before = backend.lastRequest("queryDiseaseCase");
        click(inquiry, R.id.ll_disease);
        XBDiseaseCaseDescribeActivity describe = nextForResult(inquiry, XBDiseaseCaseDescribeActivity.class);
        waitForRequest("queryPatientTypes");
        waitFor("the form's case", () -> backend.lastRequest("queryDiseaseCase") != before);
        settle();
        return describe;
    }

    /** Submits the form and hands its result back to the inquiry form, which loads the case again. */
    private void submit(XBInquiryPersonInfoActivity inquiry, XBDiseaseCaseDescribeActivity describe) {
        click(describe, R.id.ll_submit);
        click(dialogWith("确定提交病情描述吗？").findViewById(R.id.introduce_dialog_confirm));
        waitFor("the saving", describe::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(describe).getResultCode());
        shadowOf(inquiry).receiveResult(describe.getIntent(), Activity.RESULT_OK, shadowOf(describe).getResultIntent());
        settle();
    }

    /** Taps the row of this id and picks the option at this position in the list it opens. */
    private static void choose(XBDiseaseCaseDescribeActivity describe, int row, int position) {
        click(describe, row);
        clickItem(dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv), position);
    }

    @Test
    public void aDiseaseDescriptionIsWrittenChangedAndOrdered() {
        // the patient has no case for this doctor yet
        final XBInquiryPersonInfoActivity inquiry = inquiryForm("赵强");
        waitForRequest("queryDiseaseCase");
        assertEquals("去填写", text(inquiry, R.id.tv_disease_case_hint));

        XBDiseaseCaseDescribeActivity describe = descriptionForm(inquiry);
        assertEquals("保存", text(describe, R.id.tv_add_sumbit));
        choose(describe, R.id.rl_sicken_duration2, 1);
        assertEquals("视频咨询", text(describe, R.id.tv_sicken_duration2));
        choose(describe, R.id.rl_sicken_duration, 0);
        assertEquals("一周内", text(describe, R.id.tv_sicken_duration));
        type(describe, R.id.et_simple_describe_symptom, "头痛");
        type(describe, R.id.et_particular_describe_symptom, "头痛三天，午后加重。");
        assertTrue("the symptoms' clear button is drawn", ((android.widget.ImageView) describe.findViewById(R.id.iv_particular_describe_symptom)).getDrawable() != null);
        submit(inquiry, describe);
        assertNull(backend.lastRequest("saveDiseaseCase").get("id"));
        assertEquals("E003", backend.lastRequest("saveDiseaseCase").get("doctorCode"));
        assertEquals(PATIENT_ID, backend.lastRequest("saveDiseaseCase").get("patientId"));
        String id = shadowOf(describe).getResultIntent().getStringExtra("disease_describe_id");
        waitFor("the written case", () -> "已填写，去修改".equals(text(inquiry, R.id.tv_disease_case_hint)));
        assertEquals("头痛", text(inquiry, R.id.tv_disease_show_describe));
        assertEquals("视频咨询", text(inquiry, R.id.tv_disease_show_type));

        // the case comes back into the form, and is changed under its id: no second copy is stored
        final XBDiseaseCaseDescribeActivity written = descriptionForm(inquiry);
        waitFor("the written case", () -> "修改".equals(text(written, R.id.tv_add_sumbit)));
        assertEquals("头痛三天，午后加重。", text(written, R.id.et_particular_describe_symptom));
        assertEquals("一周内", text(written, R.id.tv_sicken_duration));
        choose(written, R.id.rl_sicken_duration, 1);
        type(written, R.id.et_particular_describe_symptom, "头痛三天，服药后缓解。");
        submit(inquiry, written);
        assertEquals(id, backend.lastRequest("saveDiseaseCase").get("id"));
        int copies = 0;
        for (JsonElement c : backend.records("diseaseCases")) {
            copies += c.getAsJsonObject().has("doctorCode") && "E003".equals(c.getAsJsonObject().get("doctorCode").getAsString()) ? 1 : 0;
        }
        assertEquals(1, copies);

        final XBDiseaseCaseDescribeActivity changed = descriptionForm(inquiry);
        waitFor("the changed case", () -> "头痛三天，服药后缓解。".equals(text(changed, R.id.et_particular_describe_symptom)));
        assertEquals("一周至一月", text(changed, R.id.tv_sicken_duration));
        changed.finish();

        // the written case lets the inquiry be ordered, and goes with it
        order(inquiry, 0);
        assertEquals(id, backend.lastRequest("createConsultOrder").get("diseaseId"));
    }

    @Test
    public void aDiseaseDescriptionNeedsTheSymptoms() {
        XBDiseaseCaseDescribeActivity describe = descriptionForm();
        // the former case filled the form in (consult type, sick time, symptoms): the symptoms are cleared
        type(describe, R.id.et_particular_describe_symptom, "");
        click(describe, R.id.ll_submit);
        assertEquals("详细症状不能为空", lastToast());
        assertNull(dialogWith("确定提交病情描述吗？"));
        assertNull(backend.lastRequest("saveDiseaseCase"));
    }
}
