package com.hr.zdyfy.patient.bean;

/**
 * 购买记录
 */
public class XZBBuyRecordBean {

    /**
     * Every field, including totalCost and the times, is a String that nothing here parses. Sums
     * or comparisons need parsing first and must handle null.
     */
    private String payType;
    private String payTypeName;
    private String endTime;
    private String paymentDate;
    private String totalCost;
    private String id;
    private String buyTime;
    private String startTime;

    public String getId() {
        return id;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getTotalCost() {
        return totalCost;
    }
}
