package com.hr.zdyfy.patient.medule.medical.checkin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up the five views of a patient row. visit_patient_age is bound to visitPatientIdAge, and
 * every id must exist with the stated type, or binding fails.
 */
public class HCheckInSelectAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HCheckInSelectAdapter.ViewHolderList target;

  @UiThread
  public HCheckInSelectAdapter$ViewHolderList_ViewBinding(HCheckInSelectAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    target.visitPatientCheckboxIv = Utils.findRequiredViewAsType(source, R.id.visit_patient_checkbox_iv, "field 'visitPatientCheckboxIv'", ImageView.class);
    target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", TextView.class);
    target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", TextView.class);
    target.visitPatientIdAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age, "field 'visitPatientIdAge'", TextView.class);
    target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCheckInSelectAdapter.ViewHolderList target = this.target;
    // Unbinding is allowed once. Since the target is cleared, a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer references the row's views.
    target.visitPatientCheckboxIv = null;
    target.visitPatientName = null;
    target.visitPatientSex = null;
    target.visitPatientIdAge = null;
    target.visitPatientIdCode = null;
  }
}
