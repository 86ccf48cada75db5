package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/** A department: its code and name. */
public class DepartmentMessage implements Serializable {
    private String deptCode;
    private String deptName;

    public DepartmentMessage(String deptCode, String deptName) {
        this.deptCode = deptCode;
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }
}
