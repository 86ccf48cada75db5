package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 订单详情下单返回的实体
 *
 */
public class ExamineConfirmRegisterBean implements Serializable{

    /**
     * No serialVersionUID is declared, so changing fields changes the computed one.
     */
    private long payTime;
    private String paymentEndDate;

    public long getPayTime() {
        return payTime;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }
}
