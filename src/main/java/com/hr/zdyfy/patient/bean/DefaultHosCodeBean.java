package com.hr.zdyfy.patient.bean;

/**
 * 默认院区编码
 */
public class DefaultHosCodeBean {
    /**
     * Both values arrive only through deserialization. There are no setters or constructor
     * arguments.
     */
    private String hospitalName;
    private String hospitalId;

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }
}
