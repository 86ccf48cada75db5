package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 运营平台 -  提交检验单加密答案返回结果bean
 *
 */

public class ExaminePaySuccessBean implements Serializable{


    /**
     * ordersStatus : 0
     * ordersStatusName : 待支付
     * payTypeName : 支付宝
     * paymentStatus : 0
     * totalCost : 0.0100000
     */

    private String createTime;
    /**
     * Only getters exist. Every field comes from the parsed response, and missing int or double
     * fields read as 0.
     */
    private String examDate;
    private String name;
    private String ordersListNo;
    /**
     * A missing ordersStatus reads as 0, the same value the sample shows as 待支付.
     */
    private int ordersStatus;
    private String ordersStatusName;
    private String paymentEndDate;
    private String payTypeName;
    private int    paymentStatus;
    /**
     * totalCost is a double, and 0.01 from the sample 0.0100000 has no exact binary form, so
     * format it before showing or comparing.
     */
    private double totalCost;

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getOrdersStatusName() {
        return ordersStatusName;
    }

    public String getOrdersListNo() {
        return ordersListNo;
    }

    public String getExamDate() {
        return examDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getName() {
        return name;
    }

    public double getTotalCost() {
        return totalCost;
    }
}
