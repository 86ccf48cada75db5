package com.hr.zdyfy.patient.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.introduce.department.NewDeptIntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;

/**
 * A screen built on BaseActivity (the department introduction) starting: its request shows the
 * loading dialog until the stand-in answers; without a network it shows the network-error view,
 * whose retry loads again once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer().start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).setHospitalId("1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startsWithItsLoadingDialogUntilTheAnswerComes() throws Exception {
        NewDeptIntroActivity activity = Robolectric.buildActivity(NewDeptIntroActivity.class).setup().get();

        // The request shows the screen's loading dialog, and its answer closes it.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.loadingDialog));
        waitUntil(() -> !activity.loadingDialog.isShowing());
        assertNull(activity.findViewById(R.id.no_net_tv));
        assertEquals("1", backend.lastRequest("getDepartments").get("hospitalId"));
    }

    @Test
    public void withoutANetworkItShowsTheErrorViewAndRetriesFromIt() throws Exception {
        setNetwork(false);
        ActivityController<NewDeptIntroActivity> controller = Robolectric.buildActivity(NewDeptIntroActivity.class).setup();
        NewDeptIntroActivity activity = controller.get();
        View retry = activity.findViewById(R.id.no_net_tv);
        assertNotNull(retry);
        waitUntil(() -> !activity.loadingDialog.isShowing());

        setNetwork(true);
        retry.performClick();
        waitUntil(() -> !activity.loadingDialog.isShowing());
        assertNull(activity.findViewById(R.id.no_net_tv));
        assertFalse(activity.isFinishing());
    }

    private static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
