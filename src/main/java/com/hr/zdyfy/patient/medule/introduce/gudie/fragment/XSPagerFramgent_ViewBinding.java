package com.hr.zdyfy.patient.medule.introduce.gudie.fragment;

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
 * Binds the fragment's status views, list and refresh layout, and sends taps on tv_net_error to
 * onViewClicked.
 */
public class XSPagerFramgent_ViewBinding implements Unbinder {
    private XSPagerFramgent target;

    private View netErrorView;

    @UiThread
    public XSPagerFramgent_ViewBinding(final XSPagerFramgent target, View source) {
        this.target = target;

        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        // tv_net_error is both a field and a click source, so it is found once and then cast. A
        // missing id or a wrong type throws here.
        View view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        netErrorView = view;
        netErrorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first so that a second unbind() throws IllegalStateException.
        // Afterwards the fragment's fields are null, which its show and hide helpers check for.
        XSPagerFramgent target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.rvServiceList = null;
        target.mSwipeRefreshLayout = null;

        // Removing the listener drops its reference to the fragment.
        netErrorView.setOnClickListener(null);
        netErrorView = null;
    }
}
