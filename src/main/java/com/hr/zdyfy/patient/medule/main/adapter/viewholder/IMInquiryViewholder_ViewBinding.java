package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binding for the fields declared in IMInquiryViewholder. Inherited fields such as tvImTime are
 * left to the superclass binding.
 */
public class IMInquiryViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMInquiryViewholder holder;

    @UiThread
    public IMInquiryViewholder_ViewBinding(IMInquiryViewholder holder, View source) {
        // The superclass binds first, so base-class views are set before these.
        super(holder, source);

        this.holder = holder;

        // findRequiredViewAsType fails, quoting the field name, when the layout lacks the id or
        // the view has another type. These ids must match the @BindView annotations on the holder.
        holder.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        holder.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
        holder.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        holder.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
        holder.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
        holder.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
        holder.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
        holder.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        holder.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
        holder.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
        holder.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
        holder.tvDraftText = Utils.findRequiredViewAsType(source, R.id.tv_draft_text, "field 'tvDraftText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder reference is cleared before the fields, so a second unbind throws instead of
        // running twice. super.unbind then clears the base-class fields.
        IMInquiryViewholder target = holder;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        holder = null;

        target.tvImTitle = null;
        target.tvDoctorPic = null;
        target.tvDoctorName = null;
        target.tvDoctorDepartment = null;
        target.llDoctor = null;
        target.tvDoctorTitle = null;
        target.tvDoctorHospital = null;
        target.tvImContent = null;
        target.ivDot = null;
        target.llImDetails = null;
        target.tvImPatientName = null;
        target.tvDraftText = null;

        super.unbind();
    }
}
