package com.hr.zdyfy.patient.bean;

/**
 * Plain holder whose fields are all strings, dates and codes included. Nothing is parsed or
 * checked here, and every value stays null until set.
 */
public class HMyEvaluateModel {

    private String id;
    private String patientId;
    private String employeeName;
    private String employeeJobno;
    private String employeeDeptname;
    private String hospitalName;
    private String registerDeptName;
    private String reDate;
    private String type;
    private String status;
    private String statusCode;
    private String OTOName;
    private String employeePhoto;
    private String employeeTitleName;
    private String hospitalId;

    /**
     * hospitalId, employeePhoto and employeeTitleName have getters but no setters. Nothing in this
     * class assigns them, so they stay null unless written from outside by field access.
     */
    public String getHospitalId() {
        return hospitalId;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }
    public String getEmployeeTitleName() {
        return employeeTitleName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeJobno() {
        return employeeJobno;
    }

    public void setEmployeeJobno(String employeeJobno) {
        this.employeeJobno = employeeJobno;
    }

    public String getEmployeeDeptname() {
        return employeeDeptname;
    }

    public void setEmployeeDeptname(String employeeDeptname) {
        this.employeeDeptname = employeeDeptname;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public void setRegisterDeptName(String registerDeptName) {
        this.registerDeptName = registerDeptName;
    }

    public String getReDate() {
        return reDate;
    }

    public void setReDate(String reDate) {
        this.reDate = reDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The field keeps a capital first letter. By JavaBeans naming this getter also yields the
     * property "OTOName", so renaming the field or its accessors changes the key any name-based
     * mapping uses.
     */
    public String getOTOName() {
        return OTOName;
    }

    public void setOTOName(String OTOName) {
        this.OTOName = OTOName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
