package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Connects the title views and click handlers to the activity. unbind releases them again.
 */
public class HDataManagementActivity_ViewBinding implements Unbinder {
    private HDataManagementActivity target;

    private View viewTitleClose;
    private View viewTitleLeft;

    @UiThread
    public HDataManagementActivity_ViewBinding(final HDataManagementActivity target, View source) {
        this.target = target;

        View view;
        // Each required view throws if it is missing from the layout, so the layout must contain
        // every id used here.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener drops rapid repeat taps, so a double tap cannot reset the
        // session or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HDataManagementActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released even if a later step fails.
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;

        // Listeners are removed so the views stop holding references back to the activity.
        this.viewTitleClose.setOnClickListener(null);
        this.viewTitleClose = null;
        this.viewTitleLeft.setOnClickListener(null);
        this.viewTitleLeft = null;
    }
}
