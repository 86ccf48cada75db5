package com.hr.zdyfy.patient.medule.mine.quick.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // an unpaid examination order of the user's own, made a minute ago
        com.google.gson.JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "mine", "examineOrders", "ordersListNo", "TJ20990101001", "paymentEndDate", "{+29m yyyy-MM-dd HH:mm:ss}");
        // and one paid since
        addCopy(seed, "mine", "examineOrders", "ordersListNo", "TJ20990101002", "paymentEndDate", "{+29m yyyy-MM-dd HH:mm:ss}");
        restartBackend(seed.toString());
        backend.markPaid("examineOrders", "ordersListNo", "TJ20990101002");
        MyOrderActivity orders = openFromMine(R.id.tv_appointment, MyOrderActivity.class);
        waitForRequest("queryRegisterRecords");
        assertEquals("P1", backend.lastRequest("queryRegisterRecords").get("patientId"));
        RecyclerView registers = fragment(orders, MyOrderRegisterFragment.class).getView().findViewById(R.id.ocf_rcv);
        assertTrue(registers.getAdapter().getItemCount() > 0);

        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(2);
        waitForRequest("getExamineOrders");
        assertEquals("P1", backend.lastRequest("getExamineOrders").get("patientId"));
        RecyclerView exams = orders.findViewById(R.id.examine_rcv);
        layout(exams);
        String shown = String.join("\n", texts(exams));
        assertTrue(shown, shown.contains("TJ20240601001") && shown.contains("TJ20990101002") && shown.contains("EO1"));
        // its time left to pay counts down
        waitFor("the countdown", () -> {
            layout(exams);
            return String.join("\n", texts(exams)).contains("剩余支付时间 2");
        });
        // the paid one reads paid, with nothing to pay
        for (int i = 0; i < exams.getAdapter().getItemCount(); i++) {
            if (shows(item(exams, i), "TJ20990101002")) {
                assertTrue(shows(item(exams, i), "已支付") && !shows(item(exams, i), "待支付"));
                assertEquals(android.view.View.GONE, item(exams, i).findViewById(R.id.tv_pay).getVisibility());
            }
        }

        // the account's other patient has none of them (the check-up order EO1 included)
        click(orders, R.id.oc_select_rl);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        layout(orders);
        clickItem(orders.findViewById(R.id.select_vp_rcv), 1);
        waitFor("the other patient's", () -> "P2".equals(backend.lastRequest("getExamineOrders").get("patientId")));
        settle();
        assertEquals(0, exams.getAdapter().getItemCount());
    }

    /** An unpaid examination order's time to pay runs out: the patient's orders are loaded again, showing it cancelled meanwhile. */
    @Test
    public void theExaminationsAreLoadedAgainWhenTheTimeToPayRunsOut() throws Exception {
        com.google.gson.JsonObject seed = new com.google.gson.JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "mine", "examineOrders", "ordersListNo", "TJ20990101001", "paymentEndDate", "{+2m yyyy-MM-dd HH:mm:ss}");
        restartBackend(seed.toString());
        MyOrderActivity orders = openFromMine(R.id.tv_appointment, MyOrderActivity.class);
        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(2);
        RecyclerView exams = orders.findViewById(R.id.examine_rcv);
        waitFor("the time to pay", () -> {
            layout(exams);
            return String.join("\n", texts(exams)).contains("剩余支付时间 01");
        });
        // the hospital cancels the order at its deadline, which the time shown then reaches (before the
        // registration's own time to pay, which reloads the tab too)
        backend.answer("cancelExamineOrder", java.util.Collections.singletonMap("ordersListNo", "TJ20990101001"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.MINUTES);
        waitFor("the orders loaded again", () -> {
            layout(exams);
            for (int i = 0; i < exams.getAdapter().getItemCount(); i++) {
                if (shows(item(exams, i), "TJ20990101001")) {
                    return shows(item(exams, i), "已取消");
                }
            }
            return false;
        });
        assertEquals("1", backend.lastRequest("getExamineOrders").get("page"));
    }
}
