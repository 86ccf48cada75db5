package com.hr.zdyfy.patient.medule.medical.ordercheck.adapter;

import android.content.Context;

import com.hr.zdyfy.patient.bean.ConfirmOrderCheckBean;

import java.util.List;

/**
 * The booked check items to be paid: the same rows as the items just booked (OrderCheckAdapter2).
 */
public class OrderCheckChargeAdapter extends OrderCheckAdapter2 {

    public OrderCheckChargeAdapter(Context context, List<ConfirmOrderCheckBean> items) {
        super(context, items);
    }
}
