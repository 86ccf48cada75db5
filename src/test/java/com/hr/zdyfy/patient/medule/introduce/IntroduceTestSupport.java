package com.hr.zdyfy.patient.medule.introduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.im.ImUrlConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * What the introduce tests share: the backend stand-in on 127.0.0.1 with the app pointed at it, the
 * demo account logged in at hospital "1", waiting for answers, and finding texts on a screen.
 */
public abstract class IntroduceTestSupport {

    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = startServer();
        ImUrlConfig.BASE_URL = backend.baseUrl();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        logIn();
    }

    /** The server a test runs against: the shared seed, unless a test changes it. */
    protected BackendServer startServer() throws Exception {
        return new BackendServer().start(0);
    }

    @After
    public void stopBackend() {
        // Runs what the screens posted (ButterKnife re-enables clicks this way), so the next test
        // starts from a quiet looper.
        ShadowLooper.idleMainLooper();
        backend.stop();
    }

    /** The demo account of the seed, logged in, with its hospital chosen. */
    protected void logIn() {
        UserSession session = UserSession.getInstance(app);
        session.setToken("token-demo-1");
        session.setAccount("13800000000");
        session.setAccountId("A1");
        session.setPhone("13800000000");
        session.setUsername("13800000000");
        session.setHospitalId("1");
        session.setHospitalName("示例诊疗中心");
    }

    /** Lets the io threads answer and the main looper deliver until the condition holds. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.call());
    }

    /** Gives pending requests time to answer. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The screen the activity started last, checked to be of this class, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started from " + from.getClass().getSimpleName(), intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the screen out at a phone's size, so lists bind their rows. */
    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown TextViews under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown TextView under the view whose text is exactly this. */
    protected static TextView findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown text under the view contains this. */
    protected static boolean showsText(View view, String part) {
        for (String t : texts(view)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the view whose on-screen text is this (or the clickable row holding it). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no \"" + text + "\" on the screen: " + texts(root), view != null);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + text + "\" is not clickable", view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
