package com.hr.zdyfy.patient.medule.mine.push_authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds tv_name and tv_switch for a child row; both are required. Calling unbind a second time
 * throws.
 */
public class HPushAuthorizationAdapter$TwoTitleViewHolder_ViewBinding implements Unbinder {
    private HPushAuthorizationAdapter.TwoTitleViewHolder target;

    @UiThread
    public HPushAuthorizationAdapter$TwoTitleViewHolder_ViewBinding(HPushAuthorizationAdapter.TwoTitleViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HPushAuthorizationAdapter.TwoTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvSwitch = null;
    }
}
