package com.hr.zdyfy.patient.bean;

//查询就诊卡余额接口实体类

public class InquireCardBalanceBean {

    /**
     * Reads 0.0 when never filled, so a missing balance looks the same as an empty card.
     */
    private double idcardBalance;

    public double getIdcardBalance() {
        return idcardBalance;
    }

}
