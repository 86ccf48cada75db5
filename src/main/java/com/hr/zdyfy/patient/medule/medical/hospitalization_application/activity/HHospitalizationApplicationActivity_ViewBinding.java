package com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity;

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
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the views and click handlers of HHospitalizationApplicationActivity, and releases them on
 * unbind.
 */
public class HHospitalizationApplicationActivity_ViewBinding implements Unbinder {
    private HHospitalizationApplicationActivity target;

    private View viewTitleClose;
    private View viewTitleRight;
    private View viewTitleLeft;
    private View viewApply;

    @UiThread
    public HHospitalizationApplicationActivity_ViewBinding(HHospitalizationApplicationActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing from the layout makes findRequiredView throw while
        // binding.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener ignores quick repeated clicks, so a double tap does not submit
        // or navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
        // tv_title_left and tv_apply have no field. Their views are kept only so unbind can remove
        // their listeners.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
        viewApply = view;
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
        HHospitalizationApplicationActivity target = this.target;
        // Calling unbind a second time throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.ry = null;
        target.llRoot = null;
        target.flLoading = null;
        target.swip = null;

        // Listeners are removed so the views no longer refer to the activity after unbinding.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
    }
}
