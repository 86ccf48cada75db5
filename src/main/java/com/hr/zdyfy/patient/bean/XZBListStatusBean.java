package com.hr.zdyfy.patient.bean;

/**
 * 问诊流水表
 */
public class XZBListStatusBean {

    /**
     * Every field is a String, including age, inquiryStatus and endType, so numeric or status
     * checks need parsing or string matching. Nothing in this class assigns its fields.
     */
    private String ordersCode;
    private String inquiryStatus;
    private String inquiryEndtime;
    private String endType;
    private String patientId;
    private String account;
    private String id;

    private String patientName;
    private String patientSex;
    private String age;
    private String idCardNo;
    private String createDate;

    private String inquiryTime;
    /**
     * idCard and idCardNo are separate fields with separate getters, and nothing keeps them equal.
     */
    private String idCard;
    private String evaluate;
    private String emplCode;
    private String emplName;
    private String employeeDeptName;
    private String reglvename;

    public String getId() {
        return id;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public String getInquiryEndtime() {
        return inquiryEndtime;
    }

    public String getEndType() {
        return endType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getAccount() {
        return account;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getAge() {
        return age;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getInquiryTime() {
        return inquiryTime;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public String getEmplName() {
        return emplName;
    }

    public String getEmployeeDeptName() {
        return employeeDeptName;
    }

    public String getReglvename() {
        return reglvename;
    }
}
