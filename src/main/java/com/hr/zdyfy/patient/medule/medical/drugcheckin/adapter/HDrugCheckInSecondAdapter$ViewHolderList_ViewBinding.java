package com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * ButterKnife.bind reaches this class through the holder's name plus "_ViewBinding", so the names
 * must stay matched.
 */
public class HDrugCheckInSecondAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HDrugCheckInSecondAdapter.ViewHolderList target;

  @UiThread
  public HDrugCheckInSecondAdapter$ViewHolderList_ViewBinding(
      HDrugCheckInSecondAdapter.ViewHolderList target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the prescription item layout or is not a
    // TextView.
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvDrugId = Utils.findRequiredViewAsType(source, R.id.tv_drug_id, "field 'tvDrugId'", TextView.class);
    target.tvDrugLocation = Utils.findRequiredViewAsType(source, R.id.tv_drug_location, "field 'tvDrugLocation'", TextView.class);
    target.tvDrugTime = Utils.findRequiredViewAsType(source, R.id.tv_drug_time, "field 'tvDrugTime'", TextView.class);
    target.tvCheckAdapterSign = Utils.findRequiredViewAsType(source, R.id.tv_check_adapter_sign, "field 'tvCheckAdapterSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDrugCheckInSecondAdapter.ViewHolderList target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDept = null;
    target.tvDrugId = null;
    target.tvDrugLocation = null;
    target.tvDrugTime = null;
    target.tvCheckAdapterSign = null;
  }
}
