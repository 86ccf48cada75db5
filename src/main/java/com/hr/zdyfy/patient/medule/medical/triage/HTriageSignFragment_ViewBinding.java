package com.hr.zdyfy.patient.medule.medical.triage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds R.id.ry to recyclerView. unbind clears it and may run only once. A second call throws.
 */
public class HTriageSignFragment_ViewBinding implements Unbinder {
    private HTriageSignFragment target;

    @UiThread
    public HTriageSignFragment_ViewBinding(HTriageSignFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HTriageSignFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
