package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's views and routes five clickable views to onViewClicked. Construction throws
 * if any listed id is missing from the layout.
 */
public class XUChoiceDrugActivity_ViewBinding implements Unbinder {
    private XUChoiceDrugActivity target;

    private View titleCloseView;

    private View netErrorOneView;

    private View dataEmptyOneView;

    private View dataEmptyView;

    private View titleLeftView;

    @UiThread
    public XUChoiceDrugActivity_ViewBinding(final XUChoiceDrugActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // DebouncingOnClickListener drops repeat clicks until the first has been handled, so a
        // double tap does not start two screens or two loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
        target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error_one, "field 'tvNetErrorOne' and method 'onViewClicked'");
        target.tvNetErrorOne = Utils.castView(view, R.id.tv_net_error_one, "field 'tvNetErrorOne'", TextView.class);
        netErrorOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_empty_one, "field 'tvDataEmptyOne' and method 'onViewClicked'");
        target.tvDataEmptyOne = Utils.castView(view, R.id.tv_data_empty_one, "field 'tvDataEmptyOne'", TextView.class);
        dataEmptyOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_data_empty, "field 'tvDataEmpty' and method 'onViewClicked'");
        target.tvDataEmpty = Utils.castView(view, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        dataEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_title_left has no field in the activity. Its view is kept here only so its listener
        // can be removed on unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XUChoiceDrugActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity's state helpers find unbound views null and skip them.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.llRoot = null;
        target.rvLeft = null;
        target.rvRight = null;
        target.flOne = null;
        target.tvNetErrorOne = null;
        target.tvDataEmptyOne = null;
        target.fl = null;
        target.tvDataEmpty = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // click handlers.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        netErrorOneView.setOnClickListener(null);
        netErrorOneView = null;
        dataEmptyOneView.setOnClickListener(null);
        dataEmptyOneView = null;
        dataEmptyView.setOnClickListener(null);
        dataEmptyView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
