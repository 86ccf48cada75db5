package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.gudie.GuideDiagnoseActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guided diagnosis's body map turned to its back (the child body map): a touched region lists its parts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class BodyBackTest extends XsTestSupport {

    @Test
    public void theBackOfTheBodyListsTheTouchedRegionsParts() {
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.tv_new_medical_guided_diagnosis);
        final GuideDiagnoseActivity guide = next(main, GuideDiagnoseActivity.class);
        ((Switch) guide.findViewById(R.id.turn_around_tv)).setChecked(true);
        click(guide, R.id.tv_return_back);
        layout(guide);
        WaveEffectLayoutChild back = guide.findViewById(R.id.container_child);
        assertEquals(View.VISIBLE, back.getVisibility());

        View body = back.findViewById(R.id.body_back_child);
        int[] at = new int[2];
        body.getLocationOnScreen(at);
        float x = at[0] + body.getWidth() * 0.5f;
        float y = at[1] + body.getHeight() * 0.3f;
        long now = SystemClock.uptimeMillis();
        back.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        layout(guide);

        View parts = guide.findViewById(R.id.fra_body_rv_left_slip_menu);
        assertNotNull(texts(parts).toString(), findText(parts, "背"));
        assertNull(findText(parts, "胸"));
        assertEquals("背", ((TextView) guide.findViewById(R.id.fra_body_tv_right_slip_title)).getText().toString());
    }
}
