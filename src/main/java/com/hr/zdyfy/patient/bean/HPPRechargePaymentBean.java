package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized instances fail to load. There are no setters, so
 * every field is filled from outside.
 */
public class HPPRechargePaymentBean implements Serializable {

    private String idCard;
    private String hospitalName;
    private String hospitalId;
    private String idcardCode;
    private String patientId;
    private String inpatientNo;
    /**
     * The int, double and boolean fields default to 0, 0.0 and false, so a missing value cannot be
     * told apart from a real zero or false.
     */
    private int transType;
    private double totCost;
    private String orderNo;
    private String receiptNo;
    private int printStatus;
    private String receiptCode;
    private int receiptPrint;
    private String transDate;
    private int transStatus;
    private String paymentType;
    private int rechargeType;
    private String deviceNo;
    private String paymentName;
    private String id;
    private String transNo;
    private int orderStatus;
    private String createTime;
    private int stop_flg;
    private int del_flg;
    private boolean payState;

    public String getIdCard() {
        return idCard;
    }

    public boolean isPayState() {
        return payState;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public int getTransType() {
        return transType;
    }

    public double getTotCost() {
        return totCost;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public int getPrintStatus() {
        return printStatus;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public int getReceiptPrint() {
        return receiptPrint;
    }

    public String getTransDate() {
        return transDate;
    }

    public int getTransStatus() {
        return transStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getTransNo() {
        return transNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * By JavaBeans naming these getters give the properties "stop_flg" and "del_flg". Renaming
     * changes the mapped keys.
     */
    public int getStop_flg() {
        return stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }
}
