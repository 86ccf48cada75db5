package com.hr.zdyfy.patient.bean;

/**
 * 配药到家
 */

public class XNMedicineSendBean {

    private String payType;   //支付类型
    private String paymentDate;   //支付日期
    private String orderNum;  //订单编号
    /**
     * This boxed Double is null when absent. Binary rounding also applies to any sums built from
     * it.
     */
    private Double price;     //金额
    private String hospitalName;   //医院名称

    public String getOrderNum() {
        return orderNum;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPayType() {
        return payType;
    }

    public Double getPrice() {
        return price;
    }

    public String getPaymentDate() {
        return paymentDate;
    }


}
