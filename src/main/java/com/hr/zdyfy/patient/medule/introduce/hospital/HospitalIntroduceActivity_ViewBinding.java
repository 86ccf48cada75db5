package com.hr.zdyfy.patient.medule.introduce.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's view fields and routes each clickable view to onClick. Every clickable view
 * is also kept here so unbind can detach its listener.
 */
public class HospitalIntroduceActivity_ViewBinding implements Unbinder {
  private HospitalIntroduceActivity target;

  /**
   * These references exist only so unbind can remove the listeners.
   */
  private View tvTitleCloseView;
  private View hiLocationView;
  private View hiTelephoneView;
  private View tvTitleLeftView;
  private View hiDepartmentView;
  private View hiDoctorView;
  private View hiGoRegisterView;
  private View hiGoRegisterTodayView;

  @UiThread
  public HospitalIntroduceActivity_ViewBinding(HospitalIntroduceActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // The description text is used in the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hiIconIv = Utils.findRequiredViewAsType(source, R.id.hi_icon_iv, "field 'hiIconIv'", ImageView.class);
    target.hiNameTv = Utils.findRequiredViewAsType(source, R.id.hi_name_tv, "field 'hiNameTv'", TextView.class);
    target.hiTypeLl = Utils.findRequiredViewAsType(source, R.id.hi_type_ll, "field 'hiTypeLl'", LinearLayout.class);
    target.hiHospitalSynopsisTv = Utils.findRequiredViewAsType(source, R.id.hi_hospital_synopsis_tv, "field 'hiHospitalSynopsisTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hi_location_tv, "field 'hiLocationTv' and method 'onClick'");
    target.hiLocationTv = Utils.castView(view, R.id.hi_location_tv, "field 'hiLocationTv'", TextView.class);
    hiLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hi_telephone_tv, "field 'hiTelephoneTv' and method 'onClick'");
    target.hiTelephoneTv = Utils.castView(view, R.id.hi_telephone_tv, "field 'hiTelephoneTv'", TextView.class);
    hiTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hiType1 = Utils.findRequiredViewAsType(source, R.id.hi_type_1, "field 'hiType1'", TextView.class);
    target.hiType2 = Utils.findRequiredViewAsType(source, R.id.hi_type_2, "field 'hiType2'", TextView.class);
    target.hiType3 = Utils.findRequiredViewAsType(source, R.id.hi_type_3, "field 'hiType3'", TextView.class);
    target.hiType4 = Utils.findRequiredViewAsType(source, R.id.hi_type_4, "field 'hiType4'", TextView.class);
    // Views bound only for clicks get no field in the activity, only a local reference here.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hi_department_tv, "method 'onClick'");
    hiDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hi_doctor_tv, "method 'onClick'");
    hiDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hi_go_register_tv, "method 'onClick'");
    hiGoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hi_go_register_today_tv, "method 'onClick'");
    hiGoRegisterTodayView = view;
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
    HospitalIntroduceActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.hiIconIv = null;
    target.hiNameTv = null;
    target.hiTypeLl = null;
    target.hiHospitalSynopsisTv = null;
    target.hiLocationTv = null;
    target.hiTelephoneTv = null;
    target.hiType1 = null;
    target.hiType2 = null;
    target.hiType3 = null;
    target.hiType4 = null;

    // Each anonymous listener captures the activity. Removing it drops the view's reference back
    // to the activity, and nulling the field drops this object's reference to the view.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    hiLocationView.setOnClickListener(null);
    hiLocationView = null;
    hiTelephoneView.setOnClickListener(null);
    hiTelephoneView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    hiDepartmentView.setOnClickListener(null);
    hiDepartmentView = null;
    hiDoctorView.setOnClickListener(null);
    hiDoctorView = null;
    hiGoRegisterView.setOnClickListener(null);
    hiGoRegisterView = null;
    hiGoRegisterTodayView.setOnClickListener(null);
    hiGoRegisterTodayView = null;
  }
}
