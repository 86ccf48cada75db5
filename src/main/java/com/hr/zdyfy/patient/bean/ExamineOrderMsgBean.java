package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 检查条状框
 *
 */
public class ExamineOrderMsgBean {

    /**
     * itemTotal and totalCost are taken as given. Nothing here counts or sums voList, so they can
     * differ from the list.
     */
    private int itemTotal;
    private double totalCost;
    /**
     * voList and recommendList hold the same item type, and either may be null rather than empty.
     */
    private List<ExamineItemBean> voList;
    private int ordersType;
    private String ordersStatusName;
    private String paymentStatusName;
    private String packageName;
    private int status;
    private int paymentStatus;
    private String paymentEndDate;
    private List<ExamineItemBean> recommendList;

    public int getOrdersType() {
        return ordersType;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getItemTotal() {
        return itemTotal;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public List<ExamineItemBean> getVoList() {
        return voList;
    }

    public String getOrdersStatusName() {
        return ordersStatusName;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public int getStatus() {
        return status;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public List<ExamineItemBean> getRecommendList() {
        return recommendList;
    }
}
