package com.hr.zdyfy.patient.util.utils;

import com.hr.zdyfy.patient.bean.OrderCheckPaymentBean;

import java.util.List;

/**
 * 检查预约缴费结果, 交给缴费成功页
 */
public class OrderCheckDataHolder {

    private static List<OrderCheckPaymentBean> paymentList;

    public static void setData(List<OrderCheckPaymentBean> list) {
        paymentList = list;
    }

    public static List<OrderCheckPaymentBean> getPaymentList() {
        return paymentList;
    }
}
