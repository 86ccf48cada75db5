package com.hr.zdyfy.patient.medule.medical.triage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binds the activity's views and its three title clicks from the root view, and clears them again
 * in unbind().
 */
public class HTriageSignInformationActivity_ViewBinding implements Unbinder {
  private HTriageSignInformationActivity target;

  private View titleCloseView;
  private View titleRightView;
  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  private View titleLeftView;

  /**
   * Each findRequired call throws when the id is missing from the layout, so a mismatched layout
   * fails at bind time rather than at first use.
   */
  @UiThread
  public HTriageSignInformationActivity_ViewBinding(HTriageSignInformationActivity target,
      View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);

    View closeView  = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(closeView, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = closeView;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not reload or finish twice.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View rightView  = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(rightView, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = rightView;
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.viwpager = Utils.findRequiredViewAsType(source, R.id.viwpager, "field 'viwpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvLayout = Utils.findRequiredViewAsType(source, R.id.tv_layout, "field 'tvLayout'", TextView.class);
    target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);

    // tv_title_left is looked up only for its click, and the activity holds no field for it.
    View leftView  = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = leftView;
    leftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HTriageSignInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails fast.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.tvPatient = null;
    target.tvSex = null;
    target.ivArrow = null;
    target.rlSelect = null;
    target.rySelect = null;
    target.llSelect = null;
    target.ivAvatar = null;
    target.tvDoctorName = null;
    target.tvJobName = null;
    target.tvHospitalName = null;
    target.tvNum = null;
    target.tvMin = null;
    target.tvNotice = null;
    target.viwpager = null;
    target.tabLayout = null;
    target.tvLayout = null;
    target.flTab = null;
    target.llRoot = null;
    target.flLoading = null;
    target.ry = null;
    target.swip = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // binding.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
