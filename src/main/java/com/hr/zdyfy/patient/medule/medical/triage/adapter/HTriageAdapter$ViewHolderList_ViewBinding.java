package com.hr.zdyfy.patient.medule.medical.triage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Fills every ViewHolderList field from the row view. Every id must exist in the row layout.
 */
public class HTriageAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HTriageAdapter.ViewHolderList target;

  @UiThread
  public HTriageAdapter$ViewHolderList_ViewBinding(HTriageAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.tv_doctor_pic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tv_doctor_pic'", RoundRectImageView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_doctor_department = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tv_doctor_department'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_doctor_hospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tv_doctor_hospital'", TextView.class);
    target.tv_check_in = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tv_check_in'", TextView.class);
    target.tvCheckRregisterDate = Utils.findRequiredViewAsType(source, R.id.tv_check_registerdate, "field 'tvCheckRregisterDate'", TextView.class);
    target.tvCheckMonry = Utils.findRequiredViewAsType(source, R.id.tv_check_monry, "field 'tvCheckMonry'", TextView.class);
    target.tvCheckHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_check_hospitalname, "field 'tvCheckHospitalName'", TextView.class);
    target.tvCheckGradeName = Utils.findRequiredViewAsType(source, R.id.tv_check_gradename, "field 'tvCheckGradeName'", TextView.class);
    target.tvCheckMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_money, "field 'tvCheckMoney'", TextView.class);
    target.tvCheckPreregisterNo = Utils.findRequiredViewAsType(source, R.id.tv_check_preregisterno, "field 'tvCheckPreregisterNo'", TextView.class);
    target.tvCheckLocal = Utils.findRequiredViewAsType(source, R.id.tv_check_local, "field 'tvCheckLocal'", TextView.class);
    target.tvCheckPayState = Utils.findRequiredViewAsType(source, R.id.tv_check_pay_state, "field 'tvCheckPayState'", TextView.class);
    target.tvCheckPayTime = Utils.findRequiredViewAsType(source, R.id.tv_check_pay_time, "field 'tvCheckPayTime'", TextView.class);
    target.tvCheckAdapterSign = Utils.findRequiredViewAsType(source, R.id.tv_check_adapter_sign, "field 'tvCheckAdapterSign'", TextView.class);
    target.tvCheckUnsign = Utils.findRequiredViewAsType(source, R.id.tv_check_unsign, "field 'tvCheckUnsign'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llCheckLocal = Utils.findRequiredViewAsType(source, R.id.ll_check_local, "field 'llCheckLocal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HTriageAdapter.ViewHolderList target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer refers to the row's views.
    target.tv_doctor_pic = null;
    target.tv_doctor_name = null;
    target.tv_doctor_department = null;
    target.tv_title_name = null;
    target.tv_doctor_hospital = null;
    target.tv_check_in = null;
    target.tvCheckRregisterDate = null;
    target.tvCheckMonry = null;
    target.tvCheckHospitalName = null;
    target.tvCheckGradeName = null;
    target.tvCheckMoney = null;
    target.tvCheckPreregisterNo = null;
    target.tvCheckLocal = null;
    target.tvCheckPayState = null;
    target.tvCheckPayTime = null;
    target.tvCheckAdapterSign = null;
    target.tvCheckUnsign = null;
    target.llRoot = null;
    target.llCheckLocal = null;
  }
}
