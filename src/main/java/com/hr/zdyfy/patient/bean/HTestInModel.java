package com.hr.zdyfy.patient.bean;

/**
 * Read-only holder with no setters or constructors. Every field is null until written from outside
 * by field access.
 */
public class HTestInModel {

    private String id;
    private String createTime;
    private String barCode;
    private String qrCode;
    private String technologyNo;
    private String applyListCode;
    private String applyNo;
    private String idcardCode;
    private String hospitalId;
    private String patientId;
    private String patientName;
    /**
     * Numeric fields are boxed Integer and Double, so null means absent. Unboxing one into int or
     * double, or doing arithmetic on it, throws NullPointerException when it is null.
     */
    private Integer patientSex;
    private Integer patientAge;
    private String ageUnit;
    private String patientType;
    private String applyDeptCode;
    private String applyDeptName;
    private String applyEmplCode;
    private String applyEmplName;
    private String execDeptCode;
    private String execDeptName;
    private String itemCode;
    private String itemName;
    private Double totalCost;
    private Double ownCost;
    private Double pubCost;
    private Double payCost;
    private Double ecoCost;
    /**
     * sum is a String, unlike the Double cost fields. It must be parsed before it can be added to
     * or compared with them.
     */
    private String sum;
    private Integer transType;
    private Integer pretechnologyType;
    private Integer itemType;
    private Integer applyOrder;
    /**
     * time, applyTime, validDate, execTime, approveTime and payValidDate are held as strings.
     * Ordering them or checking expiry needs parsing first.
     */
    private String time;
    private String clinic;
    private String applyAddress;
    private String applyClinic;
    private String applyTime;
    private Integer payStatus;
    private Integer applyStatus;
    private String validDate;
    private String execDocCode;
    private String execDocName;
    private String execTime;
    private Integer execRes;
    private String approveStatus;
    private String approveDocCode;
    private String approveTime;
    private Integer isBreak;
    private String matters;
    private String mark;
    private String payValidDate;
    private String checkbody;
    private String labType;

    public String getLabType() {
        return labType;
    }

    public String getClinic() {
        return clinic;
    }

    public String getTime() {
        return time;
    }

    public String getSum() {
        return sum;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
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

    public Integer getPatientSex() {
        return patientSex;
    }

    public Integer getPatientAge() {
        return patientAge;
    }

    public String getAgeUnit() {
        return ageUnit;
    }

    public String getPatientType() {
        return patientType;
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
     * Costs are binary floating point, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004.
     * Round before display or equality checks.
     */
    public Double getTotalCost() {
        return totalCost;
    }

    public Double getOwnCost() {
        return ownCost;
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

    public Integer getTransType() {
        return transType;
    }

    public Integer getPretechnologyType() {
        return pretechnologyType;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getApplyOrder() {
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

    public Integer getPayStatus() {
        return payStatus;
    }

    public Integer getApplyStatus() {
        return applyStatus;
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
}
