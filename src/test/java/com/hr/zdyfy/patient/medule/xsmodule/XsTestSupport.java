package com.hr.zdyfy.patient.medule.xsmodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDSignedDoctorListActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDSignedMemberActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.Before;

/**
 * The service modules' tests start with the demo account logged in, the demo patient chosen, and the
 * features switched on as the stand-in's configuration does.
 */
public abstract class XsTestSupport extends AppTestSupport {
    protected static final String PATIENT_ID = "P1";

    @Before
    public void loggedIn() {
        logIn();
        UserSession.getInstance(app).setPatientId(PATIENT_ID);
        for (JsonElement s : backend.records("switches")) {
            SpUtils.getInstance().putString(s.getAsJsonObject().get("key").getAsString(),
                    s.getAsJsonObject().get("value").getAsString());
        }
    }

    /** Chooses this doctor on the signing screen, from its list of doctors. */
    protected void chooseSigningDoctor(XZDSignedMemberActivity sign, String name) {
        click(sign, R.id.rl_select_doctor);
        Intent choose = shadowOf(sign).peekNextStartedActivityForResult().intent;
        XZDSignedDoctorListActivity doctors = nextForResult(sign, XZDSignedDoctorListActivity.class);
        waitForRequest("getDoctorList");
        clickText(root(doctors), name);
        clickInDialog("确定");
        shadowOf(sign).receiveResult(choose, Activity.RESULT_OK, shadowOf(doctors).getResultIntent());
    }
}
