package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.guidance.HGuidanceDiseaseActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Guided diagnosis by the body map: a touched region lists its parts and the symptoms of a part. */
@RunWith(RobolectricTestRunner.class)
public class GuideDiagnoseTest extends IntroduceTestSupport {

    private GuideDiagnoseActivity openGuide() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.tv_new_medical_guided_diagnosis).performClick();
        GuideDiagnoseActivity guide = next(main, GuideDiagnoseActivity.class);
        settle();
        layout(guide);
        return guide;
    }

    /** Touches the body image at this fraction of its width and height. */
    private static void touchBody(WaveEffectLayout container, float fx, float fy) {
        View body = container.findViewWithTag("root");
        float x = body.getLeft() + body.getWidth() * fx;
        float y = body.getTop() + body.getHeight() * fy;
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theHeadListsItsPartsAndASymptomOpensItsGuidance() throws Exception {
        final GuideDiagnoseActivity guide = openGuide();
        WaveEffectLayout container = guide.findViewById(R.id.container);
        touchBody(container, 0.5f, 0.1f);

        final View parts = guide.findViewById(R.id.fra_body_rv_left_slip_menu);
        final View symptoms = guide.findViewById(R.id.fra_body_rv_right_slip_menu);
        waitFor("the head's symptoms", () -> {
            layout(guide);
            return findText(symptoms, "头痛") != null;
        });
        assertNotNull(findText(parts, "眼"));
        assertNotNull(findText(parts, "颈"));
        assertEquals("头", ((TextView) guide.findViewById(R.id.fra_body_tv_right_slip_title)).getText().toString());
        assertNotNull(findText(symptoms, "头晕"));

        clickText(symptoms, "头痛");
        HGuidanceDiseaseActivity guidance = next(guide, HGuidanceDiseaseActivity.class);
        assertEquals("头痛", ((TextView) guidance.findViewById(R.id.tv_title_center)).getText().toString());
    }

    @Test
    public void theChestRegionListsTheChestOnlyAndAPartWithoutSymptomsShowsTheEmptyImage() throws Exception {
        final GuideDiagnoseActivity guide = openGuide();
        touchBody(guide.findViewById(R.id.container), 0.5f, 0.3f);
        final View parts = guide.findViewById(R.id.fra_body_rv_left_slip_menu);
        final View symptoms = guide.findViewById(R.id.fra_body_rv_right_slip_menu);
        waitFor("the chest's symptoms", () -> {
            layout(guide);
            return findText(symptoms, "胸痛") != null;
        });
        assertNotNull(findText(parts, "胸"));
        assertNull(findText(parts, "头"));

        // The belly's 腹痛 opens its own guidance: its departments, not the empty page.
        touchBody(guide.findViewById(R.id.container), 0.5f, 0.45f);
        waitFor("the belly's symptoms", () -> {
            layout(guide);
            return findText(symptoms, "腹痛") != null;
        });
        clickText(symptoms, "腹痛");
        final HGuidanceDiseaseActivity pain = next(guide, HGuidanceDiseaseActivity.class);
        waitFor("the guidance of 腹痛", () -> {
            layout(pain);
            return findText(pain.findViewById(R.id.ry_dept), "消化内科") != null;
        });

        // The neck has no symptoms in the seed: the list gives way to the empty image.
        touchBody(guide.findViewById(R.id.container), 0.5f, 0.1f);
        layout(guide);
        clickText(parts, "颈");
        waitFor("the empty image", () -> guide.findViewById(R.id.diagnose_body2_iv_right_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, symptoms.getVisibility());
    }

    @Test
    public void theSkinMenuAsksForTheSexAndFacingChosen() throws Exception {
        final GuideDiagnoseActivity guide = openGuide();
        guide.findViewById(R.id.tv_skin).performClick();
        waitFor("the skin menu", () -> backend.lastRequest("obtainSideslipMenu") != null
                && "91".equals(backend.lastRequest("obtainSideslipMenu").get("partCode")));
        // Facing front, the sex not swapped: code "1".
        assertEquals("1", backend.lastRequest("obtainSideslipMenu").get("sex"));
        assertEquals("91", backend.lastRequest("obtainSideslipMenu").get("partCode"));
        final View symptoms = guide.findViewById(R.id.fra_body_rv_right_slip_menu);
        waitFor("the skin's symptoms", () -> {
            layout(guide);
            return findText(symptoms, "皮疹") != null;
        });
        assertNull("a woman's symptom for a man", findText(symptoms, "妊娠纹"));

        ((Switch) guide.findViewById(R.id.switch_sex)).setChecked(true);
        guide.findViewById(R.id.tv_skin).performClick();
        waitFor("the second skin menu", () -> "2".equals(backend.lastRequest("obtainSideslipMenu").get("sex")));
        waitFor("the woman's skin symptoms", () -> {
            layout(guide);
            return findText(symptoms, "妊娠纹") != null;
        });

        ((Switch) guide.findViewById(R.id.turn_around_tv)).setChecked(true);
        guide.findViewById(R.id.tv_skin).performClick();
        // Turned to the back with the sex swapped: code "5".
        waitFor("the third skin menu", () -> "5".equals(backend.lastRequest("obtainSideslipMenu").get("sex")));
    }
}
