package com.hr.zdyfy.patient.medule.medical.registerrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class RegisterRecordActivity_ViewBinding implements Unbinder {
    private RegisterRecordActivity target;

    private View titleCloseView;
    private View titleLeftView;

    @UiThread
    public RegisterRecordActivity_ViewBinding(final RegisterRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The close view is bound both as a field and for clicks; the left title view is bound
        // only for clicks.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // The debouncing listener ignores repeat clicks until its reset is posted back to the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rrRegisterRecordRcv = Utils.findRequiredViewAsType(source, R.id.rr_register_record_rcv, "field 'rrRegisterRecordRcv'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rr_register_record_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Calling unbind a second time throws. It clears the bound fields and click listeners so the
     * views no longer reference the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.rrRegisterRecordRcv = null;
        target.swipeRefreshLayout = null;

        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
