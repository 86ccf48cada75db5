package com.hr.zdyfy.patient.medule.medical.hospitalization_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity.HHospitalizationApplicationActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity.HHospitalizationHisListActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity.HHospitalizationResultActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity.HHospitalizationSearchActivity;
import com.hr.zdyfy.patient.util.utils.DateUtils;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyOnlineActivity;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.ViewGroup;
import com.hr.zdyfy.patient.bean.HospitalizationApplicationModel;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter.HHospitalizationApplicationListAdapter;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Applying for hospitalisation: the form of the chosen patient and the patient's earlier applications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a picture shown is decoded from what was served
public class HospitalizationApplicationTest extends AppTestSupport {

    @Test
    public void applyingWithDateDepartmentBedAndPhone() throws Exception {
        HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        waitForRequest("getApplication");
        settle();
        int[] picker = new int[2], field = new int[2];
        apply.findViewById(R.id.fl).getLocationInWindow(picker);
        apply.findViewById(R.id.custom_appointment_type).getLocationInWindow(field);
        assertTrue("the patient picker stands above the form", picker[1] < field[1]);
        assertTrue("申请记录 (the bar's own blue) stands on a ground of its own", apply.findViewById(R.id.tv_title_right).getBackground() != null);
        fillIn(apply);

        click(apply, R.id.tv_apply);
        waitForRequest("uploadHospitalization");
        assertTrue(startedForResult(apply, HHospitalizationResultActivity.class));
        assertEquals("WD01", backend.lastRequest("uploadHospitalization").get("deptCode"));
        assertEquals("2", backend.lastRequest("uploadHospitalization").get("bedType"));
        assertEquals("13900000000", backend.lastRequest("uploadHospitalization").get("othereMobile"));
        assertEquals(DateUtils.getCurrentDate(), backend.lastRequest("uploadHospitalization").get("inDate"));
        assertEquals(2, backend.records("hospitalizationApplications").size());

        // listed with the patient's earlier application
        click(apply, R.id.tv_title_right);
        HHospitalizationHisListActivity history = next(apply, HHospitalizationHisListActivity.class);
        RecyclerView rows = history.findViewById(R.id.ry);
        waitFor("both applications", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(root(history)).toString(), shows(root(history), "139****0000"));
        assertTrue("the bed chosen", shows(item(rows, 1), "单人病房"));
    }

    @Test
    public void applyingWithPictures() throws Exception {
        // the patient's application is of a kind that asks for pictures
        restartBackend(seed().replace("\"applyType\": 0,", "\"applyType\": 1,"));
        HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        waitForRequest("getApplication");
        fillIn(apply);
        RecyclerView pictures = item(apply.findViewById(R.id.ry), 0).findViewById(R.id.ry);
        click(apply, R.id.tv_apply);
        assertEquals(apply.getString(R.string.h_hospitalization_application_upload_pic_notice1_hint), lastToast());

        clickItem(pictures, 0);
        ShadowActivity.IntentForResult album = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(ImManager.REQUEST_ALBUM, album.requestCode);
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(picture("ward.jpg")));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture("card.jpg"))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(apply).receiveResult(album.intent, Activity.RESULT_OK, result);
        settle();
        assertEquals("two pictures and the add tile", 3, pictures.getAdapter().getItemCount());
        click(item(pictures, 1).findViewById(R.id.iv_delete));
        settle();
        assertEquals(2, pictures.getAdapter().getItemCount());

        click(apply, R.id.tv_apply);
        waitForRequest("uploadHospitalization");
        // the picture left is sent, the deleted one not
        assertEquals(1, backend.records("uploads").size());
        String file = backend.records("uploads").get(0).getAsJsonObject().get("file").getAsString();
        assertTrue(file, file.endsWith("_ward.jpg"));
        assertEquals("#files/" + file, backend.lastRequest("uploadHospitalization").get("fileUrl"));
        assertTrue(startedForResult(apply, HHospitalizationResultActivity.class));

        click(apply, R.id.tv_title_right);
        HHospitalizationHisListActivity history = next(apply, HHospitalizationHisListActivity.class);
        RecyclerView rows = history.findViewById(R.id.ry);
        waitFor("both applications", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // listed as the kind it is, with its picture as served back
        assertTrue(texts(item(rows, 1)).toString(), shows(item(rows, 1), "申请类型：转院入院申请"));
        android.widget.ImageView sent = item(item(rows, 1).findViewById(R.id.ry), 0).findViewById(R.id.iv_pic);
        waitFor("the picture", () -> sent.getDrawable() != null && shadowOf(sent.getDrawable()).getCreatedFromResId() != R.drawable.load_shape);
        // tapped, it opens the viewer, where it fills the screen's width
        click(item(item(rows, 1).findViewById(R.id.ry), 0));
        XSOpinionImageShowActivity viewer = next(history, XSOpinionImageShowActivity.class);
        android.widget.ImageView shown = viewer.findViewById(R.id.imageview);
        waitFor("the picture shown", () -> shown.getDrawable() != null && shadowOf(shown.getDrawable()).getCreatedFromResId() != R.drawable.load_shape);
        root(viewer);
        RectF drawn = new RectF(shown.getDrawable().getBounds());
        shown.getImageMatrix().mapRect(drawn);
        assertEquals(shown.getWidth(), drawn.width(), 1f);
    }

    /** A picture file of the device's. */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void theApplicationsOfThePatient() throws Exception {
        HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        waitForRequest("getApplication");
        assertEquals("P1", backend.lastRequest("getApplication").get("patientId"));

        click(apply, R.id.tv_title_right);
        HHospitalizationHisListActivity history = next(apply, HHospitalizationHisListActivity.class);
        waitFor("the applications", () -> shows(root(history), "心血管内科病区"));
        assertEquals("P1", backend.lastRequest("getApplicationList").get("patientId"));
        // the patient list is still asked for the logged-in account, not for the patient chosen before
        assertEquals(ACCOUNT, backend.lastRequest("getPatientList").get("account"));
        assertTrue(shows(root(history), "普通病房"));
        assertTrue(shows(root(history), "审核中"));
    }

    @Test
    public void applyingWithoutAnAdmissionDateIsRefused() throws Exception {
        HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        waitForRequest("getApplication");

        click(apply, R.id.tv_apply);
        assertEquals(apply.getString(R.string.h_hospitalization_application_in_hospital_hint), lastToast());
        assertNull(backend.lastRequest("uploadHospitalization"));
    }

    @Test
    public void aPatientWithoutAnApplicationAppliesUnderHisOwnName() throws Exception {
        restartBackend(seed().replaceFirst("\"patientId\": \"P1\",(\\s*)\"id\": \"HA1\"", "\"patientId\": \"P8\",$1\"id\": \"HA1\""));
        HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        waitForRequest("getApplication");
        settle();
        // the form is of the kind without pictures, and its 申请类型 row names it
        assertTrue(texts(apply.findViewById(R.id.custom_appointment_type)).toString(), shows(apply.findViewById(R.id.custom_appointment_type), "住院申请"));
        fillIn(apply);

        click(apply, R.id.tv_apply);
        waitForRequest("uploadHospitalization");
        assertEquals("张三", backend.lastRequest("uploadHospitalization").get("patientName"));
        assertEquals("110101199001011234", backend.lastRequest("uploadHospitalization").get("patientIdentitycard"));
    }

    @Test
    public void anUnverifiedPatientIsOfferedTheVerification() throws Exception {
        restartBackend(seed().replaceFirst("\"isautonym\": 1", "\"isautonym\": 0"));
        HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        assertEquals("P1", started(IdentifyOnlineActivity.class).getBundleExtra("bundle_login").getString("patient_id"));
        assertNull(backend.lastRequest("getApplication"));

        click(apply, R.id.tv_title_right);
        next(apply, HHospitalizationHisListActivity.class);
        assertEquals("P1", started(IdentifyOnlineActivity.class).getBundleExtra("bundle_login").getString("patient_id"));
        assertNull(backend.lastRequest("getApplicationList"));
    }

    /** The date (today), the ward (searched), the second bed type and the phone 13900000000 filled in. */
    private void fillIn(HHospitalizationApplicationActivity apply) throws Exception {
        click(apply.findViewById(R.id.custom_in_hospital_time));
        clickInDialog("确定");

        click(apply.findViewById(R.id.custom_in_dept));
        assertTrue(startedForResult(apply, HHospitalizationSearchActivity.class));
        HHospitalizationSearchActivity search = launch(HHospitalizationSearchActivity.class, searchIntent);
        waitFor("the wards", () -> shows(root(search), "心血管内科病区"));
        assertTrue("both wards are drawn", shows(root(search), "普通外科病区"));
        type(search, R.id.medical_fm_search_et, "心血管");
        click(search, R.id.medical_fm_search_tv);
        waitFor("the ward searched", () -> !shows(root(search), "普通外科病区"));
        assertEquals("心血管", backend.lastRequest("searchInpatientDept").get("name"));
        clickText(root(search), "心血管内科病区");
        ShadowActivity searched = shadowOf(search);
        shadowOf(apply).receiveResult(search.getIntent(), searched.getResultCode(), searched.getResultIntent());
        settle();

        click(apply.findViewById(R.id.custom_bed));
        waitFor("the bed types", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        type(apply, R.id.et_phone, "13900000000");
    }

    private Intent searchIntent;

    /** Whether the activity started a screen of this class for a result (starts of others passed over). */
    private boolean startedForResult(Activity from, Class<?> screen) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (screen.getName().equals(started.intent.getComponent().getClassName())) {
                searchIntent = started.intent;
                return true;
            }
        }
        return false;
    }

    /** Pictures whose upload gives back no path end the wait with the upload notice, and nothing is submitted. */
    @Test
    public void picturesUploadedWithoutAPathEndTheWaitWithTheNotice() throws Exception {
        assertTheUploadEndsWithTheNotice("{\"resCode\":\"2\",\"resMsg\":\"上传成功\",\"relativePath\":\"\"}");
    }

    /** A picture upload the server refuses ends the wait with the upload notice, and nothing is submitted. */
    @Test
    public void aRefusedPictureUploadEndsTheWaitWithTheNotice() throws Exception {
        assertTheUploadEndsWithTheNotice("{\"resCode\":\"0\",\"resMsg\":\"上传失败\"}");
    }

    /** Applies with one picture while the upload server answers this; the wait ends with the notice. */
    private void assertTheUploadEndsWithTheNotice(final String uploadAnswer) throws Exception {
        restartBackend(seed().replace("\"applyType\": 0,", "\"applyType\": 1,"));
        final HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        waitForRequest("getApplication");
        fillIn(apply);
        RecyclerView pictures = item(apply.findViewById(R.id.ry), 0).findViewById(R.id.ry);
        clickItem(pictures, 0);
        ShadowActivity.IntentForResult album = shadowOf(apply).getNextStartedActivityForResult();
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("ward.jpg"))));
        shadowOf(apply).receiveResult(album.intent, Activity.RESULT_OK, result);
        settle();

        HttpServer uploads = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        uploads.createContext("/", exchange -> {
            byte[] out = uploadAnswer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        uploads.start();
        try {
            ImUrlConfig.BASE_URL = "http://127.0.0.1:" + uploads.getAddress().getPort() + "/";
            click(apply, R.id.tv_apply);
            final String notice = apply.getString(R.string.h_hospitalization_application_upload_pic_notice4);
            waitFor("the notice", () -> notice.equals(lastToast()) && !apply.loadingDialog.isShowing());
        } finally {
            uploads.stop(0);
            ImUrlConfig.BASE_URL = backend.baseUrl();
        }
        assertNull(backend.lastRequest("uploadHospitalization"));
    }

    /** A row bound to another application leaves the phone and remark of the one it showed before as they were. */
    @Test
    public void aRowBoundToAnotherApplicationLeavesTheFormerOneAsItWas() throws Exception {
        HHospitalizationApplicationActivity apply = openFromMenu("住院申请", HHospitalizationApplicationActivity.class);
        waitForRequest("getApplication");
        for (int type = 0; type <= 1; type++) {
            ArrayList<HospitalizationApplicationModel> models = new ArrayList<>();
            for (String phone : new String[]{"13900000000", "13700000000"}) {
                HospitalizationApplicationModel model = new HospitalizationApplicationModel(type);
                model.setOthereMobile(phone);
                model.setMark("备注" + phone);
                model.setPicList(new ArrayList<HospitalizationApplicationModel>());
                models.add(model);
            }
            HHospitalizationApplicationListAdapter adapter = new HHospitalizationApplicationListAdapter(apply, models, null);
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder((ViewGroup) apply.findViewById(R.id.ry), type);
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 1);
            assertEquals("13900000000", models.get(0).getOthereMobile());
            assertEquals("备注13900000000", models.get(0).getMark());

            ((android.widget.TextView) row.itemView.findViewById(R.id.et_phone)).setText("13600000000");
            assertEquals("13600000000", models.get(1).getOthereMobile());
            assertEquals("13900000000", models.get(0).getOthereMobile());
        }
    }
}
