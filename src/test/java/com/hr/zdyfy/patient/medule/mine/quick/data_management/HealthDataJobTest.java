package com.hr.zdyfy.patient.medule.mine.quick.data_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementAddActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementAddDetailsActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementChartActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xuhealth.XUHealthDataManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Health data: Mine tab > health manager: an index without values opens the add screen (time,
 * value, remark; the details follow), one with values opens its chart.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDataJobTest extends MineTestSupport {

    private XUHealthDataManageActivity openHealthManager() throws Exception {
        XUHealthDataManageActivity manager = openFromMine(R.id.tv_surveyq, XUHealthDataManageActivity.class);
        // The notice of use is confirmed once.
        waitForRequest("queryReminder");
        clickDialogButton("确定");
        waitForRequest("getHealthData");
        return manager;
    }

    private void pickTime(HDataManagementAddActivity add, RecyclerView rows) throws Exception {
        clickItem(rows, 0);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aValueIsAddedAndItsDetailsFollow() throws Exception {
        XUHealthDataManageActivity manager = openHealthManager();
        RecyclerView indexes = (RecyclerView) manager.findViewById(R.id.rv_heal);
        HDataManagementAddActivity add = clickAndFollowItem(manager, indexes, 2, HDataManagementAddActivity.class);

        RecyclerView rows = (RecyclerView) add.findViewById(R.id.ry);
        // Time, the value (index 03: the waistline), the remark.
        assertEquals(3, rows.getAdapter().getItemCount());
        pickTime(add, rows);
        ((TextView) item(rows, 1).findViewById(R.id.et_index_num)).setText("80");
        ((TextView) item(rows, 2).findViewById(R.id.et_remark)).setText("早饭前");
        click(add, R.id.tv_add);
        clickDialogButton("确定");
        waitForRequest("addPatientIndexValue");

        assertEquals("08:30", backend.lastRequest("addPatientIndexValue").get("measureTime"));
        assertEquals("早饭前", backend.lastRequest("addPatientIndexValue").get("remark"));
        assertTrue(backend.lastRequest("addPatientIndexValue").get("indexValueList").contains("\"value\":\"80\""));
        android.content.Intent details = nextStarted(add, HDataManagementAddDetailsActivity.class);
        assertEquals("IV9", details.getStringExtra("action_intent_parameter3"));
        assertEquals("03", details.getStringExtra("action_intent_parameter4"));
    }

    @Test
    public void anIndexWithValuesOpensItsChart() throws Exception {
        XUHealthDataManageActivity manager = openHealthManager();
        RecyclerView indexes = (RecyclerView) manager.findViewById(R.id.rv_heal);
        HDataManagementChartActivity chart = clickAndFollowItem(manager, indexes, 0, HDataManagementChartActivity.class);
        waitForRequest("getIndexChartData");
        assertEquals("01", backend.lastRequest("getIndexChartData").get("indexCode"));
    }

    @Test
    public void aValueOutOfItsRangeIsRefused() throws Exception {
        XUHealthDataManageActivity manager = openHealthManager();
        RecyclerView indexes = (RecyclerView) manager.findViewById(R.id.rv_heal);
        HDataManagementAddActivity add = clickAndFollowItem(manager, indexes, 2, HDataManagementAddActivity.class);
        RecyclerView rows = (RecyclerView) add.findViewById(R.id.ry);

        click(add, R.id.tv_add);
        assertEquals(add.getString(R.string.data_managerment_add_index_time_hint), lastToast());
        pickTime(add, rows);
        click(add, R.id.tv_add);
        assertEquals(add.getString(R.string.data_managerment_add_hint_index3), lastToast());
        ((TextView) item(rows, 1).findViewById(R.id.et_index_num)).setText("900");
        click(add, R.id.tv_add);
        assertNull(ShadowDialog.getLatestDialog() instanceof TimePickerDialog ? null : "a confirm dialog");
        assertNull(backend.lastRequest("addPatientIndexValue"));
    }
}
