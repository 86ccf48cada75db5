package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's views and routes eight clickable views to onViewClicked. Views with click
 * listeners are kept in fields so unbind can detach them.
 */
public class XUCompileDrugLibraryActivity_ViewBinding implements Unbinder {
    private XUCompileDrugLibraryActivity target;

    private View viewTitleClose;
    private View viewTitleRight;
    private View viewName;
    private View viewNetErrorOne;
    private View viewTitleLeft;
    private View viewDelete;
    private View viewAddBatch;
    private View viewSelectDate;

    @UiThread
    public XUCompileDrugLibraryActivity_ViewBinding(XUCompileDrugLibraryActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if the id is absent from the layout. The quoted text names
        // the field or method in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled. This stops a double tap from opening two dialogs or sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvYes = Utils.findRequiredViewAsType(source, R.id.rv_yes, "field 'rvYes'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.etDrugAmount = Utils.findRequiredViewAsType(source, R.id.et_drug_amount, "field 'etDrugAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error_one, "field 'tvNetErrorOne' and method 'onViewClicked'");
        target.tvNetErrorOne = Utils.castView(view, R.id.tv_net_error_one, "field 'tvNetErrorOne'", TextView.class);
        viewNetErrorOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        // The four views bound only for clicks have no field in the activity; only these binding
        // fields reach them.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_batch, "method 'onViewClicked'");
        viewAddBatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_date, "method 'onViewClicked'");
        viewSelectDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * May run only once. A second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        XUCompileDrugLibraryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields lets those views be released. Any code that runs
        // after this must null-check them.
        this.target = null;
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.rvYes = null;
        target.rv = null;
        target.tvDate = null;
        target.etDrugAmount = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvRemark = null;
        target.tvUnit = null;
        target.flOne = null;
        target.tvNetErrorOne = null;
        target.fl = null;

        // Removing the listeners cuts the link from the views back to the activity.
        this.viewTitleClose.setOnClickListener(null);
        this.viewTitleClose = null;
        this.viewTitleRight.setOnClickListener(null);
        this.viewTitleRight = null;
        this.viewName.setOnClickListener(null);
        this.viewName = null;
        this.viewNetErrorOne.setOnClickListener(null);
        this.viewNetErrorOne = null;
        this.viewTitleLeft.setOnClickListener(null);
        this.viewTitleLeft = null;
        this.viewDelete.setOnClickListener(null);
        this.viewDelete = null;
        this.viewAddBatch.setOnClickListener(null);
        this.viewAddBatch = null;
        this.viewSelectDate.setOnClickListener(null);
        this.viewSelectDate = null;
    }
}
