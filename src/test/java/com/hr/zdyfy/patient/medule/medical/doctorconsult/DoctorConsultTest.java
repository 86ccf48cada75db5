package com.hr.zdyfy.patient.medule.medical.doctorconsult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.CreateConsultOrderBean;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Online doctor consultation: choosing the doctor to consult. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DoctorConsultTest extends AppTestSupport {

    /**
     * The consultation's doctor list (the medical tab's 医生咨询 item): an empty search is refused, a search by name lists the doctors
     * of that name, and a doctor opens his page, where the consultation is booked.
     */
    @Test
    public void chooseADoctorToConsult() throws Exception {
        SelectDoctorConsultActivity doctors = openFromMenu("医生咨询", SelectDoctorConsultActivity.class);
        waitFor("the doctors", () -> findText(root(doctors), "李华") != null);
        assertTrue(texts(root(doctors)).toString(), shows(root(doctors), "已问诊 128 次"));
        // his title as his page names it
        RecyclerView list = doctors.findViewById(R.id.doctor_consult_rcv);
        assertTrue(shows(item(list, 1), "李华") && shows(item(list, 1), "副主任医师"));
        // the search says what it finds (the doctor's name), and a doctor's row reads as the other doctor lists': his name
        // and title beside his photo, his skill captioned
        assertEquals("搜索医生姓名", String.valueOf(((EditText) doctors.findViewById(R.id.doc_con_search_et)).getHint()));
        assertTrue(shows(item(list, 1), "擅长：心律失常"));
        layout(doctors);
        int[] pic = new int[2];
        int[] name = new int[2];
        item(list, 1).findViewById(R.id.doctor_consult_item_pic_iv).getLocationInWindow(pic);
        item(list, 1).findViewById(R.id.doctor_consult_item_name_tv).getLocationInWindow(name);
        assertTrue(name[0] >= pic[0] + item(list, 1).findViewById(R.id.doctor_consult_item_pic_iv).getWidth() && name[1] == pic[1]);
        // a chosen department's label (the accent colour) reads on the filter row
        assertNotEquals(doctors.getResources().getColor(R.color.colorAccent),
                ((ColorDrawable) doctors.findViewById(R.id.doctor_consult_app_bl).getBackground()).getColor());
        // 问诊量最多 lists 李华's 156 consultations before 王明's 128; 综合排序 as they came
        click(doctors, R.id.dco_con_rule_rl);
        click(((ViewGroup) shadowOf(doctors.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1));
        waitFor("the most consulted first", () -> "2".equals(backend.lastRequest("searchDoctorConsult").get("order")) && shows(item(list, 0), "李华"));
        assertTrue(shows(item(list, 0), "已问诊 156 次") && shows(item(list, 1), "王明"));
        click(doctors, R.id.dco_con_rule_rl);
        click(((ViewGroup) shadowOf(doctors.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0));
        waitFor("the doctors as they came", () -> "1".equals(backend.lastRequest("searchDoctorConsult").get("order")) && shows(item(list, 0), "王明"));

        EditText search = doctors.findViewById(R.id.doc_con_search_et);
        search.requestFocus();
        type(doctors, R.id.doc_con_search_et, "  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不可为空", lastToast());

        type(doctors, R.id.doc_con_search_et, "王明");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the doctors found", () -> findText(root(doctors), "李华") == null);
        assertEquals("王明", backend.lastRequest("searchDoctorConsult").get("param"));
        RecyclerView found = doctors.findViewById(R.id.doctor_consult_rcv);
        assertEquals(1, found.getAdapter().getItemCount());
        // his price as his page and the pay screen charge it
        assertTrue(shows(found, "¥20.00"));
        clickItem(found, 0);
        assertEquals("E001", started(DoctorActivity.class).getStringExtra("doctor_information"));
    }

    /**
     * Paid from the card's account (就诊卡): once the card's password is checked, the order is paid and its result
     * opens.
     */
    @Test
    public void aConsultationPaidFromTheCardAccountIsPaidOnceItsPasswordIsChecked() throws Exception {
        logIn();
        backend.markPaid("consultOrders", "ordersCode", "Q1");
        Bundle bundle = new Bundle();
        bundle.putString("doctor_consult_empl_name", "王明");
        bundle.putString("doctor_consult_patient_name", "张三");
        bundle.putDouble("doctor_consult_price", 20);
        bundle.putString("id_card_code", "C0001");
        bundle.putSerializable("create_consult_order_bean", new CreateConsultOrderBean("2099-12-31 23:59:59", "Q1"));
        ConsultPayActivity pay = launch(ConsultPayActivity.class,
                new Intent(app, ConsultPayActivity.class).putExtra("bundle_login", bundle));
        waitFor("the pay methods", () -> pay.findViewById(R.id.recharge_method_hospital_pay_account_rl).isShown());
        click(pay, R.id.recharge_method_hospital_pay_account_rl);
        click(pay, R.id.oc_payment_ll);
        Intent check = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(ValidateNumPswActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("C0001", check.getStringExtra("id_card_code"));
        shadowOf(pay).receiveResult(check, Activity.RESULT_OK, null);
        waitForRequest("consultRechargeOrder");
        assertEquals("Q1", backend.lastRequest("consultRechargeOrder").get("ordersCode"));
        assertEquals("4", backend.lastRequest("consultRechargeOrder").get("paymentType"));
        assertTrue(started(ConsultPayStatusActivity.class).getBundleExtra("bundle_login").getBoolean("recharge_status"));
    }

    /** Pulled up, the doctor list asks for its next page; pulled down, for its first page again. */
    @Test
    public void theDoctorListLoadsItsNextPageAndRefreshesFromTheFirst() throws Exception {
        SelectDoctorConsultActivity doctors = openFromMenu("医生咨询", SelectDoctorConsultActivity.class);
        waitFor("the doctors", () -> findText(root(doctors), "李华") != null);
        RecyclerView list = doctors.findViewById(R.id.doctor_consult_rcv);
        int shown = list.getAdapter().getItemCount();
        View pull = doctors.findViewById(R.id.doctor_consult_srl);
        layout(doctors);

        Map<String, String> first = backend.lastRequest("searchDoctorConsult");
        drag(pull, 800, 100);
        waitFor("the next page", () -> backend.lastRequest("searchDoctorConsult") != first);
        settle();
        assertEquals("2", backend.lastRequest("searchDoctorConsult").get("page"));
        assertEquals(shown, list.getAdapter().getItemCount());

        Map<String, String> next = backend.lastRequest("searchDoctorConsult");
        drag(pull, 100, 800);
        waitFor("the list again", () -> backend.lastRequest("searchDoctorConsult") != next);
        settle();
        assertEquals("1", backend.lastRequest("searchDoctorConsult").get("page"));
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    /** A pull down that fails to come (the network gone) ends, so the list can be pulled again. */
    @Test
    public void aFailedRefreshOfTheDoctorListLetsItBePulledAgain() throws Exception {
        SelectDoctorConsultActivity doctors = openFromMenu("医生咨询", SelectDoctorConsultActivity.class);
        waitFor("the doctors", () -> findText(root(doctors), "李华") != null);
        View pull = doctors.findViewById(R.id.doctor_consult_srl);
        layout(doctors);

        backend.stop();
        drag(pull, 100, 800);
        waitFor("the failed refresh", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        settle();
        restartBackend(seed());
        drag(pull, 800, 100);
        waitForRequest("searchDoctorConsult");
    }

    /** A finger's drag on the view from one height to another. */
    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, from + (to - from) / 8, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 300, to, 0));
    }
}
