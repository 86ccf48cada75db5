package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * There are no setters or constructor, so every getter returns null unless something writes the
 * private fields directly.
 */
public class XZFFreezeEmbryoBean implements Serializable {

    private String expiredTimeMsg;
    private String patientName;
    private String patientIdCard;
    private String mateName;
    private String mateIdEntityCard;
    /**
     * The count is held as text, so callers must parse it themselves.
     */
    private String embryoNum;
    private String endTime;
    private String idCardCode;

    public String getIdCardCode() {
        return idCardCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientIdCard() {
        return patientIdCard;
    }

    public String getMateName() {
        return mateName;
    }

    public String getMateIdEntityCard() {
        return mateIdEntityCard;
    }

    public String getEmbryoNum() {
        return embryoNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpiredTimeMsg() {
        return expiredTimeMsg;
    }
}
