package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the two step indicators by id. findRequiredViewAsType throws if either view is missing or
 * is not a TextView, and the message names the field.
 */
public class HVerifiedFragment_ViewBinding implements Unbinder {
    private HVerifiedFragment target;

    @UiThread
    public HVerifiedFragment_ViewBinding(HVerifiedFragment target, View source) {
        this.target = target;

        target.tvVerfied2 = Utils.findRequiredViewAsType(source, R.id.tv_verfied2, "field 'tvVerfied2'", TextView.class);
        target.tvVerfied3 = Utils.findRequiredViewAsType(source, R.id.tv_verfied3, "field 'tvVerfied3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HVerifiedFragment target = this.target;
        // Each binding can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVerfied2 = null;
        target.tvVerfied3 = null;
    }
}
