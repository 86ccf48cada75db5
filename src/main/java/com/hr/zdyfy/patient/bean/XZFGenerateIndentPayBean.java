package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * This class has the same fields and getters as XZFIndentPayBean, but it is a separate type, so
 * neither can stand in for the other.
 */
public class XZFGenerateIndentPayBean implements Serializable {

    private String paymentType;
    private String clinicCode;
    private String patientName;
    private String idCardCode;
    private String paymentDate;
    private String tradeNo;
    /**
     * resCode and resMsg are plain strings, and nothing here checks them or keeps them consistent.
     */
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
