package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's view fields and click handlers to the ids in its layout, and releases them
 * again in unbind.
 */
public class XUNewAddDrugActivity_ViewBinding implements Unbinder {
    private XUNewAddDrugActivity target;
    private View                 viewTitleClose;
    private View                 viewConfirm;
    private View                 viewRemark;
    private View                 viewDrugName;
    private View                 viewTitleLeft;
    private View                 viewSelectDate;
    private View                 viewDrugUnit;

    @UiThread
    public XUNewAddDrugActivity_ViewBinding(XUNewAddDrugActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // findRequiredView throws when the layout lacks the id, so every id bound here must exist
        // in the activity's layout.
        View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        // The view is kept in a field so unbind can remove its click listener later.
        viewTitleClose = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap runs onViewClicked once, which matters for the confirm button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
        View confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDrugUnit = Utils.findRequiredViewAsType(source, R.id.tv_drug_unit, "field 'tvDrugUnit'", TextView.class);
        target.etDrugName = Utils.findRequiredViewAsType(source, R.id.et_drug_name, "field 'etDrugName'", EditText.class);
        target.etDrugAmount = Utils.findRequiredViewAsType(source, R.id.et_drug_amount, "field 'etDrugAmount'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);

        View clickableView = Utils.findRequiredView(source, R.id.iv_remark, "field 'ivRemark' and method 'onViewClicked'");
        target.ivRemark = Utils.castView(clickableView, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
        viewRemark = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(source, R.id.iv_drug_name, "field 'ivDrugName' and method 'onViewClicked'");
        target.ivDrugName = Utils.castView(clickableView, R.id.iv_drug_name, "field 'ivDrugName'", ImageView.class);
        viewDrugName = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back, date and unit rows are bound for clicks only and get no field on the activity.
        clickableView = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(source, R.id.rl_select_date, "method 'onViewClicked'");
        viewSelectDate = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        clickableView = Utils.findRequiredView(source, R.id.rl_drug_unit, "method 'onViewClicked'");
        viewDrugUnit = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XUNewAddDrugActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views are nulled on the activity so it no longer holds them after unbinding; code that
        // can run later has to check for null, as setLoading does.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.llRoot = null;
        target.flLoading = null;
        target.swip = null;
        target.tvConfirm = null;
        target.tvDate = null;
        target.tvDrugUnit = null;
        target.etDrugName = null;
        target.etDrugAmount = null;
        target.etRemark = null;
        target.ivRemark = null;
        target.ivDrugName = null;

        // Listeners are removed so the views no longer reference this binding or, through it, the
        // activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewRemark.setOnClickListener(null);
        viewRemark = null;
        viewDrugName.setOnClickListener(null);
        viewDrugName = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSelectDate.setOnClickListener(null);
        viewSelectDate = null;
        viewDrugUnit.setOnClickListener(null);
        viewDrugUnit = null;
    }
}
