package com.hr.zdyfy.patient.medule.mine.quick.disease_management.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the title bar's left view to onViewClicked. The constructor throws if the layout has no
 * tv_title_left.
 */
public class HChronicDiseaseManagementSearchActivity_ViewBinding implements Unbinder {
    private HChronicDiseaseManagementSearchActivity activity;
    private View titleLeftView;

    @UiThread
    public HChronicDiseaseManagementSearchActivity_ViewBinding(final HChronicDiseaseManagementSearchActivity hChronicDiseaseManagementSearchActivity, View view) {
        this.activity = hChronicDiseaseManagementSearchActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_title_left, "method 'onViewClicked'");
        this.titleLeftView = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives right after another one.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                hChronicDiseaseManagementSearchActivity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null activity marks the binding as cleared, so a second unbind throws.
        if (this.activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        this.titleLeftView.setOnClickListener(null);
        this.titleLeftView = null;
    }
}
