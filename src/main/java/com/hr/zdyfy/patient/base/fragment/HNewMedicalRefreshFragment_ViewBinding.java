package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the loading overlay, list and content root. None of these has a click listener, so there
 * is nothing to detach on unbind.
 */
public class HNewMedicalRefreshFragment_ViewBinding implements Unbinder {
    private HNewMedicalRefreshFragment target;

    @UiThread
    public HNewMedicalRefreshFragment_ViewBinding(HNewMedicalRefreshFragment target, View source) {
        this.target = target;

        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HNewMedicalRefreshFragment target = this.target;
        // Guards against a second unbind. Nulling the fields makes the fragment's null checks on
        // flLoading skip work after the view is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLoading = null;
        target.ry = null;
        target.llRoot = null;
    }
}
