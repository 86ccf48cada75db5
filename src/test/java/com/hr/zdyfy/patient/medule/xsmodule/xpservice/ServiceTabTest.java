package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.annotation.GraphicsMode;

/** The service tab: the hospital's columns and their articles, wheelchair booking, price query. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a state's badge is drawn to read its colour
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
        // each article's count is worded as the count of its views, as the health articles word it
        assertTrue(texts(root(main)).toString(), shows(root(main), "102次浏览"));
        // the services' row stands above the tabs, not under them
        layout(main);
        assertTrue(main.findViewById(R.id.sliding_tabs).getTop() >= main.findViewById(R.id.iv_lytcyy).getBottom());
    }

    /**
     * Books the device at the station of the area, for outpatients or inpatients (the option of
     * this id), today from 22:00 to 24:00: the result screen.
     */
    private XJOrderSucceedOrFailureActivity book(String area, int patientType, String station, String device) {
        XJWheelchairCartOrderActivity order = devices(area, patientType, station);
        clickInDialog(device);
        click(order, R.id.rl_six);
        click(order, R.id.tv_date_twenty_four);
        click(order, R.id.tv_order);
        clickInDialog("确定");
        return next(order, XJOrderSucceedOrFailureActivity.class);
    }

    /** The booking screen with the area and the station chosen, its devices offered (a dialog). */
    private XJWheelchairCartOrderActivity devices(String area, int patientType, String station) {
        MainActivity main = serviceTab();
        click(main, R.id.iv_lytcyy);
        XJWheelchairCartOrderActivity order = next(main, XJWheelchairCartOrderActivity.class);
        waitForRequest("getHospitalAreas");
        click(order, R.id.rl_one);
        clickInDialog(area);
        click(order, patientType);
        click(order, R.id.rl_three);
        XJNurseStationSearchActivity search = nextForResult(order, XJNurseStationSearchActivity.class);
        waitForRequest("queryNurseStations");
        clickText(root(search), station);
        shadowOf(order).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitForRequest("getDeptWheelChairMessage");
        click(order, R.id.rl_four);
        return order;
    }

    @Test
    public void wheelchairsAreBookedInTwoAreasAndOneIsCancelled() {
        XJOrderSucceedOrFailureActivity first = book("本院区", R.id.ll_outpatient, "门诊一楼护士站", "轮椅  可预约3");
        assertTrue(shows(root(first), "本院区"));
        assertTrue(shows(root(first), "门诊一楼护士站"));
        // the station has one wheelchair fewer to book
        devices("本院区", R.id.ll_outpatient, "门诊一楼护士站");
        waitFor("2 wheelchairs left", () -> dialogWith("轮椅  可预约2") != null);
        XJOrderSucceedOrFailureActivity second = book("分院区", R.id.ll_in_hospital, "分院住院部护士站", "推车  可预约2");
        // the stations offered are the chosen area's, for inpatients
        assertEquals("A2", backend.lastRequest("queryNurseStations").get("area"));
        assertEquals("2", backend.lastRequest("queryNurseStations").get("type"));
        assertTrue(shows(root(second), "分院区"));
        assertTrue(shows(root(second), "分院住院部护士站"));

        // both bookings are listed with their own device, slot and place
        click(second, R.id.tv_left);
        XJOrderRecordActivity records = next(second, XJOrderRecordActivity.class);
        final RecyclerView list = records.findViewById(R.id.rv);
        waitFor("the bookings", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(shows(item(list, 0), "预约设备:  轮椅"));
        assertTrue(shows(item(list, 0), "领取地址:  门诊楼一楼门诊一楼护士站"));
        assertTrue(shows(item(list, 1), "预约设备:  推车"));
        assertTrue(shows(item(list, 1), "22:00\uff0d24:00"));

        // the first is cancelled from its details; the second stays booked
        clickItem(list, 0);
        XJOrderRecordParticularsActivity details = next(records, XJOrderRecordParticularsActivity.class);
        waitForRequest("queryOrderRecordDetail");
        assertTrue(shows(root(details), "院区:  本院区"));
        click(details, R.id.tv_cancel);
        clickInDialog("确定");
        XJOrderRecordActivity after = next(details, XJOrderRecordActivity.class);
        final RecyclerView rows = after.findViewById(R.id.rv);
        waitFor("the bookings", () -> rows.getAdapter().getItemCount() == 2);
        assertTrue(shows(item(rows, 0), "已取消"));
        assertTrue(shows(item(rows, 1), "预约成功"));
        // each state's word reads on its badge
        for (int i = 0; i < 2; i++) {
            assertTrue(contrastWithItsGround(item(rows, i).findViewById(R.id.tv_state)) >= 3);
        }
        devices("本院区", R.id.ll_outpatient, "门诊一楼护士站");
        waitFor("the wheelchair back", () -> dialogWith("轮椅  可预约3") != null);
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
        assertTrue(texts(root(prices)).toString(), shows(root(prices), "价格: 9.80元"));
        // a search with no match: 暂无数据 covers the earlier rows the list keeps
        type(prices, R.id.medical_fm_search_et, "无此药品");
        click(prices, R.id.medical_fm_search_tv);
        waitFor("the search", () -> "无此药品".equals(backend.lastRequest("queryMedicineList").get("name")));
        settle();
        View none = findText(root(prices), prices.getString(R.string.main_data_empty));
        assertTrue("an opaque layer", ((View) none.getParent()).getBackground() != null);
    }

    @Test
    public void thePriceQueryShowsTheOtherItemsAskedFor() {
        MainActivity main = serviceTab();
        click(main, R.id.iv_wjcx);
        final XSPriceQueryActivity prices = next(main, XSPriceQueryActivity.class);
        // both tabs read their titles
        layout(prices);
        assertTrue(findText(root(prices), "药品目录查询").getHeight() > 0 && findText(root(prices), "非药品查询").getHeight() > 0);
        clickText(root(prices), "非药品查询");
        type(prices, R.id.medical_fm_search_et, "心电图");
        click(prices, R.id.medical_fm_search_tv);
        waitFor("the search", () -> backend.lastRequest("queryUnMedicineList") != null
                && "心电图".equals(backend.lastRequest("queryUnMedicineList").get("condition")));
        waitFor("the items", () -> shows(root(prices), "心电图检查"));
        assertTrue(shows(root(prices), "单位: 次"));
        assertTrue(shows(root(prices), "价格: 30.00元"));
        assertTrue(shows(root(prices), "适用范围: 3"));
    }
}
