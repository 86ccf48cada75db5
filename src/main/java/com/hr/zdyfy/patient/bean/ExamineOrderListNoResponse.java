package com.hr.zdyfy.patient.bean;

/**
 *下单检查详情实体
 *
 */
public class ExamineOrderListNoResponse {

    /**
     * Read-only, so it stays null when the response lacks it.
     */
    private String ordersListNo;

    public String getOrdersListNo() {
        return ordersListNo;
    }
}
