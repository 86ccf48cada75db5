package com.hr.zdyfy.patient.medule.introduce.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The department introduction, opened from the hospital introduction. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentIntroduceTest extends IntroduceTestSupport {

    private NewDeptIntroActivity openDepartments() throws Exception {
        HospitalIntroduceActivity hospital = Robolectric.buildActivity(HospitalIntroduceActivity.class).setup().get();
        hospital.findViewById(R.id.hi_department_tv).performClick();
        return next(hospital, NewDeptIntroActivity.class);
    }

    @Test
    public void theGridOfDepartmentsOpensADepartmentsHomePage() throws Exception {
        final NewDeptIntroActivity depts = openDepartments();
        final RecyclerView grid = depts.findViewById(R.id.ry);
        waitFor("the departments", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6);
        layout(depts);
        clickText(grid, "呼吸内科");

        HDoctorHomePagerActivity home = next(depts, HDoctorHomePagerActivity.class);
        final RecyclerView items = home.findViewById(R.id.ry);
        waitFor("the department's page", () -> {
            layout(home);
            return showsText(items, "呼吸内科是示例诊疗中心的临床科室");
        });
        assertNotNull(findText(items, "赵强"));
    }

    /** The home page of a department, opened from the grid of departments. */
    private HDoctorHomePagerActivity openHomePage(String dept) throws Exception {
        final NewDeptIntroActivity depts = openDepartments();
        final RecyclerView grid = depts.findViewById(R.id.ry);
        waitFor("the departments", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6);
        layout(depts);
        clickText(grid, dept);
        final HDoctorHomePagerActivity home = next(depts, HDoctorHomePagerActivity.class);
        waitFor("the department's page", () -> {
            layout(home);
            return findText(home.findViewById(R.id.ry), "推荐医生") != null;
        });
        return home;
    }

    @Test
    public void aDepartmentsOutpatientRowOpensItsWaitingRooms() throws Exception {
        final HDoctorHomePagerActivity home = openHomePage("心血管内科");
        final RecyclerView items = home.findViewById(R.id.ry);
        clickText(items, "门诊");
        layout(home);
        clickText(items, "心血管内科门诊");

        final HWaitingSituationActivity waiting = next(home, HWaitingSituationActivity.class);
        final RecyclerView rooms = waiting.findViewById(R.id.ry);
        waitFor("the waiting rooms", () -> rooms.getAdapter().getItemCount() == 4);
        layout(waiting);
        // A header, the two rooms, and the total.
        assertNotNull(findText(rooms, "心内1诊室"));
        assertNotNull(findText(rooms, "心内2诊室"));
        assertNotNull(findText(rooms, "7"));
    }

    @Test
    public void theDoctorsScheduleAndADoctorsPageOpenFromTheDepartment() throws Exception {
        final HDoctorHomePagerActivity home = openHomePage("心血管内科");
        final RecyclerView items = home.findViewById(R.id.ry);
        clickText(items, "医生排班");
        DiDoctorArrangeActivity arrange = next(home, DiDoctorArrangeActivity.class);
        layout(arrange);
        assertNotNull(findText(arrange.getWindow().getDecorView(), "王明"));
        assertNotNull(findText(arrange.getWindow().getDecorView(), "李华"));

        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        layout(home);
        clickText(items, "李华");
        final com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity doctor =
                next(home, com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity.class);
        waitFor("the doctor", () -> "李华".equals(((android.widget.TextView) doctor.findViewById(R.id.tv_doctor_name)).getText().toString()));
        assertTrue(showsText(doctor.getWindow().getDecorView(), "心律失常"));
    }

    @Test
    public void anEmptySearchIsRefusedInTheList() throws Exception {
        final NewDeptIntroActivity depts = openDepartments();
        depts.findViewById(R.id.tv_title_right).performClick();
        settle();
        depts.findViewById(R.id.medical_fm_search_tv).performClick();
        assertEquals("搜索内容不可为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
