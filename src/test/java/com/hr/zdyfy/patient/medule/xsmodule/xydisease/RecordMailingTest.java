package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

        // the three photos of the patient's own application, taken with the camera; the first record, fetched in person
        XYReceiveCargoModeActivity mode = fetchedInPerson(photograph(certify, 1, 2, 3), 1);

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
        // each value beside its caption; the invoice wish and the purpose picked for the record
        for (String caption : new String[] {"每页费用", "打印页数", "需要发票", "打印用途", "打印费用"}) {
            assertTrue(caption, shows(root(look), caption));
        }
        assertEquals("否", look.tvTwo.getText().toString());
        assertEquals("保险理赔", look.tvThree.getText().toString());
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

    /**
     * The account's second patient (P3, in hospital as ZY0003), on the tab of the given page: the
     * form filled by someone else for them (name, ID card, phone with its SMS code) and sent; the
     * screen of the material it leads to.
     */
    private XYMaterialCertifyActivity applyForAnother(int page, String name, String card, String phone, String patientCard) throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "net", "patients", "id", "P3", "patientName", "王小明", "patientIdentitycard", patientCard, "defaultFlag", 0);
        addCopy(seed, "xservices", "recordCopyPatients", "idCard", patientCard, "PATIENT_NO", "ZY0003");
        addCopy(seed, "xservices", "recordCopyDiseases", "patientId", "P3", "patientNo", "ZY0003");
        restartBackend(seed.toString());
        XYDiseaseSendListActivity list = Robolectric.buildActivity(XYDiseaseSendListActivity.class,
                new Intent(app, XYDiseaseSendListActivity.class)).setup().get();
        click(list.findViewById(R.id.tv_title_right));
        waitFor("the notice", () -> backend.lastRequest("queryReminder") != null);
        settle();
        XYOrderApplyForActivity apply = next(list, XYOrderApplyForActivity.class);
        waitFor("the notice", () -> dialogWith("我已知晓") != null);
        clickInDialog("我已知晓");
        click(apply, R.id.rl_select);
        click(item(apply.findViewById(R.id.ry_select), 1));
        ((ViewPager) apply.findViewById(R.id.order_vp)).setCurrentItem(page);
        settle();
        Fragment tab = apply.getSupportFragmentManager().getFragments().get(page);
        View form = tab.getView();
        assertEquals("就诊人：王*明", String.valueOf(((TextView) form.findViewById(R.id.et_one)).getText()));
        ((TextView) form.findViewById(R.id.et_three)).setText("ZY0003");
        ((TextView) form.findViewById(R.id.et_four)).setText(name);
        ((TextView) form.findViewById(R.id.et_five)).setText(card);
        ((TextView) form.findViewById(R.id.et_six)).setText(phone);
        click(form.findViewById(R.id.tv_one));
        waitForRequest("sendSmsCode");
        ((TextView) form.findViewById(R.id.et_seven)).setText(backend.lastSmsCode(phone));
        click(form.findViewById(R.id.tv_two));
        waitForRequest("queryHospitalMedicalInfo");
        assertEquals(patientCard, backend.lastRequest("queryHospitalMedicalInfo").get("idCard"));
        return next(apply, XYMaterialCertifyActivity.class);
    }

    /** Takes the photos of these slots (1 to 6) with the camera and goes on to the records. */
    private XYChoiceDiseaseActivity photograph(XYMaterialCertifyActivity certify, int... slots) throws Exception {
        int[] ids = {R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_six};
        String[] names = {"IdOne", "IdTwo", "IdThree", "IdFour", "IdFive", "IdSix"};
        for (int slot : slots) {
            click(certify, ids[slot - 1]);
            clickInDialog("拍照");
            Intent camera = shadowOf(certify).getNextStartedActivityForResult().intent;
            shadowOf(certify).receiveResult(camera, 18, new Intent().putExtra("image_path", photo(names[slot - 1])));
        }
        click(certify, R.id.tv_eight);
        clickInDialog("确定");
        return next(certify, XYChoiceDiseaseActivity.class);
    }

    /**
     * The first record chosen with the purpose at this position, fetched in person: the order placed, on the screen
     * of the way it is received.
     */
    private XYReceiveCargoModeActivity fetchedInPerson(XYChoiceDiseaseActivity choice, int purpose) {
        waitForRequest("queryDiseaseList");
        RecyclerView records = choice.findViewById(R.id.rv);
        click(item(records, 0).findViewById(R.id.iv_two));
        click(item(records, 0).findViewById(R.id.rl_one));
        clickItem(dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv), purpose);
        click(choice, R.id.tv);
        XYReceiveCargoModeActivity mode = next(choice, XYReceiveCargoModeActivity.class);
        waitFor("the price", () -> "medicalPerPagePrice".equals(backend.lastRequest("queryReminder").get("reminderCode")));
        settle();
        click(fragment(mode, XYOneselfFetchFragment.class).getView().findViewById(R.id.tv_seven));
        clickInDialog("确定");
        waitForRequest("generateOrder");
        return mode;
    }

    @Test
    public void anAgentAppliesForTheSecondPatientWithSixPhotos() throws Exception {
        XYMaterialCertifyActivity certify = applyForAnother(1, "王五", "320102198502034518", "13911112222", "110101200501011111");
        assertEquals("1", certify.getIntent().getStringExtra("xy_order_apply_for_one"));
        assertEquals("P3;#ZY0003;#;#;#0;#王小明;#110101200501011111;#;#王五;#320102198502034518;#13911112222;#1",
                certify.getIntent().getStringExtra("xy_order_apply_for_two"));
        // each of the six photos is named under its tile
        View shown = root(certify);
        for (String caption : new String[]{"患者身份证正反照", "拍摄正面", "拍摄反面", "患者持身份证正面照",
                "代理人持身份证正面照", "患者户口本", "代理人户口本"}) {
            assertTrue(caption + " in " + texts(shown), shows(shown, caption));
        }
        click(certify, R.id.tv_eight);
        assertEquals("请添加身份证正面照片", lastToast());

        XYChoiceDiseaseActivity choice = photograph(certify, 1, 2, 3, 4, 5, 6);
        waitForRequest("queryDiseaseList");
        assertEquals("P3", backend.lastRequest("queryDiseaseList").get("patientId"));
        assertEquals(6, choice.getIntent().getStringExtra("xy_material_certify_two").split("files/").length - 1);
    }

    @Test
    public void aGuardianAppliesForANewbornAndTheOrderCarriesTheBirthCertificate() throws Exception {
        XYMaterialCertifyActivity certify = applyForAnother(2, "陈丽", "110105198807123415", "13722223333", "440306202401150029");
        assertEquals("2", certify.getIntent().getStringExtra("xy_order_apply_for_one"));
        assertEquals(View.INVISIBLE, certify.findViewById(R.id.ll_two).getVisibility());
        fetchedInPerson(photograph(certify, 1, 3, 4, 5), 0);
        JsonObject order = backend.records("recordCopyOrders").get(1).getAsJsonObject();
        assertEquals("2", order.get("ordersType").getAsString());
        assertEquals("陈丽", order.get("proxyName").getAsString());
        assertEquals("王小明", order.get("patientName").getAsString());
        assertTrue(order.get("babyBirthPhoto").getAsString().contains("IdOne"));
        assertTrue(order.get("receiveAccountPhoto").getAsString().contains("IdFive"));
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
        // the hospital's answer says why: the patient is known, the number is not hers
        assertEquals("未查到住院信息", lastToast());
    }
}
