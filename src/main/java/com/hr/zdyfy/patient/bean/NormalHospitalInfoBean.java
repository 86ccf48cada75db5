package com.hr.zdyfy.patient.bean;

/**
 * Getters only. All fields keep their defaults unless written directly.
 */
public class NormalHospitalInfoBean {
    private int autoNym;
    private String hospitalId;
    private String hospitalName;
    private String hospitalAbbreviation; // 简称
    private String hospitalGrade;        // 医院客信等级
    private String hospitalGradeName;
    private String hospitalNature;       // 医院性质
    private String hospitalNatureName;
    private String hospitalPhone;
    private String hospitalAddress;
    /**
     * Defaults to 0 when absent, which matches neither 1 nor 2.
     */
    private int ismedical;              // 是否允许问诊(1:是，2:否)


    private String pictureUrl;          //医院图片

    /**
     * Also 0 when absent.
     */
    private int isSpecialty;

    public int getAutoNym() {
        return autoNym;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getHospitalPhone() {
        return hospitalPhone;
    }

    public int getIsmedical() {
        return ismedical;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalAbbreviation() {
        return hospitalAbbreviation;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public String getHospitalGradeName() {
        return hospitalGradeName;
    }

    public String getHospitalNature() {
        return hospitalNature;
    }

    public String getHospitalNatureName() {
        return hospitalNatureName;
    }

    public int getIsSpecialty() {
        return isSpecialty;
    }
}
