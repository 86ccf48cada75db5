package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJNurseStationSearchActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJOrderRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJOrderRecordParticularsActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJOrderSucceedOrFailureActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJWheelchairCartOrderActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xsprice.XSPriceQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service tab: the hospital's columns and their articles, wheelchair booking, price query. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest extends XsTestSupport {

    private MainActivity serviceTab() {
        MainActivity main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.home_message);
        settle();
        return main;
    }

    @Test
    public void theTabShowsTheHospitalsColumnsWithTheirArticles() {
        final MainActivity main = serviceTab();
        waitFor("the columns", () -> shows(root(main), "就医指南"));
        waitFor("the articles", () -> shows(root(main), "高血压患者的饮食建议"));
        assertTrue(shows(root(main), "健康科普"));
    }

    @Test
    public void aWheelchairIsBookedAtTheChosenNurseStation() {
        MainActivity main = serviceTab();
        click(main, R.id.iv_lytcyy);
        XJWheelchairCartOrderActivity order = next(main, XJWheelchairCartOrderActivity.class);
        click(order, R.id.rl_one);
        waitForRequest("getHospitalAreas");
        click(order, R.id.rl_one);
        clickInDialog("本院区");
        click(order, R.id.ll_outpatient);
        click(order, R.id.rl_three);
        XJNurseStationSearchActivity search = nextForResult(order, XJNurseStationSearchActivity.class);
        waitForRequest("queryNurseStations");
        clickText(root(search), "住院部三楼护士站");
        Intent chosen = shadowOf(search).getResultIntent();
        shadowOf(order).receiveResult(search.getIntent(), Activity.RESULT_OK, chosen);
        waitForRequest("getDeptWheelChairMessage");
        click(order, R.id.rl_four);
        clickInDialog("推车  可预约2");
        click(order, R.id.rl_six);
        click(order, R.id.tv_date_twenty_four);
        click(order, R.id.tv_order);
        clickInDialog("确定");
        XJOrderSucceedOrFailureActivity result = next(order, XJOrderSucceedOrFailureActivity.class);

        JsonObject booked = backend.records("wheelchairOrders").get(0).getAsJsonObject();
        assertEquals("NS2", booked.get("deptCode").getAsString());
        assertEquals("1", booked.get("type").getAsString());
        assertEquals("1", booked.get("patient_dept_type").getAsString());
        assertEquals("22:00\uff0d24:00", booked.get("receiveTime").getAsString());
        assertEquals(ACCOUNT, booked.get("userAcc").getAsString());

        // the result names the station, and its details are the booking's
        assertTrue(shows(root(result), "门诊一楼护士站"));
        click(result, R.id.tv_right);
        assertEquals(booked.get("id").getAsString(),
                started(XJOrderRecordParticularsActivity.class).getStringExtra("xj_order_record_particulars"));

        // the booking is among the records, and is cancelled from its details
        click(result, R.id.tv_left);
        final XJOrderRecordActivity records = next(result, XJOrderRecordActivity.class);
        final RecyclerView list = records.findViewById(R.id.rv);
        waitFor("the bookings", () -> list.getAdapter().getItemCount() == 1);
        clickItem(list, 0);
        XJOrderRecordParticularsActivity details = next(records, XJOrderRecordParticularsActivity.class);
        waitForRequest("queryOrderRecordDetail");
        assertEquals(booked.get("id").getAsString(), backend.lastRequest("queryOrderRecordDetail").get("preRecordId"));
        click(details, R.id.tv_cancel);
        clickInDialog("确定");
        waitFor("the cancellation", () -> backend.records("wheelchairOrders").size() == 0);
    }

    @Test
    public void aWheelchairNeedsAnAreaBeforeItsNurseStation() {
        MainActivity main = serviceTab();
        click(main, R.id.iv_lytcyy);
        XJWheelchairCartOrderActivity order = next(main, XJWheelchairCartOrderActivity.class);
        click(order, R.id.rl_three);
        assertEquals("请先选择院区", lastToast());
        click(order, R.id.tv_order);
        assertEquals("请先选择护士站", lastToast());
    }

    @Test
    public void thePriceQueryShowsTheHospitalsDrugs() {
        MainActivity main = serviceTab();
        click(main, R.id.iv_wjcx);
        final XSPriceQueryActivity prices = next(main, XSPriceQueryActivity.class);
        type(prices, R.id.medical_fm_search_et, "阿莫西林");
        click(prices, R.id.medical_fm_search_tv);
        waitFor("the drugs", () -> shows(root(prices), "阿莫西林胶囊"));
        assertEquals("阿莫西林", backend.lastRequest("queryMedicineList").get("name"));
    }

    @Test
    public void thePriceQueryShowsTheOtherItemsAskedFor() {
        MainActivity main = serviceTab();
        click(main, R.id.iv_wjcx);
        final XSPriceQueryActivity prices = next(main, XSPriceQueryActivity.class);
        clickText(root(prices), "非药品查询");
        type(prices, R.id.medical_fm_search_et, "心电图");
        click(prices, R.id.medical_fm_search_tv);
        waitFor("the search", () -> backend.lastRequest("queryUnMedicineList") != null
                && "心电图".equals(backend.lastRequest("queryUnMedicineList").get("condition")));
        waitFor("the items", () -> shows(root(prices), "心电图检查"));
        assertTrue(shows(root(prices), "单位: 次"));
    }
}
