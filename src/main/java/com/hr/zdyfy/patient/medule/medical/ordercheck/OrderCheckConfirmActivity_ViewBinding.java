package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the title bar, patient text views and item list of OrderCheckConfirmActivity, and routes
 * four clicks to onClick.
 */
public class OrderCheckConfirmActivity_ViewBinding implements Unbinder {
    private OrderCheckConfirmActivity target;

    private View viewTitleClose;
    private View viewTitleRight;
    private View viewTitleLeft;
    private View viewClickToOrderCheck;

    @UiThread
    public OrderCheckConfirmActivity_ViewBinding(OrderCheckConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, and names the field in
        // the message.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_title_right is both a field and a click target. Its view is cast for the field and
        // also kept so its listener can be removed on unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ocCurrentPatient = Utils.findRequiredViewAsType(source, R.id.oc_current_patient, "field 'ocCurrentPatient'", TextView.class);
        target.ocSexVisitCard = Utils.findRequiredViewAsType(source, R.id.oc_sex_visit_card, "field 'ocSexVisitCard'", TextView.class);
        target.ocfRcv = Utils.findRequiredViewAsType(source, R.id.ocf_rcv, "field 'ocfRcv'", RecyclerView.class);
        // tv_title_left and click_to_order_check bind clicks only. The activity has no field for
        // either.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_to_order_check, "method 'onClick'");
        viewClickToOrderCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCheckConfirmActivity target = this.target;
        // Single use: the target is cleared first, so a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.ocCurrentPatient = null;
        target.ocSexVisitCard = null;
        target.ocfRcv = null;

        // Every listener set in the constructor is removed here. Adding a click binding means
        // adding the matching clear.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewClickToOrderCheck.setOnClickListener(null);
        viewClickToOrderCheck = null;
    }
}
