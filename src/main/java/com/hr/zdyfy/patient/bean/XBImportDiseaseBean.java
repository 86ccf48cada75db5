package com.hr.zdyfy.patient.bean;

public class XBImportDiseaseBean {

    private String briefDescription;  //简要描述
    /**
     * Times in this class are plain strings, and no format is enforced here.
     */
    private String createTime;     //时间
    private String detailDescription; //详细描述
    /**
     * diseaseTime is the value and diseaseTimeName its display text. Branch on the value, not the
     * name.
     */
    private String diseaseTime;       //疾病时间
    private String diseaseTimeName;  //疾病时间名称
    private String id;   //id
    /**
     * inquiryType pairs with inquiryTypeName in the same value and display-name way.
     */
    private String inquiryType;
    private String inquiryTypeName;

    public String getDiseaseTime() {
        return diseaseTime;
    }

    public String getDiseaseTimeName() {
        return diseaseTimeName;
    }

    public String getInquiryType() {
        return inquiryType;
    }

    public String getInquiryTypeName() {
        return inquiryTypeName;
    }

    public String getBriefDescription() {
        return briefDescription;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }
}
