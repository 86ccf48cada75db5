package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDSignedMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reproduction centre of the mine tab: frozen-embryo fees, follow-up visits, renewal records. */
@RunWith(RobolectricTestRunner.class)
public class ReproductionCentreTest extends XsTestSupport {

    private XZFFreezeEmbryoActivity freezeEmbryo() {
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        clickText(root(centre), "冷冻胚胎");
        XZFFreezeEmbryoActivity embryo = next(centre, XZFFreezeEmbryoActivity.class);
        waitForRequest("getPatientList");
        return embryo;
    }

    @Test
    public void theFrozenEmbryosOfTheCoupleAreFoundAndTheirRenewalIsCharged() {
        XZFFreezeEmbryoActivity embryo = freezeEmbryo();
        type(embryo, R.id.et_name, "李四");
        type(embryo, R.id.et_id_card, "110101199002021234");
        click(embryo, R.id.tv_query);
        waitForRequest("getFreezeEmbryo");
        assertEquals("P1", backend.lastRequest("getFreezeEmbryo").get("patientId"));
        assertEquals("李四", backend.lastRequest("getFreezeEmbryo").get("mateName"));
        XZFFreezeEmbryoTwoActivity found = next(embryo, XZFFreezeEmbryoTwoActivity.class);
        assertEquals("2", text(found, R.id.tv_four));
        assertEquals("2099-12-31", text(found, R.id.tv_five));
        // 续费记录 hides its right view: 关闭 stands right of 返回, not over it
        click(found, R.id.tv_title_right);
        XZFRenewRecordActivity renewals = next(found, XZFRenewRecordActivity.class);
        waitForRequest("getRenewRecordList");
        assertTrue(renewals.findViewById(R.id.tv_title_close).getLeft() >= root(renewals).findViewById(R.id.tv_title_left).getRight());

        click(found, R.id.tv_apply_for);
        XZFFreezeEmbryoFeeActivity fee = next(found, XZFFreezeEmbryoFeeActivity.class);
        waitForRequest("queryPatientTypes");
        click(fee, R.id.tv_eight);
        RecyclerView years = dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv);
        assertTrue(shows(item(years, 1), "两年"));
        clickItem(years, 1);
        click(fee, R.id.tv_confirm);
        waitForRequest("getFreezeEmbryoFee");
        assertEquals("2", backend.lastRequest("getFreezeEmbryoFee").get("years"));
        assertEquals("2", backend.lastRequest("getFreezeEmbryoFee").get("embryoNum"));
        XZFFreezeEmbryoFeeTwoActivity pay = next(fee, XZFFreezeEmbryoFeeTwoActivity.class);
        // two years as the hospital's fee schedule charges them (one year: 600.00)
        assertEquals("1100.00", text(pay, R.id.tv_seven));
        assertEquals("数量：2", text(pay, R.id.tv_six));
    }

    @Test
    public void anotherSpouseFindsNoEmbryos() {
        XZFFreezeEmbryoActivity embryo = freezeEmbryo();
        type(embryo, R.id.et_name, "王五");
        type(embryo, R.id.et_id_card, "110101199003031231");
        click(embryo, R.id.tv_query);
        waitForRequest("getFreezeEmbryo");
        assertEquals("未查到冷冻胚胎信息", lastToast());
        assertNull(startedYet(XZFFreezeEmbryoTwoActivity.class));
    }

    @Test
    public void theSpousesNameIsAskedFirst() {
        XZFFreezeEmbryoActivity embryo = freezeEmbryo();
        type(embryo, R.id.et_id_card, "110101199002021234");
        click(embryo, R.id.tv_query);
        assertEquals("配偶姓名不能为空", lastToast());
        type(embryo, R.id.et_name, "李四");
        type(embryo, R.id.et_id_card, "11010119900202");
        click(embryo, R.id.tv_query);
        assertEquals("身份证号不正确", lastToast());
        assertNull(backend.lastRequest("getFreezeEmbryo"));
    }

    @Test
    public void theMembersTileIsCaptioned() {
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        assertNotNull(findText(root(centre), "签约成员"));
    }

    @Test
    public void theServicesPagesShowADotEach() {
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        TabLayout dots = centre.findViewById(R.id.tab_layout);
        assertEquals(2, dots.getTabCount());
        for (int i = 0; i < dots.getTabCount(); i++) {
            assertNotNull("dot " + i, dots.getTabAt(i).getCustomView().findViewById(R.id.main_tv).getBackground());
        }
    }

    @Test
    public void theMembersTileSignsThePatientPickedOnTheCentre() throws Exception {
        restartBackend(seedWithASecondPatient().toString());
        XZFFreezeEmbryoActivity embryo = freezeEmbryo();
        click(embryo, R.id.rl_select);
        clickItem(embryo.findViewById(R.id.rv_diagnose_person_list), 1);
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        clickText(root(centre), "签约成员");
        XZDSignedMemberActivity sign = next(centre, XZDSignedMemberActivity.class);
        assertEquals("李*", text(sign, R.id.tv_name));

        chooseSigningDoctor(sign, "李华");
        click(sign, R.id.iv_notice);
        click(sign, R.id.tv_signed);
        clickInDialog("确定");
        waitForRequest("createSignedOrder");
        assertEquals("P2", backend.lastRequest("createSignedOrder").get("patientId"));
        assertEquals("E002", backend.lastRequest("createSignedOrder").get("emplCode"));
    }

    @Test
    public void theFollowUpQuestionnairesOfThePatientAreListed() {
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        clickText(root(centre), "随访关怀");
        final XZFMyFollowVisitActivity visits = next(centre, XZFMyFollowVisitActivity.class);
        waitForRequest("getFollowVisitList");
        assertEquals("P1", backend.lastRequest("getFollowVisitList").get("patientId"));
        waitFor("the questionnaire", () -> shows(root(visits), "移植后随访问卷"));
    }

    @Test
    public void aRenewalRecordOpensItsOrder() throws Exception {
        // the account's second patient has a renewal of its own
        JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "xsmodule", "renewRecords", "patientId", "P2", "ordersCode", "FE20240601002", "renewalYearsCodeName", "3年");
        restartBackend(seed.toString());
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        clickText(root(centre), "复诊续方");
        final XZFRenewRecordTwoActivity records = next(centre, XZFRenewRecordTwoActivity.class);
        waitForRequest("getRenewRecordList");
        waitFor("the record", () -> shows(root(records), "续费年限:  1年"));
        assertFalse(shows(root(records), "续费年限:  3年"));
        clickText(root(records), "查看详情");
        final XZFIndentParticularsActivity order = next(records, XZFIndentParticularsActivity.class);
        waitForRequest("getIndentParticulars");
        assertEquals("FE20240501001", backend.lastRequest("getIndentParticulars").get("ordersCode"));
        waitFor("the order", () -> "冷冻胚胎续费".equals(text(order, R.id.tv_five)));
        assertEquals("600.00", text(order, R.id.tv_eight));
        waitFor("the time left to pay", () -> text(order, R.id.tv_count_down).startsWith("您已提交问诊订单,请在23时"));

        // the second patient sees its own renewal only
        click(records, R.id.rl_select);
        clickItem(records.findViewById(R.id.rv_diagnose_person_list), 1);
        waitFor("the second patient's renewal", () -> shows(root(records), "续费年限:  3年"));
        assertFalse(shows(root(records), "续费年限:  1年"));
        assertEquals("P2", backend.lastRequest("getRenewRecordList").get("patientId"));
    }

    @Test
    public void theCentresExpertsAreIntroduced() {
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        settle();
        clickText(root(centre), "专家介绍");
        final XZFDoctorIntroduceActivity experts = next(centre, XZFDoctorIntroduceActivity.class);
        waitForRequest("getDoctorIntroduceList");
        assertEquals("SZ01", backend.lastRequest("getDoctorIntroduceList").get("deptCode"));
        waitFor("the experts", () -> shows(root(experts), "周静"));
        // 接诊量优先: 吴敏's 88 bookings before 周静's 60, who comes first as they came
        final RecyclerView rows = experts.findViewById(R.id.fl_smart_refresh).findViewById(R.id.ry);
        assertTrue(shows(item(rows, 0), "周静"));
        click(experts, R.id.ll_synthesis);
        clickText(experts.findViewById(R.id.ry), "接诊量优先");
        waitFor("the most booked first", () -> shows(item(rows, 0), "吴敏") && shows(item(rows, 1), "周静"));
    }

    @Test
    public void theCentresColumnsListTheirArticles() {
        final XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        final android.support.design.widget.TabLayout tabs = centre.findViewById(R.id.tab);
        waitFor("the columns", () -> tabs.getTabCount() == 2);
        assertEquals("2", backend.lastRequest("getHealthColumns").get("businessType"));
        assertEquals("孕育知识", tabs.getTabAt(0).getText().toString());
        assertEquals("助孕技术", tabs.getTabAt(1).getText().toString());
        waitFor("the first column's article", () -> shows(root(centre), "备孕前需要做哪些检查"));
        tabs.getTabAt(1).select();
        waitFor("the second column's article", () -> shows(root(centre), "试管婴儿的主要步骤"));
    }

    @Test
    public void theCentresDepartmentPageShowsItsDescriptionAndOpensItsDoctors() {
        XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        settle();
        clickText(root(centre), "科室介绍");
        final com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity home =
                next(centre, com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity.class);
        waitForRequest("getDeptInfo");
        assertEquals("SZ01", backend.lastRequest("getDeptInfo").get("deptCode"));
        final RecyclerView items = home.findViewById(R.id.ry);
        waitFor("the centre's page", () -> {
            layout(home);
            return shows(items, "生殖医学中心开展不孕不育诊治");
        });
        assertNotNull(findText(items, "周静"));
        clickText(items, "吴敏");
        final com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity doctor =
                next(home, com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity.class);
        waitFor("her page", () -> "吴敏".equals(text(doctor, R.id.tv_doctor_name)));
        assertTrue(shows(root(doctor), "多囊卵巢综合征、月经不调"));
    }

    @Test
    public void theCentreShowsItsOwnNotice() {
        final XZFReproductionCentreActivity centre = openFromMine(R.id.tv_reproduction, XZFReproductionCentreActivity.class);
        waitForRequest("getDeptBroadcast");
        assertEquals("2", backend.lastRequest("getDeptBroadcast").get("type"));
        waitFor("the centre's notice", () -> text(centre, R.id.medical_fm_announcement).startsWith("生殖医学中心门诊"));
    }
}
