package com.hr.zdyfy.patient.medule.mine.quick.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders: Mine tab > appointment: the registrations, checks and physical examinations of the patient. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderJobTest extends MineTestSupport {

    @Test
    public void theRegistrationsThenThePhysicalExaminationsOfThePatientAreListed() throws Exception {
        MyOrderActivity orders = openFromMine(R.id.tv_appointment, MyOrderActivity.class);
        waitForRequest("queryRegisterRecords");
        assertEquals("P1", backend.lastRequest("queryRegisterRecords").get("patientId"));
        RecyclerView registers = (RecyclerView) fragment(orders, MyOrderRegisterFragment.class).getView().findViewById(R.id.ocf_rcv);
        assertTrue(registers.getAdapter().getItemCount() > 0);

        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(2);
        waitForRequest("getExamineOrders");
        assertEquals("P1", backend.lastRequest("getExamineOrders").get("patientId"));
        RecyclerView exams = (RecyclerView) orders.findViewById(R.id.examine_rcv);
        layout(exams);
        String shown = String.join("\n", texts(exams));
        assertTrue(shown, shown.contains("TJ20240601001"));
    }
}
