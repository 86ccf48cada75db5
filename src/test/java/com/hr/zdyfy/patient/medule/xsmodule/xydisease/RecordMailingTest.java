package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Medical record copies sent by post: the account's orders, one cancelled, and a new application
 * opened with the hospital's notice. Nothing in the app opens the order list (no menu entry
 * names it), so it is started as its own screens start each other.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordMailingTest extends XsTestSupport {

    private XYDiseaseSendListActivity openOrders() throws Exception {
        XYDiseaseSendListActivity list = Robolectric.buildActivity(XYDiseaseSendListActivity.class,
                new Intent(app, XYDiseaseSendListActivity.class)).setup().get();
        final RecyclerView rv = list.findViewById(R.id.or_doctor_appraise_rcv);
        waitFor("the orders", () -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        return list;
    }

    @Test
    public void anUnpaidOrderIsCancelled() throws Exception {
        XYDiseaseSendListActivity list = openOrders();
        View row = ((RecyclerView) list.findViewById(R.id.or_doctor_appraise_rcv)).getChildAt(0);
        assertEquals("患者姓名：张*", ((TextView) row.findViewById(R.id.tv_one)).getText().toString());
        TextView cancel = row.findViewById(R.id.tv_six);
        assertEquals("取消订单", cancel.getText().toString());

        click(cancel);
        clickInDialog("确定");
        waitFor("the cancelling", () -> backend.records("recordCopyOrders").size() == 0);
        assertEquals("BA20240501001", backend.lastRequest("cancelOrder").get("ordersCode"));
        waitFor("the empty list", () -> list.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void thePatientsOwnApplicationIsCheckedAgainstTheInpatientNumber() throws Exception {
        XYDiseaseSendListActivity list = openOrders();
        click(list.findViewById(R.id.tv_title_right));
        waitFor("the notice", () -> backend.lastRequest("queryReminder") != null);
        settle();
        final XYOrderApplyForActivity apply = next(list, XYOrderApplyForActivity.class);
        waitFor("the patient", () -> String.valueOf(
                ((TextView) apply.findViewById(R.id.tv_patient)).getText()).contains("张*"));
        // the hospital's notice: its title, its lines, and its button, read before applying
        waitFor("the notice", () -> dialogWith("我已知晓") != null);
        View notice = dialogWith("我已知晓");
        assertNotNull(findText(notice, "病历复印须知"));
        clickText(notice, "我已知晓");

        View self = root(apply);
        type(apply, R.id.et_three, "ZY0001");
        click(self.findViewById(R.id.tv_two));
        waitFor("the check", () -> backend.lastRequest("queryHospitalMedicalInfo") != null);
        settle();
        assertEquals("110101199001011234", backend.lastRequest("queryHospitalMedicalInfo").get("idCard"));
        XYMaterialCertifyActivity certify = next(apply, XYMaterialCertifyActivity.class);
        assertEquals("0", certify.getIntent().getStringExtra("xy_order_apply_for_one"));
        assertEquals("P1;#ZY0001;#;#;#0;#张三;#110101199001011234;#13800000000;#;#;#;#0",
                certify.getIntent().getStringExtra("xy_order_apply_for_two"));
    }

    @Test
    public void anInpatientNumberTheHospitalDoesNotKnowIsRefused() throws Exception {
        XYDiseaseSendListActivity list = openOrders();
        click(list.findViewById(R.id.tv_title_right));
        waitFor("the notice", () -> backend.lastRequest("queryReminder") != null);
        settle();
        XYOrderApplyForActivity apply = next(list, XYOrderApplyForActivity.class);
        settle();
        waitFor("the notice", () -> dialogWith("我已知晓") != null);
        clickInDialog("我已知晓");
        type(apply, R.id.et_three, "ZY9999");
        click(root(apply).findViewById(R.id.tv_two));
        waitFor("the check", () -> backend.lastRequest("queryHospitalMedicalInfo") != null);
        settle();
        assertEquals(null, org.robolectric.Shadows.shadowOf(apply).getNextStartedActivity());
    }
}
