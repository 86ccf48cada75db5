package com.hr.zdyfy.patient.medule.main;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.ExchangeHospitalActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.main.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Choosing the hospital, and the home screen's search, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HospitalAndSearchTest extends AppTestSupport {

    @Test
    public void chooseTheHospitalFromTheMainScreen() throws Exception {
        // Without a hospital the mine tab's entries send the user to choose one first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_me).performClick();
        main.findViewById(R.id.tv_patient).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ExchangeHospitalActivity.class.getName(), intent.getComponent().getClassName());

        final ExchangeHospitalActivity choose = Robolectric.buildActivity(ExchangeHospitalActivity.class, intent).setup().get();
        final RecyclerView list = choose.findViewById(R.id.exchange_hospital_rcv);
        waitFor("the hospitals", () -> list.getAdapter().getItemCount() == 2);
        // A search by name lists only the hospitals whose name holds it.
        type(choose, R.id.medical_fm_search_et, "分院");
        click(choose, R.id.medical_fm_search_tv);
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String second = backend.records("hospitals").get(1).getAsJsonObject().get("hospitalName").getAsString();
        clickText(list, second);

        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("2", UserSession.getInstance(app).getHospitalId());
        assertEquals(second, UserSession.getInstance(app).getHospitalName());

        // The choice outlives a new start of the main screen: its menu, banners and introduction.
        MainActivity again = launch(MainActivity.class, null);
        waitFor("the branch's menu and banners", () -> "2".equals(backend.lastRequest("getMedicalMenu").get("hospitalId"))
                && "2".equals(backend.lastRequest("getBanners").get("hospitalId")));
        assertEquals("2", UserSession.getInstance(app).getHospitalId());
        click(again.findViewById(R.id.tv_new_medical_hospital_introduce));
        final HospitalIntroduceActivity intro = next(again, HospitalIntroduceActivity.class);
        waitFor("the branch", () -> second.equals(text(intro, R.id.hi_name_tv)));
        assertEquals("二级甲等", text(intro, R.id.hi_type_1));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void searchDoctorsDepartmentsAndSymptomsFromTheHomeScreen() throws Exception {
        UserSession.getInstance(app).setHospitalId("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_new_medical_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("心血");
        waitFor("the departments holding what is typed", () -> findText(search.findViewById(R.id.suggest_rv), "心血管内科") != null);
        ((EditText) search.findViewById(R.id.search_et)).setText("内科");
        waitFor("the suggestions", () -> findText(search.findViewById(R.id.suggest_rv), "心血管内科") != null);
        search.findViewById(R.id.search_tv).performClick();

        final View results = search.findViewById(R.id.search_result_rv);
        waitFor("the results", () -> findText(results, "王医生  主任医师") != null);
        // Three doctors of four, the departments, the symptom, and "more" under the doctors.
        assertNotNull(findText(results, "心血管内科"));
        assertNotNull(findText(results, "内科发热"));
        assertNull(findText(results, "钱医生  住院医师"));
        clickText(results, "查看更多医生");
        View more = search.findViewById(R.id.search_more_result_rv);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertNotNull(findText(more, "钱医生  住院医师"));

        clickText(more, "钱医生  住院医师");
        Intent doctor = shadowOf(search).getNextStartedActivity();
        assertEquals(DoctorActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("D104", doctor.getStringExtra("doctor_information"));

        // Back from the more results; a doctor is found by his own name, without the others of his department.
        search.onBackPressed();
        ((EditText) search.findViewById(R.id.search_et)).setText("王医生");
        search.findViewById(R.id.search_tv).performClick();
        waitFor("the doctor by name", () -> findText(results, "王医生  主任医师") != null);
        assertNull(findText(results, "李医生  副主任医师"));
    }

    @Test
    public void anEmptySearchIsNotSent() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.search_tv).performClick();
        settle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("search"));
    }
}
