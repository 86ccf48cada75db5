package com.hr.zdyfy.patient.medule.medical.daylist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import com.hr.zdyfy.patient.medule.medical.MedicalTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily fee list of the patient's stay in hospital, day by day; a day before the admission is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DayListTest extends MedicalTestSupport {

    @Test
    public void theFeesOfEachDayInHospital() throws Exception {
        HDayListActivity day = openFromMenu("一日清单", HDayListActivity.class);
        waitFor("the inpatient", () -> findText(root(day), "Z0001") != null);
        assertEquals("110101199001011234", backend.lastRequest("getInpatientInfo").get("idCard"));
        // the stay's medical record number (病案号), as its balance names it
        assertTrue(shows(root(day), "MR001"));

        click(day, R.id.tv_list_next);
        HDayListDetailsActivity details = next(day, HDayListDetailsActivity.class);
        // the stay ended on 2024-05-03: its last day comes first
        waitFor("the last day's fees", () -> shows(root(details), "普通病房床位"));
        assertEquals("2024-05-03", backend.lastRequest("getDayDetailsList").get("startTime"));
        assertFalse(shows(root(details), "阿司匹林肠溶片"));

        click(details, R.id.rl_select);
        turnWheel(2, 1);
        clickInDialog("确定");
        waitFor("the day before", () -> shows(root(details), "阿司匹林肠溶片"));
        assertEquals("2024-05-02", backend.lastRequest("getDayDetailsList").get("startTime"));
        // both fees of that day are drawn
        assertTrue(texts(root(details)).toString(), shows(root(details), "心电图"));
        assertTrue(shows(root(details), "3000.00"));
        assertFalse(shows(root(details), "普通病房床位"));

        click(details, R.id.rl_select);
        turnWheel(1, 1);
        clickInDialog("确定");
        assertEquals("请重新选择时间", lastToast());
    }

    @Test
    public void aRefreshAfterTheCancelledPasswordAsksForItAgain() throws Exception {
        // the patient locks this menu with the number password
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        JsonObject patient = seed.getAsJsonObject("net").getAsJsonObject("collections")
                .getAsJsonArray("patients").get(0).getAsJsonObject();
        patient.addProperty("privacyStatus", 0);
        patient.addProperty("menuPrivacyStatus", 0);
        patient.addProperty("privacyType", 0);
        restartBackend(seed.toString());
        HDayListActivity day = openFromMenu("一日清单", HDayListActivity.class);
        Intent ask = started(XSNumberPswActivity.class);
        shadowOf(day).receiveResult(ask, Activity.RESULT_CANCELED, null);

        SwipeRefreshLayout swip = day.findViewById(R.id.swip);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swip, "mListener").onRefresh();
        settle();
        assertNotNull(startedYet(XSNumberPswActivity.class));
        assertNull("no stay shown unlocked", backend.lastRequest("getInpatientInfo"));
    }
}
