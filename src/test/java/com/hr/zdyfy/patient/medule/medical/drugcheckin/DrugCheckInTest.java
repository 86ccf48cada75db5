package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HDrugModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter.HDrugCheckInAdapter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Drug pick-up: the paid registrations to check in for, and the window's call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DrugCheckInTest extends AppTestSupport {

    @Test
    public void theRegistrationToFetchMedicineFor() throws Exception {
        HDrugCheckInActivity drugs = openFromMenu("取药签到", HDrugCheckInActivity.class);
        waitFor("the registrations", () -> shows(root(drugs), "MZR2"));
        assertTrue(shows(root(drugs), "王明"));
        // the notice bar holds its notice, not only its 关闭
        assertTrue(shows(root(drugs), "请选择要取药的就诊记录，到达药房后再签到"));
    }

    @Test
    public void theWindowCallingForTheMedicine() throws Exception {
        // a pick-up signed in and fetched long before the records' start date (a month back)
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "medical", "drugCheckIns", "signInId", "DS0", "windowName", "1号窗口", "checkIn", "3", "checkInDate", "2024-01-05 10:00");
        restartBackend(seed.toString());
        HDrugCheckInCallActivity call = openFromMenu("取药叫号", HDrugCheckInCallActivity.class);
        waitFor("the window", () -> shows(root(call), "西药房：3号窗口"));
        assertTrue(shows(root(call), "门诊楼1层西药房"));
        assertTrue(shows(root(call), "排队人数："));
        // only the pick-up signed in (DS2) is called, not the one never signed in (DS1)
        assertEquals(1, ((RecyclerView) call.findViewById(R.id.ry)).getAdapter().getItemCount());
        // 取药记录: the pick-ups signed in since the start date, each read 签到成功
        click(call, R.id.tv_title_right);
        HDrugCheckInHisActivity records = next(call, HDrugCheckInHisActivity.class);
        waitFor("the signed-in pick-up", () -> shows(root(records), "签到成功"));
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.ry)).getAdapter().getItemCount());
        assertFalse(shows(root(records), "1号窗口"));
    }

    /** In check-in mode, a row's 签到 and 排队信息 carry the patient the list is for to the screens they open. */
    @Test
    public void aCheckInRowCarriesThePatientOfTheList() throws Exception {
        logIn();
        HDrugCheckInHisActivity host = launch(HDrugCheckInHisActivity.class, new Intent(app, HDrugCheckInHisActivity.class));
        ArrayList<HDrugModel> rows = new ArrayList<>();
        rows.add(new Gson().fromJson("{\"deptName\":\"西药房\",\"windowName\":\"3号窗口\",\"barCode\":\"D1\",\"qrCode\":\"D1\","
                + "\"signInId\":\"DS1\",\"checkIn\":\"1\"}", HDrugModel.class));
        rows.add(new Gson().fromJson("{\"deptName\":\"西药房\",\"windowName\":\"3号窗口\",\"barCode\":\"D2\",\"qrCode\":\"D2\","
                + "\"signInId\":\"DS2\",\"checkIn\":\"2\"}", HDrugModel.class));
        HDrugCheckInAdapter adapter = new HDrugCheckInAdapter(host, rows, 1);
        adapter.setRegisterInfo(new Gson().fromJson("{\"id\":\"P1\",\"idcardCode\":\"C0001\"}", RegisterPatientMessageBean.class));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);

        click(list.getChildAt(0).findViewById(R.id.tv_check_adapter_sign));
        Intent code = started(HDrugCheckInCodeActivity.class);
        assertEquals("C0001", code.getStringExtra("idcardCode"));
        assertEquals("P1", code.getStringExtra("patientId"));
        assertEquals("DS1", code.getStringExtra("signInId"));
        click(list.getChildAt(1).findViewById(R.id.tv_check_adapter_sign));
        assertEquals("C0001", started(HDrugCheckInSignActivity.class).getStringExtra("idcardCode"));
    }
}
