package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the time and select views. Row bindings extend this class and call it first.
 */
public class IMBaseViewholder_ViewBinding implements Unbinder {
    private IMBaseViewholder target;

    @UiThread
    public IMBaseViewholder_ViewBinding(IMBaseViewholder target, View source) {
        this.target = target;

        target.tvImTime = Utils.findRequiredViewAsType(source, R.id.tv_im_time, "field 'tvImTime'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IMBaseViewholder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvImTime = null;
        target.tvSelect = null;
    }
}
