package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Connects the activity's layout views and click handler to its fields. Each lookup throws if the
 * id is missing or the view is of the wrong type.
 */
public class GuideDiagnoseActivity_ViewBinding implements Unbinder {
    private GuideDiagnoseActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View viewTitleLeft;

    @UiThread
    public GuideDiagnoseActivity_ViewBinding(final GuideDiagnoseActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.guideDiagnoseTabLayout = Utils.findRequiredViewAsType(source, R.id.guide_diagnose_tab_layout, "field 'guideDiagnoseTabLayout'", TabLayout.class);
        target.guideDiagnoseVp = Utils.findRequiredViewAsType(source, R.id.guide_diagnose_vp, "field 'guideDiagnoseVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideDiagnoseActivity target = this.target;
        // Unbinding is allowed once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.guideDiagnoseTabLayout = null;
        target.guideDiagnoseVp = null;

        // Detaching the listener stops the view from keeping a reference to the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
