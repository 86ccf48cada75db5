package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Fields are never set here: there are no setters and no constructor that takes values. They can
 * only be filled by reflection or Java deserialization. No serialVersionUID is declared, so the
 * serial form is computed from the class shape, and adding or removing a field changes it.
 */
public class HaveCheckItemBean implements Serializable{

    private String applyListCode;
    private String patientId;
    private String patientName;
    private Integer patientSex;
    private String patientType;
    private Integer patientAge;
    private String ageUnit;
    private String applyClinic;
    private String applyAddress;
    private String applyDeptCode;
    private String applyDeptName;
    private String applyEmplCode;
    private String applyEmplName;
    private String execDeptCode;
    private String execDeptName;
    private String itemCode;
    private String itemName;
    private Double totalCost;
    private Double pubCost;
    private Double payCost;
    private Double ownCost;
    private Double ecoCost;
    private Integer payStatus;
    private String barCode;
    private String qrCode;
    private Integer itemType;
    private String applyNo;
    private Integer applyOrder;
    private String technologyNo;
    private Integer transType;
    private Integer pretechnologyType;
    private String mark;
    private Integer applyStatus;
    private String applyTime;
    private String approveStatus;
    private String approveDocCode;
    private String approveTime;
    private String execDocCode;
    private String execDocName;
    private String execTime;
    private String validDate;
    private Integer execRes;
    private String matters;
    private String payValidDate;
    private Integer isBreak;
    private String checkbody;
    private String idcardCode;
    private String hospitalId;
    /**
     * del_flg and stop_flg are primitives, so they read 0 when never filled. The Integer and
     * Double fields stay null instead.
     */
    private int del_flg;
    private String id;
    private int stop_flg;

    public Integer getPatientAge() {
        return patientAge;
    }

    public String getAgeUnit() {
        return ageUnit;
    }

    public String getPatientType() {
        return patientType;
    }

    public Double getPubCost() {
        return pubCost;
    }

    public Double getPayCost() {
        return payCost;
    }

    public Double getEcoCost() {
        return ecoCost;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getExecDocCode() {
        return execDocCode;
    }

    public String getExecDocName() {
        return execDocName;
    }

    public String getExecTime() {
        return execTime;
    }

    public Integer getExecRes() {
        return execRes;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApproveDocCode() {
        return approveDocCode;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public Integer getIsBreak() {
        return isBreak;
    }

    public String getMatters() {
        return matters;
    }

    public String getMark() {
        return mark;
    }

    public String getPayValidDate() {
        return payValidDate;
    }

    public String getCheckbody() {
        return checkbody;
    }

    public String getApplyListCode() {
        return applyListCode;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getTechnologyNo() {
        return technologyNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Unboxes an Integer field. This throws NullPointerException if patientSex was never filled,
     * so call it only once the value is known to be present.
     */
    public int getPatientSex() {
        return patientSex;
    }

    public String getApplyDeptCode() {
        return applyDeptCode;
    }

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public String getApplyEmplCode() {
        return applyEmplCode;
    }

    public String getApplyEmplName() {
        return applyEmplName;
    }

    public String getExecDeptCode() {
        return execDeptCode;
    }

    public String getExecDeptName() {
        return execDeptName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Unboxes a Double. This throws NullPointerException when totalCost is null, unlike getPubCost
     * and getPayCost, which hand back the nullable Double.
     */
    public double getTotalCost() {
        return totalCost;
    }

    public double getOwnCost() {
        return ownCost;
    }

    /**
     * The int getters for transType, pretechnologyType, itemType, applyOrder, payStatus and
     * applyStatus all unbox. Each throws NullPointerException on a null field.
     */
    public int getTransType() {
        return transType;
    }

    public int getPretechnologyType() {
        return pretechnologyType;
    }

    public int getItemType() {
        return itemType;
    }

    public int getApplyOrder() {
        return applyOrder;
    }

    public String getApplyAddress() {
        return applyAddress;
    }

    public String getApplyClinic() {
        return applyClinic;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getId() {
        return id;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }
}
