package com.hr.zdyfy.patient.bean;

public class XNSendRecordBean {

    /**
     * id is the order ID, while ordersCode is a separate order number.
     */
    private String id;     //订单ID
    private String ordersCode;     //订单编号
    private String addr;          //配药地址
    private String payName;      //配药流程
    private String paymentDate;   //支付时间
    /**
     * All fields are strings, so compare or sort them as text unless they are parsed first.
     */
    private String courierNumber;  //快递单号

    public String getId() {
        return id;
    }

    public String getOrdersCode() {
        return ordersCode;
    }

    public String getAddr() {
        return addr;
    }

    public String getPayName() {
        return payName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getCourierNumber() {
        return courierNumber;
    }
}
