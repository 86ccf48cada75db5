package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views and clicks of CDMedicalNewFragment (ButterKnife 8 binding, in the form its processor writes).
 */
public class CDMedicalNewFragment_ViewBinding implements Unbinder {
  private CDMedicalNewFragment target;

  private View viewTvNewMedicalDepartmentIntroduce;

  private View viewTvNewMedicalHospitalIntroduce;

  private View viewTvNewMedicalDoctorIntroduce;

  private View viewTvNewMedicalGuidedDiagnosis;

  private View viewIvNewMedicalSearch;

  @UiThread
  public CDMedicalNewFragment_ViewBinding(final CDMedicalNewFragment target, View source) {
    this.target = target;

    View view;
    target.vpNewMedicalPager = Utils.findRequiredViewAsType(source, R.id.vp_new_medical_pager, "field 'vpNewMedicalPager'", ViewPager.class);
    target.llNewMedicalDot = Utils.findRequiredViewAsType(source, R.id.ll_new_medical_dot, "field 'llNewMedicalDot'", LinearLayout.class);
    target.nestRoot = Utils.findRequiredViewAsType(source, R.id.nest_root, "field 'nestRoot'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_medical_department_introduce, "method 'onViewClicked'");
    viewTvNewMedicalDepartmentIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_medical_hospital_introduce, "method 'onViewClicked'");
    viewTvNewMedicalHospitalIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_medical_doctor_introduce, "method 'onViewClicked'");
    viewTvNewMedicalDoctorIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_medical_guided_diagnosis, "method 'onViewClicked'");
    viewTvNewMedicalGuidedDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_medical_search, "method 'onViewClicked'");
    viewIvNewMedicalSearch = view;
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
    CDMedicalNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpNewMedicalPager = null;
    target.llNewMedicalDot = null;
    target.nestRoot = null;

    viewTvNewMedicalDepartmentIntroduce.setOnClickListener(null);
    viewTvNewMedicalDepartmentIntroduce = null;
    viewTvNewMedicalHospitalIntroduce.setOnClickListener(null);
    viewTvNewMedicalHospitalIntroduce = null;
    viewTvNewMedicalDoctorIntroduce.setOnClickListener(null);
    viewTvNewMedicalDoctorIntroduce = null;
    viewTvNewMedicalGuidedDiagnosis.setOnClickListener(null);
    viewTvNewMedicalGuidedDiagnosis = null;
    viewIvNewMedicalSearch.setOnClickListener(null);
    viewIvNewMedicalSearch = null;
  }
}
