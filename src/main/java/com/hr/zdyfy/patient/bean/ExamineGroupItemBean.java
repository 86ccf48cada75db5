package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

public class ExamineGroupItemBean implements Serializable{

    private String packageCode;
    private double qtyNum;
    private int sort;
    private String itemCode;
    private String unitFlg;
    private String priceUnit;
    private int delFlg;
    private String itemName;
    private double realPrice;
    private int itemType;
    private int isAddType;             //通过构造方法创建时为 1

    /**
     * Sets five fields and marks the item with isAddType 1. packageCode, priceUnit and unitFlg
     * stay null, qtyNum stays 0.0 and sort stays 0.
     */
    public ExamineGroupItemBean(String itemCode, int delFlg, String itemName, double realPrice, int itemType) {
        this.itemCode = itemCode;
        this.delFlg = delFlg;
        this.itemName = itemName;
        this.realPrice = realPrice;
        this.itemType = itemType;
        this.isAddType = 1;
    }

    public int getIsAddType() {
        return isAddType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public int getDelFlg() {
        return delFlg;
    }

    /**
     * delFlg is the only field with a setter, so it is the only value that can change after
     * construction.
     */
    public void setDelFlg(int delFlg) {
        this.delFlg = delFlg;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public double getQtyNum() {
        return qtyNum;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public String getUnitFlg() {
        return unitFlg;
    }

    public int getSort() {
        return sort;
    }
}
