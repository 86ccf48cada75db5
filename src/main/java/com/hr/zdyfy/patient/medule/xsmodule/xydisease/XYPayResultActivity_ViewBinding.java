package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds XYPayResultActivity's views onto its fields. Clicks on the title close, confirm and
 * title-left views all go to the single onViewClicked, which must tell them apart by view id.
 */
public class XYPayResultActivity_ViewBinding implements Unbinder {
    private XYPayResultActivity target;

    /**
     * These references exist so unbind can detach the click listeners. tv_title_left has no field
     * on the target, so viewTitleLeft is the only reference to it.
     */
    private View viewTitleClose;
    private View viewConfirm;
    private View viewTitleLeft;

    @UiThread
    public XYPayResultActivity_ViewBinding(final XYPayResultActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the field, if the id is missing from source or the view
        // has another type. Every id here must exist in the layout.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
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
        XYPayResultActivity target = this.target;
        // A second unbind throws instead of doing nothing, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.ivIcon = null;
        target.tvConfirm = null;

        // The anonymous listeners capture target, so they are removed to stop the views keeping
        // the activity reachable.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
