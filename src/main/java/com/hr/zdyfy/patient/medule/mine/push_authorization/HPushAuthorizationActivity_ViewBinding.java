package com.hr.zdyfy.patient.medule.mine.push_authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views and click handlers. Every view is required, so a layout missing one
 * of these ids fails at bind time.
 */
public class HPushAuthorizationActivity_ViewBinding implements Unbinder {
    private HPushAuthorizationActivity target;

    private View viewTitleClose;
    private View viewCheckNotice;
    private View viewTitleLeft;

    @UiThread
    public HPushAuthorizationActivity_ViewBinding(final HPushAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // Clicks go through the debouncing listener, which drops a repeat click that arrives
        // before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_check_notice, "field 'rl_check_notice' and method 'onViewClicked'");
        target.rl_check_notice = Utils.castView(view, R.id.rl_check_notice, "field 'rl_check_notice'", RelativeLayout.class);
        viewCheckNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_title_left has only a click handler and no field, so just its view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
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
        HPushAuthorizationActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.ry = null;
        target.llRoot = null;
        target.flLoading = null;
        target.swip = null;
        target.rl_check_notice = null;

        // Listeners are removed so these views no longer reach the activity through target.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewCheckNotice.setOnClickListener(null);
        viewCheckNotice = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
