package com.hr.zdyfy.patient.bean;

/**
 * Holds a subset of RechargeRecordBean's fields under the same names and types, and adds none of
 * its own.
 */
public class RechargeRecordDetailBean {

    private String idcardCode;
    private double transSum;
    private String transDate;
    private String paymentTypeName;
    private String receiptNo;
    private String patientName;
    private String idcardQrCode;
    private String idcardBarCode;
    private String status;
    private int isChecked;

    public String getIdcardCode() {
        return idcardCode;
    }

    public double getTransSum() {
        return transSum;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getIdcardQrCode() {
        return idcardQrCode;
    }

    public String getIdcardBarCode() {
        return idcardBarCode;
    }

    public String getStatus() {
        return status;
    }

    public int getIsChecked() {
        return isChecked;
    }
}
