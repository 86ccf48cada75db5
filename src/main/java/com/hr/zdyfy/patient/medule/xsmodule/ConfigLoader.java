package com.hr.zdyfy.patient.medule.xsmodule;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XHDayDoctorRequestBean;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The server's configuration of the hospital: a text value per code (endpoint queryConfig, answering
 * {"code","value","key"}; with a key the value is also written there with SpUtils), kept until
 * clearCache. The first load also fetches the hospital's switches (endpoint
 * queryFeatureSwitches, a list of {"key","value"}) and writes each with SpUtils: the xh_, xzd_,
 * xzf_ and xt_ keys the screens read ("0": the feature is on).
 */
public class ConfigLoader {

    private static final Map<String, String> CACHE = new HashMap<>();
    private static boolean switchesLoaded;

    private final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    /** The value of code on the main thread; "" when the server has none or could not be reached. */
    public void load(final String code, final ValueCallback<String> callback) {
        final String hospitalId = UserSession.getInstance(context).getHospitalId();
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (!switchesLoaded) {
                    loadSwitches(hospitalId);
                }
                synchronized (CACHE) {
                    if (CACHE.containsKey(code)) {
                        return CACHE.get(code);
                    }
                }
                RequestParams params = new RequestParams();
                params.put("hospitalId", hospitalId);
                params.put("code", code);
                JsonObject answer = new JsonParser().parse(ApiService.post("queryConfig", params)).getAsJsonObject();
                JsonElement data = answer.get("data");
                String value = "";
                if (ApiService.CODE_SUCCESS.equals(text(answer.get("resCode"))) && data != null && data.isJsonObject()) {
                    JsonObject config = data.getAsJsonObject();
                    value = value(config.get("value"));
                    // A config the screens also read from SpUtils names its key there.
                    if (!text(config.get("key")).isEmpty()) {
                        SpUtils.getInstance().putString(text(config.get("key")), value);
                    }
                }
                synchronized (CACHE) {
                    CACHE.put(code, value);
                }
                return value;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String value) {
                callback.onResult(value);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                callback.onResult("");
            }
        });
    }

    /**
     * The registration limits of the hospital (endpoint queryRegisterLimit): written with SpUtils as
     * xh_amLimitTime, xh_pmLimitTime, xh_startLimitTime (hours) and xh_today_gh_limitText, where the
     * registration screens read them, then handed to the callback on the main thread. Nothing is
     * called back when they could not be loaded.
     */
    public void load(final ValueCallback<XHDayDoctorRequestBean> callback) {
        final String hospitalId = UserSession.getInstance(context).getHospitalId();
        Observable.fromCallable(new Callable<XHDayDoctorRequestBean>() {
            @Override
            public XHDayDoctorRequestBean call() throws Exception {
                RequestParams params = new RequestParams();
                params.put("hospitalId", hospitalId);
                XHDayDoctorRequestBean limits = (XHDayDoctorRequestBean) ApiService.parse(
                        ApiService.post("queryRegisterLimit", params), XHDayDoctorRequestBean.class);
                putHour("xh_amLimitTime", limits.getAmLimitTime());
                putHour("xh_pmLimitTime", limits.getPmLimitTime());
                putHour("xh_startLimitTime", limits.getStartLimitTime());
                SpUtils.getInstance().putString("xh_today_gh_limitText",
                        limits.getToday_gh_limitText() == null ? "" : limits.getToday_gh_limitText());
                return limits;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<XHDayDoctorRequestBean>() {
            @Override
            public void accept(XHDayDoctorRequestBean limits) {
                callback.onResult(limits);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // not loaded: the screen keeps waiting for it
            }
        });
    }

    private static void putHour(String key, String hour) {
        try {
            SpUtils.getInstance().putInt(key, Integer.parseInt(hour.trim()));
        } catch (RuntimeException e) {
            // no hour given: the key keeps its value
        }
    }

    /** Forgets the values loaded so far; the next load asks the server again, switches included. */
    public void clearCache() {
        synchronized (CACHE) {
            CACHE.clear();
        }
        switchesLoaded = false;
    }

    private static void loadSwitches(String hospitalId) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", hospitalId);
        try {
            JsonObject answer = new JsonParser().parse(ApiService.post("queryFeatureSwitches", params)).getAsJsonObject();
            JsonElement data = answer.get("data");
            if (!ApiService.CODE_SUCCESS.equals(text(answer.get("resCode"))) || data == null || !data.isJsonArray()) {
                return;
            }
            JsonArray switches = data.getAsJsonArray();
            for (JsonElement element : switches) {
                JsonObject item = element.getAsJsonObject();
                SpUtils.getInstance().putString(text(item.get("key")), value(item.get("value")));
            }
            switchesLoaded = true;
        } catch (Exception e) {
            // not reached: the switches stay as they were and are asked for again on the next load
        }
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** A value as text: a string as it is, an object or list as its JSON. */
    private static String value(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
