package com.hr.zdyfy.patient.medule.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * What the tests of the Mine part share: the backend stand-in on 127.0.0.1 with the app's base
 * URL pointed at it, the demo account logged in (the session the login leaves behind), the main
 * screen opened on its Mine tab, and waiting for the io thread's answers to reach the screen.
 */
public abstract class MineTestSupport {

    protected static final String ACCOUNT = "13800000000";

    protected BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackendAndLogIn() throws Exception {
        backend = new BackendServer().start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
        // The stores are singletons that outlive one test's application: start each test empty.
        SpUtils.getInstance().clear();
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.clear();
        session.setToken("token-demo-1");
        session.setAccountId(ACCOUNT);
        session.setAccount(ACCOUNT);
        session.setPhone(ACCOUNT);
        session.setNickName("演示用户");
        session.setPatientLimit(5);
        session.setHospitalId("1");
        session.setHospitalName("示例诊疗中心");
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity that finished itself is already gone
            }
        }
        backend.stop();
    }

    /** The main screen, on its Mine tab. */
    protected MainActivity openMineTab() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        BottomNavigationView nav = (BottomNavigationView) main.findViewById(R.id.bv_home_navigation);
        nav.setSelectedItemId(R.id.home_me);
        idle();
        return main;
    }

    /** Clicks an entry of the Mine tab and launches the screen it starts. */
    protected <T extends Activity> T openFromMine(int entryId, Class<T> screen) throws Exception {
        MainActivity main = openMineTab();
        return clickAndFollow(main, main.findViewById(entryId), screen);
    }

    /** Clicks the view and launches the activity the click started, which must be of this class. */
    protected <T extends Activity> T clickAndFollow(Activity from, View view, Class<T> screen) throws Exception {
        assertNotNull("no view to click", view);
        assertTrue("view not clickable: " + view, view.performClick());
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the click started no screen", next);
        assertTrue("started " + next.getComponent().getClassName(), screen.getName().equals(next.getComponent().getClassName()));
        return launch(screen, next);
    }

    /** The intent of the screen the activity started last, which must be of this class. */
    protected static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertTrue("started " + next.getComponent().getClassName(), screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Clicks the list's item at this position and launches the screen the click started. */
    protected <T extends Activity> T clickAndFollowItem(Activity from, RecyclerView list, int position, Class<T> screen) throws Exception {
        return clickAndFollow(from, item(list, position), screen);
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent);
        controllers.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Lets the stand-in answer and the main looper deliver, for a while. */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits until the condition holds (the answer reached the screen). */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until this endpoint was asked and its answer delivered. */
    protected void waitForRequest(final String endpoint) throws Exception {
        waitUntil("a request to " + endpoint, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.lastRequest(endpoint) != null;
            }
        });
        idle();
    }

    /** All the texts shown under the view, joined. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /**
     * Clicks the view of this id and lets the main looper run (ButterKnife's click guard lets one
     * click through per looper turn).
     */
    protected static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        assertTrue("not clickable: " + activity.getResources().getResourceEntryName(id), view.performClick());
        idle();
    }

    /** Types the text into the EditText of this id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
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

    /** Lays the list out and clicks its item at this position. */
    protected static void clickItem(RecyclerView list, int position) throws InterruptedException {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        assertTrue(holder.itemView.performClick());
        idle();
    }

    /** The item view at this position, laid out. */
    protected static View item(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Clicks the view under root whose text is exactly this. */
    protected static void clickText(View root, String text) throws InterruptedException {
        View v = findText(root, text);
        assertNotNull("nothing shows " + text, v);
        assertTrue("not clickable: " + text, v.performClick());
        idle();
    }

    /** Clicks the button of the dialog shown last whose text is exactly this. */
    protected static void clickDialogButton(String text) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue("the dialog is not showing", dialog.isShowing());
        clickText(dialog.getWindow().getDecorView(), text);
    }

    protected static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
