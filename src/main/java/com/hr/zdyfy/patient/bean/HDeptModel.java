package com.hr.zdyfy.patient.bean;

/** A department, with its icon. */
public class HDeptModel {
    private String deptCode;
    private String deptName;
    private String deptLcon;

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptLcon() {
        return deptLcon;
    }
}
