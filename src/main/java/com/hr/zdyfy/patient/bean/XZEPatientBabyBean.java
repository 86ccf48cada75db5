package com.hr.zdyfy.patient.bean;

/**
 * Describe:查询新生儿信息Bean
 */
public class XZEPatientBabyBean {

    private String babyName;
    private String babyInpatientNo;
    private String parentMobile;
    /**
     * The field starts with a capital D while its accessors use diagnoseCode, so anything mapping
     * fields by name sees DiagnoseCode.
     */
    private String DiagnoseCode;

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getBabyInpatientNo() {
        return babyInpatientNo;
    }

    public void setBabyInpatientNo(String babyInpatientNo) {
        this.babyInpatientNo = babyInpatientNo;
    }

    public String getParentMobile() {
        return parentMobile;
    }

    public void setParentMobile(String parentMobile) {
        this.parentMobile = parentMobile;
    }

    public String getDiagnoseCode() {
        return DiagnoseCode;
    }

    public void setDiagnoseCode(String diagnoseCode) {
        // The parameter differs from the field only in case, so the plain assignment reaches the
        // field without this.
        DiagnoseCode = diagnoseCode;
    }
}
