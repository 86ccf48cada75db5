package com.hr.zdyfy.patient.medule.medical.ordercheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.order.MyOrderActivity;
import com.hr.zdyfy.patient.medule.mine.quick.order.MyOrderCheckFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Booking an examination: the items to book, the booked date, and paying for it (unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OrderCheckTest extends AppTestSupport {

    /**
     * The booking screen's items live on a ViewPager page, which a device lays out long before the
     * patient list comes back; here the stand-in is held (its calls are synchronized) until the
     * screen has been laid out, in that same order.
     */
    @Override
    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        if (screen != OrderCheckActivity.class) {
            return super.launch(screen, intent);
        }
        T activity;
        synchronized (backend) {
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            layout(activity);
        }
        settle();
        return activity;
    }

    @Test
    public void bookingOnlyTheChosenExaminationAndPayingItStaysUnpaid() throws Exception {
        OrderCheckActivity items = openFromMenu("预约检查", OrderCheckActivity.class);
        waitFor("the items", () -> shows(root(items), "腹部彩超"));
        assertEquals("C0001", backend.lastRequest("queryCheckItems").get("idcardCode"));
        int[] pager = new int[2], order = new int[2];
        items.findViewById(R.id.oc_vp).getLocationInWindow(pager);
        items.findViewById(R.id.click_to_order_check).getLocationInWindow(order);
        assertTrue("立即预约 stands below the items", order[1] > pager[1]);
        // only the ultrasound: the CT is unticked, and its row shows it
        clickItem(items.findViewById(R.id.ocf_rcv), 0);
        CheckBox ct = item(items.findViewById(R.id.ocf_rcv), 0).findViewById(R.id.order_check_item_cb);
        assertTrue(ct.isShown() && !ct.isChecked());
        assertTrue(((CheckBox) item(items.findViewById(R.id.ocf_rcv), 1).findViewById(R.id.order_check_item_cb)).isChecked());

        click(items, R.id.click_to_order_check);
        OrderCheckConfirmActivity confirm = next(items, OrderCheckConfirmActivity.class);
        assertEquals("102,", backend.lastRequest("getOrderCheckItems").get("sequenceNo"));
        assertTrue(texts(root(confirm)).toString(), shows(root(confirm), "2030-06-06 10:00"));
        assertFalse(shows(root(confirm), "胸部CT平扫"));

        click(confirm, R.id.click_to_order_check);
        OrderCheckSuccessActivity booked = next(confirm, OrderCheckSuccessActivity.class);
        assertEquals("C0001", backend.lastRequest("confirmOrderCheck").get("idcardCode"));
        assertTrue(shows(root(booked), "门诊楼2层超声科3室"));
        assertFalse(shows(root(booked), "门诊楼1层放射科CT1室"));

        click(booked, R.id.oc_to_quick_payment);
        OrderCheckRechargeActivity pay = next(booked, OrderCheckRechargeActivity.class);
        clickText(root(pay), "支付宝");
        click(pay, R.id.oc_payment_ll);
        waitForRequest("payOrderCheck");
        assertEquals("150.0", backend.lastRequest("payOrderCheck").get("ownCost"));
        assertNull("an unpaid order shows no payment success", startedYet(OCPaymentSuccessActivity.class));
    }

    /** Each check booked leaves 待预约 and is listed in 已预约 with its own pay state; an unpaid one is paid from there. */
    @Test
    public void eachBookedCheckMovesToTheBookedTabWithItsOwnPayState() throws Exception {
        OrderCheckActivity items = openFromMenu("预约检查", OrderCheckActivity.class);
        waitFor("the items", () -> shows(root(items), "腹部彩超"));
        clickItem(items.findViewById(R.id.ocf_rcv), 0);
        OrderCheckActivity after = book(items);
        waitFor("the items left", () -> shows(root(after), "胸部CT平扫"));
        assertFalse(shows(root(after), "腹部彩超"));
        RecyclerView booked = bookedTab(after);
        waitFor("the booked check", () -> shows(booked, "腹部彩超"));
        assertEquals(1, booked.getAdapter().getItemCount());
        String row = String.join("\n", texts(item(booked, 0)));
        assertTrue(row, row.contains("2030-06-06 10:00") && row.contains("150.00") && row.contains("待缴费"));

        // the CT, booked later, shows too, paid already
        ((ViewPager) after.findViewById(R.id.oc_vp)).setCurrentItem(0);
        waitFor("the CT to book", () -> shows(root(after), "胸部CT平扫"));
        OrderCheckActivity last = book(after);
        RecyclerView both = bookedTab(last);
        waitFor("both booked checks", () -> both.getAdapter().getItemCount() == 2);
        String ct = String.join("\n", texts(item(both, 0)));
        assertTrue(ct, ct.contains("胸部CT平扫") && ct.contains("2030-06-05 09:00") && ct.contains("已预约"));

        click(item(both, 1).findViewById(R.id.have_check_item_recharge_btn));
        OrderCheckRechargeItemActivity pay = next(last, OrderCheckRechargeItemActivity.class);
        clickText(root(pay), "支付宝");
        click(pay, R.id.oc_payment_ll);
        waitForRequest("payOrderCheck");
        assertEquals("102", backend.lastRequest("payOrderCheck").get("sequenceNo"));
        assertNull("an unpaid order shows no payment success", startedYet(OCPaymentSuccessActivity.class));

        // once this booking is paid, paying it again reaches the payment success, and 已预约 reads it booked
        backend.markPaid("checkItems", "sequenceNo", "102");
        click(pay, R.id.oc_payment_ll);
        OCPaymentSuccessActivity done = next(pay, OCPaymentSuccessActivity.class);
        // it lists the check paid, and that one only
        RecyclerView listed = done.findViewById(R.id.oc_payment_success);
        assertEquals(1, listed.getAdapter().getItemCount());
        assertTrue(shows(item(listed, 0), "腹部彩超"));
        assertTrue("each value under its caption", shows(item(listed, 0), "检查地点"));
        RecyclerView paid = bookedTab(openFromMenu("预约检查", OrderCheckActivity.class));
        waitFor("the paid check", () -> paid.getAdapter().getItemCount() == 2);
        String us = String.join("\n", texts(item(paid, 1)));
        assertTrue(us, us.contains("腹部彩超") && us.contains("已预约") && !us.contains("待缴费"));
    }

    /** Books the ticked checks (confirm, then back from the booked screen): the booking screen opened again. */
    private OrderCheckActivity book(OrderCheckActivity items) {
        click(items, R.id.click_to_order_check);
        OrderCheckConfirmActivity confirm = next(items, OrderCheckConfirmActivity.class);
        click(confirm, R.id.click_to_order_check);
        OrderCheckSuccessActivity booked = next(confirm, OrderCheckSuccessActivity.class);
        click(booked, R.id.tv_title_left);
        return next(booked, OrderCheckActivity.class);
    }

    /** The 已预约 tab's list, shown. */
    private RecyclerView bookedTab(OrderCheckActivity items) {
        waitFor("the patient", () -> items.getRegisterPatient() != null);
        ((ViewPager) items.findViewById(R.id.oc_vp)).setCurrentItem(1);
        return (RecyclerView) fragment(items, HaveOrderCheckFragment.class).getView().findViewById(R.id.ocf_rcv);
    }

    /** 我的预约 (Mine tab > appointments), its check tab: the checks booked, each with its own pay state and cost. */
    @Test
    public void theChecksTabOfMyAppointmentsListsTheBookedChecks() throws Exception {
        OrderCheckActivity items = openFromMenu("预约检查", OrderCheckActivity.class);
        waitFor("the items", () -> shows(root(items), "腹部彩超"));
        book(items);
        MyOrderActivity orders = openFromMine(R.id.tv_appointment, MyOrderActivity.class);
        waitForRequest("queryRegisterRecords");
        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(1);
        RecyclerView checks = fragment(orders, MyOrderCheckFragment.class).getView().findViewById(R.id.ocf_rcv);
        waitFor("the booked checks", () -> checks.getAdapter().getItemCount() == 2 && shows(checks, "胸部CT平扫"));
        assertFalse(backend.lastRequest("queryCheckItems").containsKey("inpatientNo"));
        String ct = String.join("\n", texts(item(checks, 0)));
        assertTrue(ct, ct.contains("2030-06-05 09:00") && ct.contains("已预约"));
        String us = String.join("\n", texts(item(checks, 1)));
        assertTrue(us, us.contains("腹部彩超") && us.contains("150.00") && us.contains("待缴费"));
    }

    /** 修改日期 of a check to book: the half-day left for another still reads on its ground. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a half-day's ground is drawn to read its colour
    public void aHalfDayLeftForAnotherOnTheDateChangeStaysReadable() throws Exception {
        // opened as the confirm screen's 修改日期 opens it (the main screen's native library stays out of this sandbox)
        logIn();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("order_check_current_date", "2030-06-05 09:00");
        ChangeOrderCheckDateActivity change = launch(ChangeOrderCheckDateActivity.class, new Intent().putExtra("bundle_login", bundle));
        click(change, R.id.oc_time_afternoon);
        layout(change);
        double contrast = contrastWithItsGround(change.findViewById(R.id.oc_time_forenoon));
        assertTrue("上午 at " + contrast + ":1", contrast >= 3);
    }

    @Test
    public void bookingWithNoItemChosenIsRefused() throws Exception {
        OrderCheckActivity items = openFromMenu("预约检查", OrderCheckActivity.class);
        waitFor("the items", () -> shows(root(items), "腹部彩超"));
        RecyclerView list = items.findViewById(R.id.ocf_rcv);
        clickItem(list, 0);
        clickItem(list, 1);

        click(items, R.id.click_to_order_check);
        assertEquals("请至少选择一个检查", lastToast());
        assertNull(backend.lastRequest("getOrderCheckItems"));
    }
}
