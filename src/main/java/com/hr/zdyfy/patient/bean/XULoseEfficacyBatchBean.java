package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

public class XULoseEfficacyBatchBean implements Serializable {
    /**
     * id : 1
     * batchNum : 032105
     * createTime : 1505183127000
     * drugNum : 56
     * numberRemain : 53
     * effectiveDate : 160316
     * batchStatus : 正常
     */

    private String id;
    /**
     * Kept as String because leading zeros matter: parsing "032105" as a number gives 32105.
     */
    private String batchNum;
    /**
     * All fields are text; numeric ones need parsing and a missing one stays null.
     */
    private String createTime;
    private String drugNum;
    private String numberRemain;
    private String effectiveDate;
    private String batchStatus;

    public String getId() {
        return id;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDrugNum() {
        return drugNum;
    }

    public String getNumberRemain() {
        return numberRemain;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getBatchStatus() {
        return batchStatus;
    }
}
