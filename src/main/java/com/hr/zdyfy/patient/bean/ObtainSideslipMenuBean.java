package com.hr.zdyfy.patient.bean;

/** A symptom of the side menu. */
public class ObtainSideslipMenuBean {
    private String symptomName;
    private String symptomCode;

    public String getSymptomName() {
        return symptomName;
    }

    public String getSymptomCode() {
        return symptomCode;
    }
}
