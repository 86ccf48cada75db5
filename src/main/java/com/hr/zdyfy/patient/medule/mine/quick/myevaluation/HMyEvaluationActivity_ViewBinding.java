package com.hr.zdyfy.patient.medule.mine.quick.myevaluation;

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
 * Finds the activity's views by id and routes five clicks to onViewClicked. unbind releases all of
 * them.
 */
public class HMyEvaluationActivity_ViewBinding implements Unbinder {
    private HMyEvaluationActivity target;

    private View viewTitleClose;
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewSelect;
    private View viewSelectCalendar;

    @UiThread
    public HMyEvaluationActivity_ViewBinding(final HMyEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // A required view missing from the layout throws, and the message names the field or
        // method that needed it.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener ignores further clicks until the current one has been handled. A
        // rapid double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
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
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.tvVerifiedNotice = Utils.findRequiredViewAsType(source, R.id.tv_verified_notice, "field 'tvVerifiedNotice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTimeCalendar = Utils.findRequiredViewAsType(source, R.id.tv_time_calendar, "field 'tvTimeCalendar'", TextView.class);
        target.rlVerifiedRoot = Utils.findRequiredViewAsType(source, R.id.rl_verified_root, "field 'rlVerifiedRoot'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // tv_title_left and rl_select_calendar have no field in the activity. Their views are kept
        // here only so unbind can detach the listeners.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_calendar, "method 'onViewClicked'");
        viewSelectCalendar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HMyEvaluationActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind detectable.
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
        target.tvTimeCalendar = null;
        target.rlVerifiedRoot = null;
        target.refreshLayout = null;

        // Detaching the listeners drops their reference to target, so the views no longer keep the
        // activity reachable.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSelectCalendar.setOnClickListener(null);
        viewSelectCalendar = null;
    }
}
