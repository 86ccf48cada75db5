package com.hr.zdyfy.patient.bean;

/** A column (tab) of the service page. */
public class XSQueryProgramaBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
