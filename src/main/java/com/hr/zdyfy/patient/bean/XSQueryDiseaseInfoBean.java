package com.hr.zdyfy.patient.bean;

/**
 * No setters and no assignments: both fields stay null unless filled by reflection.
 */
public class XSQueryDiseaseInfoBean {
    private String diseaseCode;
    private String diseaseName;

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }
}
