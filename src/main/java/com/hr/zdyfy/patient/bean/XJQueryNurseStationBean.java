package com.hr.zdyfy.patient.bean;

public class XJQueryNurseStationBean {

    /**
     * deptCode identifies the department; deptName is only its label.
     */
    private String deptCode;  //科室代码
    private String deptName;  //科室名称

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

}
