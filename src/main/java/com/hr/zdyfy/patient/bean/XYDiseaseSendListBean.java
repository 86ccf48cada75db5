package com.hr.zdyfy.patient.bean;

/**
 * Getters only; every field is filled from the payload.
 */
public class XYDiseaseSendListBean {
    private String ordersCode;//配送单编号
    private String patientName;
    private String patientId;
    private String applicationTime;//申请时间
    /**
     * Boxed state: null when absent, and switching on a null Integer throws, so null-check first.
     */
    private Integer ordersState;//配送单状态 0待支付 1待配送 2配送中 3已送达 4取消
    private String ordersStateName;//配送单状态名
    private String paymentEndDate;//支付窗口结束日期（0待支付时返回）
    private String paymentEndTime;//支付窗口结束时间（0待支付时返回）
    private Integer ordersType;//配送单类型 1自助配送 2流水配送
    private Integer sendType;//运送工具 1汽车 2摩托车 3电动车
    private String signDate;//签收时间（3已送达时返回）
    /**
     * Also nullable; Integer.valueOf(1).equals(getOrderStatus()) tests the after-sale case without
     * unboxing.
     */
    private Integer orderStatus;//1有故障的可以申请售后 0不可以
    public String getOrdersCode() {
        return ordersCode;
    }
    public String getPatientName() {
        return patientName;
    }
    public String getApplicationTime() {
        return applicationTime;
    }
    public Integer getOrdersState() {
        return ordersState;
    }

    public String getOrdersStateName() {
        return ordersStateName;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    public String getPaymentEndTime() {
        return paymentEndTime;
    }

    public Integer getOrdersType() {
        return ordersType;
    }

    public Integer getSendType() {
        return sendType;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getSignDate() {
        return signDate;
    }
}
