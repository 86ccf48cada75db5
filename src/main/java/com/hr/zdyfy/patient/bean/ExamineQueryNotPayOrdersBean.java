package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 运营平台 -  获取待缴费检验单列表
 *
 */

public class ExamineQueryNotPayOrdersBean {


    /**
     * ordersNoList : ["ceyuchule987669876676"]
     * haveNotPay : 1
     */

    private List<String> ordersNoList;
    /**
     * haveNotPay reads 0 when absent. The sample pairs 1 with a single order number. ordersNoList
     * stays null when absent.
     */
    private int     haveNotPay;

    public List<String> getOrdersNoList() {
        return ordersNoList;
    }

    public int getHaveNotPay() {
        return haveNotPay;
    }
}
