package com.hr.zdyfy.patient.medule.mine.quick.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.main.search.SearchActivity;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientInfoActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.fragment.HVerifiedFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.fragment.HVerifiedUploadCompleteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My patients: Mine tab > patient lists them, shows one, adds one by hand (with an SMS code) or with an ID-card photo, and makes one the default. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: the ID-card photo is decoded, cropped and saved
public class PatientJobTest extends MineTestSupport {

    @Test
    public void thePatientsAreListedAndOneIsShown() throws Exception {
        HPatientListActivity list = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        waitForRequest("getPatientList");
        RecyclerView ry = list.findViewById(R.id.ry);
        assertEquals(1, ry.getAdapter().getItemCount());
        View row = item(ry, 0);
        assertTrue(String.join("\n", texts(row)), shows(row, "C0001"));

        click(row);
        HPatientInfoActivity info = next(list, HPatientInfoActivity.class);
        String shown = String.join("\n", texts(info.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("C0001"));
        assertTrue(shown, shown.contains("本人"));
        assertTrue(info.findViewById(R.id.tv_patient_default).isSelected());
    }

    /** Fills the hand-written form of the add screen; relation, sex and address through their pickers. */
    /** The list's 添加 opened on its form, the relationships asked for. */
    private HPatientAddActivity addForm(HPatientListActivity list) {
        click(list.findViewById(R.id.tv_add));
        HPatientAddActivity add = next(list, HPatientAddActivity.class);
        waitForRequest("queryPatientTypes");
        return add;
    }

    private void fillForm(HPatientAddActivity add, String idCard) throws Exception {
        click(add, R.id.ll_relationship);
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_rcv), 0);
        type(add, R.id.et_id_card, idCard);
        type(add, R.id.et_patient_name, "李四");
        click(add, R.id.ll_address);
        Dialog address = ShadowDialog.getLatestDialog();
        RecyclerView regions = address.findViewById(R.id.address_rcv);
        for (int level = 0; level < 3; level++) {
            clickItem(regions, regions.getAdapter().getItemCount() - 1);
            settle();
        }
        settle();
    }

    @Test
    public void aPatientIsAddedByHandWithTheSmsCodeAndMadeTheDefault() throws Exception {
        HPatientListActivity list = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        waitForRequest("getPatientList");
        HPatientAddActivity add = addForm(list);
        // on a 360x640dp phone the form scrolls: the default switch keeps the height of its word
        int dp = (int) add.getResources().getDisplayMetrics().density;
        View screen = add.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(360 * dp, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640 * dp, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360 * dp, 640 * dp);
        android.widget.TextView defaultSwitch = (android.widget.TextView) add.findViewById(R.id.tv_patient_default);
        assertTrue(defaultSwitch.getHeight() + "px", defaultSwitch.getHeight() >= defaultSwitch.getLineHeight() + defaultSwitch.getPaddingTop() + defaultSwitch.getPaddingBottom());

        fillForm(add, "11010519491231002X");
        assertEquals("本人", text(add, R.id.tv_relationship));
        assertEquals("女", text(add, R.id.tv_patient_sex));
        assertTrue(text(add, R.id.tv_address), text(add, R.id.tv_address).contains("郑州市"));

        type(add, R.id.et_phone, "13900000003");
        click(add, R.id.tv_code);
        waitForRequest("sendSmsCode");
        type(add, R.id.et_code, backend.lastSmsCode("13900000003"));
        click(add, R.id.tv_add);
        clickInDialog("确定");
        waitForRequest("addPatient");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            clickInDialog("取消");
        }

        JsonObject added = null;
        for (JsonElement r : backend.records("patients")) {
            if ("李四".equals(r.getAsJsonObject().get("patientName").getAsString())) {
                added = r.getAsJsonObject();
            }
        }
        assertEquals("11010519491231002X", added.get("patientIdentitycard").getAsString());
        assertEquals("2", added.get("patientSex").getAsString());
        assertEquals("1949-12-31", added.get("patientBirthday").getAsString());
        assertEquals("13900000003", added.get("patientMobile").getAsString());
        assertTrue(add.isFinishing());

        // The new patient is made the default from the list; the former default is one no more.
        list = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        waitForRequest("getPatientList");
        RecyclerView ry = list.findViewById(R.id.ry);
        assertEquals(2, ry.getAdapter().getItemCount());
        assertEquals("女", text(item(ry, 1), R.id.com_patient_sex_tv));
        click(item(ry, 0).findViewById(R.id.com_default_patient_tv));
        assertEquals(list.getString(R.string.h_patient_list_default_patient), lastToast());
        assertNull(backend.lastRequest("setDefaultPatient"));
        click(item(ry, 1).findViewById(R.id.com_default_patient_tv));
        waitFor("the reloaded list", () -> item(ry, 1).findViewById(R.id.com_default_patient_tv).isSelected());
        assertEquals(added.get("id").getAsString(), backend.lastRequest("setDefaultPatient").get("id"));
        assertNull(backend.lastRequest("deletePatient"));
        assertEquals(2, ry.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.com_visit_patient_default), text(item(ry, 1), R.id.com_default_patient_tv));
        assertEquals(list.getString(R.string.com_add_patient_set_default), text(item(ry, 0), R.id.com_default_patient_tv));
        assertFalse(item(ry, 0).findViewById(R.id.com_default_patient_tv).isSelected());

        // Its details name the relation picked on the form.
        click(item(ry, 1));
        HPatientInfoActivity info = next(list, HPatientInfoActivity.class);
        assertEquals("本人", text(info, R.id.tv_relationship));
    }

    /** The verified way: an ID-card photo picked, cropped and uploaded; nothing is read off it here, so the user enters the data on confirming. */
    @Test
    public void aPatientIsAddedWithAnIdCardPhotoAndTheDataEnteredOnConfirming() throws Exception {
        HPatientListActivity list = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        waitForRequest("getPatientList");
        HPatientAddActivity add = addForm(list);
        clickText(root(add), add.getString(R.string.h_add_patient_title_verifid));
        View verified = fragment(add, HVerifiedFragment.class).getView();
        click(verified.findViewById(R.id.iv_upload_image));
        clickInDialog("从相册选择");
        java.io.File photo = new java.io.File(app.getCacheDir(), "idcard.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        settle();
        assertTrue("the crop's rotate button is drawn", ((android.widget.ImageView) verified.findViewById(R.id.crop_view_rotate)).getDrawable() != null);
        click(add, R.id.tv_add);
        assertEquals(add.getString(R.string.h_add_patient_id_card_cut), lastToast());
        click(add, R.id.tv_title_right);
        click(add, R.id.tv_add);
        clickInDialog("确定");
        waitForRequest("updatePortrait");

        // the material step: the uploaded photo's address stored for the account
        JsonObject portrait = backend.records("portraits").get(0).getAsJsonObject();
        assertEquals(ACCOUNT, portrait.get("account").getAsString());
        assertTrue(portrait.get("portraitUrl").getAsString(), portrait.get("portraitUrl").getAsString().contains("files/"));
        assertTrue(verified.findViewById(R.id.tv_verfied2).isSelected());
        assertEquals(add.getString(R.string.h_add_patient_bottom_next), text(add, R.id.tv_add));
        click(add, R.id.tv_add);
        assertEquals(add.getString(R.string.h_add_patient_select_relationship), lastToast());
        click(verified.findViewById(R.id.ll_relationship));
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_rcv), 0);
        click(verified.findViewById(R.id.ll_address));
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.address_rcv);
        for (int level = 0; level < 3; level++) {
            clickItem(regions, regions.getAdapter().getItemCount() - 1);
            settle();
        }
        ((EditText) verified.findViewById(R.id.et_phone)).setText("13900000005");
        click(verified.findViewById(R.id.tv_code));
        waitForRequest("sendSmsCode");
        ((EditText) verified.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13900000005"));
        click(verified.findViewById(R.id.tv_patient_default));
        click(add, R.id.tv_add);

        // the confirm dialog comes empty; the user enters name, sex and number
        ViewGroup inputs = (ViewGroup) find(dialogWith("请核对就诊人信息"), EditText.class).getParent();
        assertEquals("", ((EditText) inputs.getChildAt(0)).getText().toString());
        ((EditText) inputs.getChildAt(0)).setText("王五");
        ((EditText) inputs.getChildAt(1)).setText("男");
        ((EditText) inputs.getChildAt(2)).setText("11010119850307003X");
        clickInDialog("确定");
        waitForRequest("addPatient");
        clickInDialog("取消");
        assertTrue(verified.findViewById(R.id.tv_verfied3).isSelected());
        assertTrue(fragment(add, HVerifiedFragment.class).getChildFragmentManager().getFragments().get(0) instanceof HVerifiedUploadCompleteFragment);
        assertEquals("11010119850307003X", backend.lastRequest("addPatient").get("patientIdentitycard"));
        assertEquals("1", backend.lastRequest("addPatient").get("patientSex"));
        assertEquals("13900000005", backend.lastRequest("addPatient").get("patientMobile"));

        list = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        waitForRequest("getPatientList");
        RecyclerView ry = list.findViewById(R.id.ry);
        assertEquals(2, ry.getAdapter().getItemCount());
        assertTrue(String.join("\n", texts(item(ry, 1))), shows(item(ry, 1), "王*"));
        assertTrue(String.join("\n", texts(item(ry, 1))), shows(item(ry, 1), "身份证号：1101**********003X"));
        // added as the default, it is the account's only default
        assertEquals(list.getString(R.string.com_visit_patient_default), text(item(ry, 1), R.id.com_default_patient_tv));
        assertEquals(list.getString(R.string.com_add_patient_set_default), text(item(ry, 0), R.id.com_default_patient_tv));
    }

    @Test
    public void theAddressPickedBeforeIsOfferedAfterASearch() throws Exception {
        SearchActivity search = launch(SearchActivity.class, null);
        type(search, R.id.search_et, "内科");
        click(search, R.id.search_tv);
        HPatientAddActivity add = launch(HPatientAddActivity.class, null);
        waitForRequest("queryPatientTypes");
        fillForm(add, "11010519491231002X");

        click(add, R.id.ll_address);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("中原区", text(picker, R.id.common_address_0));
        assertEquals(View.GONE, picker.findViewById(R.id.common_address_1).getVisibility());
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aBadIdCardNumberIsRefusedBeforeAnyRequest() throws Exception {
        HPatientAddActivity add = launch(HPatientAddActivity.class, null);
        waitForRequest("queryPatientTypes");
        fillForm(add, "110105194912310021");

        click(add, R.id.tv_add);
        assertEquals(add.getString(R.string.h_add_patient_upload_id_card_verifid3), lastToast());
        assertNull(backend.lastRequest("addPatient"));
    }
}
