package com.hr.zdyfy.patient.medule.medical.parking_reservation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Every clickable view here routes to onViewClicked, which dispatches on the view id.
 */
public class HParkingReservationSecondActivity_ViewBinding implements Unbinder {
    private HParkingReservationSecondActivity target;

    private View viewTitleClose;
    private View viewBt;
    private View viewTitleLeft;

    @UiThread
    public HParkingReservationSecondActivity_ViewBinding(final HParkingReservationSecondActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The view is kept in a field as well as in the target, so unbind can detach its listener.
        viewTitleClose = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(viewTitleClose, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap doesn't submit twice.
        viewTitleClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        viewBt = Utils.findRequiredView(source, R.id.tv_bt, "field 'tvBt' and method 'onViewClicked'");
        target.tvBt = Utils.castView(viewBt, R.id.tv_bt, "field 'tvBt'", TextView.class);
        viewBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The back arrow gets a click handler but no field on the activity.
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
        HParkingReservationSecondActivity target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvRemind = null;
        target.tvBt = null;

        // Listeners are removed so the views stop holding a reference to the activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewBt.setOnClickListener(null);
        viewBt = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
