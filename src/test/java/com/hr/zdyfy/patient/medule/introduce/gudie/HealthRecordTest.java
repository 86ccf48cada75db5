package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.medule.chat.HIMChatActivity;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import imserver.ImServer;

/** The health record of a patient of the account: shown from the mine tab, and edited. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest extends IntroduceTestSupport {

    private XSMyHealthRecordActivity openRecord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.tv_medical_health));
        final XSMyHealthRecordActivity record = next(main, XSMyHealthRecordActivity.class);
        waitFor("the record", () -> shows(record.findViewById(R.id.marriage), "已婚"));
        return record;
    }

    private static boolean checked(android.app.Activity screen, int flow, String option) {
        return ((android.widget.CheckBox) findText(screen.findViewById(flow), option)).isChecked();
    }

    @Test
    public void theRecordOfTheFirstPatientIsShown() throws Exception {
        XSMyHealthRecordActivity record = openRecord();
        View root = record.getWindow().getDecorView();
        assertTrue(shows(root, "张*"));
        assertTrue(shows(record.findViewById(R.id.illness), "高血压"));
        assertTrue(shows(record.findViewById(R.id.trauma), "阑尾切除术"));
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
        clickText(edit.findViewById(R.id.act_compile_flowlayout_diseases_history), "糖尿病");
        ((EditText) edit.findViewById(R.id.health_compile_et_drug_allergy)).setText("海鲜");

        click(edit.findViewById(R.id.tv_title_right1));
        clickInDialog("确定");
        waitFor("the save", edit::isFinishing);
        JsonObject saved = backend.records("healthRecords").get(0).getAsJsonObject();
        assertEquals("1", saved.get("patientMarry").getAsString());
        assertEquals("1、2&、&", saved.get("diseaseHistory").getAsString());
        assertEquals("&、&海鲜", saved.get("drugAllergyHistory").getAsString());
        assertEquals("&、&阑尾切除术", saved.get("surgicalHistory").getAsString());
        assertEquals("HR1", backend.lastRequest("saveHealthRecord").get("id"));
        assertEquals(1, backend.records("healthRecords").size());
        // The record screen reloads it: the new choices by their names, the free texts as typed.
        shadowOf(record).receiveResult(edit.getIntent(), android.app.Activity.RESULT_OK, null);
        waitFor("the changed record", () -> shows(record.findViewById(R.id.marriage), "未婚"));
        assertTrue(shows(record.findViewById(R.id.occupation), "职员"));
        assertTrue(shows(record.findViewById(R.id.illness), "高血压、糖尿病"));
        assertTrue(shows(record.findViewById(R.id.allergy), "海鲜"));
        assertTrue(shows(record.findViewById(R.id.trauma), "阑尾切除术"));
    }

    /** Histories stored as the bare separator ("&、&": nothing chosen, nothing typed) are saved as empty. */
    @Test
    public void bareSeparatorHistoriesAreSavedEmpty() throws Exception {
        restartBackend(seed().replace("\"diseaseHistory\": \"1&、&\"", "\"diseaseHistory\": \"&、&\"")
                .replace("\"familyHistory\": \"\"", "\"familyHistory\": \"&、&\""));
        XSMyHealthRecordActivity record = openRecord();
        click(record.findViewById(R.id.tv_title_right));
        final XSMyHealthRecordCompileActivity edit = next(record, XSMyHealthRecordCompileActivity.class);
        waitFor("the options", () -> findText(edit.findViewById(R.id.act_compile_flowlayout_marital_status), "未婚") != null);
        click(edit.findViewById(R.id.tv_title_right1));
        clickInDialog("确定");
        waitFor("the save", edit::isFinishing);
        JsonObject saved = backend.records("healthRecords").get(0).getAsJsonObject();
        assertEquals("", saved.get("diseaseHistory").getAsString());
        assertEquals("", saved.get("familyHistory").getAsString());
        assertEquals("&、&阑尾切除术", saved.get("surgicalHistory").getAsString());
    }

    /** A second patient of the account, 李四, has no record: the screen offers a new one, and it is stored as hers. */
    @Test
    public void aPatientWithoutARecordGetsHerFirstOne() throws Exception {
        JsonObject seed = seedWithASecondPatient();
        restartBackend(seed.toString());
        final XSMyHealthRecordActivity record = openRecord();
        click(record.findViewById(R.id.rl_select));
        // the list of patients slides open
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView persons = record.findViewById(R.id.rv_diagnose_person_list);
        layout(record);
        clickText(persons, "李四");
        waitFor("the new record offered", () -> "新增".equals(text(record, R.id.tv_title_right)));
        assertEquals("暂无健康档案", lastToast());

        click(record.findViewById(R.id.tv_title_right));
        final XSMyHealthRecordCompileActivity edit = next(record, XSMyHealthRecordCompileActivity.class);
        waitFor("the options", () -> findText(edit.findViewById(R.id.act_compile_flowlayout_marital_status), "已婚") != null);
        clickText(edit.findViewById(R.id.act_compile_flowlayout_marital_status), "已婚");
        clickText(edit.findViewById(R.id.act_compile_flowlayout_pursue_occupation), "教师");
        click(edit.findViewById(R.id.tv_title_right1));
        clickInDialog("确定");
        waitFor("the save", edit::isFinishing);

        JsonArray records = backend.records("healthRecords");
        assertEquals(2, records.size());
        JsonObject hers = records.get(1).getAsJsonObject();
        assertEquals("P2", hers.get("patientId").getAsString());
        assertEquals("已婚", hers.get("patientMarryName").getAsString());
        assertTrue(!hers.get("id").getAsString().isEmpty());
        // 张三's record is untouched.
        assertEquals("已婚", records.get(0).getAsJsonObject().get("patientMarryName").getAsString());

        shadowOf(record).receiveResult(edit.getIntent(), android.app.Activity.RESULT_OK, null);
        waitFor("her record", () -> shows(record.findViewById(R.id.occupation), "教师"));
        assertTrue(shows(record.findViewById(R.id.marriage), "已婚"));
        assertEquals("编辑", text(record, R.id.tv_title_right));
    }

    /** The chosen patient, 李四, is removed from the account; the reloaded list falls back to 张三 and his record. */
    @Test
    public void aRemovedChosenPatientGivesWayToTheFirstOnReload() throws Exception {
        restartBackend(seedWithASecondPatient().toString());
        final XSMyHealthRecordActivity first = openRecord();
        click(first.findViewById(R.id.rl_select));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        layout(first);
        clickText(first.findViewById(R.id.rv_diagnose_person_list), "李四");
        // opened again, the screen starts with her
        final XSMyHealthRecordActivity record = launch(XSMyHealthRecordActivity.class, null);
        waitFor("her empty record", () -> "新增".equals(text(record, R.id.tv_title_right)));

        backend.answer("deletePatient", java.util.Collections.singletonMap("id", "P2"));
        // back from adding a patient (request 10013): the list is loaded again
        shadowOf(record).callOnActivityResult(10013, android.app.Activity.RESULT_OK, null);
        waitFor("his record", () -> shows(record.findViewById(R.id.marriage), "已婚"));
        assertTrue(shows(record.getWindow().getDecorView(), "张*"));
        assertEquals("编辑", text(record, R.id.tv_title_right));
        assertTrue(!record.loadingDialog4.isShowing());
    }

    /** The patient's health file, opened from the chat a doctor's message on the messages tab opens. */
    @Test
    public void theChatWithADoctorOpensThePatientsHealthFile() throws Exception {
        ImServer im = new ImServer().start(0);
        ImClient.SERVER_URL = im.baseUrl();
        try {
            UserSession.getInstance(app).setPatientId("P1");
            IMMessageInfo message = new IMMessageInfo();
            message.setMsgId("M1");
            message.setChatType(9);
            message.setMsg_type("mag_type_text_message");
            message.setFrom("E001");
            message.setFromId("E001");
            message.setFromName("王医生");
            message.setTo(ACCOUNT);
            message.setToId("P1");
            message.setToName("张三");
            message.setContentType(1);
            message.setContent("请上传您的健康档案");
            message.setOrdersListNo("O1001");
            message.setSendTime(System.currentTimeMillis());
            im.deliver(ACCOUNT, new Gson().toJson(message));

            MainActivity main = launch(MainActivity.class, null);
            click(main, R.id.menu_home);
            final View cards = main.findViewById(R.id.rv);
            waitFor("the doctor's card", () -> {
                layout(main);
                return findText(cards, "王医生") != null;
            });
            clickText(cards, "王医生");
            HIMChatActivity chat = next(main, HIMChatActivity.class);
            click(chat, R.id.tv_health_file);
            final XZHealthRecordActivity file = next(chat, XZHealthRecordActivity.class);
            assertEquals("P1", file.getIntent().getStringExtra("patientId"));
            waitFor("the record", () -> shows(file.findViewById(R.id.illness), "高血压"));
            assertTrue(shows(file.findViewById(R.id.trauma), "阑尾切除术"));
        } finally {
            im.stop();
        }
    }
}
