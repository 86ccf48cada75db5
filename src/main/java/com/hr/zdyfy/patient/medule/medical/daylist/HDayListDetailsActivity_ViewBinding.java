package com.hr.zdyfy.patient.medule.medical.daylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

public class HDayListDetailsActivity_ViewBinding implements Unbinder {
    private HDayListDetailsActivity target;

    private View viewRlSelect;
    private View viewTvTitleLeft;
    private View viewRlPatient;

    @UiThread
    public HDayListDetailsActivity_ViewBinding(final HDayListDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // findRequiredView throws when the id is absent from the layout, so every bound id must
        // exist in activity_h_day_list_details.
        view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
        target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        viewRlSelect = view;
        // DebouncingOnClickListener lets only one click through when several arrive in quick
        // succession, so a double tap cannot fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvBed = Utils.findRequiredViewAsType(source, R.id.tv_bed, "field 'tvBed'", TextView.class);
        target.tvInpatientno = Utils.findRequiredViewAsType(source, R.id.tv_inpatientno, "field 'tvInpatientno'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvDeptTime = Utils.findRequiredViewAsType(source, R.id.tv_dept_time, "field 'tvDeptTime'", TextView.class);
        target.tvMoneryTime = Utils.findRequiredViewAsType(source, R.id.tv_monery_time, "field 'tvMoneryTime'", TextView.class);
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
        target.tvMoneryCurrent = Utils.findRequiredViewAsType(source, R.id.tv_monery_current, "field 'tvMoneryCurrent'", TextView.class);
        target.tvMoneryTotal = Utils.findRequiredViewAsType(source, R.id.tv_monery_total, "field 'tvMoneryTotal'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.llArrow_root = Utils.findRequiredViewAsType(source, R.id.ll_arrow_root, "field 'llArrow_root'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.flLoading2 = Utils.findRequiredViewAsType(source, R.id.fl_loading2, "field 'flLoading2'", LoadingFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_patient, "field 'rlPatient' and method 'onViewClicked'");
        target.rlPatient = Utils.castView(view, R.id.rl_patient, "field 'rlPatient'", RelativeLayout.class);
        viewRlPatient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
        // tv_title_left has no field; the view is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTvTitleLeft = view;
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
        HDayListDetailsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call fails fast.
        this.target = null;

        // Nulls every bound field; code running after unbind must not assume the views are still
        // set.
        target.tvTitleCenter = null;
        target.tvTime = null;
        target.rlSelect = null;
        target.tvPatientName = null;
        target.ivArrow = null;
        target.tvBed = null;
        target.tvInpatientno = null;
        target.tvDept = null;
        target.tvDeptTime = null;
        target.tvMoneryTime = null;
        target.ry = null;
        target.tvTotalAmount = null;
        target.tvBalance = null;
        target.tvAvailableBalance = null;
        target.tvMoneryCurrent = null;
        target.tvMoneryTotal = null;
        target.llRoot = null;
        target.llArrow_root = null;
        target.flLoading = null;
        target.flLoading2 = null;
        target.rlPatient = null;
        target.swip = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        viewRlSelect.setOnClickListener(null);
        viewRlSelect = null;
        viewRlPatient.setOnClickListener(null);
        viewRlPatient = null;
        viewTvTitleLeft.setOnClickListener(null);
        viewTvTitleLeft = null;
    }
}
