package com.hr.zdyfy.patient.medule.medical.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Wires HEvaluationActivity's layout views into its fields and sends clicks on the close, right,
 * select and left title views to onViewClicked. Every lookup is required, so a layout missing any
 * of these ids throws at construction, and the message names the field.
 */
public class HEvaluationActivity_ViewBinding implements Unbinder {
    private HEvaluationActivity target;

    private View viewTitleClose;

    private View viewTitleRight;

    private View viewSelect;

    private View viewTitleLeft;

    @UiThread
    public HEvaluationActivity_ViewBinding(HEvaluationActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The close view is both a field and a click source, so a reference is also kept here for
        // unbind to remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener ignores further clicks until the main thread runs its re-enable,
        // so a double tap calls onViewClicked once.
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
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
        target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.tvVerifiedNotice = Utils.findRequiredViewAsType(source, R.id.tv_verified_notice, "field 'tvVerifiedNotice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlVerifiedRoot = Utils.findRequiredViewAsType(source, R.id.rl_verified_root, "field 'rlVerifiedRoot'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The left title view has no field in the activity, so this reference exists only for
        // unbind.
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
        HEvaluationActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvPatient = null;
        target.tvSex = null;
        target.ivArrow = null;
        target.rlSelect = null;
        target.ry = null;
        target.rySelect = null;
        target.flLoading = null;
        target.tvVerifiedNotice = null;
        target.tvTime = null;
        target.rlVerifiedRoot = null;
        target.refreshLayout = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
