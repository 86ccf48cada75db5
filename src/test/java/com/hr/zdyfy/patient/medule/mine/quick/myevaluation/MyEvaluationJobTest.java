package com.hr.zdyfy.patient.medule.mine.quick.myevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My evaluations: Mine tab > comment (consultation evaluations of the chosen patient) and Mine
 * tab > evaluate (the visits still to evaluate and the evaluated ones).
 */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluationJobTest extends MineTestSupport {

    @Test
    public void theFirstPatientsConsultationEvaluationsAreListed() throws Exception {
        HMyEvaluationActivity evaluations = openFromMine(R.id.tv_comment, HMyEvaluationActivity.class);
        waitForRequest("queryMyEvaluations");

        assertEquals("P1", backend.lastRequest("queryMyEvaluations").get("patientId"));
        RecyclerView list = evaluations.findViewById(R.id.ry);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(item(list, 0), "李明"));

        // The title's filter: 已评价 lists none of the patient's (李明's is 待评价), 待评价 lists it.
        click(evaluations, R.id.tv_title_right);
        clickInDialog("已评价");
        waitFor("the evaluated ones", () -> "1".equals(backend.lastRequest("queryMyEvaluations").get("type")));
        waitFor("no evaluation listed", () -> list.getAdapter().getItemCount() == 0);
        click(evaluations, R.id.tv_title_right);
        clickInDialog("待评价");
        waitFor("the one to evaluate", () -> list.getAdapter().getItemCount() == 1 && shows(item(list, 0), "李明"));
    }

    @Test
    public void visitsToEvaluateAndEvaluatedOnesAreOnTheirTabs() throws Exception {
        HMyEvaluationTwoActivity evaluations = openFromMine(R.id.tv_evaluate, HMyEvaluationTwoActivity.class);
        waitForRequest("getMyEvaluationList");
        assertEquals("1", backend.lastRequest("getMyEvaluationList").get("isEvaluated"));
        assertEquals("C0001", backend.lastRequest("getMyEvaluationList").get("cardno"));
        RecyclerView waiting = fragment(evaluations, XZWaitEvaluateFragment.class).getView().findViewById(R.id.ry);
        assertEquals(1, waiting.getAdapter().getItemCount());
        assertTrue(shows(item(waiting, 0), "2024-05-02"));

        ((ViewPager) evaluations.findViewById(R.id.order_vp)).setCurrentItem(1);
        settle();
        waitFor("the evaluated visits", () -> "2".equals(backend.lastRequest("getMyEvaluationList").get("isEvaluated")));
        settle();
        RecyclerView done = fragment(evaluations, XZAlreadyEvaluateFragment.class).getView().findViewById(R.id.ry);
        assertEquals(1, done.getAdapter().getItemCount());
        assertTrue(shows(item(done, 0), "2024-04-02"));
    }

    @Test
    public void anotherAccountsPatientOfTheSameNameWithoutACardHasNoVisits() throws Exception {
        com.google.gson.JsonObject seed = new com.google.gson.JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "net", "patients", "id", "P9", "account", "13900000001", "idcardCode", "");
        restartBackend(seed.toString());
        logInAs("13900000001");
        HMyEvaluationTwoActivity evaluations = openFromMine(R.id.tv_evaluate, HMyEvaluationTwoActivity.class);
        waitForRequest("getMyEvaluationList");
        assertEquals("张三", backend.lastRequest("getMyEvaluationList").get("patientname"));
        RecyclerView waiting = fragment(evaluations, XZWaitEvaluateFragment.class).getView().findViewById(R.id.ry);
        assertEquals(0, waiting.getAdapter().getItemCount());
    }
}
