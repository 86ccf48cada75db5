package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.VisitPatientIdentifyBalanceBean;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzchospital.XZCHospitalAdvanceFeeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzchospital.XZCHospitalPayFeeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzchospital.XZCPrePaymentRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Hospital prepayment: a prepayment's details, and after paying one from the hospital account, the patient's prepayment records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PrePaymentTest extends AppTestSupport {

    @Test
    public void aPrepaymentsDetails() throws Exception {
        XZCPrePaymentRecordActivity records = openFromMenu("预交记录", XZCPrePaymentRecordActivity.class);
        waitFor("the records", () -> shows(root(records), "¥3000.00"));

        clickText(root(records), "¥3000.00");
        HPPRechargeDetailActivity detail = next(records, HPPRechargeDetailActivity.class);
        assertTrue(shows(root(detail), "+3000.00"));
        assertTrue(shows(root(detail), "Z0001"));
        assertTrue("each value under its caption", shows(root(detail), "住院号") && shows(root(detail), "缴费类型"));
        // a past record's details offer no 预缴金记录 or 继续缴费
        assertFalse(detail.findViewById(R.id.recharge_record_or_cancel).isShown());
        assertFalse(detail.findViewById(R.id.recharge_again_or_bind_card).isShown());
    }

    @Test
    public void aPrepaymentFromTheHospitalAccountLeadsToTheRecords() throws Exception {
        // the hospital account's payment goes through (the stand-in answers every payment unpaid otherwise)
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        seed.getAsJsonObject("medical").getAsJsonObject("endpoints").add("prepaymentRecharge", new JsonParser().parse(
                "{\"op\":\"value\",\"data\":{\"totCost\":300.0,\"orderNo\":\"YJ009\",\"hospitalName\":\"示例诊疗中心\",\"inpatientNo\":\"Z0001\"}}"));
        restartBackend(seed.toString());
        XZCHospitalAdvanceFeeActivity fee = openFromMenu("住院预交费", XZCHospitalAdvanceFeeActivity.class);
        waitForRequest("getInHospitalBalance");
        // the patient's sex is named under its caption, as the header above names it
        assertTrue(shows(fee.findViewById(R.id.visit_patient_sex), "男"));
        click(fee, R.id.visit_patient_next_step);
        XZCHospitalPayFeeActivity pay = next(fee, XZCHospitalPayFeeActivity.class);
        assertTrue(shows(pay.findViewById(R.id.visit_patient_sex), "男"));
        type(pay, R.id.hpp_recharge_et, "300");
        waitFor("the pay methods", () -> pay.findViewById(R.id.recharge_method_hospital_pay_account_rl).isShown());
        click(pay, R.id.recharge_method_hospital_pay_account_rl);
        click(pay, R.id.hpp_recharge);
        // the account's password, checked on its own screen
        Intent check = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(ValidateNumPswActivity.class.getName(), check.getComponent().getClassName());
        shadowOf(pay).receiveResult(check, Activity.RESULT_OK, null);
        waitForRequest("prepaymentRecharge");
        assertEquals("300.0", backend.lastRequest("prepaymentRecharge").get("totCost"));

        HPPRechargeDetailActivity detail = next(pay, HPPRechargeDetailActivity.class);
        assertTrue(shows(root(detail), "YJ009"));
        click(detail, R.id.recharge_record_or_cancel);
        PrePaymentRecordActivity list = next(detail, PrePaymentRecordActivity.class);
        waitFor("the records", () -> shows(root(list), "YJ001"));
        assertEquals("110101199001011234", backend.lastRequest("getPrePaymentRecords").get("idCard"));
    }

    @Test
    public void aRechargeByAlipaySendsThePatientsIdCard() throws Exception {
        logIn();
        Bundle bundle = new Bundle();
        bundle.putSerializable("visit_patient_identify_bean", new Gson().fromJson(backend.records("patients").get(0), RegisterPatientMessageBean.class));
        bundle.putSerializable("visit_patient_identify_balance_bean", new Gson().fromJson("{\"patientNo\":\"Z0001\",\"balanceCost\":100.0}", VisitPatientIdentifyBalanceBean.class));
        HPPRechargeActivity recharge = launch(HPPRechargeActivity.class, new Intent(app, HPPRechargeActivity.class).putExtra("bundle_login", bundle));
        type(recharge, R.id.hpp_recharge_et, "300");
        waitFor("the pay methods", () -> recharge.findViewById(R.id.recharge_method_alipay_rl).isShown());
        click(recharge, R.id.recharge_method_alipay_rl);
        click(recharge, R.id.hpp_recharge);
        waitForRequest("confirmRecharge");
        assertEquals("110101199001011234", backend.lastRequest("confirmRecharge").get("idCard"));
    }

    @Test
    public void anotherPatientsRecordsWithoutPrepaymentsShowNoneOfTheFirsts() throws Exception {
        logIn();
        RegisterPatientMessageBean first = new Gson().fromJson(backend.records("patients").get(0), RegisterPatientMessageBean.class);
        JsonObject other = backend.records("patients").get(0).getAsJsonObject().deepCopy();
        other.addProperty("id", "P2");
        other.addProperty("patientName", "李四");
        other.addProperty("patientIdentitycard", "110101199202022345");
        Bundle bundle = new Bundle();
        bundle.putSerializable("visit_patient_identify_bean", first);
        ActivityController<PrePaymentRecordActivity> controller = Robolectric.buildActivity(PrePaymentRecordActivity.class,
                new Intent(app, PrePaymentRecordActivity.class).putExtra("bundle_login", bundle)).setup();
        PrePaymentRecordActivity list = controller.get();
        waitFor("the records", () -> shows(root(list), "YJ001"));

        Bundle next = new Bundle();
        next.putSerializable("visit_patient_identify_bean", new Gson().fromJson(other, RegisterPatientMessageBean.class));
        controller.newIntent(new Intent(app, PrePaymentRecordActivity.class).putExtra("bundle_login", next));
        waitFor("the other patient's query", () -> "110101199202022345".equals(backend.lastRequest("getPrePaymentRecords").get("idCard")));
        settle();
        assertFalse(shows(root(list), "YJ001"));
        controller.pause().stop().destroy();
    }
}
