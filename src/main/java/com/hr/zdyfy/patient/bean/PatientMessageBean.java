package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

@SuppressWarnings("unused")
public class PatientMessageBean implements Serializable {

    private String name;
    private int age;
    private String idCode;
    private String phoneNum;
    private String sex;

    /**
     * This constructor leaves sex null.
     */
    public PatientMessageBean(String name, int age, String idCode, String phoneNum) {
        this.name = name;
        this.age = age;
        this.idCode = idCode;
        this.phoneNum = phoneNum;
    }

    /**
     * Sex comes before idCode and phoneNum here. All three are Strings, so passing them in the
     * wrong order still compiles.
     */
    public PatientMessageBean(String name, int age, String sex, String idCode, String phoneNum) {
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.idCode = idCode;
        this.phoneNum = phoneNum;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSex() {
        return sex;
    }
}
