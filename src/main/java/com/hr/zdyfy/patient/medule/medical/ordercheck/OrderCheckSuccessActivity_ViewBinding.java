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
 * 订单提交成功
 */

public class OrderCheckSuccessActivity_ViewBinding implements Unbinder {

    /**
     * The views that have click handlers are kept here so unbind can detach their listeners.
     */
    private OrderCheckSuccessActivity target;
    private View titleCloseView;
    private View titleRightView;
    private View titleLeftView;
    private View quickPaymentView;

    @UiThread
    public OrderCheckSuccessActivity_ViewBinding(final OrderCheckSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // findRequiredView throws if the layout lacks this id. This view fills a field and also
        // sends clicks to onClick.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ocCurrentPatient = Utils.findRequiredViewAsType(source, R.id.oc_current_patient, "field 'ocCurrentPatient'", TextView.class);
        target.ocSexVisitCard = Utils.findRequiredViewAsType(source, R.id.oc_sex_visit_card, "field 'ocSexVisitCard'", TextView.class);
        target.ocsRcv = Utils.findRequiredViewAsType(source, R.id.ocs_rcv, "field 'ocsRcv'", RecyclerView.class);
        // tv_title_left has no field in the activity, so it is held only here for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oc_to_quick_payment, "method 'onClick'");
        quickPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCheckSuccessActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.ocCurrentPatient = null;
        target.ocSexVisitCard = null;
        target.ocsRcv = null;

        // Clearing the listeners stops these views from keeping the activity reachable after
        // unbind.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        quickPaymentView.setOnClickListener(null);
        quickPaymentView = null;
    }
}
