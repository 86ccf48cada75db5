package com.hr.zdyfy.patient.medule.introduce.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceSeenThroughDeptActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.FilterDepartmentActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.SelectDoctorConsultActivity;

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
            return shows(items, "呼吸内科是示例诊疗中心的临床科室");
        });
        assertNotNull(findText(items, "赵强"));
        // the collection star stays right of 返回 (its anchor, the right title view, is gone here)
        assertTrue(home.findViewById(R.id.collection_star_container).getLeft() >= home.findViewById(R.id.tv_title_left).getRight());

        // 赵强 has no days stored: his week opens without failing (a device would stop), with no slots
        java.util.List<Throwable> failed = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(failed::add);
        try {
            clickText(items, "医生排班");
            DiDoctorArrangeActivity arrange = next(home, DiDoctorArrangeActivity.class);
            waitFor("his week", () -> "E003".equals(backend.lastRequest("getDoctorSchema").get("doctCode")));
            settle();
            assertTrue(!shows(arrange.getWindow().getDecorView(), "余号"));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        assertTrue(failed.toString(), failed.isEmpty());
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
    public void theWeekAskedAfterALoginConfirmsForTheDepartment() throws Exception {
        final HDoctorHomePagerActivity home = openHomePage("心血管内科");
        clickText(home.findViewById(R.id.ry), "医生排班");
        DiDoctorArrangeActivity arrange = next(home, DiDoctorArrangeActivity.class);
        arrange.onActivityResult(10004, android.app.Activity.RESULT_OK, null);
        View dialog = dialogWith("温馨提示");
        assertNotNull(dialog);
        assertTrue(shows(dialog, arrange.getIntent().getStringExtra("child_dept_code")));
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
        // each room's count stands beside its name
        layout(waiting);
        assertTrue(findText(rooms, "4").getLeft() >= findText(rooms, "心内1诊室").getRight());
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
        assertTrue(text(arrange, R.id.dida_doctor_synopsis_tv).startsWith("王明，主任医师"));
        // 王明's days asked, from today: tomorrow has his slots, the day after none (his day before is not one of them)
        waitFor("his week", () -> "E001".equals(backend.lastRequest("getDoctorSchema").get("doctCode")));
        waitFor("tomorrow's slots", () -> text(arrange, R.id.or_date_2_forenoon).contains("余号8"));
        assertTrue(!text(arrange, R.id.or_date_3_forenoon).contains("余号"));
        // 李华 tapped: his own days asked and shown (tomorrow's morning full, the day after's afternoon with 10 left)
        clickText(arrange.getWindow().getDecorView(), "李华");
        waitFor("his week", () -> "E002".equals(backend.lastRequest("getDoctorSchema").get("doctCode")));
        waitFor("his afternoon", () -> text(arrange, R.id.or_date_3_afternoon).contains("余号10"));
        assertTrue(text(arrange, R.id.or_date_2_forenoon).contains("余号0"));

        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        layout(home);
        clickText(items, "李华");
        final com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity doctor =
                next(home, com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity.class);
        waitFor("the doctor", () -> "李华".equals(((android.widget.TextView) doctor.findViewById(R.id.tv_doctor_name)).getText().toString()));
        assertTrue(shows(doctor.getWindow().getDecorView(), "心律失常"));
    }

    @Test
    public void theSeenDepartmentsAreTheAccountsOwn() throws Exception {
        com.google.gson.JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "medical", "registerRecords", "id", "R9", "status", 2, "checkIn", 2, "registerDeptCode", "D0103");
        addCopy(seed, "net", "accounts", "id", "A9", "account", "13900000009", "Account", "13900000009", "AccountMobile", "13900000009");
        restartBackend(seed.toString());
        final NewDeptIntroActivity depts = openDepartments();
        depts.findViewById(R.id.rl_notice).performClick();
        final HNewDoctorIntroduceSeenThroughDeptActivity seen = next(depts, HNewDoctorIntroduceSeenThroughDeptActivity.class);
        waitFor("the departments seen", () -> shows(root(seen), "消化内科"));
        assertTrue(shows(root(seen), "心血管内科"));
        assertTrue(!shows(root(seen), "呼吸内科"));

        logInAs("13900000009");
        final HNewDoctorIntroduceSeenThroughDeptActivity other = launch(HNewDoctorIntroduceSeenThroughDeptActivity.class, null);
        waitForRequest("getDeptList");
        settle();
        assertTrue(!shows(root(other), "心血管内科"));
    }

    @Test
    public void anEmptySearchIsRefusedInTheList() throws Exception {
        final NewDeptIntroActivity depts = openDepartments();
        depts.findViewById(R.id.tv_title_right).performClick();
        settle();
        depts.findViewById(R.id.medical_fm_search_tv).performClick();
        assertEquals("搜索内容不可为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListShowsTheChildrenOfTheChosenDepartment() throws Exception {
        final NewDeptIntroActivity depts = openDepartments();
        click(depts.findViewById(R.id.tv_title_right));
        final RecyclerView parents = depts.findViewById(R.id.doc_intro_department_rcv);
        final RecyclerView children = depts.findViewById(R.id.doc_intro_doctor_rcv);
        assertEquals(View.VISIBLE, depts.findViewById(R.id.ll_root).getVisibility());
        // "All" first, then the departments; all six child departments under "all".
        waitFor("the departments", () -> parents.getAdapter().getItemCount() == 4 && children.getAdapter().getItemCount() == 6);
        layout(depts);
        assertNotNull(findText(parents, "全部科室"));

        clickText(parents, "外科");
        waitFor("the surgery's children", () -> children.getAdapter().getItemCount() == 2);
        layout(depts);
        assertNotNull(findText(children, "骨科"));
        assertNull(findText(children, "心血管内科"));

        clickText(children, "骨科");
        HDoctorHomePagerActivity home = next(depts, HDoctorHomePagerActivity.class);
        assertEquals("D0202", ((DepartmentMessage) home.getIntent().getSerializableExtra("department_message")).getDeptCode());
    }

    @Test
    public void aDepartmentIsFoundByPartOfItsName() throws Exception {
        final NewDeptIntroActivity depts = openDepartments();
        click(depts.findViewById(R.id.tv_title_right));
        final RecyclerView children = depts.findViewById(R.id.doc_intro_doctor_rcv);
        waitFor("the departments", () -> children.getAdapter().getItemCount() == 6);

        type(depts, R.id.medical_fm_search_et, "内科");
        click(depts.findViewById(R.id.medical_fm_search_tv));
        waitFor("the departments found", () -> children.getAdapter().getItemCount() == 4);
        assertEquals("内科", backend.lastRequest("searchDepartments").get("param"));
        layout(depts);
        assertNotNull(findText(children, "小儿内科"));
        assertNull(findText(children, "骨科"));
    }

    @Test
    public void aHospitalWithoutDepartmentsClosesTheLoadingDialog() throws Exception {
        com.hr.zdyfy.patient.base.UserSession.getInstance(app).setHospitalId("2");
        DepartmentsIntroduceActivity depts = launch(DepartmentsIntroduceActivity.class, null);
        waitForRequest("getDepartmentList");
        assertTrue(!depts.loadingDialog2.isShowing());
    }

    @Test
    public void aTabWithoutSubDepartmentsOpensEmpty() throws Exception {
        com.google.gson.JsonObject seed = new com.google.gson.JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "introduce", "departmentTree", "deptCode", "D04", "deptName", "中医科");
        restartBackend(seed.toString());
        DepartmentsIntroduceActivity depts = launch(DepartmentsIntroduceActivity.class, null);
        final TabLayout tabs = depts.findViewById(R.id.department_introduce_tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 4);
        java.util.List<Throwable> failed = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(failed::add);
        try {
            tabs.getTabAt(3).select();
            waitFor("its sub-departments", () -> "D04".equals(backend.lastRequest("getDepartmentList").get("code")));
            settle();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        assertTrue(failed.toString(), failed.isEmpty());
        assertTrue(!depts.loadingDialog2.isShowing());
    }

    @Test
    public void aFailedLaterPageKeepsTheDepartmentsShown() throws Exception {
        final NewDeptIntroActivity depts = openDepartments();
        final RecyclerView grid = depts.findViewById(R.id.ry);
        waitFor("the departments", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6);
        com.google.gson.JsonObject seed = new com.google.gson.JsonParser().parse(seed()).getAsJsonObject();
        com.google.gson.JsonObject refused = new com.google.gson.JsonObject();
        refused.addProperty("resCode", "0");
        refused.addProperty("resMsg", "服务繁忙");
        seed.getAsJsonObject("introduce").getAsJsonObject("endpoints").getAsJsonObject("getDeptList").add("answer", refused);
        restartBackend(seed.toString());
        ((com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout) depts.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("the second page", () -> backend.lastRequest("getDeptList") != null);
        settle();
        assertEquals("2", backend.lastRequest("getDeptList").get("page"));
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(6, grid.getAdapter().getItemCount());
    }

    /** The department picker of the online consultation lists the departments of the introduction. */
    @Test
    public void theConsultationsDepartmentPickerHandsTheChosenDepartmentBack() throws Exception {
        SelectDoctorConsultActivity consult = launch(SelectDoctorConsultActivity.class, null);
        click(consult, R.id.dco_con_dept_rl);
        final FilterDepartmentActivity picker = next(consult, FilterDepartmentActivity.class);
        final TabLayout tabs = picker.findViewById(R.id.department_introduce_tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 3);
        assertEquals("内科", tabs.getTabAt(0).getText().toString());
        final View pages = picker.findViewById(R.id.department_introduce_vp);
        waitFor("the first tab's departments and the children of the first", () -> {
            layout(picker);
            return findText(pages, "呼吸内科") != null && findText(pages, "心血管内科门诊") != null;
        });

        clickText(pages, "呼吸内科");
        waitFor("its children", () -> {
            layout(picker);
            return findText(pages, "呼吸内科门诊") != null && findText(pages, "心血管内科门诊") == null;
        });
        clickText(pages, "呼吸内科门诊");
        Intent chosen = started(SelectDoctorConsultActivity.class);
        assertEquals("呼吸内科门诊", chosen.getStringExtra("child_department"));
        assertEquals("D0102", chosen.getStringExtra("child_dept_code"));
        assertEquals("D0102", chosen.getStringExtra("parent_dept_code"));
    }
}
