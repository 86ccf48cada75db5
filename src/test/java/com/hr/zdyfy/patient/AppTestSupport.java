package com.hr.zdyfy.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * What the screen tests share: the backend stand-in on 127.0.0.1 with the app's base URL pointed at
 * it, the permissions a user grants at the first start, empty stores, the demo account logged in as
 * the login screen leaves it (on demand), the main screen's medical menu and mine tab, following the
 * screens one opens, waiting for the answers to reach the screen, and finding and clicking what a
 * screen shows.
 */
public abstract class AppTestSupport {

    /** The seed's demo account (net.collections.accounts), password "123456". */
    protected static final String ACCOUNT = "13800000000";

    protected BackendServer backend;
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The stores are singletons that outlive one test's application: each test starts them empty.
        SpUtils.getInstance().clear();
        UserSession.getInstance(app).clear();
    }

    @After
    public void stopBackend() {
        // Runs what the screens posted (ButterKnife re-enables clicks this way), so the next test
        // starts from a quiet looper.
        ShadowLooper.idleMainLooper();
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity that finished itself is already gone
            }
        }
        backend.stop();
    }

    /**
     * Logs the demo account in: its login answer from the stand-in stored as the login screen stores
     * it (DensityUtils2.saveLoginInfo), with the demo hospital chosen.
     */
    protected void logIn() {
        logInAs(ACCOUNT);
    }

    /** Logs this account of the stand-in in, as logIn() does the demo account (e.g. the seed's 13900000001). */
    protected void logInAs(String name) {
        JsonObject account = null;
        for (JsonElement a : backend.records("accounts")) {
            if (name.equals(a.getAsJsonObject().get("account").getAsString())) {
                account = a.getAsJsonObject();
            }
        }
        assertNotNull("no account " + name + " in the seed", account);
        DensityUtils2.getInstance().saveLoginInfo(app, new Gson().fromJson(account, LoginResponse.class), account.get("passwd").getAsString());
        UserSession session = UserSession.getInstance(app);
        session.setHospitalId("1");
        session.setHospitalName("示例诊疗中心");
        assertTrue(LoginChecker.isLoggedIn());
    }

    /** The shared seed's JSON text. */
    protected static String seed() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
            if (in != null) {
                try (Scanner scanner = new Scanner(in, "UTF-8")) {
                    return scanner.useDelimiter("\\A").next();
                }
            }
            return new String(Files.readAllBytes(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"))),
                    StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shared seed with the account's second patient, 李四 (P2, card C0002), not its default. */
    protected static JsonObject seedWithASecondPatient() {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        addCopy(seed, "net", "patients", "id", "P2", "patientName", "李四", "idcardCode", "C0002", "defaultFlag", 0);
        return seed;
    }

    /** Adds to the seed's part a copy of the first record of its collection, with these fields (name, value, …) set. */
    protected static void addCopy(JsonObject seed, String part, String collection, Object... fields) {
        JsonArray records = seed.getAsJsonObject(part).getAsJsonObject("collections").getAsJsonArray(collection);
        JsonObject copy = records.get(0).getAsJsonObject().deepCopy();
        for (int i = 0; i < fields.length; i += 2) {
            copy.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        records.add(copy);
    }

    /** Restarts the stand-in with this seed (a test's own state of the data) and points the app at it. */
    protected void restartBackend(String seed) throws Exception {
        backend.stop();
        backend = new BackendServer(seed).start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
    }

    // ---- opening screens

    /** Creates and shows the screen (started with this intent, or none), and lets it settle. */
    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent);
        controllers.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /**
     * The next screen of this class started (the started screens are one queue; starts of other
     * screens before it are passed over), created and shown.
     */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        return launch(screen, started(screen));
    }

    /** The screen the activity started last for a result, which must be of this class, created and shown. */
    protected <T extends Activity> T nextForResult(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result from " + from.getClass().getSimpleName(), started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return launch(screen, started.intent);
    }

    /** Waits for the start of a screen of this class and gives its intent (earlier starts of others passed over). */
    protected static Intent started(final Class<?> screen) {
        final Intent[] found = new Intent[1];
        waitFor("the start of " + screen.getSimpleName(), () -> {
            found[0] = startedYet(screen);
            return found[0] != null;
        });
        return found[0];
    }

    /** The intent of the next start of a screen of this class so far, or null (earlier starts of others passed over). */
    protected static Intent startedYet(Class<?> screen) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = application.getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Opens the main screen's medical tab and taps its menu item with this text (scrolling the menu
     * to it): the screen it opens. Logs the demo account in first when no one is.
     */
    protected <T extends Activity> T openFromMenu(String item, Class<T> screen) {
        if (!LoginChecker.isLoggedIn()) {
            logIn();
        }
        final MainActivity main = launch(MainActivity.class, null);
        waitFor("the medical menu", () -> findText(root(main), "预约挂号") != null);
        View root = root(main);
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            if (list.getAdapter() == null) {
                continue;
            }
            for (int i = 0; i < list.getAdapter().getItemCount() && findText(root, item) == null; i++) {
                list.scrollToPosition(i);
                layout(main);
            }
        }
        clickText(root, item);
        return next(main, screen);
    }

    /** The main screen, on its mine tab. */
    protected MainActivity mineTab() {
        MainActivity main = launch(MainActivity.class, null);
        BottomNavigationView nav = main.findViewById(R.id.bv_home_navigation);
        nav.setSelectedItemId(R.id.home_me);
        settle();
        return main;
    }

    /** Clicks the entry of this id on the mine tab: the screen it opens. */
    protected <T extends Activity> T openFromMine(int entryId, Class<T> screen) {
        MainActivity main = mineTab();
        click(main.findViewById(entryId));
        return next(main, screen);
    }

    // ---- waiting

    /** Lets the io threads answer and the main looper deliver until the condition holds (4 s at most). */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 400; i++) {
                ShadowLooper.idleMainLooper();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(10);
            }
            assertTrue("timed out waiting for " + what, Boolean.TRUE.equals(condition.call()));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives pending requests time to answer and the main looper time to deliver them. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the stand-in was asked this endpoint, and lets its answer reach the screen. */
    protected void waitForRequest(final String endpoint) {
        waitFor("a request to " + endpoint, () -> backend.lastRequest(endpoint) != null);
        settle();
    }

    // ---- finding what a screen shows

    /** The whole screen of the activity, laid out. */
    protected static View root(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layout(root);
        return root;
    }

    /** Lays the view out on a tall phone-sized area (1080 x 4000 px), so that lists bind their rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Lays the activity's screen out at the phone's own width (its display's), on a tall area. */
    protected static void layoutOnThePhone(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, 4000);
    }

    /** Lays the activity's screen out (see {@link #layout(View)}) and runs what the rows posted. */
    protected static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the list to its last row and lays the screen out again. */
    protected static void scrollToEnd(Activity activity, RecyclerView list) {
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        layout(activity);
    }

    /** The texts of the shown TextViews under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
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

    /** The first shown TextView under the view whose text is exactly this, or null. */
    protected static TextView findText(View view, String text) {
        List<TextView> found = new ArrayList<>();
        findAll(view, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first view of this type under the view (the view itself included), or null. */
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

    /** The text of the TextView of this id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The item view of the list at this position, laid out. */
    protected static View item(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /** The fragment of this class the activity holds. */
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The content of the last shown dialog that holds this text, laid out; null when none. */
    protected static View dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing()) {
                View root = d.getWindow().getDecorView();
                layout(root);
                if (findText(root, text) != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /** The content of the shown dialog that has a view of this id (a picker, say, under a loading dialog), laid out. */
    protected static View dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                View root = d.getWindow().getDecorView();
                layout(root);
                return root;
            }
        }
        throw new AssertionError("no dialog shown with " + id);
    }

    /** The text of the last toast shown. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- acting on a screen

    /**
     * Clicks the view and lets the answers reach the screen (ButterKnife takes the next click only
     * after the main looper ran).
     */
    protected static void click(View view) {
        assertNotNull("no view to click", view);
        view.performClick();
        settle();
    }

    /** Clicks the view of this id on the activity's screen, which must take the click. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        assertTrue("not clickable: " + activity.getResources().getResourceEntryName(id), view.performClick());
        settle();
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
                settle();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" is not clickable");
    }

    /** On a registration's confirm screen: the account's patient 张*, paid by Alipay, both questions agreed to. */
    protected static void confirmPayingByAlipay(Activity confirm) {
        waitFor("the pay methods", () -> confirm.findViewById(R.id.recharge_method_alipay_rl).isShown());
        waitFor("the patients", () -> findText(root(confirm), "张*") != null);
        clickText(root(confirm), "张*");
        click(confirm, R.id.recharge_method_alipay_rl);
        click(confirm, R.id.today_register_pay);
        clickInDialog("确定");
        clickInDialog("是");
    }

    /** Waits for a shown dialog holding this text and clicks the text in it. */
    protected static void clickInDialog(final String text) {
        waitFor("a dialog with \"" + text + "\"", () -> dialogWith(text) != null);
        clickText(dialogWith(text), text);
    }

    /** Lays the list out and clicks its item at this position. */
    protected static void clickItem(RecyclerView list, int position) {
        View item = item(list, position);
        assertTrue("item " + position + " takes no click", item.performClick());
        settle();
    }

    /**
     * Drags a wheel of the shown date picker (0 the year, 1 the month, 2 the day) one row down, to
     * the value before, and lets it settle.
     */
    protected static void pickEarlier(int wheel) {
        List<View> wheels = new ArrayList<>();
        collectWheels(dialogWith("确定"), wheels);
        View view = wheels.get(wheel);
        float y = view.getHeight() / 2f;
        float drag = view.getHeight() * 0.22f; // a row is 0.18 of the wheel's height
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, y + drag, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, y + drag, 0));
        settle();
    }

    private static void collectWheels(View view, List<View> out) {
        if (view instanceof com.hr.zdyfy.patient.view.time.DatePickerView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Types the text into the text field of this id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void collectTexts(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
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

    private static void collectLists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The contrast (1 to 21, as WCAG reckons it) of a view's words with the middle of its drawn ground. */
    protected static double contrastWithItsGround(View view) {
        return ColorUtils.calculateContrast(((TextView) view).getCurrentTextColor(), ground(view));
    }

    /** The colour a view's background draws in its middle. */
    protected static int ground(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.getBackground().setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getBackground().draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
