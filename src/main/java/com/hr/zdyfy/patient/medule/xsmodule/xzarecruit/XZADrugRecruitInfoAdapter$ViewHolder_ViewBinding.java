package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the five text views of one row. There are no click bindings here, and rootView is set only
 * by the ViewHolder constructor.
 */
public class XZADrugRecruitInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XZADrugRecruitInfoAdapter.ViewHolder target;

    @UiThread
    public XZADrugRecruitInfoAdapter$ViewHolder_ViewBinding(XZADrugRecruitInfoAdapter.ViewHolder target, View source) {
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
        XZADrugRecruitInfoAdapter.ViewHolder target = this.target;
        // Throws on a second unbind. rootView is left as is, since this class never set it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
    }
}
