package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

public class CommonExamineGroupBean implements Serializable {

    /**
     * 性别编码
     */
    private String sex;
    /**
     * 套餐编码
     */
    private String packageCode;
    /**
     * 套餐名称
     */
    private String packageName;
    /**
     * 名额
     */
    private int account;
    /**
     * 套餐价格
     */
    private double price;
    /**
     * 地区编码
     */
    private String areaCode;
    /**
     * 地区名称
     */
    private String areaName;

    public String getSex() {
        return sex;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * account is the quota count, an int defaulting to 0, so an unfilled package reads as having
     * no places.
     */
    public int getAccount() {
        return account;
    }

    /**
     * price is a double, so round it to cents when showing it.
     */
    public double getPrice() {
        return price;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
