package com.hr.zdyfy.patient.bean;

/**
 * 配送费
 */
public class XYSendFeeBean {

    /**
     * sendCost may be null, so check it before unboxing into a double.
     */
    private Double sendCost;

    public Double getSendCost() {
        return sendCost;
    }
}
