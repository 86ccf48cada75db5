package com.hr.zdyfy.patient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.bean.HospitalInformation;
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

import backend.BackendServer;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** The network layer (ApiService + RequestObserver) against the backend stand-in, over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer().start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Collects what the layer hands to a screen's HttpObserver. */
    static class Result<T> extends HttpObserver<T> {
        T value;
        Throwable error;
        boolean done;

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }
    }

    /** Lets the io thread answer and the main looper deliver. */
    private static void await(Result<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer from the layer", result.done);
    }

    @Test
    public void patientListComesFromTheStandIn() throws Exception {
        Result<List<RegisterPatientMessageBean>> result = new Result<List<RegisterPatientMessageBean>>() {
        };
        RequestParams params = new RequestParams();
        params.put("account", "13800000000");
        params.put("hospitalId", "1");
        ApiService.getPatientList(new RequestObserver<>(RuntimeEnvironment.getApplication(), null, result), params);
        await(result);

        assertNull(result.error);
        assertEquals(1, result.value.size());
        assertEquals("张三", result.value.get(0).getPatientName());
        assertEquals("13800000000", backend.lastRequest("getPatientList").get("account"));
    }

    @Test
    public void unknownHospitalReachesOnErrorAsApiException() throws Exception {
        Result<HospitalInformation> result = new Result<HospitalInformation>() {
        };
        ApiService.getHospitalInfo(new RequestObserver<>(RuntimeEnvironment.getApplication(), null, result), "99");
        await(result);

        assertTrue(result.error instanceof ApiException);
        assertEquals("0", ((ApiException) result.error).getCode());
    }

    @Test
    public void loginHandsOverTheWholeBodyButAPlainRefusalIsAnError() throws Exception {
        RequestParams ask = new RequestParams();
        ask.put("account", "13800000000");
        ask.put("passwd", "123456");
        Result<LoginResponse> captcha = new Result<LoginResponse>() {
        };
        ApiService.getLoginValidateCode(new RequestObserver<>(RuntimeEnvironment.getApplication(), null, captcha), ask);
        await(captcha);
        assertEquals(backend.lastCaptcha("13800000000"), captcha.value.getValidateNum());

        // A wrong captcha: the body, with its new captcha, for the screen to read.
        RequestParams wrongCode = new RequestParams();
        wrongCode.put("account", "13800000000");
        wrongCode.put("passwd", "123456");
        wrongCode.put("validateNum", "x");
        Result<LoginResponse> again = new Result<LoginResponse>() {
        };
        ApiService.login(new RequestObserver<>(RuntimeEnvironment.getApplication(), null, again), wrongCode);
        await(again);
        assertEquals("0", again.value.getResCode());
        assertEquals(backend.lastCaptcha("13800000000"), again.value.getValidateNum());

        // A wrong password: only a refusal, which the user is shown.
        RequestParams wrong = new RequestParams();
        wrong.put("account", "13800000000");
        wrong.put("passwd", "654321");
        wrong.put("validateNum", backend.lastCaptcha("13800000000"));
        Result<LoginResponse> refused = new Result<LoginResponse>() {
        };
        ApiService.login(new RequestObserver<>(RuntimeEnvironment.getApplication(), null, refused), wrong);
        await(refused);
        assertTrue(refused.error instanceof ApiException);
        assertEquals("账号或密码错误", refused.error.getMessage());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        RequestParams right = new RequestParams();
        right.put("account", "13800000000");
        right.put("passwd", "123456");
        right.put("validateNum", backend.lastCaptcha("13800000000"));
        Result<LoginResponse> login = new Result<LoginResponse>() {
        };
        ApiService.login(new RequestObserver<>(RuntimeEnvironment.getApplication(), null, login), right);
        await(login);
        assertEquals("2", login.value.getResCode());
        assertEquals("token-demo-1", login.value.getData().getToken());
    }

    /** A screen with BaseActivity's re-login fields. */
    public static class ScreenActivity extends Activity {
        public Method callbackMethod;
        public Object callbackTarget;
        public Object[] callbackArgs;
        public Observer callbackObserver;
    }

    @Test
    public void lapsedLoginStoresTheCallOpensLoginAndReplays() throws Exception {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        backend.setAnswer("getPatientList", ApiService.CODE_LOGIN_LAPSED, "登录已失效");
        Result<List<RegisterPatientMessageBean>> result = new Result<List<RegisterPatientMessageBean>>() {
        };
        RequestParams params = new RequestParams();
        params.put("account", "13800000000");
        ApiService.getPatientList(new RequestObserver<>(screen, null, result), params);
        for (int i = 0; i < 500 && screen.callbackMethod == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(screen.callbackMethod);
        assertTrue("the screen is not told of the lapse", !result.done);
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity", login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);

        // After the login BaseActivity replays the stored call this way.
        backend.setAnswer("getPatientList", null, null);
        ((Observable) screen.callbackMethod.invoke(screen.callbackTarget, screen.callbackArgs))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(screen.callbackObserver);
        await(result);
        assertEquals("张三", result.value.get(0).getPatientName());
    }

    @Test
    public void loadingDialogShowsWhileTheCallRunsAndItsCancelDisposesTheCall() throws Exception {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        RequestParams params = new RequestParams();
        params.put("account", "13800000000");

        Result<List<RegisterPatientMessageBean>> shown = new Result<List<RegisterPatientMessageBean>>() {
        };
        LoadingDialog dialog = new LoadingDialog(screen, null);
        ApiService.getPatientList(new RequestObserver<>(screen, dialog, shown), params);
        assertTrue(dialog.isShowing());
        await(shown);
        assertTrue(!dialog.isShowing());

        Result<List<RegisterPatientMessageBean>> cancelled = new Result<List<RegisterPatientMessageBean>>() {
        };
        ApiService.getPatientList(new RequestObserver<>(screen, cancelled, true), params);
        Dialog own = ShadowDialog.getLatestDialog();
        assertTrue(own.isShowing());
        own.cancel();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("a cancelled call still reached the screen", !cancelled.done);
    }
}
