package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Patient recruitment: the trials found by a keyword, and a trial's details with its doctors. Nothing
 * in the tree starts the list (the hospital's own page links to it), so the test opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugRecruitTest extends XsTestSupport {

    @Test
    public void aKeywordFindsItsTrialWhoseDetailsOpen() throws Exception {
        XZADrugRecruitInfoActivity recruits = launch(XZADrugRecruitInfoActivity.class, null);
        final RecyclerView list = recruits.findViewById(R.id.rv);
        waitFor("the trials", () -> list.getAdapter().getItemCount() == 2);

        type(recruits, R.id.medical_fm_search_et, "高血压");
        click(recruits, R.id.medical_fm_search_tv);
        waitFor("the trial found", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("高血压", backend.lastRequest("getDrugRecruitList").get("keyWords"));
        layout(list);
        assertNotNull(findText(list, "招募原发性高血压患者"));

        clickItem(list, 0);
        XZABundleWebActivity details = next(recruits, XZABundleWebActivity.class);
        waitForRequest("getDoctorTeamList");
        assertEquals("RC2", backend.lastRequest("getDoctorTeamList").get("itemCode"));
        assertEquals("招募详情", text(details, R.id.tv_title_center));
    }
}
