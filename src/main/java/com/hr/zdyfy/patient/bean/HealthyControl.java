package com.hr.zdyfy.patient.bean;

/**
 * Read-only holder with no setters. Fields are filled only from outside by reflection.
 */
public class HealthyControl {

    private String areaName;
    private String name;
    private String sex;
    private String birthday;
    /**
     * Two ages are kept. age is an Integer and stays null when absent. patientAge is an int and
     * reads 0 when absent, so 0 cannot be told apart from missing.
     */
    private Integer age;
    private String address;
    private String liveAddress;
    private String nation;
    private String marry;
    private String profession;
    /**
     * weight is numeric, but height is held as text and must be parsed before any arithmetic.
     */
    private Double weight;
    private String height;
    private String telephone;
    private String email;
    private String phone;
    private String idEntityCard;
    private String patientId;
    private String issueCode;
    private String registerId;
    private int patientAge;

    public String getAreaName() {
        return areaName;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getAge() {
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

    public Double getWeight() {
        return weight;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProfession() {
        return profession;
    }

    public String getIdEntityCard() {
        return idEntityCard;
    }

    public String getEmail() {
        return email;
    }
}
