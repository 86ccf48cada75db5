package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Medical record copies sent by post: the account's orders, one cancelled, and a new application
 * opened with the hospital's notice and placed. Nothing in the app opens the order list (no menu entry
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
    public void thePatientsOwnApplicationIsPlacedAndListed() throws Exception {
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

        // the three photos of the patient's own application, taken with the camera
        int[] slots = {R.id.iv_one, R.id.iv_two, R.id.iv_three};
        String[] names = {"IdOne", "IdTwo", "IdThree"};
        for (int i = 0; i < slots.length; i++) {
            click(certify, slots[i]);
            clickInDialog("拍照");
            Intent camera = shadowOf(certify).getNextStartedActivityForResult().intent;
            shadowOf(certify).receiveResult(camera, 18, new Intent().putExtra("image_path", photo(names[i])));
        }
        click(certify, R.id.tv_eight);
        clickInDialog("确定");
        XYChoiceDiseaseActivity choice = next(certify, XYChoiceDiseaseActivity.class);
        waitForRequest("queryDiseaseList");
        RecyclerView records = choice.findViewById(R.id.rv);
        click(item(records, 0).findViewById(R.id.iv_two));
        click(item(records, 0).findViewById(R.id.rl_one));
        clickItem((RecyclerView) dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv), 1);
        click(choice, R.id.tv);
        XYReceiveCargoModeActivity mode = next(choice, XYReceiveCargoModeActivity.class);
        waitFor("the price", () -> "medicalPerPagePrice".equals(backend.lastRequest("queryReminder").get("reminderCode")));
        settle();
        click(fragment(mode, XYOneselfFetchFragment.class).getView().findViewById(R.id.tv_seven));
        clickInDialog("确定");
        waitForRequest("generateOrder");

        // the new order is listed after the account's former one, as it was placed
        XYDiseaseSendListActivity orders = next(mode, XYDiseaseSendListActivity.class);
        final RecyclerView rv = orders.findViewById(R.id.or_doctor_appraise_rcv);
        waitFor("the new order", () -> rv.getAdapter().getItemCount() == 2);
        View row = item(rv, 1);
        String code = backend.records("recordCopyOrders").get(1).getAsJsonObject().get("ordersCode").getAsString();
        assertEquals("患者姓名：张*", ((TextView) row.findViewById(R.id.tv_one)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_two)).getText().toString());
        assertEquals("预  约  号：" + code, ((TextView) row.findViewById(R.id.tv_three)).getText().toString());
        assertEquals("申请日期：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()),
                ((TextView) row.findViewById(R.id.tv_four)).getText().toString().substring(0, 15));
        assertEquals("去支付", ((TextView) row.findViewById(R.id.tv_seven)).getText().toString());

        // its details: the record picked for it, then the order to pay under its own code
        click(row.findViewById(R.id.tv_seven));
        XYIndentPayLookActivity look = next(orders, XYIndentPayLookActivity.class);
        waitForRequest("getIndentParticulars");
        assertEquals(View.GONE, look.findViewById(R.id.fl).getVisibility());
        View record = item(look.findViewById(R.id.rv), 0);
        assertEquals("出院科室:  全科医学科", ((TextView) record.findViewById(R.id.tv_four)).getText().toString());
        click(look, R.id.tv_pay);
        XYIndentPayActivity pay = next(look, XYIndentPayActivity.class);
        waitFor("the order's code", () -> code.equals(text(pay, R.id.tv_four)));
    }

    /** A picture the camera took for this slot of the certificates, as a file. */
    private static String photo(String slot) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hrpatient" + slot + ".jpg");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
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
