package com.hr.zdyfy.patient.bean;

/**
 * All fields are strings and default to null. registerDate is kept as text, so ordering or
 * comparing dates needs parsing first.
 */
public class HMyEvaluateModelTwo {

    private String employeeDeptname;
    private String evaluateCode;
    private String evaluateName;
    private String gradeName;
    private String hospitalName;
    private String patientId;
    private String preregisterNo;
    private String registerDate;
    private String registerDeptName;
    private String registerEmplName;
    private String registerNoonName;
    private String emplPic;
    private String registerEmplCode;
    private String clinicCode;

    public String getEmployeeDeptname() {
        return employeeDeptname;
    }

    public void setEmployeeDeptname(String employeeDeptname) {
        this.employeeDeptname = employeeDeptname;
    }

    public String getEvaluateCode() {
        return evaluateCode;
    }

    public void setEvaluateCode(String evaluateCode) {
        this.evaluateCode = evaluateCode;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPreregisterNo() {
        return preregisterNo;
    }

    public void setPreregisterNo(String preregisterNo) {
        this.preregisterNo = preregisterNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public void setRegisterDeptName(String registerDeptName) {
        this.registerDeptName = registerDeptName;
    }

    public String getRegisterEmplName() {
        return registerEmplName;
    }

    public void setRegisterEmplName(String registerEmplName) {
        this.registerEmplName = registerEmplName;
    }

    public String getRegisterNoonName() {
        return registerNoonName;
    }

    public void setRegisterNoonName(String registerNoonName) {
        this.registerNoonName = registerNoonName;
    }

    /**
     * emplPic, clinicCode and registerEmplCode have getters only. No setter or constructor assigns
     * them, so they stay null unless filled from outside by field access, and callers must allow
     * for null.
     */
    public String getEmplPic() {
        return emplPic;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getRegisterEmplCode() {
        return registerEmplCode;
    }
}
