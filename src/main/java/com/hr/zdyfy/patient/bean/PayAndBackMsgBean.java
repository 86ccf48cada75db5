package com.hr.zdyfy.patient.bean;

/**
 * Read-only. The int status fields read 0 when never set, which cannot be told apart from a real
 * status of 0.
 */
public class PayAndBackMsgBean {

   private String ordersListNo;
   private int transType;
   private double totalCost;
   private String paymentTypeName;
   private String paymentDate;
   private int ordersStatus;
   private int paymentStatus;

    public int getTransType() {
        return transType;
    }

    public String getOrdersListNo() {
        return ordersListNo;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }
}
