package com.hr.zdyfy.patient.bean;

/**
 * Has getters but no setters or constructor, so its private fields can only be filled by
 * reflection. Until then each getter returns null.
 */
public class XSImportDiseaseBean {
    private String briefDescription;
    private String createTime;
    private String detailDescription;
    private String diseaseLength;
    private String diseaseLengthName;

    public String getId() {
        return this.id;
    }

    private String id;

    public String getDiseaseLength() {
        return this.diseaseLength;
    }

    public String getDiseaseLengthName() {
        return this.diseaseLengthName;
    }

    public String getDetailDescription() {
        return this.detailDescription;
    }

    public String getBriefDescription() {
        return this.briefDescription;
    }

    public String getCreateTime() {
        return this.createTime;
    }
}
