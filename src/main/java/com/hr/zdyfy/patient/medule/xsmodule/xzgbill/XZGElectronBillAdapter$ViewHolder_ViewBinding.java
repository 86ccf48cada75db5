package com.hr.zdyfy.patient.medule.xsmodule.xzgbill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds an adapter row's views. Each lookup is required, so a row layout lacking one of these ids
 * fails as soon as the holder is created.
 */
public class XZGElectronBillAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XZGElectronBillAdapter.ViewHolder target;

    @UiThread
    public XZGElectronBillAdapter$ViewHolder_ViewBinding(XZGElectronBillAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        // Bound as a plain View, so any widget type is accepted for this id.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    /**
     * May run once; a second call throws. It only drops the holder's references.
     */
    @Override
    @CallSuper
    public void unbind() {
        XZGElectronBillAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.view = null;
    }
}
