package com.hr.zdyfy.patient.bean;

/**
 * billType and transType are Strings, so codes like "100" are compared with equals. The int
 * transType in AliPayModel needs converting first.
 */
public class BillRecordBean {

    /**
     * 单据类型
     * 1：挂号单，2：缴费单  3.申请退费 （0.全额退款 1.部分退款）5.挂号退款 100挂号退款审核中
     */
    private String billType;
    /**
     * 编码
     */
    private String codeEncode;
    /**
     * id
     */
    private String id;
    /**
     * 金额
     */
    private double money;
    /**
     * 就诊人姓名
     */
    private String patientName;
    /**
     * 交易时间，创建时间
     */
    private String paymentDate;
    /**
     * 交易类型，1：挂号支付，2：体检支付，3：预约检查服务支付   此处为交易方式
     */
    private String transType;

    public String getBillType() {
        return billType;
    }

    public String getCodeEncode() {
        return codeEncode;
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getTransType() {
        return transType;
    }
}
