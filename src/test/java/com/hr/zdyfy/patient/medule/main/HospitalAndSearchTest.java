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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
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
    public void theKeyboardsSearchFindsTheHospitalsOfWhatIsTyped() throws Exception {
        ExchangeHospitalActivity choose = Robolectric.buildActivity(ExchangeHospitalActivity.class).setup().get();
        final RecyclerView list = choose.findViewById(R.id.exchange_hospital_rcv);
        waitFor("the hospitals", () -> list.getAdapter().getItemCount() == 2);
        type(choose, R.id.medical_fm_search_et, "分院");
        ((EditText) choose.findViewById(R.id.medical_fm_search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("分院", backend.lastRequest("getHospitalList").get("hospitalName"));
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
        waitFor("the suggestions", () -> findText(search.findViewById(R.id.suggest_rv), "小儿内科") != null);
        search.findViewById(R.id.search_tv).performClick();

        // The hospital's own: three of its four 内科 departments, and "more" under them.
        final View results = search.findViewById(R.id.search_result_rv);
        waitFor("the results", () -> findText(results, "心血管内科") != null);
        assertNotNull(findText(results, "王明  主任医师"));
        assertNull(findText(results, "小儿内科"));
        clickText(results, "查看更多科室");
        View more = search.findViewById(R.id.search_more_result_rv);
        assertEquals(View.VISIBLE, more.getVisibility());
        clickText(more, "小儿内科");
        final HDoctorHomePagerActivity dept = next(search, HDoctorHomePagerActivity.class);
        waitFor("the department's page", () -> {
            layout(dept);
            return shows(dept.findViewById(R.id.ry), "小儿内科是示例诊疗中心的临床科室");
        });

        // Back from the more results; a doctor is found by his own name, and his page shows him.
        search.onBackPressed();
        ((EditText) search.findViewById(R.id.search_et)).setText("李华");
        search.findViewById(R.id.search_tv).performClick();
        waitFor("the doctor by name", () -> findText(results, "李华  副主任医师") != null);
        assertNull(findText(results, "王明  主任医师"));
        clickText(results, "李华  副主任医师");
        final DoctorActivity doctor = next(search, DoctorActivity.class);
        waitFor("his page", () -> "李华".equals(text(doctor, R.id.tv_doctor_name)));
        assertTrue(text(doctor, R.id.tv_dept_name).contains("心血管内科"));

        // A name the hospital has none of: the empty answer.
        ((EditText) search.findViewById(R.id.search_et)).setText("牙科");
        search.findViewById(R.id.search_tv).performClick();
        waitFor("no match", () -> search.findViewById(R.id.load_nothing_fl).getVisibility() == View.VISIBLE);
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
