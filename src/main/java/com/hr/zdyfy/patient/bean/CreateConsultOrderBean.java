package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 创建咨询订单返回实体
 */
@SuppressWarnings("all")
public class CreateConsultOrderBean implements Serializable {
    private String paymentEndDate;
    private String ordersCode;
    /**
     * The constructor never sets payTIme, so it stays 0 unless deserialization fills it.
     */
    private long payTIme;

    /**
     * @param paymentEndDate 支付截止时间
     * @param ordersCode     订单号
     */
    public CreateConsultOrderBean(String paymentEndDate, String ordersCode) {
        this.paymentEndDate = paymentEndDate;
        this.ordersCode = ordersCode;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public long getPayTIme() {
        return payTIme;
    }
}
