package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/** Alipay's answer to a payment. */
public class AlipayResultModel implements Serializable {
    private Object alipay_trade_app_pay_response;
    private String sign;
    private String sign_type;

    public Object getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }
}
