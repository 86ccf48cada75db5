package com.hr.zdyfy.patient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XHDayDoctorRequestBean;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The server configuration through ConfigLoader: values by code, and what it writes with SpUtils. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer().start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).setHospitalId("1");
        new ConfigLoader(RuntimeEnvironment.getApplication()).clearCache();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void await(List<?> results) throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no callback", !results.isEmpty());
    }

    @Test
    public void configValueIsCalledBackAndWrittenUnderItsKey() throws Exception {
        final List<String> values = new ArrayList<>();
        new ConfigLoader(RuntimeEnvironment.getApplication()).load("MYYGH", new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                values.add(value);
            }
        });
        await(values);
        assertTrue(values.get(0).contains("###"));
        assertEquals(values.get(0), SpUtils.getInstance().getString("XG_REGISTRATION_NOTIFICATION"));
        assertEquals("1", backend.lastRequest("queryFeatureSwitches").get("hospitalId"));
    }

    @Test
    public void unknownCodeGivesAnEmptyValue() throws Exception {
        final List<String> values = new ArrayList<>();
        new ConfigLoader(RuntimeEnvironment.getApplication()).load("NO_SUCH_CODE", new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                values.add(value);
            }
        });
        await(values);
        assertEquals("", values.get(0));
    }

    @Test
    public void registerLimitsAreWrittenAsTheScreensReadThem() throws Exception {
        final List<XHDayDoctorRequestBean> results = new ArrayList<>();
        new ConfigLoader(RuntimeEnvironment.getApplication()).load(new ValueCallback<XHDayDoctorRequestBean>() {
            @Override
            public void onResult(XHDayDoctorRequestBean bean) {
                results.add(bean);
            }
        });
        await(results);
        assertEquals(11, SpUtils.getInstance().getInt("xh_amLimitTime"));
        assertEquals(17, SpUtils.getInstance().getInt("xh_pmLimitTime"));
        assertEquals(7, SpUtils.getInstance().getInt("xh_startLimitTime"));
        assertEquals(results.get(0).getToday_gh_limitText(), SpUtils.getInstance().getString("xh_today_gh_limitText"));
    }
}
