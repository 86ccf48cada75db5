package com.hr.zdyfy.patient.medule.mine.quick.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.main.search.SearchActivity;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientInfoActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My patients: Mine tab > patient lists them, shows one, adds one by hand (with an SMS code) and makes it the default. */
@RunWith(RobolectricTestRunner.class)
public class PatientJobTest extends MineTestSupport {

    @Test
    public void thePatientsAreListedAndOneIsShown() throws Exception {
        HPatientListActivity list = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        waitForRequest("getPatientList");
        RecyclerView ry = (RecyclerView) list.findViewById(R.id.ry);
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
    private void fillForm(HPatientAddActivity add, String idCard) throws Exception {
        click(add, R.id.ll_relationship);
        clickItem((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bottom_rcv), 0);
        type(add, R.id.et_id_card, idCard);
        type(add, R.id.et_patient_name, "李四");
        click(add, R.id.ll_address);
        Dialog address = ShadowDialog.getLatestDialog();
        RecyclerView regions = (RecyclerView) address.findViewById(R.id.address_rcv);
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
        click(list.findViewById(R.id.tv_add));
        HPatientAddActivity add = next(list, HPatientAddActivity.class);
        waitForRequest("queryPatientTypes");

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
        RecyclerView ry = (RecyclerView) list.findViewById(R.id.ry);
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
