package com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * ButterKnife.bind finds this class by the holder's class name plus "_ViewBinding", so renaming
 * either class breaks the lookup.
 */
public class HDrugCheckInAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private HDrugCheckInAdapter.ViewHolderList target;

  @UiThread
  public HDrugCheckInAdapter$ViewHolderList_ViewBinding(HDrugCheckInAdapter.ViewHolderList target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or has another type, so the
    // layout and the field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDrugPart = Utils.findRequiredViewAsType(source, R.id.tv_drug_part, "field 'tvDrugPart'", TextView.class);
    target.tvDrugSign = Utils.findRequiredViewAsType(source, R.id.tv_drug_sign, "field 'tvDrugSign'", TextView.class);
    target.tvDrugTime = Utils.findRequiredViewAsType(source, R.id.tv_drug_time, "field 'tvDrugTime'", TextView.class);
    target.tvCheckAdapterSign = Utils.findRequiredViewAsType(source, R.id.tv_check_adapter_sign, "field 'tvCheckAdapterSign'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDrugCheckInAdapter.ViewHolderList target = this.target;
    // unbind may run only once. target is cleared before the fields, so a second call throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDrugPart = null;
    target.tvDrugSign = null;
    target.tvDrugTime = null;
    target.tvCheckAdapterSign = null;
    target.llRoot = null;
  }
}
