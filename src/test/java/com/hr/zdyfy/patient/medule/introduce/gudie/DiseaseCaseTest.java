package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseSearchActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSImportDiseaseActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSImportDiseaseDetailsActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.fragment.XSPagerFramgent;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.mine.quick.order.MyOrderActivity;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The description of the illness a paid registration comes with (my appointments, "病情描述"). */
@RunWith(RobolectricTestRunner.class)
public class DiseaseCaseTest extends IntroduceTestSupport {

    private XSDiseaseCaseDescribeActivity openCase() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.tv_appointment));
        final MyOrderActivity orders = next(main, MyOrderActivity.class);
        waitFor("the registrations", () -> findText(orders.getWindow().getDecorView(), "病情描述") != null);
        layout(orders);
        clickText(orders.getWindow().getDecorView(), "病情描述");
        final XSDiseaseCaseDescribeActivity describe = next(orders, XSDiseaseCaseDescribeActivity.class);
        waitFor("the saved description", () -> "修改".contentEquals(
                ((TextView) describe.findViewById(R.id.tv_add_sumbit)).getText()));
        return describe;
    }

    @Test
    public void theSavedDescriptionIsShownAndChanged() throws Exception {
        XSDiseaseCaseDescribeActivity describe = openCase();
        EditText brief = describe.findViewById(R.id.et_simple_describe_symptom);
        EditText detail = describe.findViewById(R.id.et_particular_describe_symptom);
        assertEquals("反复胸闷两周", brief.getText().toString());
        assertTrue(shows(describe.getWindow().getDecorView(), "张*"));

        detail.setText("活动后胸闷，伴气短。");
        click(describe.findViewById(R.id.ll_submit));
        clickInDialog("确定");
        waitFor("the save", () -> backend.lastRequest("saveDiseaseCaseDescribe") != null);
        assertEquals("PRER2", backend.lastRequest("saveDiseaseCaseDescribe").get("preregisterNo"));
        assertEquals("DC1", backend.lastRequest("saveDiseaseCaseDescribe").get("id"));
        assertEquals("活动后胸闷，伴气短。", backend.lastRequest("saveDiseaseCaseDescribe").get("detailDescription"));
        assertEquals("2", backend.lastRequest("saveDiseaseCaseDescribe").get("diseaseLength"));
        // The case is changed, not stored twice, and the registration's description opened again shows it.
        assertEquals(2, backend.records("introDiseaseCases").size());
        final XSDiseaseCaseDescribeActivity again = Robolectric.buildActivity(XSDiseaseCaseDescribeActivity.class, describe.getIntent()).setup().get();
        waitFor("the changed description", () -> "活动后胸闷，伴气短。".equals(
                ((EditText) again.findViewById(R.id.et_particular_describe_symptom)).getText().toString()));
        assertEquals("修改", ((TextView) again.findViewById(R.id.tv_add_sumbit)).getText().toString());
        assertEquals("反复胸闷两周", ((EditText) again.findViewById(R.id.et_simple_describe_symptom)).getText().toString());
    }

    @Test
    public void theDetailedSymptomsAreRequired() throws Exception {
        XSDiseaseCaseDescribeActivity describe = openCase();
        ((EditText) describe.findViewById(R.id.et_particular_describe_symptom)).setText("");
        click(describe.findViewById(R.id.ll_submit));
        assertEquals("详细症状不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(backend.lastRequest("saveDiseaseCaseDescribe"));
    }

    @Test
    public void aCommonDiseaseFoundByPartOfItsNameIsAddedToTheBriefDescription() throws Exception {
        XSDiseaseCaseDescribeActivity describe = openCase();
        click(describe.findViewById(R.id.tv_common_disease));
        Intent ask = started(XSDiseaseCaseSearchActivity.class);
        final XSDiseaseCaseSearchActivity search = Robolectric.buildActivity(XSDiseaseCaseSearchActivity.class, ask).setup().get();
        waitFor("the diseases", () -> findText(search.getWindow().getDecorView(), "肺炎") != null);
        type(search, R.id.medical_fm_search_et, "心");
        click(search, R.id.medical_fm_search_tv);
        waitFor("the diseases found", () -> findText(search.getWindow().getDecorView(), "肺炎") == null);
        assertEquals("心", backend.lastRequest("queryDiseaseInfo").get("name"));
        assertTrue(shows(search.getWindow().getDecorView(), "冠心病"));
        clickText(search.getWindow().getDecorView(), "心绞痛");
        assertTrue(search.isFinishing());
        assertEquals("K02", shadowOf(search).getResultIntent().getStringExtra("xs_disease_case_info_code"));

        shadowOf(describe).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("反复胸闷两周,心绞痛",
                ((EditText) describe.findViewById(R.id.et_simple_describe_symptom)).getText().toString());
    }

    /** A next page that fails leaves no trace: the search after it lists each disease found once. */
    @Test
    public void aSearchAfterAFailedNextPageListsEachDiseaseOnce() throws Exception {
        final XSDiseaseCaseSearchActivity search = launch(XSDiseaseCaseSearchActivity.class, null);
        waitFor("the diseases", () -> findText(root(search), "肺炎") != null);
        backend.setAnswer("queryDiseaseInfo", "0", "查询失败");
        ((SmartRefreshLayout) search.findViewById(R.id.swipe_refresh_layout)).autoLoadMore();
        waitFor("the next page", () -> "2".equals(backend.lastRequest("queryDiseaseInfo").get("page")));
        settle();
        backend.setAnswer("queryDiseaseInfo", null, null);

        type(search, R.id.medical_fm_search_et, "心");
        click(search, R.id.medical_fm_search_tv);
        final RecyclerView list = search.findViewById(R.id.ry);
        waitFor("the diseases found", () -> findText(root(search), "肺炎") == null && list.getAdapter().getItemCount() > 0);
        settle();
        assertEquals("1", backend.lastRequest("queryDiseaseInfo").get("page"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A next page of former cases that fails keeps the cases shown, and the next pull asks that page again. */
    @Test
    public void aFailedNextPageOfFormerCasesKeepsTheCasesShown() throws Exception {
        XSDiseaseCaseDescribeActivity describe = openCase();
        click(describe, R.id.tv_title_right);
        final XSImportDiseaseActivity former = nextForResult(describe, XSImportDiseaseActivity.class);
        waitFor("the former cases", () -> shows(root(former), "咳嗽一周"));
        SmartRefreshLayout pull = former.findViewById(R.id.refreshLayout);
        backend.setAnswer("getImportDiseaseList", "0", "没有更多数据");
        pull.autoLoadMore();
        waitFor("the next page", () -> "2".equals(backend.lastRequest("getImportDiseaseList").get("page")));
        settle();
        assertTrue(shows(root(former), "咳嗽一周"));
        assertTrue(shows(root(former), "反复胸闷两周"));

        backend.setAnswer("getImportDiseaseList", null, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        final java.util.Map<String, String> failed = backend.lastRequest("getImportDiseaseList");
        pull.autoLoadMore();
        waitFor("the page again", () -> backend.lastRequest("getImportDiseaseList") != failed);
        settle();
        assertEquals("2", backend.lastRequest("getImportDiseaseList").get("page"));
        assertTrue(shows(root(former), "咳嗽一周"));
    }

    /** The articles of menu M1 (the seed's three) on a plain screen, once shown. */
    private RecyclerView articles(FragmentActivity host) {
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, XSPagerFramgent.newInstance("健康科普", "M1")).commitNow();
        final RecyclerView list = host.findViewById(R.id.rv_service_list);
        waitFor("the articles", () -> list.getAdapter().getItemCount() == 3);
        layout(host);
        return list;
    }

    private static void pullDown(View pull) {
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int i = 1; i <= 10; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500, 100 + i * 80, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500, 900, 0));
    }

    /** A next page of articles that fails leaves no trace: the refresh after it lists each article once. */
    @Test
    public void aRefreshAfterAFailedNextPageListsEachArticleOnce() throws Exception {
        FragmentActivity host = launch(FragmentActivity.class, null);
        RecyclerView list = articles(host);
        SmartRefreshLayout pull = host.findViewById(R.id.swipe_refresh_layout);
        backend.setAnswer("queryProgramaArticleInfo", "0", "查询失败");
        pull.autoLoadMore();
        waitFor("the next page", () -> "2".equals(backend.lastRequest("queryProgramaArticleInfo").get("page")));
        settle();
        backend.setAnswer("queryProgramaArticleInfo", null, null);

        pullDown(pull);
        waitFor("the first page again", () -> "1".equals(backend.lastRequest("queryProgramaArticleInfo").get("page")));
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** After a refresh that fails, the next pull up asks the first page again and lists each article once. */
    @Test
    public void aNextPageAfterAFailedRefreshListsEachArticleOnce() throws Exception {
        FragmentActivity host = launch(FragmentActivity.class, null);
        RecyclerView list = articles(host);
        SmartRefreshLayout pull = host.findViewById(R.id.swipe_refresh_layout);
        backend.setAnswer("queryProgramaArticleInfo", "0", "查询失败");
        final java.util.Map<String, String> shown = backend.lastRequest("queryProgramaArticleInfo");
        pullDown(pull);
        waitFor("the refresh", () -> backend.lastRequest("queryProgramaArticleInfo") != shown);
        settle();
        backend.setAnswer("queryProgramaArticleInfo", null, null);

        final java.util.Map<String, String> failed = backend.lastRequest("queryProgramaArticleInfo");
        pull.autoLoadMore();
        waitFor("the page", () -> backend.lastRequest("queryProgramaArticleInfo") != failed);
        settle();
        assertEquals("1", backend.lastRequest("queryProgramaArticleInfo").get("page"));
        assertEquals(3, list.getAdapter().getItemCount());
        // the pull is over: a next pull up asks the next page
        pull.autoLoadMore();
        waitFor("the next page", () -> "2".equals(backend.lastRequest("queryProgramaArticleInfo").get("page")));
    }

    @Test
    public void aFormerCaseOfThePatientIsImported() throws Exception {
        XSDiseaseCaseDescribeActivity describe = openCase();
        click(describe, R.id.tv_title_right);
        final XSImportDiseaseActivity former = nextForResult(describe, XSImportDiseaseActivity.class);
        waitFor("the former cases", () -> shows(root(former), "咳嗽一周"));
        clickText(root(former), "咳嗽一周");
        final XSImportDiseaseDetailsActivity details = nextForResult(former, XSImportDiseaseDetailsActivity.class);
        waitForRequest("queryDiseaseCaseDescribe");
        assertEquals("DC0", backend.lastRequest("queryDiseaseCaseDescribe").get("id"));
        waitFor("the case", () -> shows(root(details), "夜间咳嗽，少痰。"));
        click(details, R.id.ll_submit);
        clickInDialog("确定");
        assertTrue(details.isFinishing());

        shadowOf(former).receiveResult(details.getIntent(), Activity.RESULT_OK, shadowOf(details).getResultIntent());
        assertTrue(former.isFinishing());
        shadowOf(describe).receiveResult(former.getIntent(), Activity.RESULT_OK, shadowOf(former).getResultIntent());
        assertEquals("咳嗽一周", ((EditText) describe.findViewById(R.id.et_simple_describe_symptom)).getText().toString());
        assertEquals("夜间咳嗽，少痰。", ((EditText) describe.findViewById(R.id.et_particular_describe_symptom)).getText().toString());
    }
}
