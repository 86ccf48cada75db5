package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Finds the row's name view. Binding throws if tv_name is absent from the row layout.
 */
public class XUDrugUnitAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XUDrugUnitAdapter.ViewHolder target;

    @UiThread
    public XUDrugUnitAdapter$ViewHolder_ViewBinding(XUDrugUnitAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    /**
     * A second call throws. After the first call, tvName is null.
     */
    @CallSuper @Override public void unbind() {
        XUDrugUnitAdapter.ViewHolder target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.tvName = null;
    }
}
