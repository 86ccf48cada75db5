package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the views and click handlers of XJOrderRecordActivity, and clears them in unbind.
 */
public class XJOrderRecordActivity_ViewBinding implements Unbinder {
    private XJOrderRecordActivity target;

    private View titleCloseView;
    private View titleLeftView;

    @UiThread
    public XJOrderRecordActivity_ViewBinding(final XJOrderRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // tv_title_close is both a field and a click target. It is looked up once and kept here so
        // its listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // Clicks go through DebouncingOnClickListener, which suppresses rapid repeat clicks before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // tv_title_left has no field in the activity. Its view is kept here only so the listener
        // can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XJOrderRecordActivity target = this.target;
        // A second unbind throws. target is cleared first, so any later call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.mSwipeRefreshLayout = null;
        target.flLoading = null;
        target.rlRoot = null;
        target.rv = null;

        // The listeners are removed so the title views no longer reference the activity.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
