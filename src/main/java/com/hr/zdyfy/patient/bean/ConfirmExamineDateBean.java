package com.hr.zdyfy.patient.bean;

/**
 * 体检 确认支付 获取支付时间戳
 */
public class ConfirmExamineDateBean {
    /**
     * 支付时间戳
     */
    private long payTime;

    /**
     * Only payTime is carried, and it reads 0 when absent.
     */
    public long getPayTime() {
        return payTime;
    }
}
