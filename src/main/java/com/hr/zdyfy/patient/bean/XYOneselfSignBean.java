package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the default is computed from the class shape.
 * Adding, removing or renaming fields can stop earlier serialized copies from being read.
 * ordersType is a String here, unlike the Integer used elsewhere.
 */
public class XYOneselfSignBean implements Serializable {

    private String ordersCode;
    private String patientName;
    private String idCard;
    private String ordersType;
    private String pickupCode;
    private String proxyName;
    private String proxyIdno;
    private String windowsCode;// 窗口编号
    private String signDate;// 签收日期
    private String signNum;

    public String getSignNum() {
        return signNum;
    }

    public String getWindowsCode() {
        return windowsCode;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOrdersType() {
        return ordersType;
    }

    public String getProxyName() {
        return proxyName;
    }

    public String getProxyIdno() {
        return proxyIdno;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public String getSignDate() {
        return signDate;
    }
}
