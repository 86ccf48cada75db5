package com.hr.zdyfy.patient.medule.introduce.guidance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's view fields by id and routes four clickable views to onViewClicked. unbind
 * undoes all of it once.
 */
public class HGuidanceDiseaseActivity_ViewBinding implements Unbinder {
  private HGuidanceDiseaseActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewMoreDoctor;

  private View viewMoreDept;

  /**
   * Each findRequired call throws if the id is missing from the layout or has the wrong type, so
   * every listed view must exist. This runs on the UI thread.
   */
  @UiThread
  public HGuidanceDiseaseActivity_ViewBinding(final HGuidanceDiseaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ryDoctor = Utils.findRequiredViewAsType(source, R.id.ry_doctor, "field 'ryDoctor'", RecyclerView.class);
    target.tvMoreDoctor = Utils.findRequiredViewAsType(source, R.id.tv_more_doctor, "field 'tvMoreDoctor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_doctor, "field 'rlMoreDoctor' and method 'onViewClicked'");
    target.rlMoreDoctor = Utils.castView(view, R.id.rl_more_doctor, "field 'rlMoreDoctor'", RelativeLayout.class);
    viewMoreDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llRootDoctor = Utils.findRequiredViewAsType(source, R.id.ll_root_doctor, "field 'llRootDoctor'", LinearLayout.class);
    target.ryDept = Utils.findRequiredViewAsType(source, R.id.ry_dept, "field 'ryDept'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_dept, "field 'tvMoreDept' and method 'onViewClicked'");
    target.tvMoreDept = Utils.castView(view, R.id.tv_more_dept, "field 'tvMoreDept'", TextView.class);
    viewMoreDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llRootDept = Utils.findRequiredViewAsType(source, R.id.ll_root_dept, "field 'llRootDept'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.nestRoot = Utils.findRequiredViewAsType(source, R.id.nest_root, "field 'nestRoot'", NestedScrollView.class);
    target.llRootDisease = Utils.findRequiredViewAsType(source, R.id.ll_root_disease, "field 'llRootDisease'", LinearLayout.class);
    target.vpDisease = Utils.findRequiredViewAsType(source, R.id.vp_disease, "field 'vpDisease'", ViewPager.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    target.llRootDiseaseDetails = Utils.findRequiredViewAsType(source, R.id.ll_root_disease_details, "field 'llRootDiseaseDetails'", LinearLayout.class);
    target.llRootSymptomDetails = Utils.findRequiredViewAsType(source, R.id.ll_root_symptom_details, "field 'llRootSymptomDetails'", LinearLayout.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
    target.llRootBriefDetails = Utils.findRequiredViewAsType(source, R.id.ll_root_brief_details, "field 'llRootBriefDetails'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    // tv_title_left has no field. The view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HGuidanceDiseaseActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.ryDoctor = null;
    target.tvMoreDoctor = null;
    target.rlMoreDoctor = null;
    target.llRootDoctor = null;
    target.ryDept = null;
    target.tvMoreDept = null;
    target.llRootDept = null;
    target.llRoot = null;
    target.flLoading = null;
    target.swip = null;
    target.nestRoot = null;
    target.llRootDisease = null;
    target.vpDisease = null;
    target.llDot = null;
    target.llRootDiseaseDetails = null;
    target.llRootSymptomDetails = null;
    target.tvSymptom = null;
    target.llRootBriefDetails = null;
    target.tvBrief = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewMoreDoctor.setOnClickListener(null);
    viewMoreDoctor = null;
    viewMoreDept.setOnClickListener(null);
    viewMoreDept = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
