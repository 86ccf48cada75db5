package com.hr.zdyfy.patient.bean;

public class ExamineItemBean {
    private String itemOrdersId;
    private String itemCode;
    private String itemName;
    /**
     * price and realPrice are held separately, and nothing here relates one to the other.
     */
    private double price;
    private String priceUnit;
    /**
     * qtyNum is an int here but a double in ExamineGroupItemBean. Copying between them needs a
     * cast that drops the fraction, so 1.5 becomes 1.
     */
    private int qtyNum;
    private double realPrice;
    private String hospitalId;
    private String execDeptCode;
    private String execDpetName;
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public String getItemOrdersId() {
        return itemOrdersId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public int getQtyNum() {
        return qtyNum;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getExecDeptCode() {
        return execDeptCode;
    }

    public String getExecDpetName() {
        return execDpetName;
    }
}
