package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable, so any new field must be serializable as well.
 */
public class CheckItemBean implements Serializable {

    /**
     * 申请时间:YYYY-MM-dd HH:mm:ss
     */
    private String operDate;
    /**
     * 申请单号
     */
    private String seeNo;
    /**
     * 子项目编号
     */
    private String sequenceNo;
    /**
     * 子项目代码
     */
    private String itemCode;
    /**
     * 子项目名称
     */
    private String itemName;
    /**
     * 执行科室代码
     */
    private String execDpcd;
    /**
     * 执行科室名称
     */
    private String execDpnm;
    /**
     * 项目状态
     */
    private String status;
    /**
     * 自费金额
     */
    private double ownCost;
    /**
     * 费用对冲标志 0：未对冲，1：已对冲 0:未交费，1：已交费，2：已经执行
     */
    private String chargeFlag;
    /**
     * 门诊号
     */
    private String clinicCode;
    /**
     * 申请卡号
     */
    private String cardNo;
    /**
     * 检查部位 拆分的用或分开
     */
    private String checkbody;

    /**
     * The text is fixed-width with the largest unit first, so equal-length values sort by time
     * with plain string comparison.
     */
    public String getOperDate() {
        return operDate;
    }

    public String getSeeNo() {
        return seeNo;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getExecDpcd() {
        return execDpcd;
    }

    public String getExecDpnm() {
        return execDpnm;
    }

    public String getStatus() {
        return status;
    }

    public double getOwnCost() {
        return ownCost;
    }

    /**
     * chargeFlag is a String carrying two documented code sets. 0 and 1 appear in both, so the
     * value alone does not say which is meant.
     */
    public String getChargeFlag() {
        return chargeFlag;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCheckbody() {
        return checkbody;
    }
}
