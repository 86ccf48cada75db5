package com.hr.zdyfy.patient.bean;

/**
 * Read-only: the fields are never assigned here. The Integer values may be null, so unboxing them
 * can throw.
 */
public class XSQueryUndoneInquiryIndentBean {
    private String ordersCode;
    private Integer payTime;
    private String paymentEndDate;
    private Integer inquiryStatus;
    private String inquiryStatusName;

    public String getOrdersCode() {
        return ordersCode;
    }

    public Integer getPayTime() {
        return payTime;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public String getInquiryStatusName() {
        return inquiryStatusName;
    }

    public Integer getInquiryStatus() {
        return inquiryStatus;
    }
}
