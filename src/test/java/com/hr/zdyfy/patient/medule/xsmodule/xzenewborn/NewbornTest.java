package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Newborns: one bound to the account with the guardian's SMS code, and a newborn's discharge medicine. */
@RunWith(RobolectricTestRunner.class)
public class NewbornTest extends XsTestSupport {

    private XZENewbornListActivity openNewborns() throws Exception {
        HPatientListActivity patients = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        click(patients.findViewById(R.id.tv_title_right));
        final XZENewbornListActivity list = next(patients, XZENewbornListActivity.class);
        final RecyclerView rv = list.findViewById(R.id.rv);
        waitFor("the newborns", () -> rv.getAdapter().getItemCount() == 1);
        return list;
    }

    private XZEAddNewbornActivity fillForm(XZENewbornListActivity list) {
        click(list.findViewById(R.id.tv_add));
        XZEAddNewbornActivity add = next(list, XZEAddNewbornActivity.class);
        type(add, R.id.et_name, "张二宝");
        type(add, R.id.et_inhospital_code, "ZY0101");
        type(add, R.id.et_phone_number, "13800000000");
        return add;
    }

    @Test
    public void aNewbornIsBoundWithTheGuardiansCode() throws Exception {
        XZENewbornListActivity list = openNewborns();
        final XZEAddNewbornActivity add = fillForm(list);
        click(add.findViewById(R.id.tv_get_code));
        waitFor("the code", () -> backend.lastSmsCode("13800000000") != null);
        type(add, R.id.et_verify_code, backend.lastSmsCode("13800000000"));
        click(add.findViewById(R.id.tv_save));
        clickInDialog("确定");
        waitFor("the binding", () -> backend.records("newborns").size() == 2);

        JsonObject baby = backend.records("newborns").get(1).getAsJsonObject();
        assertEquals(ACCOUNT, baby.get("account").getAsString());
        assertEquals("张二宝", baby.get("babyName").getAsString());
        assertEquals("ZY0101", baby.get("babyInpatientNo").getAsString());
        waitFor("the form to close", add::isFinishing);
    }

    @Test
    public void aWrongCodeBindsNothing() throws Exception {
        XZENewbornListActivity list = openNewborns();
        XZEAddNewbornActivity add = fillForm(list);
        click(add.findViewById(R.id.tv_get_code));
        waitFor("the code", () -> backend.lastSmsCode("13800000000") != null);
        String wrong = backend.lastSmsCode("13800000000").equals("000000") ? "111111" : "000000";
        type(add, R.id.et_verify_code, wrong);
        click(add.findViewById(R.id.tv_save));
        clickInDialog("确定");
        waitFor("the answer", () -> backend.lastRequest("addNewborn") != null);
        settle();
        assertEquals(1, backend.records("newborns").size());
        assertEquals(false, add.isFinishing());
    }

    @Test
    public void theCodeMustBeAskedForTheNumberGiven() throws Exception {
        XZENewbornListActivity list = openNewborns();
        XZEAddNewbornActivity add = fillForm(list);
        click(add.findViewById(R.id.tv_get_code));
        type(add, R.id.et_phone_number, "13912345678");
        type(add, R.id.et_verify_code, "123456");
        click(add.findViewById(R.id.tv_save));
        assertEquals("手机号与获取验证码手机号不相符", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(backend.lastRequest("addNewborn"));
    }

    @Test
    public void aNewbornsDischargeMedicineIsShown() throws Exception {
        XZENewbornActivity newborn = openFromMenu("新生儿查询", XZENewbornActivity.class);
        waitFor("the services", () -> backend.lastRequest("queryReminder") != null);
        settle();
        click(newborn.findViewById(R.id.tv_six));
        final XZELeaveHospitalBandMedicineActivity medicine = next(newborn, XZELeaveHospitalBandMedicineActivity.class);
        waitFor("the medicine", () -> backend.lastRequest("getLeaveHospitalBandMedicine") != null);
        settle();
        assertEquals("ZY0100", backend.lastRequest("getLeaveHospitalBandMedicine").get("inpatient"));
        assertEquals("1.维生素D滴剂", ((TextView) medicine.findViewById(R.id.tv_five)).getText().toString());
        assertEquals("住院科室:  新生儿科", ((TextView) medicine.findViewById(R.id.tv_one)).getText().toString());
        assertNotNull(findText(root(medicine), "数量:  1盒"));
    }
}
