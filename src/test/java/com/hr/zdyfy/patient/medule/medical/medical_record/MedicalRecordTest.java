package com.hr.zdyfy.patient.medule.medical.medical_record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The inpatient medical record: the page of the chosen patient. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MedicalRecordTest extends AppTestSupport {

    @Test
    public void theRecordPageOfThePatient() throws Exception {
        HMedicalRecordWebActivity record = openFromMenu("住院病历", HMedicalRecordWebActivity.class);
        WebView page = record.findViewById(R.id.web_view);
        waitFor("the record page", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(backend.baseUrl() + "medicalRecordAction/viewRecord.action?idCard=110101199001011234",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theEmptyPlaceholderOfAPatientWithoutIdCardCode() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        seed.getAsJsonObject("net").getAsJsonObject("collections").getAsJsonArray("patients").get(0).getAsJsonObject().addProperty("idcardCode", "");
        restartBackend(seed.toString());
        HMedicalRecordWebActivity record = openFromMenu("住院病历", HMedicalRecordWebActivity.class);
        waitFor("the empty state", () -> record.getString(R.string.h_medical_record_no_idcard).equals(lastToast()));
        assertEquals(View.VISIBLE, record.findViewById(R.id.rl).getVisibility());
    }
}
