package com.hr.zdyfy.patient.medule.medical.doctorconsult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the views of SelectDoctorConsultActivity into its fields and routes seven clickable views
 * to target.onClick. unbind() undoes both, and can run only once.
 */
public class SelectDoctorConsultActivity_ViewBinding implements Unbinder {
  private SelectDoctorConsultActivity target;

  /**
   * These view references exist only so unbind() can detach the click listeners. tv_title_left and
   * dco_con_dept_rl have no target field, so these are the only handles on them.
   */
  private View viewDcoConRuleRl;

  private View viewDcoConFilterRl;

  private View viewDocConSearchEt;

  private View viewTvSearchLeft;

  private View viewDocConSearch;

  private View viewTvTitleLeft;

  private View viewDcoConDeptRl;

  /**
   * Every lookup is required, so the layout must contain each id with a matching view type. The
   * quoted string names the field or method in the error raised when one is missing.
   */
  @UiThread
  public SelectDoctorConsultActivity_ViewBinding(final SelectDoctorConsultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.dcoConDept = Utils.findRequiredViewAsType(source, R.id.dco_con_dept, "field 'dcoConDept'", TextView.class);
    target.dcoConRule = Utils.findRequiredViewAsType(source, R.id.dco_con_rule, "field 'dcoConRule'", TextView.class);
    // Found once and then cast, so the one view serves both the field and the click listener. A
    // type mismatch is reported against the field name.
    view = Utils.findRequiredView(source, R.id.dco_con_rule_rl, "field 'dcoConRuleRl' and method 'onClick'");
    target.dcoConRuleRl = Utils.castView(view, R.id.dco_con_rule_rl, "field 'dcoConRuleRl'", RelativeLayout.class);
    viewDcoConRuleRl = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dcoConFilter = Utils.findRequiredViewAsType(source, R.id.dco_con_filter, "field 'dcoConFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dco_con_filter_rl, "field 'dcoConFilterRl' and method 'onClick'");
    target.dcoConFilterRl = Utils.castView(view, R.id.dco_con_filter_rl, "field 'dcoConFilterRl'", RelativeLayout.class);
    viewDcoConFilterRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.doctor_consult_app_bl, "field 'appBarLayout'", AppBarLayout.class);
    target.medicalTopLl = Utils.findRequiredViewAsType(source, R.id.medical_top_rl, "field 'medicalTopLl'", LinearLayout.class);
    target.doctorConsultRcv = Utils.findRequiredViewAsType(source, R.id.doctor_consult_rcv, "field 'doctorConsultRcv'", RecyclerView.class);
    target.doctorConsultSrl = Utils.findRequiredViewAsType(source, R.id.doctor_consult_srl, "field 'doctorConsultSrl'", SmartRefreshLayout.class);
    target.baseActivityTitleBar = Utils.findRequiredViewAsType(source, R.id.base_activity_title_bar, "field 'baseActivityTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.doc_con_search_et, "field 'docConSearchEt' and method 'onClick'");
    target.docConSearchEt = Utils.castView(view, R.id.doc_con_search_et, "field 'docConSearchEt'", ClearEditText.class);
    viewDocConSearchEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_left, "field 'tvSearchLeft' and method 'onClick'");
    target.tvSearchLeft = Utils.castView(view, R.id.tv_search_left, "field 'tvSearchLeft'", TextView.class);
    viewTvSearchLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_con_search, "field 'docConSearch' and method 'onClick'");
    target.docConSearch = Utils.castView(view, R.id.doc_con_search, "field 'docConSearch'", TextView.class);
    viewDocConSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.doctor_consult_nested_sv, "field 'scrollView'", NestedScrollView.class);
    target.docConSearchHistoryRcv = Utils.findRequiredViewAsType(source, R.id.doc_con_search_history_rcv, "field 'docConSearchHistoryRcv'", RecyclerView.class);
    target.dcoDeptArrowIv = Utils.findRequiredViewAsType(source, R.id.dco_dept_arrow_iv, "field 'dcoDeptArrowIv'", ImageView.class);
    target.dcoRuleArrowIv = Utils.findRequiredViewAsType(source, R.id.dco_rule_arrow_iv, "field 'dcoRuleArrowIv'", ImageView.class);
    target.dcoFilterArrowIv = Utils.findRequiredViewAsType(source, R.id.dco_filter_arrow_iv, "field 'dcoFilterArrowIv'", ImageView.class);
    // This view gets a click listener but no field, so the activity cannot reach it through a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dco_con_dept_rl, "method 'onClick'");
    viewDcoConDeptRl = view;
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
    SelectDoctorConsultActivity target = this.target;
    // Clearing target before the fields makes a second unbind() throw rather than run silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.dcoConDept = null;
    target.dcoConRule = null;
    target.dcoConRuleRl = null;
    target.dcoConFilter = null;
    target.dcoConFilterRl = null;
    target.appBarLayout = null;
    target.medicalTopLl = null;
    target.doctorConsultRcv = null;
    target.doctorConsultSrl = null;
    target.baseActivityTitleBar = null;
    target.docConSearchEt = null;
    target.tvSearchLeft = null;
    target.docConSearch = null;
    target.leftView = null;
    target.rightView = null;
    target.scrollView = null;
    target.docConSearchHistoryRcv = null;
    target.dcoDeptArrowIv = null;
    target.dcoRuleArrowIv = null;
    target.dcoFilterArrowIv = null;

    // Each listener captures target. Detaching them removes the last link from these views back to
    // the activity.
    viewDcoConRuleRl.setOnClickListener(null);
    viewDcoConRuleRl = null;
    viewDcoConFilterRl.setOnClickListener(null);
    viewDcoConFilterRl = null;
    viewDocConSearchEt.setOnClickListener(null);
    viewDocConSearchEt = null;
    viewTvSearchLeft.setOnClickListener(null);
    viewTvSearchLeft = null;
    viewDocConSearch.setOnClickListener(null);
    viewDocConSearch = null;
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
    viewDcoConDeptRl.setOnClickListener(null);
    viewDcoConDeptRl = null;
  }
}
