package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

public class RechargeSuccessSaveResultBean implements Serializable {

    private String idcardCode;
    /**
     * The balance and transSum are separate doubles. Nothing here checks that the balance reflects
     * the sum.
     */
    private double idcardBalance;
    private double transSum;
    private String transDate;
    private String paymentTypeName;
    private String receiptNo;

    public String getIdcardCode() {
        return idcardCode;
    }

    public double getIdcardBalance() {
        return idcardBalance;
    }

    public double getTransSum() {
        return transSum;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getReceiptNo() {
        return receiptNo;
    }
}
