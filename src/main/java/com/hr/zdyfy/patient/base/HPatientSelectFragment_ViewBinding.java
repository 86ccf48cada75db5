package com.hr.zdyfy.patient.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the fragment's views by id. Every view is required, so a missing id or a wrong type throws
 * here.
 */
public class HPatientSelectFragment_ViewBinding implements Unbinder {
    private HPatientSelectFragment target;
    private View rlSelectView;

    @UiThread
    public HPatientSelectFragment_ViewBinding(final HPatientSelectFragment target, View source) {
        this.target = target;
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        View rlSelectView = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
        target.rlSelect = Utils.castView(rlSelectView, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        // Kept so unbind can detach the click listener.
        this.rlSelectView = rlSelectView;
        // Rapid repeat taps are dropped, so onViewClicked runs once per tap.
        rlSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HPatientSelectFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvPatient = null;
        target.tvSex = null;
        target.ivArrow = null;
        target.rlSelect = null;
        target.rySelect = null;
        target.llSelect = null;
        // Removing the listener stops a late tap from reaching the released fragment.
        rlSelectView.setOnClickListener(null);
        rlSelectView = null;
    }
}
