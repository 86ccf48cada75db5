package com.hr.zdyfy.patient.pay.wechat;

import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the server's WeChat order string (JSON: appid, partnerid, prepayid, noncestr, timestamp,
 * package, sign) to WeChat. The callback gets WeChat's code: 0 paid, -1 failed, -2 cancelled.
 */
public class WxPayHelper {

    private static final int ERR_COMM = -1;

    private static WxPayHelper instance;

    private WxPayHelper() {
    }

    public static synchronized WxPayHelper getInstance() {
        if (instance == null) {
            instance = new WxPayHelper();
        }
        return instance;
    }

    public void pay(String orderString, ValueCallback<Integer> callback) {
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(orderString == null ? "" : orderString);
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.packageValue = json.optString("package");
            req.sign = json.optString("sign");
        } catch (JSONException e) {
            callback.onResult(ERR_COMM);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), req.appId);
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            callback.onResult(ERR_COMM);
        }
    }
}
