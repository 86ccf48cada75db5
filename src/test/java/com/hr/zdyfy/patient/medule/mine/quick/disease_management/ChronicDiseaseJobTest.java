package com.hr.zdyfy.patient.medule.mine.quick.disease_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ChronicDiseaseManagementModel;
import com.hr.zdyfy.patient.medule.introduce.guidance.fragment.DiseasePagerAdapter;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.activity.HChronicDiseaseManagementActivity;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.activity.HChronicDiseaseManagementSearchActivity;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter.HChronicDiseaseManagementAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.HChronicSwipRefreshFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Chronic disease management (nothing in the program opens it, so the test starts it itself): the
 * sections of diseases, circles, videos and articles; a search by disease, and one that finds nothing;
 * diseases paged eight to a page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChronicDiseaseJobTest extends MineTestSupport {

    @Test
    public void theSectionsAreListedAndASearchShowsItsDisease() throws Exception {
        HChronicDiseaseManagementActivity chronic = launch(HChronicDiseaseManagementActivity.class, null);
        waitForRequest("getChronicDiseaseManagement");
        RecyclerView list = fragment(chronic, HChronicSwipRefreshFragment.class).getView().findViewById(R.id.ry);
        // Four headers; the diseases in one row; one circle, one video, one article.
        assertEquals(8, list.getAdapter().getItemCount());
        layout(list);
        String shown = String.join("\n", texts(list));
        assertTrue(shown, shown.contains("高血压病友圈"));
        assertTrue(shown, shown.contains("糖尿病饮食指南"));
        // the diseases' pages sit in their own row (no title row holds a container of that id)
        settle();
        layout(list);
        assertTrue(String.join("\n", texts(list)), findText(list.getChildAt(1), "糖尿病") != null);

        HChronicDiseaseManagementSearchActivity search = launch(HChronicDiseaseManagementSearchActivity.class,
                new Intent().putExtra("?msgId=", "糖尿病"));
        waitForRequest("searchChronicDisease");
        assertEquals("糖尿病", backend.lastRequest("searchChronicDisease").get("name"));
        RecyclerView found = fragment(search, HChronicSwipRefreshFragment.class).getView().findViewById(R.id.ry);
        layout(found);
        assertTrue(shows(found, "糖尿病饮食指南"));
        assertTrue(!shows(found, "高血压病友圈"));

        // A word found nowhere finds nothing.
        HChronicDiseaseManagementSearchActivity none = launch(HChronicDiseaseManagementSearchActivity.class,
                new Intent().putExtra("?msgId=", "哮喘"));
        waitFor("the second search", () -> "哮喘".equals(backend.lastRequest("searchChronicDisease").get("name")));
        settle();
        RecyclerView nothing = fragment(none, HChronicSwipRefreshFragment.class).getView().findViewById(R.id.ry);
        assertEquals(0, nothing.getAdapter().getItemCount());
    }

    /** Ten diseases take two pages of eight (four columns, two rows): eight on the first, two on the second. */
    @Test
    public void tenDiseasesArePagedEightAndTwo() throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        for (int i = 3; i <= 10; i++) {
            addCopy(seed, "mine", "chronicItems", "id", "DS" + i, "diseaseName", "病种" + i);
        }
        restartBackend(seed.toString());
        HChronicDiseaseManagementActivity chronic = launch(HChronicDiseaseManagementActivity.class, null);
        waitForRequest("getChronicDiseaseManagement");
        RecyclerView list = fragment(chronic, HChronicSwipRefreshFragment.class).getView().findViewById(R.id.ry);
        layout(list);
        settle();
        layout(list);
        ViewPager pager = list.getChildAt(1).findViewById(R.id.vp_disease);
        DiseasePagerAdapter pages = (DiseasePagerAdapter) pager.getAdapter();
        assertEquals(2, pages.getCount());
        for (int page = 0; page < 2; page++) {
            RecyclerView grid = pages.getItem(page).getView().findViewById(R.id.ry);
            assertEquals(page == 0 ? 8 : 2, grid.getAdapter().getItemCount());
        }
    }

    /** The diseases' row bound a second time before its pages were placed places them once, in that row. */
    @Test
    public void theDiseasesRowBoundAgainBeforeItsPagesArePlacedShowsThem() throws Exception {
        backend.setAnswer("getChronicDiseaseManagement", "0", "暂无数据");
        HChronicDiseaseManagementActivity chronic = launch(HChronicDiseaseManagementActivity.class, null);
        waitForRequest("getChronicDiseaseManagement");
        ArrayList<ChronicDiseaseManagementModel> models = new ArrayList<>();
        ChronicDiseaseManagementModel diseases = new ChronicDiseaseManagementModel();
        diseases.setItemType(1);
        models.add(diseases);
        HChronicDiseaseManagementAdapter adapter = new HChronicDiseaseManagementAdapter(chronic, models, chronic.viewPagerCallback);
        ViewGroup content = chronic.findViewById(android.R.id.content);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(content, 1);
        content.addView(row.itemView);

        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 0);
        settle();
        assertTrue(chronic.viewPagerCallback.getFragment().isAdded());
        assertTrue(row.itemView.findViewById(R.id.vp_disease) != null);
    }
}
