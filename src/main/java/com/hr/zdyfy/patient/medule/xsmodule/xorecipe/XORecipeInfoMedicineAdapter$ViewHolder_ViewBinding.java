package com.hr.zdyfy.patient.medule.xsmodule.xorecipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the holder's five text views from the inflated row and clears them again on unbind.
 */
public class XORecipeInfoMedicineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XORecipeInfoMedicineAdapter.ViewHolder target;

  @UiThread
  public XORecipeInfoMedicineAdapter$ViewHolder_ViewBinding(XORecipeInfoMedicineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a row layout missing one of these ids, or using another view
    // class, fails here with the field named in the message.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XORecipeInfoMedicineAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
  }
}
