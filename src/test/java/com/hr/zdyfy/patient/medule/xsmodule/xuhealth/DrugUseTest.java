package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Drug use: today's reminders of the drug management, reported taken or ignored; the drug library
 * (drugs added with their units), the reminders set, and the use records of a day.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugUseTest extends XsTestSupport {

    private XUUseDrugManageActivity openDrugManagement() throws Exception {
        SpUtils.getInstance().putBoolean("xu_health_notice_one", false);
        final XUHealthDataManageActivity health = openFromMine(R.id.tv_surveyq, XUHealthDataManageActivity.class);
        final RecyclerView reminders = health.findViewById(R.id.rv);
        waitFor("the patient", () -> reminders.getAdapter().getItemCount() > 0);
        health.findViewById(R.id.rl_use_drug).performClick();
        return next(health, XUUseDrugManageActivity.class);
    }

    /** Taps a day (0 Sunday .. 6 Saturday) of the week the drug management's calendar shows. */
    private static void tapDay(XUUseDrugManageActivity manage, int day) {
        WeekView week = find(root(manage), WeekView.class);
        week.performItemClick(null, day, day);
    }

    @Test
    public void aDoseOfTodayTakenIsShownSoAndInTheUseRecords() throws Exception {
        final XUUseDrugManageActivity manage = openDrugManagement();
        final RecyclerView list = manage.findViewById(R.id.ry);
        // the seed's reminder: every day at 08:00
        waitFor("today's reminder", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(DateUtils.getCurrentDate(), backend.lastRequest("getDrugRemindList").get("date"));
        layout(list);
        assertNotNull(findText(list, "二甲双胍片"));
        assertNotNull(findText(list, "待服用"));
        // the round menu button starts clear of the title row (返回) and the calendar's days
        layout(manage);
        assertTrue(manage.findViewById(R.id.free_radio_group).getTop() >= manage.findViewById(R.id.it_calendar).getBottom());

        list.getChildAt(0).findViewById(R.id.iv_two).performClick();
        clickInDialog("确定");
        waitFor("the dose taken", () -> {
            layout(list);
            return findText(list, "已服用") != null;
        });
        Map<String, String> report = backend.lastRequest("updateDrugRemindStatus");
        assertEquals("1", report.get("type"));
        assertEquals("S1", report.get("remindId"));
        assertEquals(DateUtils.getCurrentDate(), report.get("medicineDate"));

        final XUUseDrugRecordActivity records = fromMenu(manage, 0, XUUseDrugRecordActivity.class);
        final RecyclerView taken = records.findViewById(R.id.ry);
        waitFor("today's record", () -> taken.getAdapter().getItemCount() == 1);
        layout(taken);
        assertNotNull(findText(taken, "二甲双胍片"));
        assertNotNull(findText(taken, "08:00"));
        // the time point heads its own rows
        assertTrue(taken.getChildAt(0).findViewById(R.id.tv_one).getBottom() <= taken.getChildAt(0).findViewById(R.id.rv).getTop());
    }

    @Test
    public void aReminderOfAnotherDayIsNotReportedButReloaded() throws Exception {
        final XUUseDrugManageActivity manage = openDrugManagement();
        final RecyclerView list = manage.findViewById(R.id.ry);
        waitFor("today's reminder", () -> list.getAdapter().getItemCount() == 1);
        // the same weekday a week ago
        clickText(root(manage), "<");
        waitFor("the reminder of a week ago", () -> !DateUtils.getCurrentDate().equals(backend.lastRequest("getDrugRemindList").get("date"))
                && list.getAdapter().getItemCount() == 1);
        layout(list);
        list.getChildAt(0).findViewById(R.id.iv_two).performClick();

        assertEquals("用药提醒数据过期，重新加载数据中...", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(backend.lastRequest("updateDrugRemindStatus"));
    }

    /** The screen the drug management's round menu opens with its entry at this position. */
    private <T extends Activity> T fromMenu(XUUseDrugManageActivity manage, int entry, Class<T> screen) {
        click(manage.findViewById(R.id.radio_button_free));
        waitFor("the menu", () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().isShowing());
        click(((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(entry));
        return next(manage, screen);
    }

    /** Adds a drug on the disease's drug list through its form, as a user fills it. */
    private void addDrug(XUDrugExplainActivity drugs, String name, String amount, int unit) {
        click(drugs, R.id.tv_confirm);
        Intent request = shadowOf(drugs).peekNextStartedActivityForResult().intent;
        XUNewAddDrugActivity form = nextForResult(drugs, XUNewAddDrugActivity.class);
        waitForRequest("getDictionaryList");
        type(form, R.id.et_drug_name, name);
        type(form, R.id.et_drug_amount, amount);
        click(form, R.id.rl_drug_unit);
        clickItem(dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv), unit);
        click(form, R.id.rl_select_date);
        clickInDialog("确定");
        click(form, R.id.tv_confirm);
        clickInDialog("确定");
        waitFor("the drug to be added", form::isFinishing);
        shadowOf(drugs).receiveResult(request, Activity.RESULT_OK, null);
    }

    @Test
    public void drugsAddedWithTheirUnitsAreListedUnderTheirDisease() throws Exception {
        XUUseDrugManageActivity manage = openDrugManagement();
        XUDrugLibraryActivity library = fromMenu(manage, 2, XUDrugLibraryActivity.class);
        final RecyclerView diseases = library.findViewById(R.id.rv);
        waitFor("the diseases", () -> diseases.getAdapter().getItemCount() == 2);
        clickItem(diseases, 0);
        XUDrugExplainActivity drugs = next(library, XUDrugExplainActivity.class);
        final RecyclerView list = drugs.findViewById(R.id.rv);
        waitFor("the disease's drug", () -> list.getAdapter().getItemCount() == 1);

        addDrug(drugs, "阿卡波糖片", "30", 1);
        addDrug(drugs, "格列美脲片", "14", 0);
        waitFor("both drugs", () -> list.getAdapter().getItemCount() == 3);
        layout(list);
        assertNotNull(findText(list, "剩余药品总量： 30粒"));
        assertNotNull(findText(list, "剩余药品总量： 14片"));
        JsonObject added = backend.records("drugExplains").get(3).getAsJsonObject();
        assertEquals("M01", added.get("monitorCode").getAsString());
        assertNotNull(added.get("drugCode"));
        // its amount is its first valid batch, and the total is that batch
        clickItem(list, 1);
        XUCompileDrugLibraryActivity batches = nextForResult(drugs, XUCompileDrugLibraryActivity.class);
        final RecyclerView valid = batches.findViewById(R.id.rv_yes);
        waitFor("its first batch", () -> valid.getAdapter().getItemCount() == 1);
        assertEquals("当前剩余总量： 30粒", text(batches, R.id.tv_number));
        assertEquals("30粒", ((android.widget.TextView) item(valid, 0).findViewById(R.id.tv_four)).getText().toString());

        // A reminder's drug chooser lists them under their disease too.
        XUSetRemindActivity reminders = fromMenu(manage, 1, XUSetRemindActivity.class);
        click(reminders, R.id.tv_title_right);
        XUUseDrugRemindInfoActivity remind = nextForResult(reminders, XUUseDrugRemindInfoActivity.class);
        click(remind, R.id.rl_drug_name);
        XUChoiceDrugActivity chooser = nextForResult(remind, XUChoiceDrugActivity.class);
        final RecyclerView choice = chooser.findViewById(R.id.rv_right);
        waitFor("the drugs added", () -> choice.getAdapter().getItemCount() == 3);
    }

    /** The drug library's disease at this position, opened on its drugs. */
    private XUDrugExplainActivity drugsOfDisease(int position) throws Exception {
        XUDrugLibraryActivity library = fromMenu(openDrugManagement(), 2, XUDrugLibraryActivity.class);
        final RecyclerView diseases = library.findViewById(R.id.rv);
        waitFor("the diseases", () -> diseases.getAdapter().getItemCount() == 2);
        clickItem(diseases, position);
        return next(library, XUDrugExplainActivity.class);
    }

    /** The drug of the disease at this position, opened on its batches: its one valid batch listed. */
    private XUCompileDrugLibraryActivity batchesOfItsDrug(int disease) throws Exception {
        XUDrugExplainActivity drugs = drugsOfDisease(disease);
        final RecyclerView list = drugs.findViewById(R.id.rv);
        waitFor("the disease's drug", () -> list.getAdapter().getItemCount() == 1);
        clickItem(list, 0);
        XUCompileDrugLibraryActivity batches = nextForResult(drugs, XUCompileDrugLibraryActivity.class);
        final RecyclerView valid = batches.findViewById(R.id.rv_yes);
        waitFor("the drug's batch", () -> valid.getAdapter().getItemCount() == 1);
        return batches;
    }

    /** Adds a batch of this amount to the drug, its date the picker's first (tomorrow). */
    private void addBatch(XUCompileDrugLibraryActivity batches, String amount) {
        type(batches, R.id.et_drug_amount, amount);
        click(batches, R.id.rl_select_date);
        clickInDialog("确定");
        click(batches, R.id.rl_add_batch);
        clickInDialog("确定");
        waitFor("the batch added", () -> text(batches, R.id.et_drug_amount).isEmpty());
    }

    /** Opens the valid batch at this position and saves it with this amount, or deletes it (amount null). */
    private void changeBatch(XUCompileDrugLibraryActivity batches, int position, String amount) {
        clickItem(batches.findViewById(R.id.rv_yes), position);
        Intent request = shadowOf(batches).peekNextStartedActivityForResult().intent;
        XUBatchModifyActivity batch = nextForResult(batches, XUBatchModifyActivity.class);
        if (amount != null) {
            type(batch, R.id.et_two, amount);
        }
        click(batch, amount != null ? R.id.tv_save : R.id.tv_delete);
        clickInDialog("确定");
        waitFor("the batch changed", batch::isFinishing);
        shadowOf(batches).receiveResult(request, Activity.RESULT_OK, null);
    }

    @Test
    public void batchesAddedToADrugAreListedAndCountInItsTotal() throws Exception {
        XUCompileDrugLibraryActivity batches = batchesOfItsDrug(0);
        final RecyclerView valid = batches.findViewById(R.id.rv_yes);
        assertEquals("当前剩余总量： 56片", text(batches, R.id.tv_number));

        // without a date the batch is refused
        type(batches, R.id.et_drug_amount, "10");
        click(batches, R.id.rl_add_batch);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("addBatch"));

        addBatch(batches, "30");
        addBatch(batches, "14");
        waitFor("both batches", () -> valid.getAdapter().getItemCount() == 3);
        layout(valid);
        assertNotNull(findText(valid, "30片"));
        assertNotNull(findText(valid, "14片"));
        assertNotNull(findText(valid, backend.lastRequest("addBatch").get("effectiveDate")));
        assertEquals("当前剩余总量： 100片", text(batches, R.id.tv_number));

        // the batch of 30 edited to 20, the one of 14 deleted: the list and the total follow
        changeBatch(batches, 1, "20");
        waitFor("the batch edited", () -> text(batches, R.id.tv_number).equals("当前剩余总量： 90片"));
        changeBatch(batches, 2, null);
        waitFor("the batch deleted", () -> valid.getAdapter().getItemCount() == 2);
        layout(valid);
        assertNotNull(findText(valid, "20片"));
        assertNull(findText(valid, "14片"));
        assertEquals("当前剩余总量： 76片", text(batches, R.id.tv_number));
    }

    @Test
    public void aBatchsValuesAreNamed() throws Exception {
        // the second disease's drug: its total is what its one batch holds
        XUCompileDrugLibraryActivity batches = batchesOfItsDrug(1);
        final RecyclerView valid = batches.findViewById(R.id.rv_yes);
        assertEquals("请输入药品数量", ((android.widget.TextView) batches.findViewById(R.id.et_drug_amount)).getHint().toString());
        View row = item(valid, 0);
        assertEquals("当前剩余总量： 28片", text(batches, R.id.tv_number));
        assertEquals("28片", ((android.widget.TextView) row.findViewById(R.id.tv_four)).getText().toString());
        for (String caption : new String[]{"入库量", "剩余量", "有效期"}) {
            assertNotNull(caption, findText(row, caption));
        }
        clickItem(valid, 0);
        XUBatchModifyActivity batch = nextForResult(batches, XUBatchModifyActivity.class);
        View screen = root(batch);
        assertEquals(findText(screen, "入库日期").getParent(), batch.findViewById(R.id.tv_one).getParent());
        assertEquals(findText(screen, "入库量").getParent(), batch.findViewById(R.id.et_two).getParent());
        assertEquals(findText(screen, "剩余量").getParent(), batch.findViewById(R.id.tv_three).getParent());
    }

    @Test
    public void aDrugWithoutItsUnitIsNotAdded() throws Exception {
        XUDrugExplainActivity drugs = drugsOfDisease(1);
        click(drugs, R.id.tv_confirm);
        XUNewAddDrugActivity form = nextForResult(drugs, XUNewAddDrugActivity.class);
        type(form, R.id.et_drug_name, "氨氯地平片");
        type(form, R.id.et_drug_amount, "7");
        click(form, R.id.tv_confirm);
        assertEquals("单位不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("addDrug"));
    }

    /** Whether the slow disease at this position shows as monitored (the icon of the disease taken). */
    private static boolean monitored(RecyclerView list, int position) {
        return shadowOf(((ImageView) item(list, position).findViewById(R.id.iv_add)).getDrawable()).getCreatedFromResId() == R.drawable.xu_yes_addd;
    }

    @Test
    public void aSecondPatientChoosesAndMonitorsDiseasesOfTheSharedList() throws Exception {
        // the user's second patient, chosen in the health butler, has no disease of its own yet
        restartBackend(seedWithASecondPatient().toString());
        SpUtils.getInstance().putBoolean("xu_health_notice_one", false);
        SpUtils.getInstance().putString("health_data_manage_person_selected", "P2");
        XUHealthDataManageActivity health = openFromMine(R.id.tv_surveyq, XUHealthDataManageActivity.class);
        waitFor("the second patient", () -> backend.lastRequest("getHealthData") != null
                && "P2".equals(backend.lastRequest("getHealthData").get("patientId")));
        health.findViewById(R.id.rl_use_drug).performClick();
        XUDrugLibraryActivity library = fromMenu(next(health, XUUseDrugManageActivity.class), 2, XUDrugLibraryActivity.class);
        waitForRequest("queryDrugLibrary");
        final RecyclerView diseases = library.findViewById(R.id.rv);
        // chosen twice, the disease stands once in the library
        for (int time = 0; time < 2; time++) {
            click(library, R.id.tv_confirm);
            Intent request = shadowOf(library).peekNextStartedActivityForResult().intent;
            XUChoiceDiseaseActivity choice = nextForResult(library, XUChoiceDiseaseActivity.class);
            final RecyclerView offered = choice.findViewById(R.id.rv_two);
            waitFor("the diseases offered", () -> offered.getAdapter().getItemCount() == 3);
            clickItem(offered, 2);
            clickInDialog("确定");
            waitFor("the disease chosen", choice::isFinishing);
            shadowOf(library).receiveResult(request, Activity.RESULT_OK, null);
            waitFor("the disease in the library", () -> diseases.getAdapter().getItemCount() >= 1);
        }
        settle();
        assertEquals(1, diseases.getAdapter().getItemCount());
        layout(diseases);
        assertNotNull(findText(diseases, "冠心病"));

        // its slow diseases: none monitored (the seed's patient's 糖尿病 is not its own), then one taken
        com.hr.zdyfy.patient.bean.RegisterPatientMessageBean patient = new com.hr.zdyfy.patient.bean.RegisterPatientMessageBean();
        patient.setId("P2");
        XUDataManageActivity manage = launch(XUDataManageActivity.class, new Intent().putExtra("xu_health_data_manage_person", patient));
        final RecyclerView slow = fragment(manage, XUSlowDiseaseFragment.class).getView().findViewById(R.id.rv);
        waitFor("the slow diseases", () -> slow.getAdapter().getItemCount() == 3);
        assertTrue(!monitored(slow, 0) && !monitored(slow, 2));
        click(item(slow, 2).findViewById(R.id.iv_add));
        waitFor("the disease monitored", () -> monitored(slow, 2));
        assertTrue(!monitored(slow, 0));
        assertEquals("P2", backend.lastRequest("addSlowDiseaseMonitor").get("patientId"));
    }

    @Test
    public void aReminderSetIsListedWithItsRuleAndUnitAndOnItsDays() throws Exception {
        XUUseDrugManageActivity manage = openDrugManagement();
        XUSetRemindActivity reminders = fromMenu(manage, 1, XUSetRemindActivity.class);
        final RecyclerView list = reminders.findViewById(R.id.rv);
        waitFor("the reminder set", () -> list.getAdapter().getItemCount() == 1);
        click(reminders, R.id.tv_title_right);
        Intent request = shadowOf(reminders).peekNextStartedActivityForResult().intent;
        XUUseDrugRemindInfoActivity remind = nextForResult(reminders, XUUseDrugRemindInfoActivity.class);
        waitForRequest("queryPatientTypes");
        assertEquals("period,drugRemindWeekName,remindRule", backend.lastRequest("queryPatientTypes").get("types"));

        click(remind, R.id.rl_drug_name);
        Intent choose = shadowOf(remind).peekNextStartedActivityForResult().intent;
        XUChoiceDrugActivity chooser = nextForResult(remind, XUChoiceDrugActivity.class);
        final RecyclerView drugs = chooser.findViewById(R.id.rv_right);
        waitFor("the drugs", () -> drugs.getAdapter().getItemCount() == 1);
        clickItem(drugs, 0);
        shadowOf(remind).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        type(remind, R.id.et_metering, "2");
        // weekly, on Mondays and Wednesdays
        click(remind, R.id.ll_week);
        click(remind, R.id.tv_monday);
        click(remind, R.id.tv_wednesday);
        clickItem(remind.findViewById(R.id.rv), 0);
        clickInDialog("确定");
        click(remind, R.id.rl_remind);
        clickItem(dialogWith(R.id.bottom_rcv).findViewById(R.id.bottom_rcv), 2);
        click(remind, R.id.tv_save);
        clickInDialog("确定");
        waitFor("the reminder to be saved", remind::isFinishing);

        shadowOf(reminders).receiveResult(request, Activity.RESULT_OK, null);
        waitFor("both reminders", () -> list.getAdapter().getItemCount() == 2);
        layout(list);
        assertNotNull(findText(list, "未服药提醒:  30分钟后"));
        assertNotNull(findText(list, "周一、周三"));
        JsonObject saved = backend.records("drugRemindSettings").get(1).getAsJsonObject();
        assertEquals("片", saved.get("doseUnitName").getAsString());
        assertEquals(30, saved.get("medicineDate").getAsInt());

        // changed to Mondays and Fridays, it is listed on those days
        click(item(list, 1).findViewById(R.id.ll_eight));
        Intent edit = shadowOf(reminders).peekNextStartedActivityForResult().intent;
        XUUseDrugRemindInfoActivity change = nextForResult(reminders, XUUseDrugRemindInfoActivity.class);
        click(change, R.id.tv_wednesday);
        click(change, R.id.tv_friday);
        click(change, R.id.tv_save);
        clickInDialog("确定");
        waitFor("the reminder to be changed", change::isFinishing);
        shadowOf(reminders).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor("the days changed", () -> { layout(list); return findText(list, "周一、周五") != null; });

        // The drug management lists it on Mondays beside the daily one, not on Tuesdays.
        final RecyclerView days = manage.findViewById(R.id.ry);
        tapDay(manage, 1);
        waitFor("a Monday's reminders", () -> days.getAdapter().getItemCount() == 2);
        layout(days);
        assertNotNull(findText(days, "x2片"));
        tapDay(manage, 2);
        waitFor("a Tuesday's reminder", () -> days.getAdapter().getItemCount() == 1);
        layout(days);
        assertNull(findText(days, "x2片"));
    }

    @Test
    public void theUseRecordsAreThoseOfTheDayAsked() throws Exception {
        java.util.Calendar weekAgo = java.util.Calendar.getInstance();
        weekAgo.add(java.util.Calendar.DATE, -7);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(weekAgo.getTime());
        // the seed's record of a drug taken falls a week ago
        restartBackend(seed().replace("\"medicineDate\": \"2024-05-01\",\n     \"type\"",
                "\"medicineDate\": \"" + day + "\",\n     \"type\""));
        final XUUseDrugRecordActivity records = fromMenu(openDrugManagement(), 0, XUUseDrugRecordActivity.class);
        waitForRequest("fetchDrugRecords");
        assertEquals(DateUtils.getCurrentDate(), backend.lastRequest("fetchDrugRecords").get("date"));
        final RecyclerView list = records.findViewById(R.id.ry);
        assertEquals(0, list.getAdapter().getItemCount());

        clickText(root(records), "<");
        waitFor("the week before's record", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(day, backend.lastRequest("fetchDrugRecords").get("date"));
        layout(list);
        assertNotNull(findText(list, "二甲双胍片"));
    }
}
