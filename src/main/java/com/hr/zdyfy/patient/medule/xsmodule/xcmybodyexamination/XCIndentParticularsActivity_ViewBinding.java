package com.hr.zdyfy.patient.medule.xsmodule.xcmybodyexamination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the views of XCIndentParticularsActivity's layout into its fields and wires three click
 * targets. unbind() reverses both and may run only once per instance.
 */
public class XCIndentParticularsActivity_ViewBinding implements Unbinder {
  private XCIndentParticularsActivity target;

  /**
   * The three clickable views are kept here only so unbind() can detach their listeners.
   * tv_title_left and rl_select have no field on the target.
   */
  private View viewTitleClose;

  private View viewTitleLeft;

  private View viewSelect;

  @UiThread
  public XCIndentParticularsActivity_ViewBinding(final XCIndentParticularsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or the view is not of the
    // given type, so the layout must contain every id listed here.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Debouncing drops a click that follows another too closely. All three listeners call the same
    // onViewClicked, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llDiseaseExamine = Utils.findRequiredViewAsType(source, R.id.ll_disease_examine, "field 'llDiseaseExamine'", LinearLayout.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
    target.tvDiseaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_disease_amount, "field 'tvDiseaseAmount'", TextView.class);
    target.tvDiseaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_disease_money, "field 'tvDiseaseMoney'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.XCViewDate = Utils.findRequiredViewAsType(source, R.id.xc_view_date, "field 'XCViewDate'", XCIndentParticularsView.class);
    target.XCViewName = Utils.findRequiredViewAsType(source, R.id.xc_view_name, "field 'XCViewName'", XCIndentParticularsView.class);
    target.XCViewSex = Utils.findRequiredViewAsType(source, R.id.xc_view_sex, "field 'XCViewSex'", XCIndentParticularsView.class);
    target.XCViewIDCard = Utils.findRequiredViewAsType(source, R.id.xc_view_idcard, "field 'XCViewIDCard'", XCIndentParticularsView.class);
    target.XCViewAge = Utils.findRequiredViewAsType(source, R.id.xc_view_age, "field 'XCViewAge'", XCIndentParticularsView.class);
    target.XCViewNation = Utils.findRequiredViewAsType(source, R.id.xc_view_nation, "field 'XCViewNation'", XCIndentParticularsView.class);
    target.XCViewMarriage = Utils.findRequiredViewAsType(source, R.id.xc_view_marriage, "field 'XCViewMarriage'", XCIndentParticularsView.class);
    target.XCViewMobilePhone = Utils.findRequiredViewAsType(source, R.id.xc_view_mobile_phone, "field 'XCViewMobilePhone'", XCIndentParticularsView.class);
    target.XCViewPhone = Utils.findRequiredViewAsType(source, R.id.xc_view_phone, "field 'XCViewPhone'", XCIndentParticularsView.class);
    target.XCViewAddress = Utils.findRequiredViewAsType(source, R.id.xc_view_address, "field 'XCViewAddress'", XCIndentParticularsView.class);
    target.XCViewEmail = Utils.findRequiredViewAsType(source, R.id.xc_view_email, "field 'XCViewEmail'", XCIndentParticularsView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvIndentNumber = Utils.findRequiredViewAsType(source, R.id.tv_indent_number, "field 'tvIndentNumber'", TextView.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
    // This is a click-only binding: the view is needed for the listener but is assigned to no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this to release the fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a second unbind() hits the null check and
    // throws instead of running twice.
    XCIndentParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.ivArrow = null;
    target.llDiseaseExamine = null;
    target.tvDiseaseName = null;
    target.tvDiseaseAmount = null;
    target.tvDiseaseMoney = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadingFrameLayout = null;
    target.mLinearLayout = null;
    target.llBackground = null;
    target.sv = null;
    target.XCViewDate = null;
    target.XCViewName = null;
    target.XCViewSex = null;
    target.XCViewIDCard = null;
    target.XCViewAge = null;
    target.XCViewNation = null;
    target.XCViewMarriage = null;
    target.XCViewMobilePhone = null;
    target.XCViewPhone = null;
    target.XCViewAddress = null;
    target.XCViewEmail = null;
    target.tvPayFee = null;
    target.tvPayWay = null;
    target.tvPayTime = null;
    target.tvIndentNumber = null;
    target.rvDiagnosePersonList = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the target, after unbind.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
