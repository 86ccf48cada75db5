package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so any field change alters the derived id. Earlier
 * serialized copies then no longer read back.
 */
public class OrderCheckPaymentBean implements Serializable {

    private String hospitalId;
    /**
     * int, so an absent sex reads as 0.
     */
    private int patientSex;
    private String patientId;
    private String patientName;
    private String idcardCode;
    private String applyDeptCode;
    private String applyDeptName;
    private String applyEmplCode;
    private String applyEmplName;
    private String execDeptCode;
    private String execDeptName;
    private String itemCode;
    private String itemName;
    /**
     * Binary doubles: 0.1 + 0.2 yields 0.30000000000000004, so round before display or comparison.
     */
    private double totalCost;
    private double ownCost;
    private int transType;//筛查类型（0正常1卵巢2子宫颈3扁桃腺4妇产科5乳腺6耳鼻喉）
    private int applyOrder;
    private String applyAddress;
    private int itemType;
    private String applyTime;
    private String createTime;
    private int applyStatus;
    private String id;

    private String checkBody;

    private String applyListCode;
    private String applyNo;

    private String technologyNo;
    private String qrCode;
    private String barCode;

    private String paymentTypeName;


    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCheckBody() {
        return checkBody;
    }

    public String getApplyListCode() {
        return applyListCode;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getTechnologyNo() {
        return technologyNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBarCode() {
        return barCode;
    }


    public String getIdcardCode() {
        return idcardCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getApplyDeptCode() {
        return applyDeptCode;
    }

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public String getApplyEmplCode() {
        return applyEmplCode;
    }

    public String getApplyEmplName() {
        return applyEmplName;
    }

    public String getExecDeptCode() {
        return execDeptCode;
    }

    public String getExecDeptName() {
        return execDeptName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getOwnCost() {
        return ownCost;
    }

    public int getTransType() {
        return transType;
    }

    /**
     * Getters may come before the fields they return. Placement has no effect in Java.
     */
    public int getPretechnologyType() {
        return pretechnologyType;
    }

    private int pretechnologyType;  //（1 4妇产科   2 5乳腺 3 6耳鼻喉）

    public int getItemType() {
        return itemType;
    }

    public int getApplyOrder() {
        return applyOrder;
    }

    public String getApplyAddress() {
        return applyAddress;
    }

    public String getApplyClinic() {
        return applyClinic;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getId() {
        return id;
    }

    private String applyClinic;
    /**
     * An unset payStatus is 0, which reads as paid under the values noted here.
     */
    private int payStatus;//0已支付1未支付
    /**
     * Both flags default to 0 when absent.
     */
    private int stop_flg;
    private int del_flg;

    public int getStop_flg() {
        return stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }

}
