package com.hr.zdyfy.patient.medule.medical.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpActivity;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpFragment;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpRecordActivity;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpRecordFragment;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Evaluating a visit: the chosen patient's visits to evaluate, each opening the evaluation form, and the evaluated ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class EvaluationTest extends AppTestSupport {

    /**
     * A done follow-up's 去评价 (Mine tab > follow-ups > its records) opens the effect evaluation;
     * a visit's button opens the form with that visit.
     */
    @Test
    public void evaluateAVisitFromAFollowUp() throws Exception {
        logIn();
        HMyFollowUpActivity followUps = openFromMine(R.id.tv_follow, HMyFollowUpActivity.class);
        waitForRequest("getFollowUpList");
        RecyclerView plans = fragment(followUps, HMyFollowUpFragment.class).getView().findViewById(R.id.ry);
        click(item(plans, 0).findViewById(R.id.tv_button_record));
        HMyFollowUpRecordActivity records = next(followUps, HMyFollowUpRecordActivity.class);
        waitForRequest("getFollowUpRecordList");
        RecyclerView list = fragment(records, HMyFollowUpRecordFragment.class).getView().findViewById(R.id.ry);
        click(item(list, 0).findViewById(R.id.tv_pay));
        HEvaluationActivity visits = next(records, HEvaluationActivity.class);
        waitFor("the visits", () -> findText(root(visits), "2030-05-10 上午") != null);
        assertEquals("P1", backend.lastRequest("getEvaluations").get("patientId"));
        assertEquals("1", backend.lastRequest("getEvaluations").get("type"));
        assertTrue(shows(root(visits), "治疗效果评价"));
        assertNull("an evaluated visit is in the record, not here", findText(root(visits), "2030-04-01 上午"));

        clickText(root(visits), "效果评价");
        Intent form = started(XSBundleWebActivity.class);
        Bundle bundle = form.getBundleExtra("bundle_login");
        assertEquals(AppConstants.EFFECT_EVALUATION_PATH, bundle.getString("path_bundle_web"));
        JsonObject visit = new JsonParser().parse(bundle.getString("string_bundle_web")).getAsJsonObject();
        assertEquals("PRER3", visit.get("preregisterNo").getAsString());

        click(visits, R.id.tv_title_right);
        HEvaluationHisActivity record = next(visits, HEvaluationHisActivity.class);
        waitFor("the evaluated visits", () -> findText(root(record), "2030-04-01 上午") != null);
        assertEquals("P1", backend.lastRequest("queryEvaluationHistory").get("patientId"));
    }

    /**
     * The evaluated visits' next page failing to come (the network gone) leaves the visits shown, and the next pull
     * asks for that page again.
     */
    @Test
    public void aNextPageThatFailsKeepsTheEvaluatedVisitsShown() throws Exception {
        logIn();
        HEvaluationHisActivity record = launch(HEvaluationHisActivity.class,
                new Intent(app, HEvaluationHisActivity.class).putExtra("patientId", "P1").putExtra("type", 1));
        waitFor("the evaluated visits", () -> findText(root(record), "2030-04-01 上午") != null);
        SmartRefreshLayout pull = record.findViewById(R.id.refreshLayout);

        backend.stop();
        pull.autoLoadMore();
        waitFor("the failed page", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertTrue(record.findViewById(R.id.ry).isShown());
        assertTrue(findText(root(record), "2030-04-01 上午") != null);

        restartBackend(seed());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pull.autoLoadMore();
        waitForRequest("queryEvaluationHistory");
        assertEquals("2", backend.lastRequest("queryEvaluationHistory").get("page"));
        assertTrue(findText(root(record), "2030-04-01 上午") != null);
    }
}
