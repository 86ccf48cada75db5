package com.hr.zdyfy.patient.medule.medical.parking_reservation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Title buttons route clicks to onViewClicked. The list, root, loading and refresh views are bound
 * without listeners.
 */
public class HReservationPaymentListActivity_ViewBinding implements Unbinder {
    private HReservationPaymentListActivity target;

    private View viewTitleClose;
    private View viewTitleLeft;

    @UiThread
    public HReservationPaymentListActivity_ViewBinding(final HReservationPaymentListActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The view is kept in a field so unbind can detach its listener.
        viewTitleClose = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(viewTitleClose, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled.
        viewTitleClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        // The back arrow has a click handler only, and no field on the activity.
        viewTitleLeft = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HReservationPaymentListActivity target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.ry = null;
        target.llRoot = null;
        // After this, flLoading is null, which is why the activity null-checks it before use.
        target.flLoading = null;
        target.refreshLayout = null;

        // Listeners are detached so the views no longer reference the activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
