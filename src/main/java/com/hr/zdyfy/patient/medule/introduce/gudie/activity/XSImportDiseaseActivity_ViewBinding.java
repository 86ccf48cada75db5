package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds XSImportDiseaseActivity's views and click routes. Every lookup is required, so each id
 * must exist in the activity's layout or binding throws at once.
 */
public class XSImportDiseaseActivity_ViewBinding implements Unbinder {
    private XSImportDiseaseActivity target;

    private View closeView;
    private View leftView;

    @UiThread
    public XSImportDiseaseActivity_ViewBinding(XSImportDiseaseActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        // Kept so unbind can detach the listener. The anonymous listener captures target, so the
        // view would otherwise keep the activity reachable.
        closeView = view;
        // Both clickable title views route to the same onViewClicked, which must tell them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The left title view has no field and serves only as a click source, so it is looked up
        // untyped.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        leftView = view;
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
        XSImportDiseaseActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.ry = null;
        target.flLoading = null;
        target.refreshLayout = null;

        closeView.setOnClickListener(null);
        closeView = null;
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
