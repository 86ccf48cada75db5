package com.hr.zdyfy.patient.medule.introduce.new_doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Connects the activity's title views and click handlers. unbind releases them.
 */
public class HNewDoctorIntroduceSeenThroughDeptActivity_ViewBinding implements Unbinder {
    private HNewDoctorIntroduceSeenThroughDeptActivity target;

    private View viewTitleClose;
    private View viewTitleLeft;

    @UiThread
    public HNewDoctorIntroduceSeenThroughDeptActivity_ViewBinding(final HNewDoctorIntroduceSeenThroughDeptActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The close view is both bound to a field and given the click handler, so one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener ignores rapid repeat taps, so resetSession or finish runs once
        // per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HNewDoctorIntroduceSeenThroughDeptActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;

        // The listeners are removed so the views no longer hold a reference to the activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
