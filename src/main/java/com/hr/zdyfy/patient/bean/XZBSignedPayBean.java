package com.hr.zdyfy.patient.bean;

/**
 * 签约支付Bean
 */

public class XZBSignedPayBean {
    private String orderCode;//订单号
    /**
     * This class holds the string as is and never parses or changes it.
     */
    private String orderString;//认证支付宝

    public String getOrderString() {
        return orderString;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
