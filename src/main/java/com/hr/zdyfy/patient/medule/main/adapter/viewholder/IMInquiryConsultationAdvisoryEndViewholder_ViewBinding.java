package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the four views of IMInquiryConsultationAdvisoryEndViewholder after the base fields.
 */
public class IMInquiryConsultationAdvisoryEndViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMInquiryConsultationAdvisoryEndViewholder target;

    @UiThread
    public IMInquiryConsultationAdvisoryEndViewholder_ViewBinding(IMInquiryConsultationAdvisoryEndViewholder target, View source) {
        super(target, source);
        this.target = target;

        target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
        // Throws IllegalStateException if tv_im_patient_name is missing or not a TextView.
        target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
    }

    @Override
    public void unbind() {
        IMInquiryConsultationAdvisoryEndViewholder target = this.target;
        // A second unbind throws instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.llImDetails = null;
        target.tvImPatientName = null;

        super.unbind();
    }
}
