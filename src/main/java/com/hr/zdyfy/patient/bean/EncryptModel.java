package com.hr.zdyfy.patient.bean;

/**
 * Holds a single action URL with no setter, so it stays null unless filled.
 */
public class EncryptModel {

    private String actionUrl;

    public String getActionUrl() {
        return actionUrl;
    }
}
