package com.hr.zdyfy.patient.medule.mine.quick.advisory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up every annotated view by id and sends the three clickable views to onClick. unbind
 * undoes both.
 */
public class XHDiseaseCaseDescribeActivity_ViewBinding implements Unbinder {
  private XHDiseaseCaseDescribeActivity target;

  private View titleCloseView;
  private View netErrorView;
  private View titleLeftView;

  @UiThread
  public XHDiseaseCaseDescribeActivity_ViewBinding(final XHDiseaseCaseDescribeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // This view is both a field and a click target. findRequiredView throws if the id is missing
    // from the layout, using the given description in its message.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // With ButterKnife's debouncing listener, rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSickenDuration2 = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration2, "field 'tvSickenDuration2'", TextView.class);
    target.tvSickenDuration = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration, "field 'tvSickenDuration'", TextView.class);
    target.tvHospitalYes = Utils.findRequiredViewAsType(source, R.id.tv_hospital_yes, "field 'tvHospitalYes'", TextView.class);
    target.tvHospitalNo = Utils.findRequiredViewAsType(source, R.id.tv_hospital_no, "field 'tvHospitalNo'", TextView.class);
    target.tvYesPatient = Utils.findRequiredViewAsType(source, R.id.case_describe_tv_yes_patient, "field 'tvYesPatient'", TextView.class);
    target.tvNoPatient = Utils.findRequiredViewAsType(source, R.id.case_describe_tv_no_patient, "field 'tvNoPatient'", TextView.class);
    target.tvDiseaseYes = Utils.findRequiredViewAsType(source, R.id.tv_disease_yes, "field 'tvDiseaseYes'", TextView.class);
    target.tvDiseaseNo = Utils.findRequiredViewAsType(source, R.id.tv_disease_no, "field 'tvDiseaseNo'", TextView.class);
    target.etSimpleDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_simple_describe_symptom, "field 'etSimpleDescribeSymptom'", TextView.class);
    target.etParticularDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_particular_describe_symptom, "field 'etParticularDescribeSymptom'", TextView.class);
    target.etTemperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'etTemperature'", TextView.class);
    target.etBloodPressure = Utils.findRequiredViewAsType(source, R.id.et_blood_pressure, "field 'etBloodPressure'", TextView.class);
    target.etHeartRate = Utils.findRequiredViewAsType(source, R.id.et_heart_rate, "field 'etHeartRate'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", TextView.class);
    target.etRestsDescribe = Utils.findRequiredViewAsType(source, R.id.et_rests_describe, "field 'etRestsDescribe'", TextView.class);
    target.opinionSelectPicsRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_pics_rlv, "field 'opinionSelectPicsRlv'", RecyclerView.class);
    target.opinionSelectFilesRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_files_rlv, "field 'opinionSelectFilesRlv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // The error view is bound like the close button, as a field and a click target, and its taps
    // also go to onClick.
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    // The back view is bound only for its click; no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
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
    XHDiseaseCaseDescribeActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's null checks on fl detect that the views are gone.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvSickenDuration2 = null;
    target.tvSickenDuration = null;
    target.tvHospitalYes = null;
    target.tvHospitalNo = null;
    target.tvYesPatient = null;
    target.tvNoPatient = null;
    target.tvDiseaseYes = null;
    target.tvDiseaseNo = null;
    target.etSimpleDescribeSymptom = null;
    target.etParticularDescribeSymptom = null;
    target.etTemperature = null;
    target.etBloodPressure = null;
    target.etHeartRate = null;
    target.etWeight = null;
    target.etRestsDescribe = null;
    target.opinionSelectPicsRlv = null;
    target.opinionSelectFilesRlv = null;
    target.mSwipeRefreshLayout = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;

    // Removing the listeners drops the views' references back to the activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
