package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views and clicks of CDMedicalFragment (ButterKnife 8 binding, in the form its processor writes).
 */
public class CDMedicalFragment_ViewBinding implements Unbinder {
  private CDMedicalFragment target;

  private View viewIvSearch;

  private View viewMedicalFmHospitalIntroduce;

  private View viewMedicalFmDepartmentIntroduce;

  private View viewMedicalFmDoctorIntroduce;

  private View viewMedicalFmSearchEt;

  private View viewMedicalFmScanIv;

  private View viewMedicalFmIntelligenceGuidedDiagnosis;

  private View viewMedicalFmAnnouncement;

  private View viewMedicalHospitalExchange;

  private View viewMedicalHospitalLocationCurrent;

  @UiThread
  public CDMedicalFragment_ViewBinding(final CDMedicalFragment target, View source) {
    this.target = target;

    View view;
    target.titleVp = Utils.findRequiredViewAsType(source, R.id.title_vp, "field 'titleVp'", ViewPager.class);
    target.llMoveCircle = Utils.findRequiredViewAsType(source, R.id.ll_move_circle, "field 'llMoveCircle'", LinearLayout.class);
    target.medicalRcv = Utils.findRequiredViewAsType(source, R.id.medical_rcv, "field 'medicalRcv'", RecyclerView.class);
    target.medicalTopRl = Utils.findRequiredViewAsType(source, R.id.medical_top_rl, "field 'medicalTopRl'", RelativeLayout.class);
    target.medicalFmNestedScrollview = Utils.findRequiredViewAsType(source, R.id.medical_fm_nested_scrollview, "field 'medicalFmNestedScrollview'", NestedScrollView.class);
    target.medicalFmCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.medical_fm_coordinator_layout, "field 'medicalFmCoordinatorLayout'", CoordinatorLayout.class);
    target.medicalFmAppbarLayout = Utils.findRequiredViewAsType(source, R.id.medical_fm_appbar_layout, "field 'medicalFmAppbarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.medical_fm_announcement, "field 'medicalFmAnnouncement' and method 'onClick'");
    target.medicalFmAnnouncement = Utils.castView(view, R.id.medical_fm_announcement, "field 'medicalFmAnnouncement'", TextView.class);
    viewMedicalFmAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.medicalFmAnnouncementIcon = Utils.findRequiredViewAsType(source, R.id.medical_fm_announcement_icon, "field 'medicalFmAnnouncementIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.medical_fm_scan_iv, "field 'medicalFmScanIv' and method 'onClick'");
    target.medicalFmScanIv = Utils.castView(view, R.id.medical_fm_scan_iv, "field 'medicalFmScanIv'", ImageView.class);
    viewMedicalFmScanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_hospital_location_current, "field 'medicalHospitalLocationCurrent' and method 'onClick'");
    target.medicalHospitalLocationCurrent = Utils.castView(view, R.id.medical_hospital_location_current, "field 'medicalHospitalLocationCurrent'", TextView.class);
    viewMedicalHospitalLocationCurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_hospital_exchange, "field 'medicalHospitalExchange' and method 'onClick'");
    target.medicalHospitalExchange = Utils.castView(view, R.id.medical_hospital_exchange, "field 'medicalHospitalExchange'", TextView.class);
    viewMedicalHospitalExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_hospital_introduce, "method 'onClick'");
    viewMedicalFmHospitalIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_department_introduce, "method 'onClick'");
    viewMedicalFmDepartmentIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_doctor_introduce, "method 'onClick'");
    viewMedicalFmDoctorIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_search_et, "method 'onClick'");
    viewMedicalFmSearchEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_fm_intelligence_guided_diagnosis, "method 'onClick'");
    viewMedicalFmIntelligenceGuidedDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CDMedicalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleVp = null;
    target.llMoveCircle = null;
    target.medicalRcv = null;
    target.medicalTopRl = null;
    target.medicalFmNestedScrollview = null;
    target.medicalFmCoordinatorLayout = null;
    target.medicalFmAppbarLayout = null;
    target.medicalFmAnnouncement = null;
    target.medicalFmAnnouncementIcon = null;
    target.medicalFmScanIv = null;
    target.medicalHospitalLocationCurrent = null;
    target.medicalHospitalExchange = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewMedicalFmHospitalIntroduce.setOnClickListener(null);
    viewMedicalFmHospitalIntroduce = null;
    viewMedicalFmDepartmentIntroduce.setOnClickListener(null);
    viewMedicalFmDepartmentIntroduce = null;
    viewMedicalFmDoctorIntroduce.setOnClickListener(null);
    viewMedicalFmDoctorIntroduce = null;
    viewMedicalFmSearchEt.setOnClickListener(null);
    viewMedicalFmSearchEt = null;
    viewMedicalFmScanIv.setOnClickListener(null);
    viewMedicalFmScanIv = null;
    viewMedicalFmIntelligenceGuidedDiagnosis.setOnClickListener(null);
    viewMedicalFmIntelligenceGuidedDiagnosis = null;
    viewMedicalFmAnnouncement.setOnClickListener(null);
    viewMedicalFmAnnouncement = null;
    viewMedicalHospitalExchange.setOnClickListener(null);
    viewMedicalHospitalExchange = null;
    viewMedicalHospitalLocationCurrent.setOnClickListener(null);
    viewMedicalHospitalLocationCurrent = null;
  }
}
