package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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

/**
 * Butter Knife binder for XZEDayListDetailsActivity. Every field and listener set here is cleared
 * in unbind, so the activity does not keep its views after teardown.
 */
public class XZEDayListDetailsActivity_ViewBinding implements Unbinder {
    private XZEDayListDetailsActivity target;

    /**
     * These are kept only so unbind can detach their listeners. tv_title_left has no target field,
     * so this is its only reference.
     */
    private View rlSelectView;
    private View rlPatientView;
    private View tvTitleLeftView;

    @UiThread
    public XZEDayListDetailsActivity_ViewBinding(final XZEDayListDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
        target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        rlSelectView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three views call the same onViewClicked, which must tell them apart by v's
                // id.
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
        rlPatientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
        // Only a click method is bound to tv_title_left, with no field, so the description names
        // the method alone.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        tvTitleLeftView = view;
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
        XZEDayListDetailsActivity target = this.target;
        // unbind works once. A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any repeat call fails the check above.
        this.target = null;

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

        // Each anonymous listener holds target, so detaching them releases the activity.
        rlSelectView.setOnClickListener(null);
        rlSelectView = null;
        rlPatientView.setOnClickListener(null);
        rlPatientView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
    }
}
