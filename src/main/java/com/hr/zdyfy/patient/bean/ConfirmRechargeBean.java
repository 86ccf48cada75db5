package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 充值确认订单信息
 */
public class ConfirmRechargeBean implements Serializable {
    /**
     * Both values are read only. orderString is passed on exactly as received.
     */
    private String paymentNo;
    private String orderString;

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getOrderString() {
        return orderString;
    }
}
