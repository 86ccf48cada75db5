package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable with getters only and no serialVersionUID; changing fields breaks reading earlier
 * serialized copies.
 */
public class XUSetRemindBean implements Serializable {

    /**
     * id : 1
     * drugCode : 45045
     * drugName : 盐酸安理申液
     * translationCode : 2
     * translationName : 肌肉注射
     * doseNum : 2
     * doseNumNorm : 0.1
     * doseUnit : 1
     * doseUnitName : ml
     * remake : dhddhehfhe
     * medicineCode : 1504066859
     * medicineName : 药品名称测试
     * monitorName : 慢病种类测试
     * monitorCode : 测试code
     * pointInTime : 12:20:20,17:00:00
     * severalWeeks : 1,2,3,4,5,6,7
     * medicineDate : 0
     * medicineDateName : 每日
     * flag : 3
     * timeAndDose : 1,每周I:10
     * severalWeeksName : 周一周二周三周四周五周六周日
     */

    private String id;
    private String drugCode;
    private String drugName;
    private String translationCode;
    private String translationName;
    /**
     * Numeric text; the sample has "2" here and "0.1" for doseNumNorm, so parse as double.
     */
    private String doseNum;
    private String doseNumNorm;
    private String doseUnit;
    private String doseUnitName;
    private String remake;
    /**
     * account and patientId are absent from the sample, so they may be null.
     */
    private String account;
    private String patientId;
    private String medicineCode;
    private String medicineName;
    private String monitorName;
    private String monitorCode;
    /**
     * Comma-separated in the sample; "12:20:20,17:00:00".split(",") gives two times.
     */
    private String pointInTime;
    /**
     * Comma-separated day numbers; the sample "1,2,3,4,5,6,7" splits into seven entries.
     */
    private String severalWeeks;
    /**
     * Boxed Integer, like flag; null when absent, so unboxing into int throws
     * NullPointerException.
     */
    private Integer medicineDate;
    private String medicineDateName;
    private Integer flag;
    private String timeAndDose;
    private String severalWeeksName;

    public String getId() {
        return id;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getTranslationCode() {
        return translationCode;
    }

    public String getTranslationName() {
        return translationName;
    }

    public String getDoseNum() {
        return doseNum;
    }

    public String getDoseNumNorm() {
        return doseNumNorm;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public String getDoseUnitName() {
        return doseUnitName;
    }

    public String getRemake() {
        return remake;
    }

    public String getAccount() {
        return account;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getMedicineCode() {
        return medicineCode;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getMonitorCode() {
        return monitorCode;
    }

    public String getPointInTime() {
        return pointInTime;
    }

    public String getSeveralWeeks() {
        return severalWeeks;
    }

    public Integer getMedicineDate() {
        return medicineDate;
    }

    public String getMedicineDateName() {
        return medicineDateName;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getTimeAndDose() {
        return timeAndDose;
    }

    public String getSeveralWeeksName() {
        return severalWeeksName;
    }
}
