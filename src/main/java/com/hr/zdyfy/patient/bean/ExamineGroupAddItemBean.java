package com.hr.zdyfy.patient.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamineGroupAddItemBean implements Serializable{

    private String examItemCode;
    private String hospitalId;
    private String itemName;
    private double realPrice;
    private int sex;
    private int itemType;
    /**
     * The JSON key is del_flg. Renaming the Java field keeps that mapping, but removing the
     * annotation makes the key delFlg.
     */
    @SerializedName("del_flg")
    private int delFlg;

    public String getExamItemCode() {
        return examItemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public int getSex() {
        return sex;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * delFlg is the only field with a setter, so it is the only value callers can change.
     */
    public void setDelFlg(int delFlg) {
        this.delFlg = delFlg;
    }

    public int getDelFlg() {
        return delFlg;
    }
}
