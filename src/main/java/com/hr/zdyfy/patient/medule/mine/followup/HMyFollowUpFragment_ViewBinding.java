package com.hr.zdyfy.patient.medule.mine.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Copies the three fragment_follow_up views onto the fragment's fields. Each lookup throws if the
 * id is absent or the view has another type.
 */
public class HMyFollowUpFragment_ViewBinding implements Unbinder {
    private HMyFollowUpFragment target;

    @UiThread
    public HMyFollowUpFragment_ViewBinding(HMyFollowUpFragment target, View source) {
        this.target = target;

        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HMyFollowUpFragment target = this.target;
        // A second unbind throws, because target is cleared first. Nulling the fields afterwards
        // is what the fragment's flLoading null checks rely on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ry = null;
        target.flLoading = null;
        target.refreshLayout = null;
    }
}
