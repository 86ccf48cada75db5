package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 医生界面医生团队信息
 */
public class XZADoctorTeamBean implements Serializable {

    /**
     * Serializable with no declared serialVersionUID, so changing the field set changes the
     * computed default. That can stop older serialized copies from being read.
     */
    private String title1Name;
    /**
     * Counts, grades and price use wrapper types (Integer, Float, Double) and may be null. Unbox
     * them only after a null check.
     */
    private Integer collectNum;
    private String id;
    private String fruit;
    private String outPatient;
    private String emplName;
    private Float synthesisGrade;
    private String rewrite;
    private Integer inquiryNum;
    private String title1Id;
    /**
     * inquiryRate is kept as a String while the grades are Float, so it cannot be compared
     * numerically without parsing.
     */
    private String inquiryRate;
    private String deptCode;
    private String title2Id;
    private String emplCode;
    private String dutyName;
    private String title2Name;
    private String skill;
    /**
     * quriyPrice is a Double, so sums of prices can carry binary rounding residue.
     */
    private Double quriyPrice;
    private Float inquiryGrade;
    private String emplPic;
    private String profession;
    private Integer preregisterNum;
    private String certificate;
    private String educationId;
    private Integer inquiryWaitTime;
    private String deptName;
    private String dutyId;
    private String commduty;
    private String educationName;

    public String getId() {
        return id;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public String getEmplName() {
        return emplName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getTitle1Id() {
        return title1Id;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public String getTitle2Id() {
        return title2Id;
    }

    public String getTitle2Name() {
        return title2Name;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCommduty() {
        return commduty;
    }

    public String getOutPatient() {
        return outPatient;
    }

    public String getProfession() {
        return profession;
    }

    public String getSkill() {
        return skill;
    }

    public String getFruit() {
        return fruit;
    }

    public String getRewrite() {
        return rewrite;
    }

    public String getEmplPic() {
        return emplPic;
    }

    public Double getQuriyPrice() {
        return quriyPrice;
    }

    public Integer getInquiryNum() {
        return inquiryNum;
    }

    public String getInquiryRate() {
        return inquiryRate;
    }

    public Integer getInquiryWaitTime() {
        return inquiryWaitTime;
    }

    public Float getInquiryGrade() {
        return inquiryGrade;
    }

    public Float getSynthesisGrade() {
        return synthesisGrade;
    }

    public Integer getPreregisterNum() {
        return preregisterNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }
}
