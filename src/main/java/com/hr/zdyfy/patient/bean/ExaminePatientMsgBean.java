package com.hr.zdyfy.patient.bean;

/**
 * 病患档案信息
 *
 */
public class ExaminePatientMsgBean {

    /**
     * Read-only, so all values are fixed once filled. Missing text stays null and age stays 0.
     */
    private String name;
    private String sex;
    private int age;
    private String nation;
    private String marry;
    /**
     * phone and telephone are separate fields, and reading one never falls back to the other.
     */
    private String phone;
    private String address;
    private String liveAddress;
    /**
     * Height and weight are held as text, so they must be parsed before any arithmetic.
     */
    private String height;
    private String weight;
    private String telephone;
    private String profession;
    private String email;
    private String idEntityCard;
    private String registerId;
    private String patientId;
    private String issueCode;
    private String areaName;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getNation() {
        return nation;
    }

    public String getMarry() {
        return marry;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProfession() {
        return profession;
    }

    public String getEmail() {
        return email;
    }

    public String getIdEntityCard() {
        return idEntityCard;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
