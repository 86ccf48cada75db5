package com.hr.zdyfy.patient.bean;

/** A registration that has a medical record. */
public class XSQueryValidRegistrationRecordBean {
    private String deptName;
    private String doctName;
    private String regDate;
    private String clinicNO;

    public String getDeptName() {
        return deptName;
    }

    public String getDoctName() {
        return doctName;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getClinicNO() {
        return clinicNO;
    }
}
