package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the five TextView fields of XSImportDiseaseAdapter.ViewHolder from the row view.
 * findRequiredViewAsType throws if an id is absent or has another type.
 */
public class XSImportDiseaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XSImportDiseaseAdapter.ViewHolder target;

    @UiThread
    public XSImportDiseaseAdapter$ViewHolder_ViewBinding(XSImportDiseaseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is nulled before the fields are cleared, so a second unbind() throws
        // IllegalStateException.
        XSImportDiseaseAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
    }
}
