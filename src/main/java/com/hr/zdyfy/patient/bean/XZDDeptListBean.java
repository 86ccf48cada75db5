package com.hr.zdyfy.patient.bean;

/**
 * describe:科室实体
 */

public class XZDDeptListBean {
    /**
     * This is a read-only pair, and deptCode is text, so compare codes with equals, not ==.
     */
    private String deptCode;//科室Code
    private String deptName;//科室名称

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }
}
