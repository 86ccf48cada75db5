package com.hr.zdyfy.patient.medule.introduce.new_doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;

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
        waitFor("the appraisals", () -> appraises.getAdapter() != null && appraises.getAdapter().getItemCount() == 2);
        layout(wang);
        assertTrue(shows(appraises, "王医生非常耐心"));

        // 孙丽 has none: the list is hidden.
        scrollToEnd(list, (RecyclerView) content.findViewById(R.id.ry));
        clickText(content, "孙丽");
        final DoctorActivity sun = next(list, DoctorActivity.class);
        final TextView name = sun.findViewById(R.id.tv_doctor_name);
        waitFor("the doctor", () -> "孙丽".equals(name.getText().toString()));
        assertTrue(shows(sun.getWindow().getDecorView(), "甲状腺、乳腺外科"));
        settle();
        assertNull(findText(sun.findViewById(R.id.or_doctor_appraise_rcv), "王医生非常耐心，讲解清楚。"));
        assertTrue(sun.findViewById(R.id.or_doctor_appraise_rcv).getVisibility() != View.VISIBLE);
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
