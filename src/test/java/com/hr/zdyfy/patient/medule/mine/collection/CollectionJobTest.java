package com.hr.zdyfy.patient.medule.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My collections: Mine tab > collection lists the collected departments and doctors; one is removed. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest extends MineTestSupport {

    @Test
    public void theCollectedDepartmentsAndDoctorsAreListedAndADoctorIsRemoved() throws Exception {
        HNewCollectionActivity collections = openFromMine(R.id.tv_collection, HNewCollectionActivity.class);
        waitForRequest("getMyCollections");

        RecyclerView depts = (RecyclerView) collections.findViewById(R.id.ry_dept);
        RecyclerView doctors = (RecyclerView) collections.findViewById(R.id.ry_doctor);
        assertEquals(2, depts.getAdapter().getItemCount());
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertTrue(shows(item(depts, 0), "心血管内科"));
        View doctor = item(doctors, 0);
        assertTrue(String.join("\n", texts(doctor)), shows(doctor, "李明"));
        // Both lists are short: no "more" entries.
        assertEquals(View.GONE, collections.findViewById(R.id.tv_more_dept).getVisibility());
        assertEquals(View.GONE, collections.findViewById(R.id.rl_more_doctor).getVisibility());

        doctor.performLongClick();
        settle();
        clickInDialog("确定");
        waitForRequest("changeCollectionStatus");
        assertEquals("D1001", backend.lastRequest("changeCollectionStatus").get("businessId"));
        assertEquals("0", backend.lastRequest("changeCollectionStatus").get("status"));
    }

    @Test
    public void anAccountWithoutCollectionsShowsTheEmptyState() throws Exception {
        backend.setAnswer("getMyCollections", "0", "暂无收藏");
        HNewCollectionActivity collections = launch(HNewCollectionActivity.class, null);
        waitForRequest("getMyCollections");
        assertEquals(View.GONE, collections.findViewById(R.id.nest_root).getVisibility());
        assertTrue(shows(collections.findViewById(R.id.fl_loading), collections.getString(R.string.no_collection)));
    }
}
