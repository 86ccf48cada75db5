package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the views and click handlers of XJNurseStationSearchActivity, and releases them again in
 * unbind.
 */
public class XJNurseStationSearchActivity_ViewBinding implements Unbinder {
    private XJNurseStationSearchActivity target;

    private View titleCloseView;
    private View searchClearView;
    private View titleLeftView;
    private View searchButtonView;

    @UiThread
    public XJNurseStationSearchActivity_ViewBinding(final XJNurseStationSearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // tv_title_close is both a field and a click target. It is looked up once, and the same
        // view is kept here so its listener can be cleared later.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // Every click target goes through DebouncingOnClickListener, which suppresses rapid repeat
        // clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onViewClicked'");
        target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
        searchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swip'", SwipeRefreshLayout.class);
        // tv_title_left and medical_fm_search_tv have no field in the activity. Only their views
        // are kept here, so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onViewClicked'");
        searchButtonView = view;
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
        XJNurseStationSearchActivity target = this.target;
        // A second unbind throws. target is cleared first, so any later call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.medicalFmSearchEt = null;
        target.searchClearTv = null;
        target.ry = null;
        target.flLoading = null;
        target.swip = null;

        // The listeners are removed so these views no longer reference the activity.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
