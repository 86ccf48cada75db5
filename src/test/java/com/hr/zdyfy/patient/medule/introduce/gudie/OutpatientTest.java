package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientBillActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientBillDetailActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientDiseaseHistoryActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientListActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSReturnFeeListParticularActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSelfHelpPayFeeActivity;
import com.hr.zdyfy.patient.util.utils.DateUtils;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The outpatient screens of the medical tab's menu: bills, medical records, the fee list, self-help payment; and
 * the bills of a patient who locks its medical data behind a privacy password.
 */
@RunWith(RobolectricTestRunner.class)
public class OutpatientTest extends IntroduceTestSupport {

    /** Restarts the stand-in with the seed's patient P1 keeping its medical data behind its number password (privacyType 0). */
    private void lock() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        JsonObject patient = seed.getAsJsonObject("net").getAsJsonObject("collections")
                .getAsJsonArray("patients").get(0).getAsJsonObject();
        patient.addProperty("privacyStatus", 0);
        patient.addProperty("menuPrivacyStatus", 0);
        patient.addProperty("privacyType", 0);
        restartBackend(seed.toString());
    }

    /** The bills screen of a locked patient, and the number password screen it asked for. */
    private Intent openLockedBills(XSOutpatientBillActivity[] bills) throws Exception {
        lock();
        bills[0] = openFromMenu("门诊账单", XSOutpatientBillActivity.class);
        final XSOutpatientBillActivity screen = bills[0];
        Intent ask = started(XSNumberPswActivity.class);
        assertNull(backend.lastRequest("getOutpatientBills"));
        return ask;
    }

    private static void typeInto(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                typeInto(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * The screen opened again after 李四 (P2) was chosen on it, and 李四 removed from the account since:
     * the screen still shows her until it loads the list again.
     */
    private <T extends Activity> T reopenedAfterHerRemoval(String item, Class<T> screen) throws Exception {
        restartBackend(seedWithASecondPatient().toString());
        T first = openFromMenu(item, screen);
        click(first, R.id.rl_select);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(first);
        clickText(first.findViewById(R.id.rv_diagnose_person_list), "李四");
        final T again = launch(screen, null);
        waitFor("her", () -> "李*".equals(text(again, R.id.tv_name)));
        backend.answer("deletePatient", Collections.singletonMap("id", "P2"));
        return again;
    }

    @Test
    public void theBillsOfALockedPatientShowOnlyAfterItsPassword() throws Exception {
        XSOutpatientBillActivity[] opened = new XSOutpatientBillActivity[1];
        Intent ask = openLockedBills(opened);
        final XSOutpatientBillActivity bills = opened[0];
        final XSNumberPswActivity lock = Robolectric.buildActivity(XSNumberPswActivity.class, ask).setup().get();
        typeInto(lock.findViewById(R.id.pwd_view), "123456");
        waitFor("the password checked", lock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());

        shadowOf(bills).receiveResult(ask, Activity.RESULT_OK, null);
        final RecyclerView list = bills.findViewById(R.id.xs_check_rv);
        waitFor("the bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aLockLeftWithoutThePasswordKeepsTheBillsHidden() throws Exception {
        XSOutpatientBillActivity[] opened = new XSOutpatientBillActivity[1];
        Intent ask = openLockedBills(opened);
        XSNumberPswActivity lock = Robolectric.buildActivity(XSNumberPswActivity.class, ask).setup().get();
        click(lock.findViewById(R.id.tv_title_left));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lock).getResultCode());

        shadowOf(opened[0]).receiveResult(ask, Activity.RESULT_CANCELED, null);
        settle();
        assertNull(backend.lastRequest("getOutpatientBills"));
        RecyclerView list = opened[0].findViewById(R.id.xs_check_rv);
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theBillsOfThePatientAndABillsItems() throws Exception {
        final XSOutpatientBillActivity bills = openFromMenu("门诊账单", XSOutpatientBillActivity.class);
        final RecyclerView list = bills.findViewById(R.id.xs_check_rv);
        waitFor("the bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(bills);
        assertEquals("张*", ((TextView) bills.findViewById(R.id.tv_name)).getText().toString().substring(0, 2));
        assertNotNull(findText(list, "门诊退费"));
        clickText(list, "门诊缴费");

        final XSOutpatientBillDetailActivity detail = next(bills, XSOutpatientBillDetailActivity.class);
        final RecyclerView items = detail.findViewById(R.id.bill_detail_rv_pay_fee_detail);
        waitFor("the bill's items", () -> items.getAdapter().getItemCount() == 2);
        layout(detail);
        assertNotNull(findText(items, "血常规"));
        assertNotNull(findText(items, "阿司匹林肠溶片"));
        assertTrue(shows(detail.getWindow().getDecorView(), "王明"));
        // the row beside the doctor's name keeps naming the department once the detail arrived
        assertEquals("心血管内科", text(detail, R.id.bill_detail_tv_dept_name));
    }

    @Test
    public void theBillsOfTheMonthPicked() throws Exception {
        final XSOutpatientBillActivity bills = openFromMenu("门诊账单", XSOutpatientBillActivity.class);
        waitForRequest("getOutpatientBills");
        assertNull("no picker before the month is tapped", dialogWith("请选择日期"));

        click(bills, R.id.record_select_month_fl);
        pickEarlier(0);
        clickInDialog("确定");
        String month = String.format("%d-%02d", DateUtils.getCurrentYear() - 1, DateUtils.getCurrentMonth());
        waitFor("the bills of the month", () -> month.equals(backend.lastRequest("getOutpatientBills").get("date")));
        assertEquals(month.replace("-", "年") + "月", text(bills, R.id.record_select_month));
    }

    @Test
    public void theVisitsOfThePatientOpenTheirMedicalRecord() throws Exception {
        final XSOutpatientDiseaseHistoryActivity history = openFromMenu("门诊病历", XSOutpatientDiseaseHistoryActivity.class);
        final RecyclerView visits = history.findViewById(R.id.rv_outpatient_disease_history);
        waitFor("the visits", () -> visits.getAdapter() != null && visits.getAdapter().getItemCount() == 1);
        layout(history);
        clickText(visits, "MZ0001");
        // One record: it opens at once in the web page.
        XSBundleWebActivity web = next(history, XSBundleWebActivity.class);
        Bundle bundle = web.getIntent().getBundleExtra("bundle_login");
        assertTrue(bundle.getString("path_bundle_web").startsWith(backend.baseUrl()));
        assertTrue(bundle.getString("path_bundle_web").endsWith("clinicNo=MZ0001&recordId=BL0001"));
        // The page of the record is what the web view loads, from the server.
        String loaded = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(backend.baseUrl()) && loaded.contains("clinicNo=MZ0001"));
    }

    @Test
    public void theFeesPaidByThePatient() throws Exception {
        final XSOutpatientListActivity fees = openFromMenu("门诊清单", XSOutpatientListActivity.class);
        final RecyclerView list = fees.findViewById(R.id.rv_outpatient_disease_history);
        waitFor("the fees", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(fees);
        assertNotNull(findText(list, "检验科"));
        assertNotNull(findText(list, "¥36.50"));
        // the date row shows the day whose fees are listed: today
        assertEquals(DateUtils.getCurrentDate(), text(fees, R.id.tv_time));
        assertEquals(DateUtils.getCurrentDate(), backend.lastRequest("getAlreadyPayFeeList").get("dtBegin"));
        // the patient row names the sex, not its code
        assertTrue(text(fees, R.id.tv_sex_and_id_card), text(fees, R.id.tv_sex_and_id_card).startsWith("男 "));
    }

    @Test
    public void theUnpaidVisitsOfSelfHelpPayment() throws Exception {
        final XSSelfHelpPayFeeActivity pay = openFromMenu("自助缴费", XSSelfHelpPayFeeActivity.class);
        final RecyclerView list = pay.findViewById(R.id.rv_self_help_pay_fee);
        waitFor("the unpaid visits", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(pay);
        assertNotNull(findText(list, "¥88.00"));
        clickText(list, "¥88.00");
        assertNotNull(startedYet(com.hr.zdyfy.patient.medule.xsmodule.xqnopay.XQNoPayActivity.class));
    }

    @Test
    public void aRemovedChosenPatientGivesWayToTheFirstInTheBills() throws Exception {
        XSOutpatientBillActivity bills = reopenedAfterHerRemoval("门诊账单", XSOutpatientBillActivity.class);
        // back from adding a patient (request 10013): the list is loaded again
        shadowOf(bills).callOnActivityResult(10013, Activity.RESULT_OK, null);
        waitFor("his bills", () -> "P1".equals(backend.lastRequest("getOutpatientBills").get("patientId")));
        assertEquals("张*", text(bills, R.id.tv_name));
    }

    @Test
    public void aRemovedChosenPatientGivesWayToTheFirstInTheMedicalRecords() throws Exception {
        XSOutpatientDiseaseHistoryActivity history = reopenedAfterHerRemoval("门诊病历", XSOutpatientDiseaseHistoryActivity.class);
        // back on the screen: the list is loaded again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(history);
        waitFor("his visits", () -> "C0001".equals(backend.lastRequest("queryValidRegistrationRecords").get("idcardCode")));
        assertEquals("张*", text(history, R.id.tv_name));
        settle();
        assertFalse(history.loadingDialog7.isShowing());
    }

    /** The medical records of a locked patient, its password screen left: the patients are offered, not the lock again. */
    @Test
    public void aLockLeftOnTheMedicalRecordsOffersThePatients() throws Exception {
        lock();
        XSOutpatientDiseaseHistoryActivity history = openFromMenu("门诊病历", XSOutpatientDiseaseHistoryActivity.class);
        Intent ask = started(XSNumberPswActivity.class);
        shadowOf(history).receiveResult(ask, Activity.RESULT_CANCELED, null);
        // back on the screen
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(history);
        settle();
        assertNull(startedYet(XSNumberPswActivity.class));
        assertTrue(history.findViewById(R.id.rv_diagnose_person_list).isShown());
    }

    @Test
    public void aRemovedChosenPatientGivesWayToTheFirstInTheFeeList() throws Exception {
        XSOutpatientListActivity fees = reopenedAfterHerRemoval("门诊清单", XSOutpatientListActivity.class);
        shadowOf(fees).callOnActivityResult(10013, Activity.RESULT_OK, null);
        waitFor("his fees", () -> "C0001".equals(backend.lastRequest("getAlreadyPayFeeList").get("cardNO")));
        assertEquals("张*", text(fees, R.id.tv_name));
    }

    @Test
    public void aRemovedChosenPatientGivesWayToTheFirstInSelfHelpPayment() throws Exception {
        XSSelfHelpPayFeeActivity pay = reopenedAfterHerRemoval("自助缴费", XSSelfHelpPayFeeActivity.class);
        shadowOf(pay).callOnActivityResult(10013, Activity.RESULT_OK, null);
        waitFor("his unpaid visits", () -> "C0001".equals(backend.lastRequest("getSelfHelpPayFeeList").get("idcardCode")));
        assertEquals("张*", text(pay, R.id.tv_name));
    }

    /** A refund whose first department lists more items than the list can show: at its top, a pull still refreshes. */
    @Test
    public void aRefundsLongFirstRowStillLetsThePullRefresh() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        JsonArray items = seed.getAsJsonObject("introduce").getAsJsonObject("collections").getAsJsonArray("introReturnFeeDetails")
                .get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("details");
        for (int i = 0; i < 150; i++) {
            items.add(items.get(0).deepCopy());
        }
        restartBackend(seed.toString());
        Intent intent = new Intent(app, XSReturnFeeListParticularActivity.class).putExtra("clinic_code", "MZ0001");
        final XSReturnFeeListParticularActivity refund = launch(XSReturnFeeListParticularActivity.class, intent);
        final RecyclerView list = refund.findViewById(R.id.rv_return_fee_Particular);
        waitFor("the refund's items", () -> list.getAdapter().getItemCount() == 1);
        layout(refund);
        assertFalse(((SwipeRefreshLayout) refund.findViewById(R.id.swipe_refresh_layout)).canChildScrollUp());
    }
}
