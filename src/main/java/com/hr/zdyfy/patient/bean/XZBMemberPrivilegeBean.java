package com.hr.zdyfy.patient.bean;

/** A privilege of a family doctor membership. */
public class XZBMemberPrivilegeBean {
    private String name;
    private String picture;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
