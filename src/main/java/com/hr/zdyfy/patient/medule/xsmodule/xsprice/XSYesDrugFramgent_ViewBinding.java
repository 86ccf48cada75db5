package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the views of the fragment's layout into its fields and wires the network-error click;
 * unbind() reverses it and may run only once.
 */
public class XSYesDrugFramgent_ViewBinding implements Unbinder {
    private XSYesDrugFramgent target;

    private View netErrorView;

    @UiThread
    public XSYesDrugFramgent_ViewBinding(final XSYesDrugFramgent target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'stateLayout'", FrameLayout.class);
        // This view is both a field and a click target, so it is also kept in netErrorView for
        // unbind() to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        netErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XSYesDrugFramgent target = this.target;
        // A second unbind() throws; the target is cleared first so every later call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
        target.mSwipeRefreshLayout = null;
        target.stateLayout = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;

        // netErrorView still holds the view after the target's fields are nulled, so the listener
        // can be removed.
        netErrorView.setOnClickListener(null);
        netErrorView = null;
    }
}
