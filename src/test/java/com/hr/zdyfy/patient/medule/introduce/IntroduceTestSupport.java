package com.hr.zdyfy.patient.medule.introduce;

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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * What the introduce tests share (on a tall phone screen, so that lists show all their rows): the backend stand-in on 127.0.0.1 with the app pointed at it, the
 * demo account logged in at hospital "1", waiting for answers, and finding texts on a screen.
 */
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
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

    /** The shared seed, to be changed by a test before it starts a server with it. */
    protected static JsonObject seed() throws Exception {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * The seed with every item of the medical tab's menu open (attributes.openState "1", which the
     * menu asks before it opens an item; the shared seed leaves it out so far).
     */
    protected static JsonObject withMenusOpen(JsonObject seed) {
        openItems(seed.getAsJsonObject("net").getAsJsonObject("collections").get("medicalMenus"));
        return seed;
    }

    private static void openItems(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                openItems(e);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("attributes") && object.get("attributes").isJsonObject()
                    && !object.getAsJsonObject("attributes").has("openState")) {
                object.getAsJsonObject("attributes").addProperty("openState", "1");
            }
            for (java.util.Map.Entry<String, JsonElement> e : object.entrySet()) {
                openItems(e.getValue());
            }
        }
    }

    @After
    public void stopBackend() {
        // Runs what the screens posted (ButterKnife re-enables clicks this way), so the next test
        // starts from a quiet looper.
        ShadowLooper.idleMainLooper();
        backend.stop();
    }

    /**
     * The demo account of the seed, logged in, with its hospital chosen. Its id is taken equal to its
     * account (as asked of the seed's accounts): the screens send either as "account".
     */
    protected void logIn() {
        // The stores are singletons that outlive one test's application: each test starts them empty.
        SpUtils.getInstance().clear();
        UserSession session = UserSession.getInstance(app);
        session.clear();
        session.setToken("token-demo-1");
        session.setAccount("13800000000");
        session.setAccountId("13800000000");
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

    /**
     * The next screen of this class started (by any screen: the started screens are one queue), created
     * and shown; screens started before it are passed over.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Waits for the start of a screen of this class and gives its intent (earlier starts passed over). */
    protected static Intent started(final Class<?> type) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor("the start of " + type.getSimpleName(), () -> {
            found[0] = startedYet(type);
            return found[0] != null;
        });
        return found[0];
    }

    /** The intent of the next screen of this class started so far, or null (earlier starts passed over). */
    protected static Intent startedYet(Class<?> type) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = application.getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The main screen on its medical tab, with the server's menu shown. */
    protected static MainActivity medicalTab() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the medical menu", () -> findText(main.getWindow().getDecorView(), "预约挂号") != null);
        return main;
    }

    /** Taps the medical tab's menu item with this text (scrolling the menu to it): the screen it opens. */
    protected static <T extends Activity> T openFromMenu(String item, Class<T> screen) throws Exception {
        MainActivity main = medicalTab();
        View root = main.getWindow().getDecorView();
        List<android.support.v7.widget.RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (android.support.v7.widget.RecyclerView list : lists) {
            if (list.getAdapter() == null) {
                continue;
            }
            for (int i = 0; i < list.getAdapter().getItemCount() && findText(root, item) == null; i++) {
                list.scrollToPosition(i);
                layout(main);
            }
        }
        clickText(root, item);
        T activity = next(main, screen);
        settle();
        return activity;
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

    /** Waits for a shown dialog holding this text and clicks the text in it. */
    protected static void clickInDialog(final String text) throws Exception {
        waitFor("a dialog with \"" + text + "\"", () -> dialogWith(text) != null);
        clickText(dialogWith(text), text);
    }

    /** Lays the screen out at the screen's size, so lists bind their rows. */
    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the list to its last row and lays the screen out again. */
    protected static void scrollToEnd(Activity activity, android.support.v7.widget.RecyclerView list) {
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        layout(activity);
    }

    private static void collectLists(View view, List<android.support.v7.widget.RecyclerView> out) {
        if (view instanceof android.support.v7.widget.RecyclerView) {
            out.add((android.support.v7.widget.RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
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

    /** Clicks the view and lets the screen settle (ButterKnife takes the next click only after that). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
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
