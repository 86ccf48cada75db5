package com.hr.zdyfy.patient.bean;

/**
 * 取件费用JavaBean
 */
public class XYPrintFeePayBean {

    /**
     * Read-only print fee view. sendType and paymentStatus are Integer codes paired with separate
     * names, and any wrapper field may be null.
     */
    private String ordersCode;
    private String createTime;
    private Integer sendType;
    private String sendTypeName;
    private Integer paymentStatus;
    private String paymentStatusName;
    private String payTypeName;
    /**
     * printCost is a Double, so check it for null before arithmetic.
     */
    private Double printCost;

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getSendType() {
        return sendType;
    }

    public String getSendTypeName() {
        return sendTypeName;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public Double getPrintCost() {
        return printCost;
    }
}
