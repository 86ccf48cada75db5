package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.view.time.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Newborns: one bound to the account with the guardian's SMS code; the seed newborn's services (its
 * deposit, check results, day list by day, discharge medicine).
 */
@RunWith(RobolectricTestRunner.class)
public class NewbornTest extends XsTestSupport {

    private XZENewbornListActivity openNewborns() throws Exception {
        HPatientListActivity patients = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        click(patients.findViewById(R.id.tv_title_right));
        final XZENewbornListActivity list = next(patients, XZENewbornListActivity.class);
        final RecyclerView rv = list.findViewById(R.id.rv);
        waitFor("the newborns", () -> rv.getAdapter().getItemCount() == 1);
        return list;
    }

    private XZEAddNewbornActivity fillForm(XZENewbornListActivity list) {
        click(list.findViewById(R.id.tv_add));
        XZEAddNewbornActivity add = next(list, XZEAddNewbornActivity.class);
        type(add, R.id.et_name, "张二宝");
        type(add, R.id.et_inhospital_code, "ZY0101");
        type(add, R.id.et_phone_number, "13800000000");
        return add;
    }

    private static void assertButton(TextView button) {
        Drawable ground = button.getBackground().getCurrent();
        assertEquals(0xFF2D8CF0, ground instanceof ColorDrawable ? ((ColorDrawable) ground).getColor()
                : ground instanceof GradientDrawable ? ((GradientDrawable) ground).getColor().getDefaultColor() : 0);
        assertEquals(Color.WHITE, button.getCurrentTextColor());
    }

    @Test
    public void aNewbornIsBoundWithTheGuardiansCode() throws Exception {
        XZENewbornListActivity list = openNewborns();
        final XZEAddNewbornActivity add = fillForm(list);
        // 保存 and 添加新生儿 are drawn as buttons: white words on the app's blue, not plain grey words
        assertButton(add.findViewById(R.id.tv_save));
        assertButton(list.findViewById(R.id.tv_add));
        click(add.findViewById(R.id.tv_get_code));
        waitFor("the code", () -> backend.lastSmsCode("13800000000") != null);
        type(add, R.id.et_verify_code, backend.lastSmsCode("13800000000"));
        click(add.findViewById(R.id.tv_save));
        clickInDialog("确定");
        waitFor("the binding", () -> backend.records("newborns").size() == 2);

        JsonObject baby = backend.records("newborns").get(1).getAsJsonObject();
        assertEquals(ACCOUNT, baby.get("account").getAsString());
        assertEquals("张二宝", baby.get("babyName").getAsString());
        assertEquals("ZY0101", baby.get("babyInpatientNo").getAsString());
        waitFor("the form to close", add::isFinishing);

        // its name changed on its page is kept, and the page shows it
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        final RecyclerView rv = list.findViewById(R.id.rv);
        waitFor("both newborns", () -> rv.getAdapter().getItemCount() == 2);
        clickItem(rv, 1);
        final XZELookNewbornActivity look = next(list, XZELookNewbornActivity.class);
        waitFor("its page", () -> shows(root(look), "张*宝"));
        click(look, R.id.ll_modify_name);
        find(dialogWith("修改姓名"), android.widget.EditText.class).setText("张小明");
        clickInDialog("确定");
        waitFor("the new name", () -> shows(root(look), "张*明"));
        assertEquals("张小明", backend.records("newborns").get(1).getAsJsonObject().get("babyName").getAsString());
        assertEquals("ZY0101", backend.records("newborns").get(1).getAsJsonObject().get("babyInpatientNo").getAsString());
        // its card number changed then, the name is kept
        click(look, R.id.rl_diagnose_code);
        find(dialogWith("修改就诊卡号"), android.widget.EditText.class).setText("C0101");
        clickInDialog("确定");
        waitFor("the card number", () -> shows(root(look), "C0101"));
        assertEquals("张小明", backend.records("newborns").get(1).getAsJsonObject().get("babyName").getAsString());
        // each value stands beside its caption, worded as on the add form
        assertBeside(look, "新生儿姓名", R.id.tv_name, "张*明");
        assertBeside(look, "住院号", R.id.tv_inhospital_code, "ZY0101");
        assertBeside(look, "监护人手机号", R.id.tv_phone_number, "138****0000");
        assertBeside(look, "就诊卡号", R.id.tv_diagnose_code, "C0101");
    }

    /** The caption is shown on the value's row, left of it, and the value reads so. */
    private static void assertBeside(android.app.Activity activity, String caption, int id, String value) {
        TextView label = findText(root(activity), caption), shown = activity.findViewById(id);
        assertNotNull(caption, label);
        assertEquals(value, shown.getText().toString());
        int[] at = new int[2], valueAt = new int[2];
        label.getLocationInWindow(at);
        shown.getLocationInWindow(valueAt);
        assertEquals(caption, at[1] + label.getHeight() / 2, valueAt[1] + shown.getHeight() / 2);
        assertTrue(caption, at[0] + label.getWidth() <= valueAt[0]);
    }

    @Test
    public void aWrongCodeBindsNothing() throws Exception {
        XZENewbornListActivity list = openNewborns();
        XZEAddNewbornActivity add = fillForm(list);
        click(add.findViewById(R.id.tv_get_code));
        waitFor("the code", () -> backend.lastSmsCode("13800000000") != null);
        String wrong = backend.lastSmsCode("13800000000").equals("000000") ? "111111" : "000000";
        type(add, R.id.et_verify_code, wrong);
        click(add.findViewById(R.id.tv_save));
        clickInDialog("确定");
        waitFor("the answer", () -> backend.lastRequest("addNewborn") != null);
        settle();
        assertEquals(1, backend.records("newborns").size());
        assertEquals(false, add.isFinishing());
    }

    @Test
    public void theCodeMustBeAskedForTheNumberGiven() throws Exception {
        XZENewbornListActivity list = openNewborns();
        XZEAddNewbornActivity add = fillForm(list);
        click(add.findViewById(R.id.tv_get_code));
        type(add, R.id.et_phone_number, "13912345678");
        type(add, R.id.et_verify_code, "123456");
        click(add.findViewById(R.id.tv_save));
        assertEquals("手机号与获取验证码手机号不相符", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(backend.lastRequest("addNewborn"));
    }

    @Test
    public void aNewbornsDischargeMedicineIsShown() throws Exception {
        XZENewbornActivity newborn = openFromMenu("新生儿查询", XZENewbornActivity.class);
        waitFor("the services", () -> backend.lastRequest("queryReminder") != null);
        settle();
        click(newborn.findViewById(R.id.tv_six));
        final XZELeaveHospitalBandMedicineActivity medicine = next(newborn, XZELeaveHospitalBandMedicineActivity.class);
        waitFor("the medicine", () -> backend.lastRequest("getLeaveHospitalBandMedicine") != null);
        settle();
        assertEquals("ZY0100", backend.lastRequest("getLeaveHospitalBandMedicine").get("inpatient"));
        assertEquals("1.维生素D滴剂", ((TextView) medicine.findViewById(R.id.tv_five)).getText().toString());
        assertEquals("住院科室:  新生儿科", ((TextView) medicine.findViewById(R.id.tv_one)).getText().toString());
        assertNotNull(findText(root(medicine), "数量:  1盒"));
    }

    private XZENewbornActivity openServices() {
        XZENewbornActivity newborn = openFromMenu("新生儿查询", XZENewbornActivity.class);
        waitForRequest("queryReminder");
        settle();
        return newborn;
    }

    @Test
    public void theNewbornsDepositAndChecksAreShown() throws Exception {
        XZENewbornActivity newborn = openServices();
        click(newborn.findViewById(R.id.tv_three));
        final XZEHospitalAdvanceFeeActivity deposit = next(newborn, XZEHospitalAdvanceFeeActivity.class);
        waitForRequest("queryInpatientBalance");
        assertEquals("ZY0100", backend.lastRequest("queryInpatientBalance").get("inpatient"));
        waitFor("the balance", () -> shows(root(deposit), "860.00"));

        // a prepayment record's time, way and order number each stand beside their captions, as its details name them
        click(newborn.findViewById(R.id.tv_four));
        final XZEPrePaymentRecordActivity records = next(newborn, XZEPrePaymentRecordActivity.class);
        waitFor("the record", () -> shows(root(records), "YJ0100"));
        layout(records);
        assertBeside(records, "缴费时间：", R.id.hpp_record_item_date_tv, "2024-04-01 10:30:00");
        assertBeside(records, "支付方式：", R.id.hpp_record_item_mode_tv, "微信");
        assertBeside(records, "订单号：", R.id.hpp_record_item_receipt_tv, "YJ0100");

        click(newborn.findViewById(R.id.tv_one));
        final XZETestResultActivity checks = next(newborn, XZETestResultActivity.class);
        waitFor("the check", () -> shows(root(checks), "新生儿颅脑超声"));
        clickText(root(checks), "新生儿颅脑超声");
        XZECheckReportActivity report = next(checks, XZECheckReportActivity.class);
        TextView type = report.findViewById(R.id.check_report_check_project).findViewById(R.id.two_item_value);
        assertEquals("US", type.getText().toString());
    }

    /** Drags the date picker's day wheel down by one row: the day before. */
    private static void dayBefore() {
        View picker = dialogWith("请选择日期");
        List<DatePickerView> wheels = new java.util.ArrayList<>();
        collect(picker, wheels);
        DatePickerView day = wheels.get(2);
        float x = day.getWidth() / 2f, y = day.getHeight() / 2f, row = day.getHeight() * 0.15f;
        long t = SystemClock.uptimeMillis();
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + row, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + row, 0));
        // the wheel settles on its timer, a few steps of 10 ms
        settle();
        settle();
    }

    private static void collect(View view, List<DatePickerView> out) {
        if (view instanceof DatePickerView) {
            out.add((DatePickerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theDayListShowsTheFeesOfTheDayAsked() throws Exception {
        XZENewbornActivity newborn = openServices();
        click(newborn.findViewById(R.id.tv_five));
        XZEDayListActivity days = next(newborn, XZEDayListActivity.class);
        waitForRequest("queryInpatientInfo");
        assertEquals("ZY0100", backend.lastRequest("queryInpatientInfo").get("inpatient"));
        click(days, R.id.tv_list_next);
        final XZEDayListDetailsActivity details = next(days, XZEDayListDetailsActivity.class);
        waitFor("the discharge day's fees", () -> shows(root(details), "维生素D滴剂"));
        assertEquals("2024-04-05", backend.lastRequest("getDayDetailsList").get("startTime"));
        assertFalse(shows(root(details), "新生儿护理"));
        // the fee's unit, price, quantity and amount each stand under their column's caption
        int[] ids = {R.id.tv_drug_unit, R.id.tv_drug_unit_price, R.id.tv_drug_quantity, R.id.tv_drug_receivable_amount};
        String[] captions = {"单位", "单价", "数量", "金额"};
        for (int i = 0; i < ids.length; i++) {
            TextView caption = findText(root(details), captions[i]), value = details.findViewById(ids[i]);
            assertNotNull(captions[i], caption);
            int[] at = new int[2], valueAt = new int[2];
            caption.getLocationInWindow(at);
            value.getLocationInWindow(valueAt);
            assertEquals(captions[i], valueAt[0], at[0]);
            assertTrue(captions[i], at[1] < valueAt[1]);
        }

        click(details, R.id.rl_select);
        dayBefore();
        clickInDialog("确定");
        waitFor("the day before's fees", () -> shows(root(details), "新生儿护理"));
        assertEquals("2024-04-04", backend.lastRequest("getDayDetailsList").get("startTime"));
        assertFalse(shows(root(details), "维生素D滴剂"));
    }

    /** A print code scanned on a newborn's check report without its number still asks to print. */
    @Test
    public void aPrintCodeWithoutItsNumberAsksToPrintTheCheck() throws Exception {
        XZENewbornActivity newborn = openServices();
        click(newborn.findViewById(R.id.tv_one));
        final XZETestResultActivity checks = next(newborn, XZETestResultActivity.class);
        waitFor("the check", () -> shows(root(checks), "新生儿颅脑超声"));
        clickText(root(checks), "新生儿颅脑超声");
        XZECheckReportActivity report = next(checks, XZECheckReportActivity.class);

        click(report, R.id.tv_title_right);
        Intent scan = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "inspectionAndTestPrint@@@"));
        settle();
        assertNotNull(dialogWith("确定打印检查结果"));
    }

    /** A print code scanned on the newborn's check list without its number still asks for that code's reports. */
    @Test
    public void aPrintCodeWithoutItsNumberAsksForItsReportsFromTheChecks() throws Exception {
        XZENewbornActivity newborn = openServices();
        click(newborn.findViewById(R.id.tv_one));
        final XZETestResultActivity checks = next(newborn, XZETestResultActivity.class);
        waitFor("the check", () -> shows(root(checks), "新生儿颅脑超声"));

        click(checks, R.id.tv_title_right);
        Intent scan = shadowOf(checks).getNextStartedActivityForResult().intent;
        shadowOf(checks).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "inspectionAndTestPrint@@@"));
        waitForRequest("queryTriageInfo");
        assertEquals("", backend.lastRequest("queryTriageInfo").get("clinicCode"));
    }

    /** A print code scanned on the newborn's lab list without its number still asks for that code's reports. */
    @Test
    public void aPrintCodeWithoutItsNumberAsksForItsReportsFromTheLabReports() throws Exception {
        XZENewbornActivity newborn = openServices();
        click(newborn.findViewById(R.id.tv_two));
        XZETestResultOutActivity labs = next(newborn, XZETestResultOutActivity.class);

        click(labs, R.id.tv_title_right);
        Intent scan = shadowOf(labs).getNextStartedActivityForResult().intent;
        shadowOf(labs).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "inspectionAndTestPrint@@@"));
        waitForRequest("queryTriageInfo");
        assertEquals("", backend.lastRequest("queryTriageInfo").get("clinicCode"));
    }
}
