package com.hr.zdyfy.patient.medule.mine.quick.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds ocf_rcv and ocf_srl onto the fragment. Both views are required, and lookup fails if the
 * layout lacks either.
 */
public class MyOrderRegisterFragment_ViewBinding implements Unbinder {
    private MyOrderRegisterFragment target;


    @UiThread
    public MyOrderRegisterFragment_ViewBinding(MyOrderRegisterFragment target, View source) {
        this.target = target;


        target.ocfRcv = Utils.findRequiredViewAsType(source, R.id.ocf_rcv, "field 'ocfRcv'", RecyclerView.class);
        target.ocfSrl = Utils.findRequiredViewAsType(source, R.id.ocf_srl, "field 'ocfSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderRegisterFragment target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ocfRcv = null;
        target.ocfSrl = null;

    }
}
