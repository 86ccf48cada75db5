package com.hr.zdyfy.patient.bean;

public class XZDSaveDiagnoseBean {
    /**
     * Only the booking id is returned; it is read-only and null if absent.
     */
    private String id;//预约id

    public String getId() {
        return id;
    }
}
