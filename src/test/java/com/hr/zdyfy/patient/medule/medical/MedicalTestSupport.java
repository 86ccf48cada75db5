package com.hr.zdyfy.patient.medule.medical;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * What the medical part's tests share: the backend stand-in with the app pointed at it, logging in
 * through the login screen, the main screen's medical tab, following the screens one opens, and
 * finding and clicking what a screen shows.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class MedicalTestSupport {

    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Logs the demo account in: its login answer from the stand-in, stored as the login screen
     * stores it (DensityUtils2.saveLoginInfo).
     */
    protected void logIn() throws Exception {
        JsonObject account = null;
        for (JsonElement a : backend.records("accounts")) {
            if ("13800000000".equals(a.getAsJsonObject().get("account").getAsString())) {
                account = a.getAsJsonObject();
            }
        }
        assertNotNull(account);
        LoginResponse response = new Gson().fromJson(account, LoginResponse.class);
        DensityUtils2.getInstance().saveLoginInfo(app, response, "123456");
        UserSession.getInstance(app).setHospitalId("1");
        UserSession.getInstance(app).setHospitalName("示例诊疗中心");
        assertTrue(LoginChecker.isLoggedIn());
    }

    /** The main screen on its medical tab, with the server's menu shown. */
    protected MainActivity medicalTab() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the medical menu", () -> findText(root(main), "预约挂号") != null);
        return main;
    }

    /** Logs in, opens the medical tab and taps the menu item with this text: the screen it opens. */
    protected <T extends Activity> T openFromMenu(String item, Class<T> screen) throws Exception {
        logIn();
        MainActivity main = medicalTab();
        clickText(root(main), item);
        return next(main, screen);
    }

    /** The activity the given one started last, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        assertTrue(from.getClass().getSimpleName() + " opened " + intent.getComponent().getClassName(),
                screen.getName().equals(intent.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The dialog shown last (its content view). */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the view and lets the main looper run (ButterKnife's click debouncing re-arms there). */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view of this id on the activity's screen. */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits for a shown dialog holding this text and clicks the text in it. */
    protected static void clickInDialog(final String text) throws Exception {
        waitFor("a dialog with \"" + text + "\"", () -> dialogWith(text) != null);
        clickText(dialogWith(text), text);
    }

    /** The content of the last shown dialog that holds this text, or null. */
    protected static View dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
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

    /** Waits until the screen shows a text containing this one. */
    protected static void waitForText(final Activity activity, final String text) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (shows(root(activity), text)) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("\"" + text + "\" not shown on " + activity.getClass().getSimpleName() + ": " + texts(root(activity)));
    }

    /** Gives pending requests time to answer. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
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

    /** Whether a shown TextView under the view contains this text. */
    protected static boolean shows(View view, String text) {
        for (String t : texts(view)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first view of this type under the view. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view whose on-screen text is this (its first clickable parent when the text is not). */
    protected static void clickText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        findAll(root, text, found);
        assertTrue("no \"" + text + "\" on the screen: " + texts(root), !found.isEmpty());
        for (TextView t : found) {
            View view = t;
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" is not clickable");
    }

    private static void findAll(View view, String text, List<TextView> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), text, out);
            }
        }
    }
}
