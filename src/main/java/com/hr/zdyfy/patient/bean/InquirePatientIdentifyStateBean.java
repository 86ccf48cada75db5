package com.hr.zdyfy.patient.bean;

/**
 * 查询实名制状态实体类
 * id
 * autonymFlag	实名制标志
 * autonymFlagName	实名制标志名称
 * autonymReason	实名制理由
 */

public class InquirePatientIdentifyStateBean {

    /**
     * There are no setters, so values arrive only through reflection.
     */
    private String id;
    /**
     * The flag is text, not a number, so compare it as a string.
     */
    private String autonymFlag;
    private String autonymFlagName;
    private String autonymReason;

    public String getId() {
        return id;
    }

    public String getAutonymFlag() {
        return autonymFlag;
    }

    public String getAutonymFlagName() {
        return autonymFlagName;
    }

    public String getAutonymReason() {
        return autonymReason;
    }
}
