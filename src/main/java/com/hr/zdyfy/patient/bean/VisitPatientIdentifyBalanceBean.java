package com.hr.zdyfy.patient.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 当前人员的就诊信息
 */
public class VisitPatientIdentifyBalanceBean implements Serializable {

    private String deptCode;  //科室代码
    private String inDate;   //就诊时间
    /**
     * Gson fills this only from the key "banlanceCost", spelled exactly as here. If the key is
     * absent or spelled differently, the field keeps 0.0, which looks the same as a real zero
     * balance.
     */
    @SerializedName("banlanceCost")
    private double balanceCost;  //当前人员的余额
    private String patientNo;   //住院号后几位
    private String medicalrecordId;  //住院号

    public String getDeptCode() {
        return deptCode;
    }

    public String getInDate() {
        return inDate;
    }

    public double getBalanceCost() {
        return balanceCost;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public String getMedicalrecordId() {
        return medicalrecordId;
    }

}
