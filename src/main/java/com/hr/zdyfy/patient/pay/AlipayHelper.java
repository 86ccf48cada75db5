package com.hr.zdyfy.patient.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.util.callback.Pair;

import java.util.Map;

/**
 * Pays an order string through the Alipay SDK off the main thread, then hands the result status
 * ("9000" paid, "6001" left without paying...) and the parsed result to the caller on the main thread.
 */
public class AlipayHelper {

    private static AlipayHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlipayHelper() {
    }

    public static synchronized AlipayHelper getInstance() {
        if (instance == null) {
            instance = new AlipayHelper();
        }
        return instance;
    }

    public void pay(final Activity activity, final String orderString, final Pair<String, AlipayResultModel> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderString, true);
                String status = result == null ? null : result.get("resultStatus");
                String body = result == null ? null : result.get("result");
                AlipayResultModel model = null;
                if (!TextUtils.isEmpty(body)) {
                    try {
                        model = new Gson().fromJson(body, AlipayResultModel.class);
                    } catch (JsonSyntaxException ignore) {
                    }
                }
                final String resultStatus = status == null ? "" : status;
                final AlipayResultModel resultModel = model == null ? new AlipayResultModel() : model;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(resultStatus, resultModel);
                        }
                    }
                });
            }
        }).start();
    }
}
