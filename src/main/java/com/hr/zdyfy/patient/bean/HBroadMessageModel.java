package com.hr.zdyfy.patient.bean;

/** A broadcast message. */
public class HBroadMessageModel {
    private String content;

    public String getContent() {
        return content;
    }
}
