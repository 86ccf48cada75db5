package com.hr.zdyfy.patient.medule.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.introduce.department.NewDeptIntroActivity;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * My collections: a doctor and a department collected on their pages (the star) are listed by Mine
 * tab > collection with the seed's; a removed one goes, and a second tap of a star takes it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: the star's two pictures are drawn to tell them apart
public class CollectionJobTest extends MineTestSupport {

    /** Taps the star of a doctor's or department's page once its state is known; its stored state changes. */
    private void tapStar(Activity page, String code) {
        waitFor("the state of the star", () -> backend.lastRequest("getCollectionStatus") != null
                && code.equals(backend.lastRequest("getCollectionStatus").get("collectionCode")));
        settle();
        final String before = statusOf(code);
        ImageView star = page.findViewById(R.id.collection_star_iv);
        int was = ground(star.getDrawable());
        click(star);
        waitFor("the changed state", () -> !String.valueOf(before).equals(String.valueOf(statusOf(code))));
        settle();
        // collected and not collected are told apart at a glance
        assertTrue(ColorUtils.calculateContrast(ground(star.getDrawable()), was) >= 2);
    }

    /** The colour of a picture's ground, left of its middle, as seen on white. */
    private static int ground(Drawable picture) {
        Bitmap drawn = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        picture.draw(new Canvas(drawn));
        return ColorUtils.compositeColors(drawn.getPixel(drawn.getWidth() / 8, drawn.getHeight() / 2), Color.WHITE);
    }

    private HospitalIntroduceActivity hospital() {
        return launch(HospitalIntroduceActivity.class, null);
    }

    private void collectDoctor(String name, String code) {
        HospitalIntroduceActivity hospital = hospital();
        click(hospital, R.id.hi_doctor_tv);
        final HNewDoctorIntroduceActivity list = next(hospital, HNewDoctorIntroduceActivity.class);
        final RecyclerView ry = list.findViewById(R.id.fl_smart_refresh).findViewById(R.id.ry);
        waitFor("the doctors", () -> ry.getAdapter() != null && ry.getAdapter().getItemCount() > 0);
        int row = 0;
        ry.scrollToPosition(row);
        while (!shows(item(ry, row), name)) {
            ry.scrollToPosition(++row);
        }
        clickText(item(ry, row), name);
        tapStar(next(list, DoctorActivity.class), code);
    }

    private void collectDepartment(String name, String code) {
        HospitalIntroduceActivity hospital = hospital();
        click(hospital, R.id.hi_department_tv);
        final NewDeptIntroActivity depts = next(hospital, NewDeptIntroActivity.class);
        final RecyclerView grid = depts.findViewById(R.id.ry);
        waitFor("the departments", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        layout(depts);
        clickText(grid, name);
        tapStar(next(depts, HDoctorHomePagerActivity.class), code);
    }

    @Test
    public void collectedDoctorsAndDepartmentsAreListedAndARemovedOneGoes() throws Exception {
        collectDoctor("赵强", "E003");
        collectDepartment("呼吸内科", "D0102");
        assertEquals("department", backend.lastRequest("changeCollectionStatus").get("type"));

        HNewCollectionActivity collections = openFromMine(R.id.tv_collection, HNewCollectionActivity.class);
        waitForRequest("getMyCollections");
        RecyclerView depts = collections.findViewById(R.id.ry_dept);
        RecyclerView doctors = collections.findViewById(R.id.ry_doctor);
        assertEquals(3, depts.getAdapter().getItemCount());
        assertTrue(shows(item(depts, 2), "呼吸内科"));
        assertEquals(2, doctors.getAdapter().getItemCount());
        View zhao = item(doctors, 1);
        assertTrue(String.join("\n", texts(zhao)), shows(zhao, "赵强") && shows(zhao, "呼吸内科"));
        // The first count is the doctor's bookings (preregisterNum), named as the doctor lists name it.
        assertTrue(String.join("\n", texts(zhao)), shows(zhao, "预约量") && !shows(zhao, "响应率"));
        assertEquals(View.GONE, collections.findViewById(R.id.tv_more_dept).getVisibility());

        item(depts, 2).performLongClick();
        settle();
        clickInDialog("确定");
        waitFor("the department gone", () -> depts.getAdapter().getItemCount() == 2);
        assertEquals("D0102", backend.lastRequest("changeCollectionStatus").get("businessId"));
        assertFalse(shows(depts, "呼吸内科"));
        assertEquals(2, doctors.getAdapter().getItemCount());
    }

    @Test
    public void aSecondTapOfTheStarTakesTheDoctorBack() throws Exception {
        collectDoctor("孙丽", "E004");
        assertEquals("1", statusOf("E004"));
        collectDoctor("孙丽", "E004");
        assertEquals("0", statusOf("E004"));

        HNewCollectionActivity collections = openFromMine(R.id.tv_collection, HNewCollectionActivity.class);
        waitForRequest("getMyCollections");
        RecyclerView doctors = collections.findViewById(R.id.ry_doctor);
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertFalse(shows(doctors, "孙丽"));
    }

    /** The stored state of a collection of the demo account. */
    private String statusOf(String code) {
        for (com.google.gson.JsonElement r : backend.records("collections")) {
            if (code.equals(r.getAsJsonObject().get("collectionCode").getAsString())) {
                return r.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void anAccountWithoutCollectionsShowsTheEmptyState() throws Exception {
        backend.setAnswer("getMyCollections", "0", "暂无收藏");
        HNewCollectionActivity collections = launch(HNewCollectionActivity.class, null);
        waitForRequest("getMyCollections");
        assertEquals(View.GONE, collections.findViewById(R.id.nest_root).getVisibility());
        assertTrue(shows(collections.findViewById(R.id.fl_loading), collections.getString(R.string.no_collection)));
    }

    /** Presses the row long, as a finger does, and lifts the finger. */
    private static void pressLongAndLift(View row) {
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout(), TimeUnit.MILLISECONDS);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
    }

    @Test
    public void aLongPressedDepartmentIsOfferedForRemovalAndNotOpened() throws Exception {
        HNewCollectionActivity collections = launch(HNewCollectionActivity.class, null);
        waitForRequest("getMyCollections");
        pressLongAndLift(item((RecyclerView) collections.findViewById(R.id.ry_dept), 0));
        assertNotNull(dialogWith("取消收藏"));
        assertNull(startedYet(HDoctorHomePagerActivity.class));
    }

    @Test
    public void aLongPressedDoctorIsOfferedForRemovalAndNotOpened() throws Exception {
        HNewCollectionActivity collections = launch(HNewCollectionActivity.class, null);
        waitForRequest("getMyCollections");
        pressLongAndLift(item((RecyclerView) collections.findViewById(R.id.ry_doctor), 0));
        assertNotNull(dialogWith("取消收藏"));
        assertNull(startedYet(DoctorActivity.class));
    }
}
