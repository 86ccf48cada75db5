package com.hr.zdyfy.patient.bean;

/**
 * 申领资料图片
 */
public class XYQueryMaterialPictureBean {

    /**
     * Holds the same seven photo fields as XYMedicalRecordOrdersBean, but read-only. Any of them
     * may be null, and nothing here checks their content.
     */
    private String patientPhoto1;
    private String patientPhoto2;
    private String patientPhoto3;
    private String receivePhoto;
    private String relationPhoto;
    private String receiveAccountPhoto;
    private String babyBirthPhoto;

    public String getPatientPhoto1() {
        return patientPhoto1;
    }

    public String getPatientPhoto2() {
        return patientPhoto2;
    }

    public String getPatientPhoto3() {
        return patientPhoto3;
    }

    public String getReceivePhoto() {
        return receivePhoto;
    }

    public String getRelationPhoto() {
        return relationPhoto;
    }

    public String getReceiveAccountPhoto() {
        return receiveAccountPhoto;
    }

    public String getBabyBirthPhoto() {
        return babyBirthPhoto;
    }
}
