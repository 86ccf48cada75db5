package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds only the list and the refresh layout. The fragment sets their listeners itself in
 * initView.
 */
public class OrderCheckFragment_ViewBinding implements Unbinder {
    private OrderCheckFragment target;

    @UiThread
    public OrderCheckFragment_ViewBinding(OrderCheckFragment target, View source) {
        this.target = target;

        target.ocfRcv = Utils.findRequiredViewAsType(source, R.id.ocf_rcv, "field 'ocfRcv'", RecyclerView.class);
        target.ocfSrl = Utils.findRequiredViewAsType(source, R.id.ocf_srl, "field 'ocfSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCheckFragment target = this.target;
        // unbind() works once. A repeated call throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ocfRcv = null;
        target.ocfSrl = null;
    }
}
