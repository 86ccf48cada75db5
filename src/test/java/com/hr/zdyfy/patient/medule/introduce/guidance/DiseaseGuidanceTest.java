package com.hr.zdyfy.patient.medule.introduce.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.gudie.GuideDiagnoseActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Disease guidance: the departments, doctors and diseases of a symptom chosen in the guided diagnosis. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseGuidanceTest extends IntroduceTestSupport {

    /** The medical tab's guided diagnosis, its symptom list, a part and one of its symptoms. */
    private HGuidanceDiseaseActivity openSymptom(String part, String symptom) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.tv_new_medical_guided_diagnosis).performClick();
        final GuideDiagnoseActivity guide = next(main, GuideDiagnoseActivity.class);
        ((ViewPager) guide.findViewById(R.id.guide_diagnose_vp)).setCurrentItem(1);
        final RecyclerView parts = guide.findViewById(R.id.body_part_rv);
        final RecyclerView symptoms = guide.findViewById(R.id.symptom_part_rv);
        waitFor("the parts", () -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 16);
        layout(guide);
        clickText(parts, part);
        waitFor("the symptoms of " + part, () -> {
            layout(guide);
            return findText(symptoms, symptom) != null;
        });
        clickText(symptoms, symptom);
        return next(guide, HGuidanceDiseaseActivity.class);
    }

    @Test
    public void aSymptomShowsItsDepartmentsDoctorsAndDiseases() throws Exception {
        final HGuidanceDiseaseActivity guidance = openSymptom("胸", "胸痛");
        assertEquals("胸痛", ((TextView) guidance.findViewById(R.id.tv_title_center)).getText().toString());
        final View page = guidance.findViewById(R.id.nest_root);
        waitFor("the guidance", () -> {
            layout(guidance);
            return findText(page, "心血管内科") != null;
        });
        assertNotNull(findText(guidance.findViewById(R.id.ry_dept), "呼吸内科"));
        assertNotNull(findText(guidance.findViewById(R.id.ry_doctor), "王明"));
        assertNotNull(findText(guidance.findViewById(R.id.ry_doctor), "赵强"));
        assertNotNull(findText(guidance.findViewById(R.id.vp_disease), "冠心病"));
        // The symptom page shows the diseases, not a disease's details.
        assertEquals(View.GONE, guidance.findViewById(R.id.ll_root_disease_details).getVisibility());

        guidance.findViewById(R.id.tv_more_dept).performClick();
        final HGuidanceDiseaseMoreDeptActivity more = next(guidance, HGuidanceDiseaseMoreDeptActivity.class);
        final View list = more.findViewById(R.id.fl_smart_refresh);
        waitFor("more departments", () -> {
            layout(more);
            return findText(list, "呼吸内科") != null;
        });
        assertNotNull(findText(list, "心血管内科"));
    }

    @Test
    public void aDiseaseOfTheSymptomOpensItsDetails() throws Exception {
        final HGuidanceDiseaseActivity guidance = openSymptom("胸", "胸痛");
        final View diseases = guidance.findViewById(R.id.vp_disease);
        waitFor("the diseases", () -> {
            layout(guidance);
            return findText(diseases, "冠心病") != null;
        });
        clickText(diseases, "冠心病");
        final HGuidanceDiseaseActivity disease = next(guidance, HGuidanceDiseaseActivity.class);
        final TextView brief = disease.findViewById(R.id.tv_brief);
        waitFor("the disease", () -> brief.getText().toString().startsWith("冠心病是冠状动脉"));
        assertEquals(View.VISIBLE, disease.findViewById(R.id.ll_root_disease_details).getVisibility());
        layout(disease);
        assertNotNull(findText(disease.findViewById(R.id.ry_doctor), "李华"));
        assertNull(findText(disease.findViewById(R.id.ry_doctor), "赵强"));
    }

    @Test
    public void aSymptomWithoutGuidanceShowsTheEmptyPage() throws Exception {
        // Every seed symptom has guidance: the stand-in answers as it does for a symptom it has none of.
        backend.setAnswer("getSymptomGuidance", "0", "无数据");
        final HGuidanceDiseaseActivity guidance = openSymptom("腹", "腹痛");
        settle();
        assertEquals(View.GONE, guidance.findViewById(R.id.nest_root).getVisibility());
        View empty = (View) guidance.findViewById(R.id.fl_loading).findViewById(R.id.iv_data_empty).getParent();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void diseasesAndDetailsWithoutDepartmentsOrDoctorsAreShown() throws Exception {
        // 胸痛 and 冠心病 with no department and no doctor recommended
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        JsonObject part = seed.getAsJsonObject("introduce").getAsJsonObject("collections");
        for (String collection : new String[]{"introSymptomGuidance", "introDiseaseGuidance"}) {
            JsonObject first = part.getAsJsonArray(collection).get(0).getAsJsonObject();
            first.add("dept", new JsonArray());
            first.add("doc", new JsonArray());
        }
        restartBackend(seed.toString());
        final HGuidanceDiseaseActivity guidance = openSymptom("胸", "胸痛");
        final View diseases = guidance.findViewById(R.id.vp_disease);
        waitFor("the diseases", () -> {
            layout(guidance);
            return findText(diseases, "冠心病") != null;
        });
        assertEquals(View.VISIBLE, guidance.findViewById(R.id.nest_root).getVisibility());
        clickText(diseases, "冠心病");
        final HGuidanceDiseaseActivity disease = next(guidance, HGuidanceDiseaseActivity.class);
        waitForRequest("getDiseaseGuidance");
        assertEquals(View.VISIBLE, disease.findViewById(R.id.nest_root).getVisibility());
        assertTrue(((TextView) disease.findViewById(R.id.tv_brief)).getText().toString().startsWith("冠心病是冠状动脉"));
    }

    @Test
    public void moreDoctorsOfTheSymptomAreFoundByPartOfTheName() throws Exception {
        final HGuidanceDiseaseActivity guidance = openSymptom("胸", "胸痛");
        waitFor("the guidance", () -> {
            layout(guidance);
            return findText(guidance.findViewById(R.id.ry_doctor), "王明") != null;
        });
        // three doctors: the page shows two, and the way to all of them, which lists the third too
        assertEquals(View.VISIBLE, guidance.findViewById(R.id.rl_more_doctor).getVisibility());
        click(guidance, R.id.rl_more_doctor);
        final HGuidanceDiseaseMoreDoctorActivity more = next(guidance, HGuidanceDiseaseMoreDoctorActivity.class);
        final View list = more.findViewById(R.id.fl_smart_refresh);
        waitFor("more doctors", () -> {
            layout(more);
            return findText(list, "王明") != null && findText(list, "赵强") != null && findText(list, "李华") != null;
        });
        // 接诊量优先 lists 赵强's 150 bookings before 王明's 120; 综合排序 as they came
        final RecyclerView rows = list.findViewById(R.id.ry);
        final View sorts = more.findViewById(R.id.ry);
        click(more, R.id.ll_synthesis);
        waitForRequest("queryPatientTypes");
        layout(more);
        clickText(sorts, "接诊量优先");
        waitFor("the most booked first", () -> "2".equals(backend.lastRequest("getDiseaseDoctors").get("synthesisRank")) && shows(item(rows, 0), "赵强"));
        assertTrue(shows(item(rows, 0), "150") && shows(item(rows, 1), "王明"));
        click(more, R.id.ll_synthesis);
        layout(more);
        clickText(sorts, "综合排序");
        waitFor("the doctors as they came", () -> shows(item(rows, 0), "王明") && shows(item(rows, 1), "赵强"));

        type(more, R.id.et_search, "强");
        click(more, R.id.tv_search);
        waitFor("the doctor found", () -> {
            layout(more);
            return findText(list, "王明") == null;
        });
        assertEquals("强", backend.lastRequest("getDiseaseDoctors").get("emplName"));
        assertNotNull(findText(list, "赵强"));
    }
}
