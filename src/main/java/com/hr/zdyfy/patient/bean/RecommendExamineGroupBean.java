package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

public class RecommendExamineGroupBean implements Serializable {

    private String packageCode;
    private String packageName;
    /**
     * sex is an int here, while PatientMessageBean carries sex as a String.
     */
    private int sex;
    private int account;
    private double price;
    private double rate;
    /**
     * realprice is stored, not computed from price and rate, so recomputing price times rate can
     * give a different figure.
     */
    private double realprice;
    private String spellCode;
    private String wbCode;
    private String customCode;
    private String memo;
    private String hospitalId;
    private String id;

    public String getId() {
        return id;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getSex() {
        return sex;
    }

    public int getAccount() {
        return account;
    }

    public double getPrice() {
        return price;
    }

    public double getRate() {
        return rate;
    }

    public double getRealprice() {
        return realprice;
    }

    public String getSpellCode() {
        return spellCode;
    }

    public String getWbCode() {
        return wbCode;
    }

    public String getCustomCode() {
        return customCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getHospitalId() {
        return hospitalId;
    }
}
