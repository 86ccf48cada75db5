package com.hr.zdyfy.patient.medule.mine.quick.visitpatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.HMyEvaluationActivity;
import com.hr.zdyfy.patient.widget.idcardcamera.camera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A patient not yet verified: the identity code a screen that needs a verified patient opens; from
 * there the patient is checked online with the photos of the ID card.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitPatientJobTest extends MineTestSupport {

    private String patientId;

    /** An unverified patient of the account, added through the stand-in's own endpoints. */
    @Before
    public void addUnverifiedPatient() {
        Map<String, String> sms = new HashMap<>();
        sms.put("mobileTel", "13900000004");
        backend.answer("sendSmsCode", sms);
        Map<String, String> patient = new HashMap<>();
        patient.put("patientName", "李四");
        patient.put("patientSex", "2");
        patient.put("patientSexName", "女");
        patient.put("patientIdentitycard", "11010519491231002X");
        patient.put("patientMobile", "13900000004");
        patient.put("account", ACCOUNT);
        patient.put("authCode", backend.lastSmsCode("13900000004"));
        JsonObject added = backend.answer("addPatient", patient);
        patientId = added.getAsJsonObject("data").get("id").getAsString();
    }

    private JsonObject patientRecord() {
        for (JsonElement r : backend.records("patients")) {
            if (patientId.equals(r.getAsJsonObject().get("id").getAsString())) {
                return r.getAsJsonObject();
            }
        }
        throw new AssertionError("no patient " + patientId);
    }

    private String autonymFlag() {
        for (JsonElement r : backend.records("patients")) {
            if (patientId.equals(r.getAsJsonObject().get("id").getAsString())) {
                return r.getAsJsonObject().get("autonymFlag").getAsString();
            }
        }
        throw new AssertionError("no patient " + patientId);
    }

    private File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private void takePhoto(IdentifyOnlineActivity online, int slot, String name) throws Exception {
        click(online, slot);
        clickInDialog("拍照");
        Intent camera = started(CameraActivity.class);
        shadowOf(online).receiveResult(camera, CameraActivity.RESULT_CODE,
                new Intent().putExtra("image_path", photo(name).getAbsolutePath()));
        settle();
    }

    @Test
    public void anUnverifiedPatientGetsTheIdentityCodeAndIsCheckedOnline() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // A screen that needs a verified patient (Mine tab > comment): the unverified one is
        // picked from its patient list, and the offered verification opens the identity code.
        HMyEvaluationActivity evaluations = openFromMine(R.id.tv_comment, HMyEvaluationActivity.class);
        waitForRequest("getPatientList");
        click(evaluations, R.id.rl_select);
        RecyclerView patients = evaluations.findViewById(R.id.ry_select);
        assertEquals(2, patients.getAdapter().getItemCount());
        clickItem(patients, 1);
        clickInDialog(app.getString(R.string.identify_id_card));
        IdentifyCodeActivity code = next(evaluations, IdentifyCodeActivity.class);
        waitForRequest("getPatientIdentifyState");
        assertEquals(patientId, backend.lastRequest("getPatientIdentifyState").get("id"));
        assertTrue(shows(code.getWindow().getDecorView(), "未认证"));
        // its rows carry their captions, the name first
        List<String> rows = texts(code.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.indexOf("姓名") >= 0 && rows.indexOf("姓名") < rows.indexOf("性别")
                && rows.indexOf("性别") < rows.indexOf("身份证号"));

        click(code.findViewById(R.id.identify_online_ll));
        IdentifyOnlineActivity online = next(code, IdentifyOnlineActivity.class);
        takePhoto(online, R.id.person_ll, "front.jpg");
        takePhoto(online, R.id.national_emblem_ll, "back.jpg");
        takePhoto(online, R.id.person_idcard_ll, "hold.jpg");
        click(online, R.id.confirm_upload_id_card);
        clickInDialog("确定");
        waitForRequest("submitIdentityAuthentication");

        Map<String, String> sent = backend.lastRequest("submitIdentityAuthentication");
        assertEquals(patientId, sent.get("id"));
        assertTrue(sent.get("portraitUrl"), sent.get("portraitUrl").contains("files/"));
        assertTrue(sent.get("nationalUrl"), sent.get("nationalUrl").contains("files/"));
        assertEquals("3", autonymFlag());
        assertEquals(2, backend.records("uploads").size());
    }

    @Test
    public void uploadingWithoutThePhotosIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("patient_id", patientId);
        bundle.putString("patient_name", "李四");
        IdentifyOnlineActivity online = launch(IdentifyOnlineActivity.class, new Intent().putExtra("bundle_login", bundle));

        click(online, R.id.confirm_upload_id_card);
        assertEquals("请添加身份证人像页照片", lastToast());
        takePhoto(online, R.id.person_ll, "front.jpg");
        click(online, R.id.confirm_upload_id_card);
        assertEquals("请添加身份证国徽页照片", lastToast());
        assertEquals(null, backend.lastRequest("submitIdentityAuthentication"));
        assertEquals("0", autonymFlag());
    }
}
