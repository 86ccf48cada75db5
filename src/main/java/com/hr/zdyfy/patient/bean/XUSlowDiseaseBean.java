package com.hr.zdyfy.patient.bean;

public class XUSlowDiseaseBean {
    /**
     * monitorTypeCode : 1
     * monitorCode : 1
     * status : 2
     * monitorTypeName : 1111
     * monitorName : 消渴病
     * monitorExplain : 111
     */

    private String monitorTypeCode;
    /**
     * Codes are text, e.g. "1"; compare as strings.
     */
    private String monitorCode;
    private String monitorTypeName;
    private String monitorName;
    private String monitorExplain;
    /**
     * Only numeric field, boxed: null when absent, so compare with equals or null-check before
     * unboxing.
     */
    private Integer status;

    public String getMonitorName() {
        return monitorName;
    }

    public String getMonitorCode() {
        return monitorCode;
    }

    public String getMonitorTypeCode() {
        return monitorTypeCode;
    }

    public String getMonitorTypeName() {
        return monitorTypeName;
    }

    public String getMonitorExplain() {
        return monitorExplain;
    }

    public Integer getStatus() {
        return status;
    }
}
