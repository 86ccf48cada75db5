package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * describe:根据条件查询医生实体类
 */

public class XZDDoctorListBean implements Serializable {
    /**
     * Serializable, so every field type must stay serializable. Today all of them are String or
     * boxed numbers.
     */
    private String id;//id
    private String emplCode;//员工Code
    private String emplName;//员工名称
    private String deptCode;//科室code
    private String deptName;//科室名称
    private String title1Id;//职务1 id
    private String title1Name;//职务名称 1
    private String title2Id;//职务2 id
    private String title2Name;//职务名称2
    private String educationId;//学历id
    private String educationName;//学历名称
    private String dutyId;//职称id
    private String dutyName;//职称名称
    private String certificate;//证书/荣誉
    private String commduty;//社会任职
    private String outPatient;//门诊
    private String profession;//专业特长
    private String skill;//技术特长
    private String fruit;//学术成果
    private String rewrite;//专著
    private String emplPic;//员工图片
    /**
     * The price is a boxed Double, null when absent, and unboxing it then throws
     * NullPointerException. A Double also cannot hold every decimal amount exactly.
     */
    private Double quriyPrice;//咨询单价
    /**
     * inquiryNum, preregisterNum and collectNum are boxed counts and may be null like the other
     * numbers here.
     */
    private Integer inquiryNum;
    /**
     * inquiryRate is a String, unlike the Float grades, so it must be parsed before any numeric
     * use.
     */
    private String inquiryRate;//咨询满意度
    private Integer inquiryWaitTime;//咨询等待时间
    /**
     * Both Float grades may be null, and Float equality is exact, so equal-looking scores can
     * compare unequal.
     */
    private Float inquiryGrade;//咨询评分
    private Float synthesisGrade;//综合评分
    private Integer preregisterNum;
    private Integer collectNum;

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
