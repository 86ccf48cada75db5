package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds only the name view. Construction throws if the row has no tv_name.
 */
public class XUChoiceDiseaseTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XUChoiceDiseaseTwoAdapter.ViewHolder target;

    @UiThread
    public XUChoiceDiseaseTwoAdapter$ViewHolder_ViewBinding(XUChoiceDiseaseTwoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XUChoiceDiseaseTwoAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
