package com.hr.zdyfy.patient.bean;

/** An outpatient medical record. */
public class XSOutpatientDiseaseHistoryBean {
    private String bllsh0;

    public String getBllsh0() {
        return bllsh0;
    }
}
