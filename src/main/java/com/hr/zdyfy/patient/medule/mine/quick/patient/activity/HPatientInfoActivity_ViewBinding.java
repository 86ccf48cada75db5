package com.hr.zdyfy.patient.medule.mine.quick.patient.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds eleven text views. Close, default and title-left route clicks to onViewClicked.
 */
public class HPatientInfoActivity_ViewBinding implements Unbinder {
  private HPatientInfoActivity target;

  private View closeView;
  private View defaultView;
  private View leftView;

  @UiThread
  public HPatientInfoActivity_ViewBinding(final HPatientInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title_right is bound as a field only, with no click handler.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // tv_patient_default is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_patient_default, "field 'tvPatientDefault' and method 'onViewClicked'");
    target.tvPatientDefault = Utils.castView(view, R.id.tv_patient_default, "field 'tvPatientDefault'", TextView.class);
    defaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title_left gets a click handler only and has no field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HPatientInfoActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.tvRelationship = null;
    target.tvIdCard = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.tvPatientDefault = null;

    // After unbind, the views no longer call onViewClicked on the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
