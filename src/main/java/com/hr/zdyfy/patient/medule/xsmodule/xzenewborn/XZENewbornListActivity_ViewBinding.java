package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds XZENewbornListActivity's fields and sends five clickable views to its onClick(View).
 * unbind() reverses this and throws if called twice.
 */
public class XZENewbornListActivity_ViewBinding implements Unbinder {
    private XZENewbornListActivity target;

    /**
     * Kept so unbind() can detach listeners. tv_title_left, tv_add and iv_check_exit have no
     * target field, so these are the only references to them.
     */
    private View viewTitleClose;
    private View viewNetError;
    private View viewTitleLeft;
    private View viewAdd;
    private View viewCheckExit;

    @UiThread
    public XZENewbornListActivity_ViewBinding(final XZENewbornListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener ignores clicks until it re-enables on the main thread, so a
        // double tap on tv_add opens at most one add screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        viewNetError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.rlCheckNotice = Utils.findRequiredViewAsType(source, R.id.rl_check_notice, "field 'rlCheckNotice'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_exit, "method 'onClick'");
        viewCheckExit = view;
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
        XZENewbornListActivity target = this.target;
        // target is cleared first, so a repeat call fails here instead of resetting views of a
        // destroyed activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.rv = null;
        target.swip = null;
        target.tvNotice = null;
        target.rlCheckNotice = null;

        // Removing the listeners drops their hold on the activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewNetError.setOnClickListener(null);
        viewNetError = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewCheckExit.setOnClickListener(null);
        viewCheckExit = null;
    }
}
