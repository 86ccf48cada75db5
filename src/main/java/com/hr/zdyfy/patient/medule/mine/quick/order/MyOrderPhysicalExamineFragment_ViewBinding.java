package com.hr.zdyfy.patient.medule.mine.quick.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds and clears the two views annotated with BindView in the fragment.
 */
public class MyOrderPhysicalExamineFragment_ViewBinding implements Unbinder {
    private MyOrderPhysicalExamineFragment target;

    @UiThread
    public MyOrderPhysicalExamineFragment_ViewBinding(MyOrderPhysicalExamineFragment target, View source) {
        this.target = target;

        // Throws if either view is absent from the layout or has a different type.
        target.orderRcv = Utils.findRequiredViewAsType(source, R.id.examine_rcv, "field 'orderRcv'", RecyclerView.class);
        target.orderSrl = Utils.findRequiredViewAsType(source, R.id.examine_srl, "field 'orderSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderPhysicalExamineFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the fragment.
        this.target = null;

        target.orderRcv = null;
        target.orderSrl = null;
    }
}
