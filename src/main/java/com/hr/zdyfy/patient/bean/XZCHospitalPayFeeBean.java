package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Describe:缴费状态
 */

public class XZCHospitalPayFeeBean implements Serializable{
    private String orderNo;//缴费单号
    private String inpatientNo;//监护条形码，唯一标示
    private String paymentName;//缴费名
    /**
     * The status is a boxed Integer, so it is null when absent. Unboxing it into an int then
     * throws NullPointerException.
     */
    private Integer orderStatus;//缴费状态  0:待缴费，1：已缴费，-1:交易失败，-2:已撤销，-3:超时
    /**
     * totCost is boxed too and may be null.
     */
    private Double totCost;//缴费总金额
    private String transDate;//缴费时间
    private String hospitalName;//医院名称
    private String resCode;//交易返回码
    private String resMsg;//交易说明

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Double getTotCost() {
        return totCost;
    }

    /**
     * getTranDate and getTransDate both return the same transDate field.
     */
    public String getTranDate() {
        return transDate;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
}
