package com.hr.zdyfy.patient.bean;

/** A region of the body. */
public class ObtainBodyRegionBean {
    private String partCode;
    private String partName;

    public String getPartCode() {
        return partCode;
    }

    public String getPartName() {
        return partName;
    }
}
