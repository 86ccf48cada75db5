package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 充值成功后的信息实体类
 */
@SuppressWarnings("all")
public class ConsultRechargeOrderBean implements Serializable {
    /**
     * Only getters, so values come only from deserialization.
     */
    private String ordersCode;
    /**
     * The payment time stays a string and is shown as received.
     */
    private String paymentDate;//缴费时间
    private String paymentTypeName; //支付方式
    private String doctName;//医院名称来源

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getDoctName() {
        return doctName;
    }
}
