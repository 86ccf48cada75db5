package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Read-only record of one recharge transaction. No setters or constructors exist, so each field
 * keeps its default unless written reflectively: null for Strings, 0 for ints, 0.0 for transSum.
 */
public class RechargeRecordBean implements Serializable {

    private String patientName;
    private String idcardQrCode;
    private String idcardBarCode;
    private String status;
    private int isChecked;
    private String idcardCode;
    private String transNo;
    private String receiptNo;
    private int transType;
    /**
     * transSum is a double, so adding many records can gather binary rounding error. Round before
     * display or comparison.
     */
    private double transSum;
    private String transDate;
    private int printStatus;
    private int printTimes;
    private int orderStatus;
    private int rechargeType;
    private String deviceNo;
    private String paymentType;
    private String paymentTypeName;
    private String paymentAccount;
    private String paymentNo;
    private String paymentDate;
    private String id;
    private String createUser;
    private String createTime;
    /**
     * stop_flg and del_flg are returned as raw ints, and their values are not checked here.
     */
    private int stop_flg;
    private int del_flg;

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

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public int getTransType() {
        return transType;
    }

    public double getTransSum() {
        return transSum;
    }

    public String getTransDate() {
        return transDate;
    }

    public int getPrintStatus() {
        return printStatus;
    }

    public int getPrintTimes() {
        return printTimes;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getId() {
        return id;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }
}
