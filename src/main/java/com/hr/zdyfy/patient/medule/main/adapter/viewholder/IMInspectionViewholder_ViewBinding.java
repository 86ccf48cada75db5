package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class IMInspectionViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMInspectionViewholder holder;

    /**
     * The superclass binds inherited views first. Each id here must exist with the given type, or
     * binding fails and names the field.
     */
    @UiThread
    public IMInspectionViewholder_ViewBinding(IMInspectionViewholder holder, View source) {
        super(holder, source);

        this.holder = holder;

        holder.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        holder.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        holder.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
        holder.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because holder is already null.
        IMInspectionViewholder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.tvImPatientName = null;
        target.llImDetails = null;

        super.unbind();
    }
}
