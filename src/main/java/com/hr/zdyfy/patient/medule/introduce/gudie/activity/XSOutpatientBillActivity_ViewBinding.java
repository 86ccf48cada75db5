package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views and sends four clicks to onViewClicked. findRequired calls throw if
 * an id is missing from the layout.
 */
public class XSOutpatientBillActivity_ViewBinding implements Unbinder {
  private XSOutpatientBillActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View view2131233258;

  private View view2131233257;

  private View view2131232419;

  private View view2131232316;

  @UiThread
  public XSOutpatientBillActivity_ViewBinding(final XSOutpatientBillActivity target, View source) {
    this.target = target;

    View view;
    target.recordSelectMonth = Utils.findRequiredViewAsType(source, R.id.record_select_month, "field 'recordSelectMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_select_month_fl, "field 'fl_time' and method 'onViewClicked'");
    target.fl_time = Utils.castView(view, R.id.record_select_month_fl, "field 'fl_time'", FrameLayout.class);
    view2131233258 = view;
    // The debouncing listener collapses rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    view2131233257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.checkRVPerson = Utils.findRequiredViewAsType(source, R.id.xs_check_rv, "field 'checkRVPerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    view2131232419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    view2131232316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws. Fields are nulled, which is why the activity null-checks
   * mLoadingFrameLayout.
   */
  @Override
  @CallSuper
  public void unbind() {
    XSOutpatientBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordSelectMonth = null;
    target.fl_time = null;
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvPatient = null;
    target.tvName = null;
    target.tvSexAndIDCard = null;
    target.ivArrow = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadingFrameLayout = null;
    target.mLinearLayout = null;
    target.rvDiagnosePersonList = null;
    target.llBackground = null;
    target.checkRVPerson = null;

    // Listeners are cleared so the views stop referencing the activity.
    view2131233258.setOnClickListener(null);
    view2131233258 = null;
    view2131233257.setOnClickListener(null);
    view2131233257 = null;
    view2131232419.setOnClickListener(null);
    view2131232419 = null;
    view2131232316.setOnClickListener(null);
    view2131232316 = null;
  }
}
