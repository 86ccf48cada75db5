package com.hr.zdyfy.patient.medule.xsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.main.MainTestSupport;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import backend.BackendServer;

/**
 * What the service modules' tests share, over the start's (MainTestSupport): the demo account logged
 * in (as the login leaves it), the demo hospital and patient chosen, the features switched on as the
 * stand-in's configuration does, and following a screen to the one it starts.
 */
public abstract class XsTestSupport extends MainTestSupport {
    protected static final String ACCOUNT = "13800000000";
    protected static final String PATIENT_ID = "P1";

    @Before
    public void loggedIn() {
        // the demo account's login answer, stored as the login screen stores it
        for (com.google.gson.JsonElement a : backend.records("accounts")) {
            if (ACCOUNT.equals(a.getAsJsonObject().get("account").getAsString())) {
                DensityUtils2.getInstance().saveLoginInfo(app,
                        new com.google.gson.Gson().fromJson(a, LoginResponse.class), "123456");
            }
        }
        UserSession session = UserSession.getInstance(app);
        assertEquals(ACCOUNT, session.getAccount());
        session.setHospitalId("1");
        session.setHospitalName("示例诊疗中心");
        session.setPatientId(PATIENT_ID);
        for (com.google.gson.JsonElement s : backend.records("switches")) {
            SpUtils.getInstance().putString(s.getAsJsonObject().get("key").getAsString(),
                    s.getAsJsonObject().get("value").getAsString());
        }
    }

    /**
     * Runs what the clicks left queued: ButterKnife's click listeners ignore clicks until a posted
     * task re-enables them, and that flag outlives the test.
     */
    @After
    public void runQueuedTasks() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The main screen with its "mine" tab shown. */
    protected MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_me).performClick();
        return main;
    }

    /** The screen an entry of the mine tab opens, built and shown as the program shows it. */
    protected <T extends Activity> T fromMineTab(int itemId, Class<T> type) {
        MainActivity main = mineTab();
        main.findViewById(itemId).performClick();
        return next(main, type);
    }

    /** The screen an item of the medical tab's menu (the server's menu, shown first) opens. */
    protected <T extends Activity> T fromMedicalMenu(String item, Class<T> type) throws Exception {
        if (!backend.records("medicalMenus").toString().contains("openState")) {
            // a menu item opens only when the hospital marks it open (asked of the stand-in's menu)
            restartBackendMatching("\"h5Flg\":\\s*\"0\"", "\"h5Flg\": \"0\", \"openState\": \"1\"");
        }
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the medical menu", () -> findText(screen(main), item) != null);
        clickText(screen(main), item);
        return next(main, type);
    }

    /** The screen the activity started last, built and shown as the program shows it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started last for a result, built and shown. */
    protected static <T extends Activity> T nextForResult(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays a view out on a phone-sized screen, so its lists bind their rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The dialog shown now (the last one shown first) with this text on it, laid out; null when none. */
    protected static View dialogWith(String text) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = shown.get(i);
            if (dialog.isShowing()) {
                View root = dialog.getWindow().getDecorView();
                layout(root);
                if (findText(root, text) != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /** Clicks the button with this text on the dialog showing it (a loading dialog may be above it). */
    protected static void clickDialog(String text) {
        View root = dialogWith(text);
        assertNotNull("no dialog shows \"" + text + "\"", root);
        clickText(root, text);
    }

    /**
     * Restarts the stand-in with its seed changed (a day that must be today, say), and points the
     * app at it.
     */
    protected void restartBackend(String from, String to) throws Exception {
        restartBackendMatching(java.util.regex.Pattern.quote(from), java.util.regex.Matcher.quoteReplacement(to));
    }

    /** Restarts the stand-in with every match of the pattern in its seed replaced. */
    protected void restartBackendMatching(String pattern, String replacement) throws Exception {
        java.io.InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        String seed;
        if (in != null) {
            try (java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8")) {
                seed = scanner.useDelimiter("\\A").next();
            }
        } else {
            seed = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                    System.getProperty("backend.seed", "stubs/backend/seed.json"))), "UTF-8");
        }
        backend.stop();
        backend = new BackendServer(seed.replaceAll(pattern, replacement)).start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
    }

    /** The dialog shown now whose content has a view of this id (a picker, say, under a loading dialog). */
    protected static View shownDialogWith(int id) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                View root = dialog.getWindow().getDecorView();
                layout(root);
                return root;
            }
        }
        throw new AssertionError("no dialog shown with " + id);
    }

    /** Clicks the view, then lets the click's queued work run (ButterKnife takes one click per turn). */
    protected static void click(View view) {
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Types into the text field with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** The whole screen of the activity, laid out. */
    protected static View screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layout(root);
        return root;
    }
}
