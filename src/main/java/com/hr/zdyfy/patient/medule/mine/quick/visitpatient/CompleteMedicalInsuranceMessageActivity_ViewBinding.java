package com.hr.zdyfy.patient.medule.mine.quick.visitpatient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's fields and sends clicks on three views to its onClick.
 */
public class CompleteMedicalInsuranceMessageActivity_ViewBinding implements Unbinder {
    private CompleteMedicalInsuranceMessageActivity target;

    /**
     * References to the clicked views are kept only so unbind can detach their listeners.
     */
    private View titleLeftView;
    private View medicalInsuranceTvView;
    private View addView;

    @UiThread
    public CompleteMedicalInsuranceMessageActivity_ViewBinding(final CompleteMedicalInsuranceMessageActivity target,
            View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.comAddPatientName = Utils.findRequiredViewAsType(source, R.id.com_add_patient_name, "field 'comAddPatientName'", TextView.class);
        target.comAddPatientIdCode = Utils.findRequiredViewAsType(source, R.id.com_add_patient_id_code, "field 'comAddPatientIdCode'", TextView.class);
        // This view is both a bound field and a click target. It is looked up once, then cast, so
        // a wrong view type throws with the field name in the message.
        view = Utils.findRequiredView(source, R.id.com_add_patient_medical_insurance_tv, "field 'comAddPatientMedicalInsuranceTv' and method 'onClick'");
        target.comAddPatientMedicalInsuranceTv = Utils.castView(view, R.id.com_add_patient_medical_insurance_tv, "field 'comAddPatientMedicalInsuranceTv'", TextView.class);
        medicalInsuranceTvView = view;
        // ButterKnife's debouncing listener ignores rapid repeated clicks, so a double tap opens
        // one selector.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.comAddPatientMedicalInsuranceNumEt = Utils.findRequiredViewAsType(source, R.id.com_add_patient_medical_insurance_num_et, "field 'comAddPatientMedicalInsuranceNumEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.visit_patient_tv_add, "method 'onClick'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteMedicalInsuranceMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.comAddPatientName = null;
        target.comAddPatientIdCode = null;
        target.comAddPatientMedicalInsuranceTv = null;
        target.comAddPatientMedicalInsuranceNumEt = null;

        medicalInsuranceTvView.setOnClickListener(null);
        medicalInsuranceTvView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
