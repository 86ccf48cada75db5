package com.hr.zdyfy.patient.bean;

public class XYGenerateIndentBean {
    /**
     * Only field; stays null if the response omits it.
     */
    private String ordersCode;//配送单编号
    public String getOrdersCode() {
        return ordersCode;
    }
}
