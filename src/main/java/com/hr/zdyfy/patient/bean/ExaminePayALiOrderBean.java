package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 运营平台 -  生成检验单订单 返回结果bean
 *
 */

public class ExaminePayALiOrderBean implements Serializable{

    /**
     * 支付宝下单参数串
     */

    private String orderString;

    /**
     * Nothing in this class assigns orderString, so it stays null unless parsing fills it.
     */
    public String getOrderString() {
        return orderString;
    }
}
