package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * patientID 	    患者ID
 * reptNum	        票据号/医疗发票号
 * tranDate	        交易时间
 * tranAmount	    交易金额
 * tranMode	        交易模式
 * tranMth	        交易方式
 * hospitalName	    医院简称
 */

public class HppRechargePaymentRecordBean implements Serializable {

    /**
     * There are no setters, so values arrive only through reflection or Java deserialization.
     */
    private String patientID;
    private String reptNum;
    private String tranDate;
    /**
     * The amount is kept as text. Callers must parse it before adding or comparing, and decide how
     * to handle blank or non-numeric values.
     */
    private String tranAmount;
    private String tranMode;
    private String tranMth;
    private String hospitalName;
    public String getHospitalName() {
        return hospitalName;
    }

    public String getPatientID() {
        return patientID;
    }

    public String getReptNum() {
        return reptNum;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranMode() {
        return tranMode;
    }

    public String getTranMth() {
        return tranMth;
    }


}
