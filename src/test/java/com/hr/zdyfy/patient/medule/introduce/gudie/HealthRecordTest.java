package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health record of a patient of the account: shown from the mine tab, and edited. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest extends IntroduceTestSupport {

    private XSMyHealthRecordActivity openRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.tv_medical_health));
        final XSMyHealthRecordActivity record = next(main, XSMyHealthRecordActivity.class);
        waitFor("the record", () -> showsText(record.findViewById(R.id.marriage), "已婚"));
        return record;
    }

    private static boolean checked(android.app.Activity screen, int flow, String option) {
        return ((android.widget.CheckBox) findText(screen.findViewById(flow), option)).isChecked();
    }

    @Test
    public void theRecordOfTheFirstPatientIsShown() throws Exception {
        XSMyHealthRecordActivity record = openRecord();
        View root = record.getWindow().getDecorView();
        assertTrue(showsText(root, "张*"));
        assertTrue(showsText(record.findViewById(R.id.illness), "高血压"));
        assertTrue(showsText(record.findViewById(R.id.trauma), "阑尾切除术"));
        assertEquals("编辑", ((android.widget.TextView) record.findViewById(R.id.tv_title_right)).getText().toString());
    }

    @Test
    public void anEditedRecordIsSavedAfterTheConfirmation() throws Exception {
        XSMyHealthRecordActivity record = openRecord();
        click(record.findViewById(R.id.tv_title_right));
        final XSMyHealthRecordCompileActivity edit = next(record, XSMyHealthRecordCompileActivity.class);
        waitFor("the options", () -> findText(edit.findViewById(R.id.act_compile_flowlayout_marital_status), "未婚") != null);
        // The record's choices are preselected: 已婚 (2), 已育 (2), the disease of id 1 ("1&、&"), and the free
        // text of the operations ("&、&阑尾切除术").
        assertTrue(checked(edit, R.id.act_compile_flowlayout_marital_status, "已婚"));
        assertTrue(checked(edit, R.id.act_compile_flowlayout_fertility_status, "已育"));
        assertTrue(checked(edit, R.id.act_compile_flowlayout_diseases_history, "高血压"));
        assertTrue(!checked(edit, R.id.act_compile_flowlayout_diseases_history, "糖尿病"));
        assertEquals("阑尾切除术", ((EditText) edit.findViewById(R.id.health_compile_et_trauma_history)).getText().toString());
        clickText(edit.findViewById(R.id.act_compile_flowlayout_marital_status), "未婚");
        ((EditText) edit.findViewById(R.id.health_compile_et_drug_allergy)).setText("海鲜");

        click(edit.findViewById(R.id.tv_title_right1));
        clickInDialog("确定");
        waitFor("the save", edit::isFinishing);
        JsonObject saved = backend.records("healthRecords").get(0).getAsJsonObject();
        assertEquals("1", saved.get("patientMarry").getAsString());
        assertEquals("&、&海鲜", saved.get("drugAllergyHistory").getAsString());
        assertEquals("&、&阑尾切除术", saved.get("surgicalHistory").getAsString());
        assertEquals("HR1", backend.lastRequest("saveHealthRecord").get("id"));
    }
}
