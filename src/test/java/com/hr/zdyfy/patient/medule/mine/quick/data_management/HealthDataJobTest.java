package com.hr.zdyfy.patient.medule.mine.quick.data_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementAddActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementAddDetailsActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementAllDataActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementBodyMassIndexActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementBodyMassIndexDetailsActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementChartActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementAddAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xuhealth.XUHealthDataManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Health data: Mine tab > health manager: an index without values opens the add screen (time,
 * value, remark; the details of the value follow), one with values opens its chart (adding more, all
 * its values, the details of one); the overview shows each index's latest value. The data management
 * list of a patient's indexes, the BMI records and their details.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDataJobTest extends MineTestSupport {

    private XUHealthDataManageActivity openHealthManager() throws Exception {
        XUHealthDataManageActivity manager = openFromMine(R.id.tv_surveyq, XUHealthDataManageActivity.class);
        // The notice of use is confirmed once.
        waitForRequest("queryReminder");
        clickInDialog("确定");
        waitForRequest("getHealthData");
        return manager;
    }

    private void pickTime(HDataManagementAddActivity add, RecyclerView rows, int hour, int minute) throws Exception {
        clickItem(rows, 0);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The add screen of the index without values (03, the waistline). */
    private HDataManagementAddActivity waistlineAdd() throws Exception {
        XUHealthDataManageActivity manager = openHealthManager();
        clickItem(manager.findViewById(R.id.rv_heal), 2);
        return next(manager, HDataManagementAddActivity.class);
    }

    /** Fills the add screen of the waistline (time, value, remark) and confirms it. */
    private void addWaistline(HDataManagementAddActivity add, String value, String remark, int hour) throws Exception {
        RecyclerView rows = add.findViewById(R.id.ry);
        // Time, the value (index 03: the waistline), the remark.
        assertEquals(3, rows.getAdapter().getItemCount());
        pickTime(add, rows, hour, 30);
        ((TextView) item(rows, 1).findViewById(R.id.et_index_num)).setText(value);
        ((TextView) item(rows, 2).findViewById(R.id.et_remark)).setText(remark);
        click(add, R.id.tv_add);
        clickInDialog("确定");
    }

    /** The details screen the add screen opens for the value just added. */
    private HDataManagementAddDetailsActivity detailsOfTheAdded() {
        android.content.Intent intent = started(HDataManagementAddDetailsActivity.class);
        assertEquals("03", intent.getStringExtra("action_intent_parameter4"));
        HDataManagementAddDetailsActivity details = launch(HDataManagementAddDetailsActivity.class, intent);
        waitFor("the details", () -> "腰围测评".equals(text(details, R.id.tv_title_center)));
        return details;
    }

    @Test
    public void twoValuesAreAddedAndTheirDetailsTheListAndTheOverviewShowThem() throws Exception {
        addWaistline(waistlineAdd(), "80", "晚饭后", 21);
        assertEquals("21:30", backend.lastRequest("addPatientIndexValue").get("measureTime"));
        HDataManagementAddDetailsActivity details = detailsOfTheAdded();
        RecyclerView rows = details.findViewById(R.id.ry);
        // The value added and the index's advice.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(item(rows, 0), "80 cm"));
        String first = backend.lastRequest("getDataManagementDetails").get("patientIndexValueId");

        // The waistline has a value now: its row opens the chart of its values, whose title adds the second.
        XUHealthDataManageActivity manager = launch(XUHealthDataManageActivity.class, null);
        RecyclerView indexes = manager.findViewById(R.id.rv_heal);
        waitFor("the new value in the overview", () -> indexes.getAdapter().getItemCount() == 3 && shows(item(indexes, 2), "80cm"));
        clickItem(indexes, 2);
        HDataManagementChartActivity chart = next(manager, HDataManagementChartActivity.class);
        // a value is stored with the day it was added on
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        waitFor("the chart of the value", () -> shows(root(chart), "测量时间：" + today + " 21:30")
                && find(root(chart), LineChart.class).getVisibility() == View.VISIBLE);
        click(chart, R.id.tv_title_right);
        android.content.Intent adding = shadowOf(chart).peekNextStartedActivityForResult().intent;
        // the second one measured earlier that day
        addWaistline(next(chart, HDataManagementAddActivity.class), "85", "早饭前", 6);
        details = detailsOfTheAdded();
        RecyclerView rows2 = details.findViewById(R.id.ry);
        waitFor("the second value", () -> shows(rows2, "85 cm"));
        assertTrue(!first.equals(backend.lastRequest("getDataManagementDetails").get("patientIndexValueId")));
        // Back on the chart: the values in the order measured, the time and the reading (with its unit) of the latest measured.
        shadowOf(chart).receiveResult(adding, Activity.RESULT_OK, null);
        assertDrawn(chart, 85f, 80f);
        assertTrue(shows(root(chart), "测量时间：" + today + " 21:30") && findText(root(chart), "80cm") != null);

        click(chart, R.id.tv_agree);
        HDataManagementAllDataActivity all = next(chart, HDataManagementAllDataActivity.class);
        RecyclerView values = all.findViewById(R.id.ry);
        waitFor("both values", () -> values.getAdapter().getItemCount() == 2);
        assertTrue(shows(item(values, 0), "85") && shows(item(values, 0), "早饭前"));
        assertTrue(shows(item(values, 1), "80") && shows(item(values, 1), "晚饭后"));

        XUHealthDataManageActivity again = launch(XUHealthDataManageActivity.class, null);
        RecyclerView latest = again.findViewById(R.id.rv_heal);
        waitFor("the latest measured in the overview", () -> latest.getAdapter().getItemCount() == 3 && shows(item(latest, 2), "80cm"));
    }

    /** The chart of the page shown draws these values, in order. */
    private void assertDrawn(HDataManagementChartActivity chart, float... values) throws Exception {
        ViewPager pages = chart.findViewById(R.id.vp);
        Callable<LineChart> line = () -> {
            View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
            layout(chart);
            return page == null ? null : find(page, LineChart.class);
        };
        waitFor("the chart of the page", () -> line.call() != null && line.call().getData() != null
                && line.call().getData().getDataSetByIndex(0).getEntryCount() == values.length);
        LineDataSet drawn = line.call().getData().getDataSetByIndex(0);
        assertEquals(View.VISIBLE, line.call().getVisibility());
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], drawn.getEntryForIndex(i).getY(), 0.001f);
        }
    }

    @Test
    public void theDataManagementListShowsEachPatientsOwnValues() throws Exception {
        com.google.gson.JsonObject seed = seedWithASecondPatient();
        // P2 has a value of the blood sugar, an index that can be cancelled (01 to 04 can not) of neither height nor weight
        addCopy(seed, "mine", "indexValues", "patientId", "P2", "indexCode", "09", "patientIndexId", "PI09",
                "indexName", "血糖", "indexData", "5.6", "yData", 5.6);
        restartBackend(seed.toString());
        // Opened by no screen of the app; P1 has values of the height and the weight, P2 none.
        android.content.Intent ofP1 = new android.content.Intent().putExtra("action_intent_parameter1", "P1").putExtra("action_intent_parameter2", 1);
        RecyclerView rows = find(root(launch(HDataManagementActivity.class, ofP1)), RecyclerView.class);
        waitFor("the indexes", () -> rows.getAdapter().getItemCount() == 12);
        assertTrue(shows(item(rows, 0), "身高") && shows(item(rows, 0), "175") && shows(item(rows, 0), "08:00"));
        assertTrue(shows(item(rows, 1), "体重") && shows(item(rows, 1), "65"));
        assertTrue(shows(item(rows, 3), "腰围"));

        HDataManagementActivity second = launch(HDataManagementActivity.class, new android.content.Intent()
                .putExtra("action_intent_parameter1", "P2").putExtra("action_intent_parameter2", 1));
        RecyclerView other = find(root(second), RecyclerView.class);
        waitFor("the indexes without values", () -> other.getAdapter().getItemCount() == 12);
        assertTrue(shows(item(other, 1), "身高") && !shows(other, "175"));

        // P2 adds the blood sugar: it is P2's, not P1's; cancelled on its chart, it goes back among those not added.
        click(item(other, 9).findViewById(R.id.tv_index_add));
        waitFor("the index added", () -> other.getAdapter().getItemCount() == 12 && shows(item(other, 0), "血糖") && shows(item(other, 0), "5.6"));
        RecyclerView again = find(root(launch(HDataManagementActivity.class, ofP1)), RecyclerView.class);
        waitFor("P1's indexes again", () -> again.getAdapter().getItemCount() == 12);
        assertTrue(shows(item(again, 9), "血糖") && shows(item(again, 0), "身高"));
        clickItem(other, 0);
        android.content.Intent opening = shadowOf(second).peekNextStartedActivityForResult().intent;
        HDataManagementChartActivity chart = nextForResult(second, HDataManagementChartActivity.class);
        click(chart, R.id.tv_unagree);
        clickInDialog("确定");
        waitFor("the index cancelled", chart::isFinishing);
        shadowOf(second).receiveResult(opening, Activity.RESULT_OK, null);
        waitFor("the index not added again", () -> shows(item(other, 9), "血糖")
                && shows(item(other, 0), second.getString(R.string.data_managerment_adapter_unadd_index)));

        // P1 adds the blood pressure and records both its values on its form; its row shows them.
        click(item(again, 4).findViewById(R.id.tv_index_add));
        waitFor("the blood pressure added", () -> shows(item(again, 2), "血压"));
        click(item(again, 2).findViewById(R.id.tv_index_edit));
        HDataManagementAddActivity add = next(second, HDataManagementAddActivity.class);
        RecyclerView form = add.findViewById(R.id.ry);
        // Time, the systolic and the diastolic pressure, the remark.
        assertEquals(4, form.getAdapter().getItemCount());
        pickTime(add, form, 7, 15);
        ((TextView) item(form, 1).findViewById(R.id.et_index_num)).setText("130");
        ((TextView) item(form, 2).findViewById(R.id.et_index_num)).setText("85");
        click(add, R.id.tv_add);
        clickInDialog("确定");
        started(HDataManagementAddDetailsActivity.class);
        RecyclerView recorded = find(root(launch(HDataManagementActivity.class, ofP1)), RecyclerView.class);
        waitFor("the values recorded", () -> shows(item(recorded, 2), "血压") && shows(item(recorded, 2), "130/85"));
        // The health manager lists it beside the three it always shows.
        RecyclerView overview = openHealthManager().findViewById(R.id.rv_heal);
        waitFor("the blood pressure in the overview", () -> overview.getAdapter().getItemCount() == 4 && shows(overview, "血压"));
    }

    @Test
    public void aValueOutOfItsRangeIsRefused() throws Exception {
        HDataManagementAddActivity add = waistlineAdd();
        RecyclerView rows = add.findViewById(R.id.ry);

        click(add, R.id.tv_add);
        assertEquals(add.getString(R.string.data_managerment_add_index_time_hint), lastToast());
        pickTime(add, rows, 8, 30);
        click(add, R.id.tv_add);
        assertEquals(add.getString(R.string.data_managerment_add_hint_index3), lastToast());
        ((TextView) item(rows, 1).findViewById(R.id.et_index_num)).setText("900");
        click(add, R.id.tv_add);
        assertNull(ShadowDialog.getLatestDialog() instanceof TimePickerDialog ? null : "a confirm dialog");
        assertNull(backend.lastRequest("addPatientIndexValue"));
    }

    @Test
    public void allTheValuesOfAnIndexAndTheDetailsOfOneAreShown() throws Exception {
        XUHealthDataManageActivity manager = openHealthManager();
        RecyclerView indexes = manager.findViewById(R.id.rv_heal);
        clickItem(indexes, 0);
        HDataManagementChartActivity chart = next(manager, HDataManagementChartActivity.class);
        waitForRequest("getIndexChartData");
        assertEquals("01", backend.lastRequest("getIndexChartData").get("indexCode"));
        // the day's tab draws today's value (175), the month's also the one of 20 days ago (174), in order
        assertEquals("d", backend.lastRequest("getIndexChartData").get("type"));
        assertDrawn(chart, 175f);
        View tabs = chart.findViewById(R.id.ll_root);
        assertTrue(findText(tabs, "日").isSelected());
        clickText(tabs, "月");
        waitFor("the month's values", () -> "m".equals(backend.lastRequest("getIndexChartData").get("type")));
        assertDrawn(chart, 174f, 175f);
        // the tab of the period shown is the one marked
        assertTrue(findText(tabs, "月").isSelected() && !findText(tabs, "日").isSelected());

        click(chart, R.id.tv_agree);
        HDataManagementAllDataActivity all = next(chart, HDataManagementAllDataActivity.class);
        waitForRequest("getDataManagementAllData");
        assertEquals("01", backend.lastRequest("getDataManagementAllData").get("indexCode"));
        RecyclerView values = all.findViewById(R.id.ry);
        assertEquals(2, values.getAdapter().getItemCount());
        assertTrue(shows(item(values, 0), "174"));

        clickItem(values, 1);
        HDataManagementAddDetailsActivity details = next(all, HDataManagementAddDetailsActivity.class);
        waitForRequest("getDataManagementDetails");
        assertEquals("IV1", backend.lastRequest("getDataManagementDetails").get("patientIndexValueId"));
        // The header row titles the screen; the value and the advice are listed.
        assertEquals("身高测评", text(details, R.id.tv_title_center));
        RecyclerView rows = details.findViewById(R.id.ry);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(item(rows, 0), "175 cm"));
        assertTrue(shows(item(rows, 1), "保持规律作息与运动。"));
    }

    @Test
    public void theBmiRecordsAndTheDetailsOfOneAreShown() throws Exception {
        // The data management list (which nothing in the app opens) lists the BMI among the indexes; added, its record button opens them.
        HDataManagementActivity list = launch(HDataManagementActivity.class, new android.content.Intent()
                .putExtra("action_intent_parameter1", "P1").putExtra("action_intent_parameter2", 1));
        RecyclerView indexes = find(root(list), RecyclerView.class);
        waitFor("the indexes", () -> indexes.getAdapter().getItemCount() == 12 && shows(item(indexes, 11), "体质指数"));
        click(item(indexes, 11).findViewById(R.id.tv_index_add));
        waitFor("the BMI added", () -> shows(item(indexes, 2), "体质指数"));
        click(item(indexes, 2).findViewById(R.id.tv_record));
        HDataManagementBodyMassIndexActivity bmi = next(list, HDataManagementBodyMassIndexActivity.class);
        waitForRequest("loadBodyMassIndexList");
        assertEquals("P1", backend.lastRequest("loadBodyMassIndexList").get("patientId"));
        RecyclerView records = bmi.findViewById(R.id.ry);
        assertEquals(1, records.getAdapter().getItemCount());
        // the record's row names its values, not only its day
        layout(bmi);
        assertTrue(shows(item(records, 0), "身高 175cm  体重 65kg  BMI 21.2kg/m²"));

        clickItem(records, 0);
        HDataManagementBodyMassIndexDetailsActivity details = next(bmi, HDataManagementBodyMassIndexDetailsActivity.class);
        waitForRequest("loadBodyMassIndexDetails");
        assertEquals("BMI1", backend.lastRequest("loadBodyMassIndexDetails").get("phyValueId"));
        RecyclerView rows = details.findViewById(R.id.ry);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(shows(item(rows, 1), "21.2"));
        assertTrue(shows(item(rows, 2), "保持当前体重。"));
    }

    /** A value row bound to another value of the form shows that value, and what is typed in it goes to that value only. */
    @Test
    public void aValueRowBoundToAnotherValueLeavesTheFormerOneAsItWas() throws Exception {
        HDataManagementAddActivity add = waistlineAdd();
        ArrayList<DataManagementModel> models = new ArrayList<>();
        for (String code : new String[]{"systolic", "diastolic"}) {
            models.add(new DataManagementModel(code, code, "mmHg", "", 1));
        }
        models.get(0).setIndexCode("130");
        HDataManagementAddAdapter adapter = new HDataManagementAddAdapter(add, models, null);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder((ViewGroup) add.findViewById(R.id.ry), 1);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        TextView value = row.itemView.findViewById(R.id.et_index_num);
        assertEquals("", value.getText().toString());

        value.setText("85");
        assertEquals("85", models.get(1).getIndexCode());
        assertEquals("130", models.get(0).getIndexCode());
    }
}
