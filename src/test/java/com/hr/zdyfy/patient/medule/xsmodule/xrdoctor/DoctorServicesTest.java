package com.hr.zdyfy.patient.medule.xsmodule.xrdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.ConsultPayActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.ConsultPayStatusActivity;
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
        HospitalIntroduceActivity hospital = launch(HospitalIntroduceActivity.class, null);
        click(hospital, R.id.hi_doctor_tv);
        final HNewDoctorIntroduceActivity list = next(hospital, HNewDoctorIntroduceActivity.class);
        final View content = list.findViewById(R.id.fl_smart_refresh);
        waitFor("the doctors", () -> {
            layout(list);
            return findText(content, "王明") != null;
        });
        clickText(content, "王明");
        DoctorActivity doctor = next(list, DoctorActivity.class);
        waitForRequest("getDoctorInfo");
        return doctor;
    }

    @Test
    public void allAppraisalsOfTheDoctorAreListed() {
        DoctorActivity doctor = doctorWang();
        click(doctor, R.id.check_more_appraise);
        final XRDoctorAppraiseActivity appraise = next(doctor, XRDoctorAppraiseActivity.class);
        waitForRequest("queryDoctorEvaluate");
        assertEquals("E001", backend.lastRequest("queryDoctorEvaluate").get("emplCode"));
        waitFor("the appraisals", () -> shows(root(appraise), "王医生非常耐心，讲解清楚。"));
    }

    private XBInquiryPersonInfoActivity inquiryForm() {
        DoctorActivity doctor = doctorWang();
        click(doctor, R.id.or_consult_rl);
        XBInquiryPersonInfoActivity inquiry = next(doctor, XBInquiryPersonInfoActivity.class);
        clickInDialog("我已阅读并同意以上咨询须知");
        waitForRequest("queryDoctorSchedule");
        return inquiry;
    }

    @Test
    public void anInquiryIsOrderedForTheTimeChosen() {
        XBInquiryPersonInfoActivity inquiry = inquiryForm();
        click(inquiry, R.id.rl_time);
        RecyclerView times = dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv);
        clickItem(times, 1);
        assertEquals("2099-12-31  14:00-17:00", text(inquiry, R.id.tv_time));
        click(inquiry, R.id.iv_select);
        click(inquiry, R.id.tv_next);
        clickInDialog("确定");
        waitForRequest("createConsultOrder");
        assertEquals("E001", backend.lastRequest("createConsultOrder").get("emplJno"));
        assertEquals("2099-12-31", backend.lastRequest("createConsultOrder").get("inquiryDate"));
        assertEquals("14:00-17:00", backend.lastRequest("createConsultOrder").get("inquiryTime"));
        assertEquals("0", backend.lastRequest("createConsultOrder").get("inquiryType"));

        // paid with Alipay: the stand-in leaves without paying, and the order waits on the pay screen
        ConsultPayActivity pay = next(inquiry, ConsultPayActivity.class);
        waitFor("the pay methods", () -> pay.findViewById(R.id.recharge_method_alipay_rl).isShown());
        click(pay, R.id.recharge_method_alipay_rl);
        click(pay, R.id.oc_payment_ll);
        waitForRequest("consultRechargeOrder");
        assertEquals("WZ20240501001", backend.lastRequest("consultRechargeOrder").get("ordersCode"));
        assertEquals("6001", backend.lastRequest("consultRechargeOrder").get("resultStatus"));
        assertNull(startedYet(ConsultPayStatusActivity.class));
    }

    @Test
    public void anInquiryNeedsATime() {
        XBInquiryPersonInfoActivity inquiry = inquiryForm();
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
        click(inquiry, R.id.ll_disease);
        XBDiseaseCaseDescribeActivity describe = nextForResult(inquiry, XBDiseaseCaseDescribeActivity.class);
        waitForRequest("queryPatientTypes");
        waitForRequest("queryDiseaseCase");
        return describe;
    }

    /** Taps the row of this id and picks the option at this position in the list it opens. */
    private static void choose(XBDiseaseCaseDescribeActivity describe, int row, int position) {
        click(describe, row);
        clickItem((RecyclerView) dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv), position);
    }

    @Test
    public void aDiseaseDescriptionIsSavedAndHandedBackToTheInquiry() {
        XBDiseaseCaseDescribeActivity describe = descriptionForm();
        choose(describe, R.id.rl_sicken_duration2, 1);
        assertEquals("视频咨询", text(describe, R.id.tv_sicken_duration2));
        choose(describe, R.id.rl_sicken_duration, 0);
        assertEquals("一周内", text(describe, R.id.tv_sicken_duration));
        type(describe, R.id.et_simple_describe_symptom, "头痛");
        type(describe, R.id.et_particular_describe_symptom, "头痛三天，午后加重。");
        click(describe, R.id.ll_submit);
        click(dialogWith("确定提交病情描述吗？").findViewById(R.id.introduce_dialog_confirm));
        waitForRequest("saveDiseaseCase");
        // the patient's former case for this doctor was loaded into the form: it is saved again under its id
        assertEquals("DC1", backend.lastRequest("saveDiseaseCase").get("id"));
        assertEquals("E001", backend.lastRequest("saveDiseaseCase").get("doctorCode"));
        assertEquals(PATIENT_ID, backend.lastRequest("saveDiseaseCase").get("patientId"));
        assertEquals("2", backend.lastRequest("saveDiseaseCase").get("inquiryType"));
        assertEquals("1", backend.lastRequest("saveDiseaseCase").get("diseaseTime"));
        assertEquals("头痛", backend.lastRequest("saveDiseaseCase").get("briefDescription"));
        assertEquals("头痛三天，午后加重。", backend.lastRequest("saveDiseaseCase").get("detailDescription"));

        // the saved case's id goes back to the inquiry form
        assertTrue(describe.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(describe).getResultCode());
        Intent result = shadowOf(describe).getResultIntent();
        assertEquals("DC1", result.getStringExtra("disease_describe_id"));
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
