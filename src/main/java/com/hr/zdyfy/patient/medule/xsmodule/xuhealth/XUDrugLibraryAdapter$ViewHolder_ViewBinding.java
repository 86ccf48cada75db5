package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Finds the row's name, select and right-hand text views. Binding throws if any of these ids is
 * absent from the row layout.
 */
public class XUDrugLibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XUDrugLibraryAdapter.ViewHolder target;

    @UiThread
    public XUDrugLibraryAdapter$ViewHolder_ViewBinding(XUDrugLibraryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    /**
     * A second call throws. After the first call, the holder's three fields are null.
     */
    @CallSuper @Override public void unbind() {
        XUDrugLibraryAdapter.ViewHolder target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.tvName = null;
        target.tvSelect = null;
        target.tvRight = null;
    }
}
