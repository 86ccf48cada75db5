package com.hr.zdyfy.patient.medule.mine.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HFollowUpRecordListModel;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.followup.adapter.HMyFollowUpRecordAdapter;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** My follow-ups: Mine tab > follow lists the plans; a plan's records open from it. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobTest extends MineTestSupport {

    @Test
    public void thePlansAreListedAndAPlansRecordsOpen() throws Exception {
        HMyFollowUpActivity followUps = openFromMine(R.id.tv_follow, HMyFollowUpActivity.class);
        waitForRequest("getFollowUpList");

        RecyclerView plans = fragment(followUps, HMyFollowUpFragment.class).getView().findViewById(R.id.ry);
        assertEquals(1, plans.getAdapter().getItemCount());
        View plan = item(plans, 0);
        assertTrue(String.join("\n", texts(plan)), shows(plan, "出院随访"));

        click(plan.findViewById(R.id.tv_button_record));
        HMyFollowUpRecordActivity records = next(followUps, HMyFollowUpRecordActivity.class);
        waitForRequest("getFollowUpRecordList");
        assertEquals("FU1", backend.lastRequest("getFollowUpRecordList").get("planId"));
        RecyclerView list = fragment(records, HMyFollowUpRecordFragment.class).getView().findViewById(R.id.ry);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(String.join("\n", texts(item(list, 0))), shows(item(list, 0), "电话随访"));
    }

    @Test
    public void aSearchForAnotherNameFindsNoPlan() throws Exception {
        HMyFollowUpSearchActivity search = launch(HMyFollowUpSearchActivity.class, null);
        HMyFollowUpFragment list = fragment(search, HMyFollowUpFragment.class);
        list.setQueryName("王五");
        list.loadData();
        waitForRequest("getFollowUpList");
        assertEquals("王五", backend.lastRequest("getFollowUpList").get("queryName"));
        assertEquals(0, ((RecyclerView) list.getView().findViewById(R.id.ry)).getAdapter().getItemCount());
        // the box asks for a doctor's or a patient's name: part of the doctor's finds the plan
        list.setQueryName("李");
        list.loadData();
        waitFor("the plan of doctor 李明", () -> ((RecyclerView) list.getView().findViewById(R.id.ry)).getAdapter().getItemCount() == 1);
    }

    /** The plans' next page failing to come (the network gone) leaves the plans shown, and the next pull asks for that page again. */
    @Test
    public void aNextPageThatFailsKeepsThePlansShown() throws Exception {
        HMyFollowUpActivity followUps = openFromMine(R.id.tv_follow, HMyFollowUpActivity.class);
        waitForRequest("getFollowUpList");
        View list = fragment(followUps, HMyFollowUpFragment.class).getView();
        RecyclerView plans = list.findViewById(R.id.ry);
        SmartRefreshLayout pull = list.findViewById(R.id.refreshLayout);
        assertTrue(shows(item(plans, 0), "出院随访"));

        backend.stop();
        pull.autoLoadMore();
        waitFor("the failed page", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertTrue(plans.isShown());
        assertTrue(String.join("\n", texts(item(plans, 0))), shows(item(plans, 0), "出院随访"));

        restartBackend(seed());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pull.autoLoadMore();
        waitForRequest("getFollowUpList");
        assertEquals("2", backend.lastRequest("getFollowUpList").get("page"));
        assertTrue(shows(item(plans, 0), "出院随访"));
    }

    /** A null entry where a record was shown leaves no trace of that record in its row: neither its texts nor its buttons. */
    @Test
    public void aNullRecordInTheListShowsNotTheRecordBeforeIt() throws Exception {
        HMyFollowUpActivity followUps = openFromMine(R.id.tv_follow, HMyFollowUpActivity.class);
        waitForRequest("getFollowUpList");
        RecyclerView plans = fragment(followUps, HMyFollowUpFragment.class).getView().findViewById(R.id.ry);
        click(item(plans, 0).findViewById(R.id.tv_button_record));
        HMyFollowUpRecordActivity records = next(followUps, HMyFollowUpRecordActivity.class);
        waitForRequest("getFollowUpRecordList");
        HMyFollowUpRecordFragment fragment = fragment(records, HMyFollowUpRecordFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.ry);
        ArrayList<HFollowUpRecordListModel> rows = new ArrayList<>();
        rows.add(new Gson().fromJson(backend.records("followUpRecords").get(0), HFollowUpRecordListModel.class));
        HMyFollowUpRecordAdapter adapter = new HMyFollowUpRecordAdapter(fragment, records, rows);
        list.setAdapter(adapter);
        assertTrue(String.join("\n", texts(item(list, 0))), shows(item(list, 0), "电话随访"));

        rows.set(0, null);
        adapter.notifyDataSetChanged();
        View row = item(list, 0);
        assertFalse(String.join("\n", texts(row)), shows(row, "电话随访"));
        assertFalse(row.findViewById(R.id.tv_pay).isShown());
    }
}
