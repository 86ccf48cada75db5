package com.hr.zdyfy.patient.medule.xsmodule;

import com.google.gson.JsonElement;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.base.UserSession;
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
}
