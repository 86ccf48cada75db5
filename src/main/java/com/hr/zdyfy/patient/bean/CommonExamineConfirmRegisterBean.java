package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 体检 确认支付 获取支付时间戳
 */
public class CommonExamineConfirmRegisterBean implements Serializable {
    /**
     * 订单号
     */
    private String ordersListNo;
    /**
     * 支付时间戳
     */
    private long payTime;
    /**
     * 支付截止日期
     */
    private String paymentEndDate;

    public String getOrdersListNo() {
        return ordersListNo;
    }

    /**
     * payTime is a long and reads 0 when absent. paymentEndDate is separate text and is not
     * derived from it.
     */
    public long getPayTime() {
        return payTime;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }
}
