package com.hr.zdyfy.patient.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 检查信息
 *
 */
public class ExamineMsgBean {

    /**
     * Only getters are provided, so every value here is fixed once filled. Unset numbers stay 0
     * and text stays null.
     */
    private String patientName;
    private double totalCost;
    private String ordesSeqNo;
    private String hospitalId;
    private String account;
    private String paymentDate;
    private int rechargeType;
    private String transDate;
    private String transNo;
    /**
     * Each status code is paired with a display name in its own field. Nothing keeps a code and
     * its name in step, and the same holds for paymentStatus and paymentType.
     */
    private int ordersStatus;
    private String ordersStatusName;
    private int paymentStatus;
    private String paymentStatusName;
    private String paymentEndDate;
    private String confirmDate;
    private String confirmDoctCode;
    private String confirmDoctName;
    private String examCode;
    private String examName;
    private String patientId;
    private String patientSex;
    private int patientAge;
    private String execDoctCode;
    private String execDoctName;
    private String examDate;
    private String reportDate;
    /**
     * haveTime is a long while paymentEndDate is text. They are filled independently and never
     * computed from each other.
     */
    private long haveTime;
    private int itemCount;
    /**
     * Maps the JSON key HealthyControl, which starts with a capital, onto the lower-case field.
     * Without the annotation the key would have to be healthyControl.
     */
    @SerializedName("HealthyControl")
    private HealthyControl healthyControl;
    private String ordersListNo;
    private String ordersName;
    private String registerId;
    /**
     * Returned as held, so it may be null rather than empty.
     */
    private List<PayAndBackMsgBean> payAndBack;
    private int transType;
    private OrdersInfo ordersInfo;

    private int paymentType;
    private String paymentTypeName;


    public String getRegisterId() {
        return registerId;
    }

    public OrdersInfo getOrdersInfo() {
        return ordersInfo;
    }

    public String getOrdersListNo() {
        return ordersListNo;
    }

    public String getOrdesSeqNo() {
        return ordesSeqNo;
    }

    public int getTransType() {
        return transType;
    }

    public String getOrdersName() {
        return ordersName;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getAccount() {
        return account;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransNo() {
        return transNo;
    }

    public int getOrdersStatus() {
        return ordersStatus;
    }

    public String getOrdersStatusName() {
        return ordersStatusName;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getConfirmDoctCode() {
        return confirmDoctCode;
    }

    public String getConfirmDoctName() {
        return confirmDoctName;
    }

    public String getExamCode() {
        return examCode;
    }

    public String getExamName() {
        return examName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getExecDoctCode() {
        return execDoctCode;
    }

    public String getExecDoctName() {
        return execDoctName;
    }

    public String getExamDate() {
        return examDate;
    }

    public String getReportDate() {
        return reportDate;
    }

    public long getHaveTime() {
        return haveTime;
    }

    public int getItemCount() {
        return itemCount;
    }

    public HealthyControl getHealthyControl() {
        return healthyControl;
    }

    public List<PayAndBackMsgBean> getPayAndBack() {
        return payAndBack;
    }

    /**
     * This is a non-static inner class, so every instance holds a reference to an enclosing
     * ExamineMsgBean and cannot be created without one.
     */
    public class OrdersInfo {
        private int haveNotPay;
        /**
         * May be null rather than empty. haveNotPay is a separate count and is not derived from
         * this list's size.
         */
        private List<String> ordersNoList;

        public int getHaveNotPay() {
            return haveNotPay;
        }

        public List<String> getOrdersNoList() {
            return ordersNoList;
        }
    }
}
