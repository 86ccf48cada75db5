package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of XYIndentPayActivity by id and sends clicks on the close, net-error,
 * left-title and ll_pay views to onViewClicked. unbind undoes both.
 */
public class XYIndentPayActivity_ViewBinding implements Unbinder {
    private XYIndentPayActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener after the target's fields
     * are cleared. tv_title_left and ll_pay have no field on the target, so this is the only
     * reference to them.
     */
    private View tvTitleCloseView;
    private View tvNetErrorView;
    private View tvTitleLeftView;
    private View llPayView;

    @UiThread
    public XYIndentPayActivity_ViewBinding(XYIndentPayActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // findRequiredView throws when the id is missing from source. A layout without one of
        // these ids therefore fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        tvTitleCloseView = view;
        // All four listeners call the same onViewClicked, so that method must tell the views apart
        // by id. The debouncing listener suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        tvNetErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        tvTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
        llPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XYIndentPayActivity target = this.target;
        // A second unbind throws. target is nulled first so that a repeated call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvSix = null;
        target.tvSeven = null;

        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // capture the target activity.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        tvNetErrorView.setOnClickListener(null);
        tvNetErrorView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
        llPayView.setOnClickListener(null);
        llPayView = null;
    }
}
