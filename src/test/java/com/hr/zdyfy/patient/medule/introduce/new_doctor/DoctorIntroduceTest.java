package com.hr.zdyfy.patient.medule.introduce.new_doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceSeenThroughActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xrdoctor.XRDoctorAppraiseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The doctor introduction (opened from the hospital introduction) and a doctor's page with its appraisals. */
@RunWith(RobolectricTestRunner.class)
public class DoctorIntroduceTest extends IntroduceTestSupport {

    private HNewDoctorIntroduceActivity openDoctors() {
        HospitalIntroduceActivity hospital = Robolectric.buildActivity(HospitalIntroduceActivity.class).setup().get();
        hospital.findViewById(R.id.hi_doctor_tv).performClick();
        return next(hospital, HNewDoctorIntroduceActivity.class);
    }

    @Test
    public void theDoctorsOfTheHospitalOpenTheirPagesWithTheirOwnAppraisals() throws Exception {
        final HNewDoctorIntroduceActivity list = openDoctors();
        final View content = list.findViewById(R.id.fl_smart_refresh);
        waitFor("the doctors", () -> {
            layout(list);
            return findText(content, "王明") != null;
        });
        clickText(content, "王明");
        final DoctorActivity wang = next(list, DoctorActivity.class);
        final RecyclerView appraises = wang.findViewById(R.id.or_doctor_appraise_rcv);
        // The newest three of his four appraisals, and the way to all of them.
        waitFor("the appraisals", () -> appraises.getAdapter() != null && appraises.getAdapter().getItemCount() == 3);
        layout(wang);
        assertTrue(shows(appraises, "王医生非常耐心"));
        assertEquals(View.VISIBLE, wang.findViewById(R.id.rl_yes_data).getVisibility());
        // A tag picks the appraisals that name it: of his, only 陈**'s names 医德高尚.
        final View tags = wang.findViewById(R.id.flowlayout_one);
        clickText(tags, "医德高尚  1");
        waitFor("the appraisals of the tag", () -> appraises.getAdapter().getItemCount() == 1);
        assertEquals("1", backend.lastRequest("queryDoctorEvaluate").get("highEthics"));
        layout(wang);
        assertTrue(shows(appraises, "不收红包"));
        // The tag cleared again: all of them, also on the screen of all appraisals, which gets it as "0".
        clickText(tags, "医德高尚  1");
        waitFor("all appraisals", () -> appraises.getAdapter().getItemCount() == 3);
        click(wang, R.id.check_more_appraise);
        final XRDoctorAppraiseActivity all = next(wang, XRDoctorAppraiseActivity.class);
        waitFor("all his appraisals", () -> shows(all.getWindow().getDecorView(), "复诊方便"));
        assertEquals("0", backend.lastRequest("queryDoctorEvaluate").get("highEthics"));
        assertTrue(shows(all.getWindow().getDecorView(), "不收红包"));
        assertTrue(shows(all.getWindow().getDecorView(), "候诊时间稍长"));

        // 孙丽 has none: the list is hidden.
        scrollToEnd(list, content.findViewById(R.id.ry));
        clickText(content, "孙丽");
        final DoctorActivity sun = next(list, DoctorActivity.class);
        final TextView name = sun.findViewById(R.id.tv_doctor_name);
        waitFor("the doctor", () -> "孙丽".equals(name.getText().toString()));
        assertTrue(shows(sun.getWindow().getDecorView(), "甲状腺、乳腺外科"));
        settle();
        assertNull(findText(sun.findViewById(R.id.or_doctor_appraise_rcv), "王医生非常耐心，讲解清楚。"));
        assertTrue(sun.findViewById(R.id.or_doctor_appraise_rcv).getVisibility() != View.VISIBLE);
        assertTrue(shows(sun.findViewById(R.id.fl), "暂无评价"));
        // and so no tag counts any
        assertNotNull(findText(sun.findViewById(R.id.flowlayout_one), "回复及时  0"));
    }

    @Test
    public void theJobTitleChosenInTheFilterListsItsDoctors() {
        final HNewDoctorIntroduceActivity list = openDoctors();
        final View content = list.findViewById(R.id.fl_smart_refresh);
        waitFor("the doctors", () -> findText(content, "李华") != null);
        // 接诊量优先 lists them by their bookings (预约量), the most first; 综合排序 as they came
        final RecyclerView rows = content.findViewById(R.id.ry);
        final View titles = list.findViewById(R.id.ry);
        click(list, R.id.ll_synthesis);
        waitForRequest("queryPatientTypes");
        layout(list);
        clickText(titles, "接诊量优先");
        waitFor("the most booked first", () -> "2".equals(backend.lastRequest("getDoctorIntroduceList").get("synthesisRank")) && shows(item(rows, 0), "赵强"));
        assertTrue(shows(item(rows, 0), "150") && shows(item(rows, 1), "王明") && shows(item(rows, 4), "李华"));
        click(list, R.id.ll_synthesis);
        layout(list);
        clickText(titles, "综合排序");
        waitFor("the doctors as they came", () -> shows(item(rows, 0), "王明") && shows(item(rows, 1), "李华"));
        click(list, R.id.ll_job_title);
        waitForRequest("queryPatientTypes");
        waitFor("the job titles", () -> {
            layout(list);
            return findText(titles, "主任医师") != null;
        });
        clickText(titles, "主任医师");
        waitFor("the doctors of the title", () -> "1".equals(backend.lastRequest("getDoctorIntroduceList").get("title1Id")));
        waitFor("the chief physicians", () -> {
            layout(list);
            return findText(content, "王明") != null && findText(content, "李华") == null;
        });
    }

    @Test
    public void theDoctorsSeenAreThoseOfTheAccountsVisitsAndConsultationsDone() throws Exception {
        // The account's two consultations: 李华's done, 赵强's still going on.
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        JsonArray advisories = seed.getAsJsonObject("xservices").getAsJsonObject("collections").getAsJsonArray("advisories");
        advisories.get(0).getAsJsonObject().addProperty("employeeJobno", "E003");
        advisories.get(1).getAsJsonObject().addProperty("employeeJobno", "E002");
        restartBackend(seed.toString());
        HNewDoctorIntroduceActivity list = openDoctors();
        click(list, R.id.rl_notice);
        final HNewDoctorIntroduceSeenThroughActivity seen = next(list, HNewDoctorIntroduceSeenThroughActivity.class);
        final View content = seen.findViewById(R.id.fl_smart_refresh);
        waitFor("the doctors seen", () -> {
            layout(seen);
            return findText(content, "李华") != null;
        });
        // 王明 of the seed's registration visited; none of the others
        assertNotNull(findText(content, "王明"));
        assertNull(findText(content, "赵强"));
        assertNull(findText(content, "孙丽"));
    }

    @Test
    public void aDoctorIsFoundByPartOfTheName() throws Exception {
        final HNewDoctorIntroduceActivity list = openDoctors();
        final View content = list.findViewById(R.id.fl_smart_refresh);
        final RecyclerView rows = content.findViewById(R.id.ry);
        waitFor("the doctors", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);

        type(list, R.id.et_search, "明");
        click(list, R.id.tv_search);
        waitFor("the doctor found", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("明", backend.lastRequest("getDoctorIntroduceList").get("param"));
        layout(list);
        assertNotNull(findText(content, "王明"));
        assertNull(findText(content, "李华"));
    }
}
