package com.hr.zdyfy.patient.medule.mine.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.bill.MyBillActivity;
import com.hr.zdyfy.patient.medule.mine.quick.bill.MyBillItemDetailActivity;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My bills: Mine tab > bill, pick the bill types, list the month's bills, open one. */
@RunWith(RobolectricTestRunner.class)
public class MyBillJobTest extends MineTestSupport {

    @Test
    public void billsOfThePickedTypesAreListedAndOneOpens() throws Exception {
        MyBillActivity bills = openFromMine(R.id.tv_bill, MyBillActivity.class);
        waitForRequest("getPatientList");
        assertTrue("搜索 draws its button", ((android.widget.ImageView) bills.findViewById(R.id.tv_title_right_search)).getDrawable() != null);

        click(bills, R.id.bill_clinic_payment);
        click(bills, R.id.bill_select_type_confirm);
        waitForRequest("fetchBillRecords");

        // 门诊缴费 (1) lists the bills of that category (codeEncode 1): this month's payment, not the registration.
        assertEquals("1,", backend.lastRequest("fetchBillRecords").get("billType"));
        assertEquals("P1", backend.lastRequest("fetchBillRecords").get("patientId"));
        RecyclerView list = bills.findViewById(R.id.bill_record_rcv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(item(list, 0), "128.50"));

        clickItem(list, 0);
        waitForRequest("fetchBillDetail");
        Intent detail = shadowOf(bills).getNextStartedActivity();
        assertEquals(MyBillItemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("bill_record_item_type"));
        MyBillItemDetailActivity item = launch(MyBillItemDetailActivity.class, detail);
        assertTrue(shows(item.getWindow().getDecorView(), "PAY20240503001"));
        // paid when the list says
        String paid = ((android.widget.TextView) item(list, 0).findViewById(R.id.tv_date)).getText().toString();
        assertTrue(paid, shows(item.getWindow().getDecorView(), paid));

        // 预约挂号 (2) alone: the registration bill.
        click(bills, R.id.bill_clinic_payment);
        click(bills, R.id.bill_order_register);
        click(bills, R.id.bill_select_type_confirm);
        waitFor("the registration bill", () -> list.getAdapter().getItemCount() == 1 && shows(item(list, 0), "50.00"));
        assertEquals("2,", backend.lastRequest("fetchBillRecords").get("billType"));
    }

    @Test
    public void thePatientPickerOpensOnItsSwitchAndThePatientPickedAsksForItsBills() throws Exception {
        restartBackend(seedWithASecondPatient().toString());
        MyBillActivity bills = openFromMine(R.id.tv_bill, MyBillActivity.class);
        waitForRequest("getPatientList");
        RecyclerView patients = bills.findViewById(R.id.select_vp_rcv);
        assertEquals("closed until its switch is tapped", 0, patients.getLayoutParams().height);

        click(bills, R.id.oc_select_rl);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(patients.getLayoutParams().height > 0);
        layout(bills);
        clickItem(patients, 1);
        assertEquals("李*", text(bills, R.id.oc_current_patient));

        click(bills, R.id.bill_clinic_payment);
        click(bills, R.id.bill_select_type_confirm);
        waitForRequest("fetchBillRecords");
        assertEquals("P2", backend.lastRequest("fetchBillRecords").get("patientId"));
    }

    @Test
    public void theBillsOfTheMonthPicked() throws Exception {
        MyBillActivity bills = openFromMine(R.id.tv_bill, MyBillActivity.class);
        waitForRequest("getPatientList");
        assertNull("no picker before the month is tapped", dialogWith("请选择日期"));

        click(bills, R.id.bill_select_month_fl);
        for (int i = 2024; i < DateUtils.getCurrentYear(); i++) {
            pickEarlier(0);
        }
        for (int i = 0; i < (DateUtils.getCurrentMonth() + 7) % 12; i++) {
            pickEarlier(1);
        }
        clickInDialog("确定");
        click(bills, R.id.bill_clinic_payment);
        click(bills, R.id.bill_select_type_confirm);
        RecyclerView list = bills.findViewById(R.id.bill_record_rcv);
        waitFor("May 2024's bill", () -> list.getAdapter().getItemCount() == 1 && shows(item(list, 0), "66.00"));
        assertEquals("2024-05", backend.lastRequest("fetchBillRecords").get("date"));
        assertEquals("2024年05月", text(bills, R.id.record_select_month));

        // the bill opens on its details
        clickItem(list, 0);
        waitForRequest("fetchBillDetail");
        MyBillItemDetailActivity item = next(bills, MyBillItemDetailActivity.class);
        assertTrue(shows(item.getWindow().getDecorView(), "2024-05-03 15:00:00"));
    }

    @Test
    public void confirmingWithNoTypePickedAsksNothing() throws Exception {
        MyBillActivity bills = openFromMine(R.id.tv_bill, MyBillActivity.class);
        waitForRequest("getPatientList");

        click(bills, R.id.bill_select_type_confirm);

        assertEquals("请选择查询的账单类型", lastToast());
        assertNull(backend.lastRequest("fetchBillRecords"));
    }

    /** A next page of bills that fails leaves no trace: the pull to refresh after it lists each bill once, and the next page asked is the second. */
    @Test
    public void aRefreshAfterAFailedNextPageListsEachBillOnce() throws Exception {
        MyBillActivity bills = openFromMine(R.id.tv_bill, MyBillActivity.class);
        waitForRequest("getPatientList");
        click(bills, R.id.bill_clinic_payment);
        click(bills, R.id.bill_select_type_confirm);
        waitForRequest("fetchBillRecords");
        RecyclerView list = bills.findViewById(R.id.bill_record_rcv);
        assertEquals(1, list.getAdapter().getItemCount());

        SmartRefreshLayout pull = bills.findViewById(R.id.bill_record_srl);
        backend.setAnswer("fetchBillRecords", "0", "查询失败");
        pull.autoLoadMore();
        waitFor("the next page", () -> "2".equals(backend.lastRequest("fetchBillRecords").get("page")));
        settle();
        backend.setAnswer("fetchBillRecords", null, null);

        layout(bills);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int i = 1; i <= 10; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500, 100 + i * 80, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500, 900, 0));
        waitFor("the first page again", () -> "1".equals(backend.lastRequest("fetchBillRecords").get("page")));
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        pull.autoLoadMore();
        waitFor("the next page again", () -> !"1".equals(backend.lastRequest("fetchBillRecords").get("page")));
        assertEquals("2", backend.lastRequest("fetchBillRecords").get("page"));
    }
}
