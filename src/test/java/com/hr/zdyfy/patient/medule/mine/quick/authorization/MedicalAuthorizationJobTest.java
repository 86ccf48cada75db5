package com.hr.zdyfy.patient.medule.mine.quick.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.MedicalAuthorizationModel;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;


/**
 * Medical record authorisation: Mine tab > record authorisation lists the patients and cancels an
 * authorisation; a doctor's request is authorised with an SMS code or a fingerprint.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalAuthorizationJobTest extends MineTestSupport {

    private int stateOf(String patientId) {
        for (JsonElement r : backend.records("authorizations")) {
            if (patientId.equals(r.getAsJsonObject().get("patientId").getAsString())) {
                return r.getAsJsonObject().get("authorizeState").getAsInt();
            }
        }
        throw new AssertionError("no record of " + patientId);
    }

    @Test
    public void theAuthorisedAndPendingPatientsAreListed() throws Exception {
        HMedicalAuthorizationListActivity list = openFromMine(R.id.tv_record_authorization, HMedicalAuthorizationListActivity.class);
        waitForRequest("getAuthorizationList");
        RecyclerView ry = list.findViewById(R.id.ry);
        assertEquals(2, ry.getAdapter().getItemCount());
        View authorised = item(ry, 0);
        assertTrue(shows(authorised, "张三"));
        assertEquals(View.VISIBLE, authorised.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, item(ry, 1).findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void theSmsWayNeedsTheCodeThatWasSent() throws Exception {
        Intent intent = new Intent().putExtra("chat_model", new MedicalAuthorizationModel("P2", "李四", 2))
                .putExtra("com.hr.zdyfy.patient.action_app_enable", 1);
        HMedicalAuthorizationActivity authorize = launch(HMedicalAuthorizationActivity.class, intent);

        click(authorize, R.id.tv_submit);
        assertEquals("验证码不能为空", lastToast());
        assertNull(backend.lastRequest("submitSmsAuthorization"));

        click(authorize, R.id.tv_get_code);
        waitForRequest("sendSmsCode");
        type(authorize, R.id.et_code, "000000".equals(backend.lastSmsCode(ACCOUNT)) ? "111111" : "000000");
        click(authorize, R.id.tv_submit);
        waitForRequest("submitSmsAuthorization");
        assertEquals(2, stateOf("P2"));
        assertTrue(!authorize.isFinishing());

        type(authorize, R.id.et_code, backend.lastSmsCode(ACCOUNT));
        click(authorize, R.id.tv_submit);
        waitFor("the authorisation", () -> stateOf("P2") == 1);
        settle();
        assertTrue(authorize.isFinishing());

        // The list says so, and offers to cancel it.
        HMedicalAuthorizationListActivity list = openFromMine(R.id.tv_record_authorization, HMedicalAuthorizationListActivity.class);
        waitForRequest("getAuthorizationList");
        RecyclerView ry = list.findViewById(R.id.ry);
        View li = item(ry, 1);
        assertTrue(String.join("\n", texts(li)), shows(li, "李四") && shows(li, "已授权"));
        assertEquals(View.VISIBLE, li.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void anAuthorisationIsCancelledAfterTheUserConfirms() throws Exception {
        HMedicalAuthorizationListActivity list = openFromMine(R.id.tv_record_authorization, HMedicalAuthorizationListActivity.class);
        waitForRequest("getAuthorizationList");
        RecyclerView ry = list.findViewById(R.id.ry);

        click(item(ry, 0).findViewById(R.id.tv_cancel));
        clickInDialog(app.getString(android.R.string.cancel));
        assertNull(backend.lastRequest("updateAuthorizeState"));
        assertEquals(1, stateOf("P1"));

        click(item(ry, 0).findViewById(R.id.tv_cancel));
        assertTrue(dialogWith("确定取消张三的病历授权吗？") != null);
        clickInDialog(app.getString(android.R.string.ok));
        waitFor("the cancelled authorisation", () -> stateOf("P1") == 0);
        assertEquals("P1", backend.lastRequest("updateAuthorizeState").get("patientId"));
        // The list is asked again and the patient has nothing left to cancel.
        waitFor("the reloaded list", () -> ry.getAdapter().getItemCount() == 2
                && item(ry, 0).findViewById(R.id.tv_cancel).getVisibility() == View.GONE);
        assertTrue(shows(item(ry, 0), "未授权"));
    }

    @Test
    public void theFingerprintWayAuthorisesOnARecognisedFinger() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setHasEnrolledFingerprints(false);
        // What the authorisation notice of a doctor's request opens: the patient, the fingerprint way.
        Intent intent = new Intent().putExtra("chat_model", new MedicalAuthorizationModel("P2", "李四", 2))
                .putExtra("com.hr.zdyfy.patient.action_app_enable", 0);
        HMedicalAuthorizationActivity authorize = launch(HMedicalAuthorizationActivity.class, intent);

        click(authorize, R.id.iv_fingerprint);
        assertEquals(authorize.getString(R.string.h_electronic_medical_fingerprint_not_enrolled), text(authorize, R.id.tv_hint));

        fingerprints.setHasEnrolledFingerprints(true);
        click(authorize, R.id.iv_fingerprint);
        fingerprints.authenticationFails();
        settle();
        assertEquals(authorize.getString(R.string.h_electronic_medical_fingerprint_failed), text(authorize, R.id.tv_hint));
        assertNull(backend.lastRequest("updateAuthorizeState"));
        assertEquals(2, stateOf("P2"));

        fingerprints.authenticationSucceeds();
        waitFor("the authorisation", () -> stateOf("P2") == 1);
        settle();
        assertEquals("1", backend.lastRequest("updateAuthorizeState").get("authorizeState"));
        assertTrue(authorize.isFinishing());
    }
}
