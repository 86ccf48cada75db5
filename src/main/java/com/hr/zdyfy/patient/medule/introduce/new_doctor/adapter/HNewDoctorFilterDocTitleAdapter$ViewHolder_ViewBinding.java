package com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up the row views by id. Each lookup throws if the inflated layout lacks that id.
 */
public class HNewDoctorFilterDocTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HNewDoctorFilterDocTitleAdapter.ViewHolder target;

    @UiThread
    public HNewDoctorFilterDocTitleAdapter$ViewHolder_ViewBinding(HNewDoctorFilterDocTitleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HNewDoctorFilterDocTitleAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivSelect = null;
        target.line = null;
        target.llRoot = null;
    }
}
