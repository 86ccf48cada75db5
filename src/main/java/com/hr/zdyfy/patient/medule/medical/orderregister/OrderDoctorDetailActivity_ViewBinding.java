package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

/**
 * Binds the activity's views and click handlers. Build it on the UI thread and call unbind() at
 * most once.
 */
public class OrderDoctorDetailActivity_ViewBinding implements Unbinder {
  private OrderDoctorDetailActivity target;

  private View titleCloseView;

  private View checkMoreView;

  private View workTimeView;

  private View orderRuleView;

  private View titleLeftView;

  private View toDoctorView;

  @UiThread
  public OrderDoctorDetailActivity_ViewBinding(final OrderDoctorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // Every click handler forwards to the single onClick switch. Debouncing drops rapid repeat
    // clicks, so a double tap toggles a section once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orDoctorPicCiv = Utils.findRequiredViewAsType(source, R.id.or_doctor_pic_civ, "field 'orDoctorPicCiv'", RoundRectImageView.class);
    target.orDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_name_tv, "field 'orDoctorNameTv'", TextView.class);
    target.orDoctorDepartmentTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_department_tv, "field 'orDoctorDepartmentTv'", TextView.class);
    target.orDoctorPositionTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_position_tv, "field 'orDoctorPositionTv'", TextView.class);
    target.orDoctorHospitalTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_hospital_tv, "field 'orDoctorHospitalTv'", TextView.class);
    target.orDoctorStarsLl = Utils.findRequiredViewAsType(source, R.id.or_doctor_stars_ll, "field 'orDoctorStarsLl'", LinearLayout.class);
    target.orDoctorGoodAtTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_good_at_tv, "field 'orDoctorGoodAtTv'", TextView.class);
    target.orDoctorSampleIntroduceTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_sample_introduce_tv, "field 'orDoctorSampleIntroduceTv'", TextView.class);
    target.arrangeFl = Utils.findRequiredViewAsType(source, R.id.arrange_fl, "field 'arrangeFl'", FrameLayout.class);
    target.orCheckOrderRule1 = Utils.findRequiredViewAsType(source, R.id.or_check_order_rule_1, "field 'orCheckOrderRule1'", TextView.class);
    target.orCheckOrderRule2 = Utils.findRequiredViewAsType(source, R.id.or_check_order_rule_2, "field 'orCheckOrderRule2'", TextView.class);
    target.orCheckMoreTv = Utils.findRequiredViewAsType(source, R.id.or_check_more_tv, "field 'orCheckMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.or_check_more_fl, "field 'orCheckMoreFl' and method 'onClick'");
    target.orCheckMoreFl = Utils.castView(view, R.id.or_check_more_fl, "field 'orCheckMoreFl'", FrameLayout.class);
    checkMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.or_check_work_time_message_tv, "field 'orCheckWorkTimeMessageTv' and method 'onClick'");
    target.orCheckWorkTimeMessageTv = Utils.castView(view, R.id.or_check_work_time_message_tv, "field 'orCheckWorkTimeMessageTv'", TextView.class);
    workTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.or_check_order_rule_tv, "field 'orCheckOrderRuleTv' and method 'onClick'");
    target.orCheckOrderRuleTv = Utils.castView(view, R.id.or_check_order_rule_tv, "field 'orCheckOrderRuleTv'", TextView.class);
    orderRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ofDoctorScrollView = Utils.findRequiredViewAsType(source, R.id.of_doctor_scroll_view, "field 'ofDoctorScrollView'", ScrollView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", CBRatingBar.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // tv_title_left and or_doctor_to_doctor_ui have no field; the view is kept only so its
    // listener can be cleared in unbind().
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.or_doctor_to_doctor_ui, "method 'onClick'");
    toDoctorView = view;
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
    OrderDoctorDetailActivity target = this.target;
    // A second unbind() fails here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleClose = null;
    target.orDoctorPicCiv = null;
    target.orDoctorNameTv = null;
    target.orDoctorDepartmentTv = null;
    target.orDoctorPositionTv = null;
    target.orDoctorHospitalTv = null;
    target.orDoctorStarsLl = null;
    target.orDoctorGoodAtTv = null;
    target.orDoctorSampleIntroduceTv = null;
    target.arrangeFl = null;
    target.orCheckOrderRule1 = null;
    target.orCheckOrderRule2 = null;
    target.orCheckMoreTv = null;
    target.orCheckMoreFl = null;
    target.orCheckWorkTimeMessageTv = null;
    target.orCheckOrderRuleTv = null;
    target.ofDoctorScrollView = null;
    target.ratingBar = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    // Clearing listeners drops the anonymous listeners that capture target, so the views no longer
    // reference the activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    checkMoreView.setOnClickListener(null);
    checkMoreView = null;
    workTimeView.setOnClickListener(null);
    workTimeView = null;
    orderRuleView.setOnClickListener(null);
    orderRuleView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    toDoctorView.setOnClickListener(null);
    toDoctorView = null;
  }
}
