package com.hr.zdyfy.patient.medule.mine.quick.pending_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.orderregister.ConfirmOrderMessageActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.DepartmentSelectActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.DoctorSelectActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordActivity;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Pending payments: Mine tab > pay lists the chosen patient's unpaid orders; one is cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PendingPaymentJobTest extends MineTestSupport {

    /**
     * The seed's unpaid registration and one booked now are listed, each with its doctor, cost and the time left
     * to its own deadline; the seed's order of 2024-06-01, past its deadline, is not. Declining the cancel keeps an
     * order; cancelling one cancels that registration.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a button's ground is drawn to read its colour
    public void unpaidRegistrationsAreListedWithTheirTimeLeftAndOneIsCancelled() throws Exception {
        String booked = bookADoctor();
        HPendingPaymentActivity pending = openFromMine(R.id.tv_pay, HPendingPaymentActivity.class);
        waitForRequest("getPendingPayments");
        assertEquals("P1", backend.lastRequest("getPendingPayments").get("patientId"));
        RecyclerView list = pending.findViewById(R.id.ry);
        waitFor("both registrations", () -> list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            String row = String.join("\n", texts(item(list, i)));
            assertTrue(row, row.contains("挂号医生：王明") && row.contains("50.00") && row.contains("剩余支付时间：2"));
        }
        assertFalse(shows(list, "李明"));
        View order = item(list, 1);
        // each button's word reads on its own ground
        assertTrue(contrastWithItsGround(order.findViewById(R.id.tv_pay)) >= 3);
        assertTrue(contrastWithItsGround(order.findViewById(R.id.tv_cancel_pay)) >= 3);

        order.findViewById(R.id.tv_cancel_pay).performClick();
        settle();
        clickInDialog("取消");
        assertNull(backend.lastRequest("cancelRegistration"));

        order.findViewById(R.id.tv_cancel_pay).performClick();
        settle();
        clickInDialog("确定");
        waitForRequest("cancelRegistration");
        assertEquals(booked, backend.lastRequest("cancelRegistration").get("id"));
        waitFor("the list without it", () -> list.getAdapter().getItemCount() == 1);

        // the registration record shows it cancelled
        RegisterRecordActivity records = openFromMenu("挂号记录", RegisterRecordActivity.class);
        waitFor("the cancelled booking", () -> shows(root(records), "已取消预约"));
    }

    /** Books 王明's first schedule from the medical tab, leaving it unpaid: its id. */
    private String bookADoctor() {
        DepartmentSelectActivity departments = openFromMenu("预约挂号", DepartmentSelectActivity.class);
        waitFor("the clinics", () -> findText(root(departments), "心血管内科门诊") != null);
        clickText(root(departments), "心血管内科门诊");
        DoctorSelectActivity doctors = next(departments, DoctorSelectActivity.class);
        waitFor("the doctors", () -> findText(root(doctors), "王明") != null);
        clickText(root(doctors), "预约");
        ConfirmOrderMessageActivity confirm = next(doctors, ConfirmOrderMessageActivity.class);
        confirmPayingByAlipay(confirm);
        waitFor("the Alipay answer", () -> backend.lastRequest("confirmAlipayResult") != null);
        return backend.lastRequest("confirmAlipayResult").get("id");
    }

    /** The list closed before it was shown (its fragments never got a view) closes without a crash. */
    @Test
    public void theListClosedBeforeItIsShownClosesQuietly() {
        Robolectric.buildActivity(HPendingPaymentActivity.class).create().destroy();
    }
}
