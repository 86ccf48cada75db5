package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Department record read from the "dept" key of DepartmentMsgNewBean. Its getters mirror
 * DepartmentInformation, but the two are separate types and cannot be passed for each other.
 */
public class DeptBean implements Serializable {

    /**
     * The spelling detpinfo must match the incoming key. Every field here is a String and is null
     * when absent.
     */
    private String detpinfo;
    private String endpoint;
    private String deptId;
    private String ext2;
    private String fruitinfo;
    private String inlocinfo;
    private String outlocinfo;
    private String deptName;
    private String outtel;
    private String scienceinfo;
    private String skillinfo;
    private String locmemo;
    private String ext1;
    private String noticeinfo;
    private String sectionName;
    private String intel;
    private String sectionId;
    private String valid;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getScienceinfo() {
        return scienceinfo;
    }

    public String getSkillinfo() {
        return skillinfo;
    }

    public String getDetpinfo() {
        return detpinfo;
    }

    public String getFruitinfo() {
        return fruitinfo;
    }

    public String getNoticeinfo() {
        return noticeinfo;
    }

    public String getOutlocinfo() {
        return outlocinfo;
    }

    public String getOuttel() {
        return outtel;
    }

    public String getInlocinfo() {
        return inlocinfo;
    }

    public String getIntel() {
        return intel;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getValid() {
        return valid;
    }
}
