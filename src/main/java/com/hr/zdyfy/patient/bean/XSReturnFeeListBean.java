package com.hr.zdyfy.patient.bean;

/** A refundable fee. */
public class XSReturnFeeListBean {
    private String deptName;
    private String operDate;
    private String invoiceNo;
    private double totCost;

    public String getDeptName() {
        return deptName;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public double getTotCost() {
        return totCost;
    }
}
