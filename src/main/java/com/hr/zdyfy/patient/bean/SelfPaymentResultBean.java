package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Getters only. Every field keeps null, 0 or 0.0 unless written straight into it, so an
 * orderStatus or transType of 0 is indistinguishable from absent.
 */
public class SelfPaymentResultBean  implements Serializable {

    /**
     * resCode and resMsg sit beside a separate msg field. Each getter returns only its own field,
     * so reading one never falls back to another.
     */
    private String resCode;
    private String resMsg;
    private String hospitalId;
    private String hospitalName;
    private String outpatientNo;
    private String paymentNo;
    private int transType;
    /**
     * totCost and payCost are doubles, so differences can show rounding digits. For example, 0.3 -
     * 0.1 gives 0.19999999999999998.
     */
    private double totCost;
    private double payCost;
    private String idcardCode;
    private String patientId;
    private String patientName;
    /**
     * patientSex is a String here, while RegisterRecordBean and VisitCardBean hold it as an int.
     * Convert when copying between them.
     */
    private String patientSex;
    private String patientIdno;
    private String paymentType;
    private String paymentName;
    private int rechargeType;
    private String deviceNo;
    private String transNo;
    private String paymentAccount;
    private String paymentDate;
    private int orderStatus;
    private String doctCode;
    private String operDate;
    private String id;
    private String createUser;
    private String createTime;
    private int stop_flg;
    private int del_flg;
    private String invoiceNo;
    private String msg;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getMsg() {
        return msg;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public int getTransType() {
        return transType;
    }

    public double getTotCost() {
        return totCost;
    }

    public double getPayCost() {
        return payCost;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getPatientIdno() {
        return patientIdno;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentName() {
        return paymentName;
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

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getDoctCode() {
        return doctCode;
    }

    public String getOperDate() {
        return operDate;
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

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
}
