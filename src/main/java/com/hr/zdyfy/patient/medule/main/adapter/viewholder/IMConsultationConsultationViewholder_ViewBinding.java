package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class IMConsultationConsultationViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMConsultationConsultationViewholder target;

    @UiThread
    public IMConsultationConsultationViewholder_ViewBinding(IMConsultationConsultationViewholder target, View source) {
        super(target, source);

        this.target = target;

        target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
        // The patient-name view is bound last, but it is required like the rest, so a missing id
        // throws here.
        target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
    }

    @Override
    public void unbind() {
        IMConsultationConsultationViewholder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.llImDetails = null;
        target.tvImPatientName = null;
        // The patient-name field is cleared along with the others before the base class unbinds.
        super.unbind();
    }
}
