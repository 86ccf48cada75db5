package com.hr.zdyfy.patient.medule.mine.quick.pending_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pending payments: Mine tab > pay lists the chosen patient's unpaid orders; one is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PendingPaymentJobTest extends MineTestSupport {

    @Test
    public void anUnpaidRegistrationIsListedAndCancelled() throws Exception {
        HPendingPaymentActivity pending = openFromMine(R.id.tv_pay, HPendingPaymentActivity.class);
        waitForRequest("getPendingPayments");

        assertEquals("P1", backend.lastRequest("getPendingPayments").get("patientId"));
        RecyclerView list = (RecyclerView) pending.findViewById(R.id.ry);
        assertEquals(1, list.getAdapter().getItemCount());
        View order = item(list, 0);
        assertTrue(String.join("\n", texts(order)), shows(order, "李明"));

        order.findViewById(R.id.tv_cancel_pay).performClick();
        settle();
        clickInDialog("确定");
        waitForRequest("cancelRegistration");

        assertEquals("R20240601001", backend.lastRequest("cancelRegistration").get("id"));
        // the cancelled registration is no longer waiting for payment
        waitFor("the list without it", () -> list.getAdapter().getItemCount() == 0);
    }
}
