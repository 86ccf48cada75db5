package com.hr.zdyfy.patient.bean;

public class XKSurgeryRecordBean {

    private String id;
    private String operationName;
    private String operationState;
    private String operationDoctor;
    /**
     * All fields are strings, including operationTime, so sorting on it is textual unless it is
     * parsed first.
     */
    private String operationTime;

    public String getId() {
        return id;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperationState() {
        return operationState;
    }

    public String getOperationDoctor() {
        return operationDoctor;
    }

    public String getOperationTime() {
        return operationTime;
    }

}
