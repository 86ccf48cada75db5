package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * bill item
 */
public class BillRecordItemBean implements Serializable {
    /**
     * 医院名称
     */
    private String hospitalName;
    /**
     * 交易金额（挂号费）
     */
    private double payCost;
    /**
     * 身份证号（就诊人）
     */
    private String idcardCode;
    /**
     * 支付类型，同DOCT_01003中的BILL_TYPE
     */
    private String paymentType;
    /**
     * 单据类型1、缴费单 2 挂号单  101 缴费退费申请  3（0，全额退款 1，部分退款）5.挂号申请
     */
    private String billType;
    /**
     * 支付时间
     */
    private String paymentDate;
    /**
     * 交易流水号
     */
    private String paymentNo;
    /**
     * 优惠金额（专家门诊费）
     */
    private double preferPrice;
    /**
     * 所在科室
     */
    private String deptName;
    /**
     * 就诊医生
     */
    private String employeeName;
    /**
     * 就诊医生职称
     */
    private String employeeTitle;
    /**
     * 预约日期（挂号日期）
     */
    private String registerDate;
    /**
     * 预约序号，用于写入到缴费表susbjectno（挂号单号）
     */
    private String preregisterNo;
    /**
     * 住院号
     */
    private String inpatientNo;
    /**
     * 交易时间
     */
    private String transDate;
    /**
     * 单据ID
     */
    private String receiptNo;
    /**
     * 就诊医生职称名称
     */
    private String employeeTitleName;

    /**
     * Serializable, so any new field must be serializable too, or writing an instance fails with
     * NotSerializableException.
     */
    public String getEmployeeTitleName() {
        return employeeTitleName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * payCost and preferPrice are doubles. Round before showing them, since binary fractions hold
     * most cent values inexactly.
     */
    public double getPayCost() {
        return payCost;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * The billType code list documented for this class differs from BillRecordBean's, so map each
     * class with its own table.
     */
    public String getBillType() {
        return billType;
    }

    /**
     * paymentDate and transDate are separate strings and may not match.
     */
    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public double getPreferPrice() {
        return preferPrice;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeTitle() {
        return employeeTitle;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getPreregisterNo() {
        return preregisterNo;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getReceiptNo() {
        return receiptNo;
    }
}
