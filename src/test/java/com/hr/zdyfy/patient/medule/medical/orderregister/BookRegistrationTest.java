package com.hr.zdyfy.patient.medule.medical.orderregister;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordItemDetailActivity;
import com.hr.zdyfy.patient.medule.medical.todayregister.TodayConfirmOrderPaymentActivity;
import com.hr.zdyfy.patient.medule.medical.todayregister.TodayRegisterDoctorSelectActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Booking an outpatient appointment (for a later day, or for today): department, doctor, schedule, confirmation, payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class BookRegistrationTest extends AppTestSupport {

    @Test
    public void bookADoctorFromTheMedicalTab() throws Exception {
        DoctorSelectActivity doctors = cardiology();
        assertTrue(texts(root(doctors)).toString(), shows(root(doctors), "余号 8"));
        assertTrue(shows(root(doctors), "余号 5"));
        // his afternoon
        clickLast(root(doctors), "预约");

        ConfirmOrderMessageActivity confirm = next(doctors, ConfirmOrderMessageActivity.class);
        waitFor("the doctor", () -> shows(root(confirm), "王明"));
        confirmPayingByAlipay(confirm);

        waitFor("the Alipay answer", () -> backend.lastRequest("confirmAlipayResult") != null);
        JsonObject booked = null;
        for (JsonElement r : backend.records("registerRecords")) {
            if ("E001".equals(r.getAsJsonObject().get("registerEmplCode").getAsString())
                    && r.getAsJsonObject().has("schemaID")) {
                booked = r.getAsJsonObject();
            }
        }
        assertNotNull("the booking is stored", booked);
        assertEquals("S3", booked.get("schemaID").getAsString());
        assertEquals("P1", booked.get("patientId").getAsString());
        assertEquals(2, booked.get("registerNoon").getAsInt());
        // The Alipay stand-in left without paying ("6001"): the order stays unpaid on this screen.
        assertEquals("6001", backend.lastRequest("confirmAlipayResult").get("resultStatus"));
        assertEquals(1, booked.get("status").getAsInt());

        // listed with the patient's registrations, on its day and half-day, waiting for payment
        RegisterRecordActivity records = openFromMenu("挂号记录", RegisterRecordActivity.class);
        waitFor("the booking", () -> shows(root(records), day(1) + " 下午"));
        assertTrue(shows(root(records), "已退号"));

        // the booking took one place of his afternoon, in the day's list and in his week; its cancel gives it back
        DoctorSelectActivity taken = cardiology();
        assertTrue(texts(root(taken)).toString(), shows(root(taken), "余号 4"));
        clickText(root(taken), "王明");
        OrderDoctorDetailActivity week = next(taken, OrderDoctorDetailActivity.class);
        waitFor("his week", () -> shows(root(week), "余号4"));
        // his counts (120 booked, 3 collected) each above its caption
        assertTrue(shows(root(week), "预约量") && shows(root(week), "收藏量"));
        clickText(root(records), day(1) + " 下午");
        RegisterRecordItemDetailActivity booking = next(records, RegisterRecordItemDetailActivity.class);
        waitFor("the booking's page", () -> "取消预约".equals(text(booking, R.id.tv_title_right)));
        click(booking, R.id.tv_title_right);
        clickInDialog("确定");
        waitFor("the cancelled booking", booking::isFinishing);
        DoctorSelectActivity cancelled = cardiology();
        assertTrue(texts(root(cancelled)).toString(), shows(root(cancelled), "余号 5"));

        // another day, another schedule: the day after tomorrow only 李华 sees patients
        clickItem(doctors.findViewById(R.id.tab_rcv), 2);
        waitFor("that day's schedule", () -> day(2).equals(backend.lastRequest("queryDayDoctorRegister").get("startTime")));
        ViewGroup pages = doctors.findViewById(R.id.doctor_select_vp);
        waitFor("李华 alone", () -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (shows(pages.getChildAt(i), "李华") && !shows(pages.getChildAt(i), "王明")) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The medical tab's 预约挂号, its cardiology clinic: tomorrow's doctors. */
    private DoctorSelectActivity cardiology() {
        DepartmentSelectActivity departments = openFromMenu("预约挂号", DepartmentSelectActivity.class);
        waitFor("the clinics", () -> findText(root(departments), "心血管内科门诊") != null);
        clickText(root(departments), "心血管内科门诊");
        DoctorSelectActivity doctors = next(departments, DoctorSelectActivity.class);
        waitFor("the doctors", () -> findText(root(doctors), "王明") != null);
        return doctors;
    }

    /** The date this many days from today, as the schedules name it. */
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    /**
     * Same-day registration: the medical tab's 当日挂号, a clinic, today's doctors (the hour is set
     * inside the hospital's registration hours by the time zone), the confirmation and the payment.
     * Tapping pay before a payment method is chosen is refused.
     */
    @Test
    public void registerForTodayFromTheMedicalTab() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // 08:xx: inside 7..17 and before the forenoon's warning (11 - 2): both halves are listed
            TimeZone.setDefault(zoneAtHour(8));
            restartBackend(seed());
            DepartmentSelectActivity departments = openFromMenu("当日挂号", DepartmentSelectActivity.class);
            waitFor("the clinics and the hours", () -> findText(root(departments), "心血管内科门诊") != null
                    && SpUtils.getInstance().getInt("xh_pmLimitTime") == 17);
            clickText(root(departments), "心血管内科门诊");

            TodayRegisterDoctorSelectActivity doctors = next(departments, TodayRegisterDoctorSelectActivity.class);
            waitFor("today's doctors", () -> findText(root(doctors), "上午（2）") != null);
            assertTrue(texts(root(doctors)).toString(), shows(root(doctors), "下午（1）"));
            assertTrue(shows(root(doctors), "约满"));
            // the day's line heads its list
            assertTrue(doctors.findViewById(R.id.today_date).getBottom() <= doctors.findViewById(R.id.register_day_doctor_srl).getTop());
            clickText(root(doctors), "挂号");

            TodayConfirmOrderPaymentActivity confirm = next(doctors, TodayConfirmOrderPaymentActivity.class);
            assertTrue(shows(root(confirm), "王明"));
            waitFor("the pay methods", () -> confirm.findViewById(R.id.recharge_method_alipay_rl).isShown());
            waitFor("the patient", () -> findText(root(confirm), "张*") != null);
            // the patient picker, then the pay methods, then the button that pays for them
            int[] picker = new int[2], pay = new int[2];
            confirm.findViewById(R.id.fl).getLocationInWindow(picker);
            confirm.findViewById(R.id.today_register_pay).getLocationInWindow(pay);
            assertTrue("确认支付 stands after the patient picker", pay[1] > picker[1]);

            click(confirm, R.id.today_register_pay);
            assertEquals("请选择支付方式", lastToast());
            assertNull("no notice before a pay method is chosen", dialogWith("确定"));

            click(confirm, R.id.recharge_method_alipay_rl);
            click(confirm, R.id.today_register_pay);
            clickInDialog("确定");
            clickInDialog("是");

            waitFor("the Alipay answer", () -> backend.lastRequest("confirmAlipayResult") != null);
            Map<String, String> order = backend.lastRequest("createRegisterOrder");
            assertEquals("T1", order.get("schemaID"));
            assertEquals("E001", order.get("registerEmplCode"));
            assertEquals("P1", order.get("patientId"));
            JsonObject booked = null;
            for (JsonElement r : backend.records("registerRecords")) {
                if (r.getAsJsonObject().has("schemaID") && "T1".equals(r.getAsJsonObject().get("schemaID").getAsString())) {
                    booked = r.getAsJsonObject();
                }
            }
            assertNotNull("the registration is stored", booked);
            assertEquals("the paid answer was never given: it waits for payment", 1, booked.get("status").getAsInt());
            assertEquals(booked.get("id").getAsString(), backend.lastRequest("confirmAlipayResult").get("id"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * From noon only the afternoon's doctors are listed for today, and from two hours before the
     * afternoon's limit (seed: 17) a registration is confirmed in a warning first.
     */
    @Test
    public void inTheLateAfternoonOnlyTheAfternoonIsListedAndAWarningComesFirst() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(zoneAtHour(15));
            restartBackend(seed());
            DepartmentSelectActivity departments = openFromMenu("当日挂号", DepartmentSelectActivity.class);
            waitFor("the clinics and the hours", () -> findText(root(departments), "心血管内科门诊") != null
                    && SpUtils.getInstance().getInt("xh_pmLimitTime") == 17);
            clickText(root(departments), "心血管内科门诊");

            TodayRegisterDoctorSelectActivity doctors = next(departments, TodayRegisterDoctorSelectActivity.class);
            waitFor("today's doctors", () -> findText(root(doctors), "下午（1）") != null);
            assertTrue(texts(root(doctors)).toString(), shows(root(doctors), "上午（0）"));
            assertNull("李华 sees patients in the forenoon only", findText(root(doctors), "李华"));
            clickText(root(doctors), "挂号");
            assertNull("not before the warning is confirmed", startedYet(TodayConfirmOrderPaymentActivity.class));
            clickInDialog("确定");
            TodayConfirmOrderPaymentActivity confirm = next(doctors, TodayConfirmOrderPaymentActivity.class);
            assertTrue(texts(root(confirm)).toString(), shows(root(confirm), "下午"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Clicks the last shown text of the screen that reads exactly this (or its clickable parent). */
    private static void clickLast(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        assertTrue("no \"" + text + "\"", !found.isEmpty());
        View view = found.get(found.size() - 1);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static void collect(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** A time zone whose clock shows this hour now. */
    private static TimeZone zoneAtHour(int hour) {
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        if (offset < -12) {
            offset += 24;
        }
        return TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset));
    }

    /**
     * With the guides' hint set (1) and the department guide not yet seen, the guide is laid over
     * the department screen once: tabs whose clinics load later show no second guide.
     */
    @Test
    public void theDepartmentGuideShowsOnceAsTheTabsLoad() throws Exception {
        SpUtils.getInstance().putInt("xt_navigation_hint", 1);
        DepartmentSelectActivity departments = openFromMenu("预约挂号", DepartmentSelectActivity.class);
        waitFor("the clinics and the hours", () -> findText(root(departments), "心血管内科门诊") != null
                && SpUtils.getInstance().getInt("xh_pmLimitTime") == 17);
        settle();
        android.support.v4.view.ViewPager tabs = departments.findViewById(R.id.department_introduce_vp);
        tabs.setCurrentItem(1);
        waitFor("the second tab's departments", () -> findText(root(departments), "普通外科") != null);
        settle();
        int guides = 0;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), departments.getString(R.string.main_guide_next)) != null) {
                guides++;
            }
        }
        assertEquals(1, guides);
    }

    /** A department's clinics that fail to load, asked for without a loading dialog, leave the screen up. */
    @Test
    public void clinicsThatFailToLoadWithoutALoadingDialogLeaveTheScreenUp() throws Exception {
        DepartmentSelectActivity departments = openFromMenu("预约挂号", DepartmentSelectActivity.class);
        waitFor("the clinics", () -> findText(root(departments), "心血管内科门诊") != null);
        DepartmentsSelectFragment tab = fragment(departments, DepartmentsSelectFragment.class);
        backend.setAnswer("getDepartmentList", "-1", "系统繁忙");
        Map<String, String> before = backend.lastRequest("getDepartmentList");
        List<Throwable> failed = new ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(failed::add);
        try {
            List<com.hr.zdyfy.patient.bean.DepartmentMessage> parents = new ArrayList<>();
            parents.add(new com.hr.zdyfy.patient.bean.DepartmentMessage("D01", "内科"));
            tab.showDepartments(parents, null);
            waitFor("the request for its clinics", () -> backend.lastRequest("getDepartmentList") != before);
            settle();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
