package com.hr.zdyfy.patient.bean;

/**
 * Field for field the same shape as XSAlreadyReturnFeeBean. The two are separate classes, so a
 * change to one does not reach the other.
 */
public class XSAlreadyPayFeeBean {

    private String item_Code;
    private String item_Name;
    private String class_Code;
    private String qty_Unit;
    /**
     * own_Cost, unit_Price and qty are primitive doubles, so a missing value reads as 0.0. Binary
     * doubles do not add money exactly: 0.1 + 0.2 gives 0.30000000000000004, so round before
     * display or comparison.
     */
    private double own_Cost;
    private double unit_Price;
    private String  charge_Flag;
    private String  clinic_Code;
    private String  see_No;
    private String  sequence_No;
    private String  card_No;
    private String  drug_Flag;
    private double qty;
    private String  item_unit;
    /**
     * Kept as raw text; no date parsing or validation happens here.
     */
    private String  oper_date;

    public String getItem_Code() {
        return item_Code;
    }

    public void setItem_Code(String item_Code) {
        this.item_Code = item_Code;
    }

    public String getItem_Name() {
        return item_Name;
    }

    public void setItem_Name(String item_Name) {
        this.item_Name = item_Name;
    }

    public String getClass_Code() {
        return class_Code;
    }

    public void setClass_Code(String class_Code) {
        this.class_Code = class_Code;
    }

    public String getQty_Unit() {
        return qty_Unit;
    }

    public void setQty_Unit(String qty_Unit) {
        this.qty_Unit = qty_Unit;
    }

    public double getOwn_Cost() {
        return own_Cost;
    }

    public void setOwn_Cost(double own_Cost) {
        this.own_Cost = own_Cost;
    }

    public double getUnit_Price() {
        return unit_Price;
    }

    public void setUnit_Price(double unit_Price) {
        this.unit_Price = unit_Price;
    }

    public String getCharge_Flag() {
        return charge_Flag;
    }

    public void setCharge_Flag(String charge_Flag) {
        this.charge_Flag = charge_Flag;
    }

    public String getClinic_Code() {
        return clinic_Code;
    }

    public void setClinic_Code(String clinic_Code) {
        this.clinic_Code = clinic_Code;
    }

    public String getSee_No() {
        return see_No;
    }

    public void setSee_No(String see_No) {
        this.see_No = see_No;
    }

    public String getSequence_No() {
        return sequence_No;
    }

    public void setSequence_No(String sequence_No) {
        this.sequence_No = sequence_No;
    }

    public String getCard_No() {
        return card_No;
    }

    public void setCard_No(String card_No) {
        this.card_No = card_No;
    }

    public String getDrug_Flag() {
        return drug_Flag;
    }

    public void setDrug_Flag(String drug_Flag) {
        this.drug_Flag = drug_Flag;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getItem_unit() {
        return item_unit;
    }

    public void setItem_unit(String item_unit) {
        this.item_unit = item_unit;
    }

    public String getOper_date() {
        return oper_date;
    }

    public void setOper_date(String oper_date) {
        this.oper_date = oper_date;
    }
}
