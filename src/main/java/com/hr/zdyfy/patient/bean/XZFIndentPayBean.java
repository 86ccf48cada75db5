package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Its field set matches XZFGenerateIndentPayBean exactly, but a change to one class is not
 * reflected in the other.
 */
public class XZFIndentPayBean implements Serializable {

    private String paymentType;
    private String clinicCode;
    private String patientName;
    private String idCardCode;
    /**
     * Every field here, including paymentDate, is text, so dates must be parsed by the caller.
     */
    private String paymentDate;
    private String tradeNo;
    private String resCode;
    private String resMsg;
    private String hospitalName;
    private String ordersCode;
    private String paymentTypeName;

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
    public String getPaymentTypeName() {
        return paymentTypeName;
    }
}
