package com.hr.zdyfy.patient.medule.introduce.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hospital introduction, opened from the medical tab. */
@RunWith(RobolectricTestRunner.class)
public class HospitalIntroduceTest extends IntroduceTestSupport {

    @Test
    public void showsTheHospitalOfTheSession() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.tv_new_medical_hospital_introduce).performClick();
        final HospitalIntroduceActivity intro = next(main, HospitalIntroduceActivity.class);

        final TextView name = intro.findViewById(R.id.hi_name_tv);
        waitFor("the hospital", () -> "示例诊疗中心".equals(name.getText().toString()));
        assertEquals("示例市示例路1号", ((TextView) intro.findViewById(R.id.hi_location_tv)).getText().toString());
        assertEquals("000-00000000", ((TextView) intro.findViewById(R.id.hi_telephone_tv)).getText().toString());
        assertTrue(((TextView) intro.findViewById(R.id.hi_hospital_synopsis_tv)).getText().toString().contains("演示医院"));
    }
}
