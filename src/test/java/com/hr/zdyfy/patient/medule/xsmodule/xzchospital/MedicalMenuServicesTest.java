package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.medical.orderexamine.CommonExamineGroupActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.medule.xsmodule.xksurgery.XKInHospitalSurgeryCaseActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xksurgery.XKSurgeryRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xlleavehospital.XLLeaveHospitalBandMedicineActivity;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyOnlineActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xmeyedept.XMEyeDeptLineUpCallNumberActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xnmedicine.XNSendRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xorecipe.XORecipeInfoActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xorecipe.XORecipeRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The medical tab's inpatient and outpatient services of the service modules: surgery progress,
 * discharge medicine, the eye department's queue, prescriptions, the examination order entry and
 * the inpatient advance fee.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalMenuServicesTest extends XsTestSupport {

    @Test
    public void thePatientsSurgeryAndItsRecordsAreShown() {
        XKInHospitalSurgeryCaseActivity surgery = openFromMenu("手术进展", XKInHospitalSurgeryCaseActivity.class);
        waitForRequest("getInHospitalSurgeryCase");
        assertEquals("P1", backend.lastRequest("getInHospitalSurgeryCase").get("patientId"));
        assertEquals("阑尾切除术", text(surgery, R.id.tv_two));
        assertEquals("手术医生:  赵医生 主任医师", text(surgery, R.id.tv_four));
        assertEquals("持续时间: 1小时30分", text(surgery, R.id.tv_seven));
        click(surgery, R.id.tv_title_right);
        final XKSurgeryRecordActivity records = next(surgery, XKSurgeryRecordActivity.class);
        waitForRequest("getSurgeryRecords");
        waitFor("the records", () -> shows(root(records), "2024-03-02 09:00"));
    }

    @Test
    public void theDischargeMedicineOfThePatientIsShown() {
        XLLeaveHospitalBandMedicineActivity medicine = openFromMenu("出院带药", XLLeaveHospitalBandMedicineActivity.class);
        waitForRequest("getLeaveHospitalBandMedicine");
        assertEquals("1.二甲双胍片", text(medicine, R.id.tv_five));
        assertEquals("2.硝苯地平缓释片", text(medicine, R.id.tv_eight));
        assertEquals("住院科室:  全科医学科", text(medicine, R.id.tv_one));
        // opened again later, the account's patient is there to pick and the medicine shows again
        XLLeaveHospitalBandMedicineActivity again = openFromMenu("出院带药", XLLeaveHospitalBandMedicineActivity.class);
        waitFor("the medicine again", () -> "1.二甲双胍片".equals(text(again, R.id.tv_five)));
        // at the branch hospital (chosen, as the hospital screen stores it) the main hospital's stay is not shown
        UserSession.getInstance(app).setHospitalId("2");
        XLLeaveHospitalBandMedicineActivity branch = openFromMenu("出院带药", XLLeaveHospitalBandMedicineActivity.class);
        waitFor("the branch's medicine", () -> "2".equals(backend.lastRequest("getLeaveHospitalBandMedicine").get("hospitalId")));
        settle();
        assertTrue(shows(root(branch), branch.getString(R.string.main_data_empty)));
        assertFalse(shows(root(branch), "二甲双胍片"));
    }

    @Test
    public void theEyeDepartmentsQueueShowsThePatientsNumber() {
        final XMEyeDeptLineUpCallNumberActivity queue = openFromMenu("眼科排队叫号", XMEyeDeptLineUpCallNumberActivity.class);
        waitForRequest("queryLineUpCallNumber");
        assertEquals("A012", text(queue, R.id.tv_three));
        assertEquals("眼科门诊二楼", text(queue, R.id.tv_two));
        assertTrue(shows(root(queue), "(自己)"));

        // another team's queue is the one asked for
        click(queue, R.id.tv_title_right);
        View teams = shadowOf(app).getLatestPopupWindow().getContentView();
        clickText(teams, "青光眼团队");
        waitFor("the team's queue", () -> "G003".equals(text(queue, R.id.tv_three)));
        assertEquals("EYE2", backend.lastRequest("queryLineUpCallNumber").get("itemCode"));
        assertEquals("眼科门诊三楼", text(queue, R.id.tv_two));
        // only the chosen team's rows: the first team's fourth patient is gone
        assertTrue(shows(root(queue), "钱*"));
        assertFalse(shows(root(queue), "赵*"));
        // opened again later, the account's patient is there to pick and the number shows again
        XMEyeDeptLineUpCallNumberActivity again = openFromMenu("眼科排队叫号", XMEyeDeptLineUpCallNumberActivity.class);
        waitFor("the patient's number again", () -> "A012".equals(text(again, R.id.tv_three)));
    }

    @Test
    public void anUnverifiedPatientIsOfferedTheVerificationForTheQueue() throws Exception {
        restartBackend(seed().replaceFirst("\"isautonym\": 1", "\"isautonym\": 0"));
        openFromMenu("眼科排队叫号", XMEyeDeptLineUpCallNumberActivity.class);
        assertEquals(PATIENT_ID, started(IdentifyOnlineActivity.class).getBundleExtra("bundle_login").getString("patient_id"));
        assertNull(backend.lastRequest("queryLineUpCallNumber"));
    }

    @Test
    public void aPrescriptionOpensWithItsDrugs() {
        final XORecipeRecordActivity recipes = openFromMenu("处方查询", XORecipeRecordActivity.class);
        waitForRequest("queryRecipes");
        RecyclerView list = recipes.findViewById(R.id.rv);
        waitFor("the prescriptions", () -> list.getAdapter().getItemCount() == 1);
        // the visit's department, time and number captioned as the prescription's details caption them
        View row = item(list, 0);
        assertTrue(texts(row).toString(), shows(row, "就诊科室: ") && shows(row, "就诊时间: ") && shows(row, "就诊流水号: "));
        clickItem(list, 0);
        final XORecipeInfoActivity info = next(recipes, XORecipeInfoActivity.class);
        waitForRequest("queryRecipeInfo");
        assertEquals("MZ0001", backend.lastRequest("queryRecipeInfo").get("clinicCode"));
        waitFor("the drugs", () -> shows(root(info), "二甲双胍片"));
        // the prescription's number beside its caption, and the drug's use
        assertTrue(shows(root(info), "处方号："));
        assertTrue(texts(root(info)).toString(), shows(root(info), "用法:  口服 每日两次"));

        // at the branch hospital (chosen, as the hospital screen stores it) the main hospital's prescription is not listed
        UserSession.getInstance(app).setHospitalId("2");
        final XORecipeRecordActivity branch = openFromMenu("处方查询", XORecipeRecordActivity.class);
        waitFor("the branch's prescriptions", () -> "2".equals(backend.lastRequest("queryRecipes").get("hospitalId")));
        settle();
        assertEquals(0, ((RecyclerView) branch.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(shows(root(branch), branch.getString(R.string.main_data_empty)));
    }

    @Test
    public void theDeliveryRecordsAreThePatientsPicked() throws Exception {
        // the account's second patient, 李四, has a delivery of its own
        JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "xservices", "sendRecords", "patientId", "P2", "id", "SREC2", "ordersCode", "MS20240601002");
        restartBackend(seed.toString());
        XORecipeRecordActivity recipes = openFromMenu("处方查询", XORecipeRecordActivity.class);
        waitForRequest("queryRecipes");
        click(recipes, R.id.rl_select);
        clickItem(recipes.findViewById(R.id.ry_select), 1);
        click(recipes, R.id.tv_title_right);
        final XNSendRecordActivity deliveries = next(recipes, XNSendRecordActivity.class);
        waitForRequest("querySendRecords");
        assertEquals("P2", backend.lastRequest("querySendRecords").get("patientId"));
        waitFor("the second patient's delivery", () -> shows(root(deliveries), "MS20240601002"));
        assertFalse(shows(root(deliveries), "MS20240420001"));
    }

    @Test
    public void theExaminationOrderOpensTheCommonGroups() {
        XVOrderExamineActivity order = openFromMenu("预约体检", XVOrderExamineActivity.class);
        click(order, R.id.examine_common_group_rl);
        CommonExamineGroupActivity groups = next(order, CommonExamineGroupActivity.class);
        assertEquals(3, groups.getIntent().getIntExtra("examine_register_type", 0));
    }

    @Test
    public void theAdvanceFeeShowsTheInpatientsBalanceAndPaysIt() {
        XZCHospitalAdvanceFeeActivity fee = openFromMenu("住院预交费", XZCHospitalAdvanceFeeActivity.class);
        waitForRequest("getInHospitalBalance");
        assertTrue(shows(root(fee), "1720.00"));
        click(fee, R.id.visit_patient_next_step);
        final XZCHospitalPayFeeActivity pay = next(fee, XZCHospitalPayFeeActivity.class);
        type(pay, R.id.hpp_recharge_et, "300");
        waitFor("the pay methods", () -> pay.findViewById(R.id.recharge_method_alipay_rl).isShown());
        click(pay, R.id.recharge_method_alipay_rl);
        click(pay, R.id.hpp_recharge);
        waitForRequest("confirmRecharge");
        assertEquals("300.0", backend.lastRequest("confirmRecharge").get("totCost"));
        assertEquals("Z0001", backend.lastRequest("confirmRecharge").get("inpatientNo"));
        // the patient's id card, as the screen's other request sends it (not the payment type)
        assertEquals("110101199001011234", backend.lastRequest("confirmRecharge").get("idCard"));
        // the order's state is then asked by the payment number the order was given
        waitForRequest("queryOrder");
        String paymentNo = backend.records("recharges").get(0).getAsJsonObject().get("paymentNo").getAsString();
        assertEquals(paymentNo, backend.lastRequest("queryOrder").get("orderNo"));
        assertTrue(paymentNo.startsWith("ZY"));
    }

    @Test
    public void thePrepaymentRecordsOfTheInpatientAreListed() {
        final XZCPrePaymentRecordActivity records = openFromMenu("预交记录", XZCPrePaymentRecordActivity.class);
        waitForRequest("getPrePaymentRecords");
        assertEquals("110101199001011234", backend.lastRequest("getPrePaymentRecords").get("idCard"));
        waitFor("the records", () -> shows(root(records), "3000.00"));
    }
}
