package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 医院详情
 */

public class HospitalInformation implements Serializable{

    /**
     * There are no setters, so values arrive only through reflection or Java deserialization.
     */
    private String hospitalId;
    private String hospitalName;
    private String hospitalAbbreviation;
    private String hospitalEnglish;
    private String mechanismCode;
    private String hospitalGrade;
    private String hospitalNature;
    /**
     * ismedical, isSpecialty, hospitalStatus and autoNym are primitive ints. An absent value reads
     * as 0, which looks the same as a real 0.
     */
    private int ismedical;
    private int isSpecialty;
    private int hospitalStatus;
    private String hospitalAddress;
    private String hospitalPhone;
    private String content;
    private String pictureUrl;
    private int autoNym;

    public int getAutoNym() {
        return autoNym;
    }

    public String getPictureUrl() {
        return pictureUrl;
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

    public String getHospitalEnglish() {
        return hospitalEnglish;
    }

    public String getMechanismCode() {
        return mechanismCode;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public String getHospitalNature() {
        return hospitalNature;
    }

    public int getIsmedical() {
        return ismedical;
    }

    public int getIsSpecialty() {
        return isSpecialty;
    }

    public int getHospitalStatus() {
        return hospitalStatus;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getHospitalPhone() {
        return hospitalPhone;
    }

    public String getContent() {
        return content;
    }
}
