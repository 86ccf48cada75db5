package com.hr.zdyfy.patient.medule.mine.quick.disease_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.activity.HChronicDiseaseManagementActivity;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.activity.HChronicDiseaseManagementSearchActivity;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.HChronicSwipRefreshFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Chronic disease management (nothing in the program opens it, so the test starts it itself): the
 * sections of diseases, circles, videos and articles; a search by disease, and one that finds nothing.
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
}
