package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the activity's view fields and click handlers to the inflated layout, and undoes both in
 * unbind.
 */
public class XZADrugRecruitInfoActivity_ViewBinding implements Unbinder {
    private XZADrugRecruitInfoActivity target;

    private View viewSearchClear;
    private View viewNetError;
    private View viewTitleLeft;
    private View viewSearch;

    @UiThread
    public XZADrugRecruitInfoActivity_ViewBinding(final XZADrugRecruitInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from source or has another type, so a
        // layout change that drops one of these views fails here at bind time.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
        // This id gets both a field and the onClick handler. The view is also kept in
        // viewSearchClear so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onClick'");
        target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
        viewSearchClear = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still waiting to run, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        viewNetError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        // tv_title_left has no field in the activity, only the click handler.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XZADrugRecruitInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the activity drop its view references. The click listeners, which
        // hold target, are removed below.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.medicalFmSearchEt = null;
        target.searchClearTv = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.rv = null;
        target.mSwipeRefreshLayout = null;

        viewSearchClear.setOnClickListener(null);
        viewSearchClear = null;
        viewNetError.setOnClickListener(null);
        viewNetError = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
