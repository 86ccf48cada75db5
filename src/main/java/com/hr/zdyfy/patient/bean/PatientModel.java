package com.hr.zdyfy.patient.bean;

/** A patient as read from an id card. */
public class PatientModel {
    private String name;
    private String sex;
    private String card;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getCard() {
        return card;
    }
}
