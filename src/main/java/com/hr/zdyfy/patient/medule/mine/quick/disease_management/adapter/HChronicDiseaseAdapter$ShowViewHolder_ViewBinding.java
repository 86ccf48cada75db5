package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter.HChronicDiseaseAdapter.ShowViewHolder;

/**
 * Fills ShowViewHolder.tvName from the row view. The constructor throws if the row has no tv_name.
 */
public class HChronicDiseaseAdapter$ShowViewHolder_ViewBinding implements Unbinder {
    private ShowViewHolder target;

    @UiThread
    public HChronicDiseaseAdapter$ShowViewHolder_ViewBinding(ShowViewHolder showViewHolder, View view) {
        this.target = showViewHolder;
        showViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowViewHolder showViewHolder = this.target;
        // A null target marks the binding as cleared, so a second unbind throws instead of running
        // again.
        if (showViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        showViewHolder.tvName = null;
    }
}
