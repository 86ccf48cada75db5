package com.hr.zdyfy.patient.bean;

import java.util.ArrayList;

/**
 * 当日详情
 */

public class HDayDetailsListModel {
    /**
     * One class serves both as a result page (total, rows) and as a single row. In a row, total
     * and rows are not needed and stay 0 and null unless set.
     */
    private String CLASS_CODE; //项目编号
    private String CLASS_NAME; //项目名称
    private String FEE_DATE ; //消费时间
    private String ITEM_CODE ; //项目编码
    private String ITEM_NAME ; //名称
    private String NAME ; //商品名
    private String SPECS ; //规格
    /**
     * Money and quantity values are boxed Doubles and read null when absent.
     */
    private Double TOTAL ; //合计
    private Double TOTALAMOUT ; //合计费用
    private Double PREPAYAMOUT ; //金额
    private Double UNSETTLED ; //待结算
    private Double AMOUT ; //单价
    private Double UNIT_PRICE ; //单价
    private Double QTY ; //数量
    private String UNIT ; //单位

    /**
     * This is distinct from TOTAL above. The names differ only in case, as do getTotal and
     * getTOTAL, so pick the accessor by type: int here, Double there.
     */
    private int total;
    private ArrayList<HDayDetailsListModel> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object. It is null
     * until setRows is called.
     */
    public ArrayList<HDayDetailsListModel> getRows() {
        return rows;
    }

    public void setRows(ArrayList<HDayDetailsListModel> rows) {
        this.rows = rows;
    }

    public String getSPECS() {
        return SPECS;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public Double getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(Double TOTAL) {
        this.TOTAL = TOTAL;
    }

    public Double getTOTALAMOUT() {
        return TOTALAMOUT;
    }

    public void setTOTALAMOUT(Double TOTALAMOUT) {
        this.TOTALAMOUT = TOTALAMOUT;
    }

    public Double getPREPAYAMOUT() {
        return PREPAYAMOUT;
    }

    public void setPREPAYAMOUT(Double PREPAYAMOUT) {
        this.PREPAYAMOUT = PREPAYAMOUT;
    }

    public Double getUNSETTLED() {
        return UNSETTLED;
    }

    public void setUNSETTLED(Double UNSETTLED) {
        this.UNSETTLED = UNSETTLED;
    }

    public Double getAMOUT() {
        return AMOUT;
    }

    public void setAMOUT(Double AMOUT) {
        this.AMOUT = AMOUT;
    }

    public Double getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public void setUNIT_PRICE(Double UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public Double getQTY() {
        return QTY;
    }

    public void setQTY(Double QTY) {
        this.QTY = QTY;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getITEM_NAME() {
        return ITEM_NAME;
    }

    public void setITEM_NAME(String ITEM_NAME) {
        this.ITEM_NAME = ITEM_NAME;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getCLASS_CODE() {
        return CLASS_CODE;
    }

    public void setCLASS_CODE(String CLASS_CODE) {
        this.CLASS_CODE = CLASS_CODE;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public String getFEE_DATE() {
        return FEE_DATE;
    }

    public void setFEE_DATE(String FEE_DATE) {
        this.FEE_DATE = FEE_DATE;
    }
}
