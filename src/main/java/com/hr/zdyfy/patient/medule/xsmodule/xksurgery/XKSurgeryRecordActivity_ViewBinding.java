package com.hr.zdyfy.patient.medule.xsmodule.xksurgery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;

/**
 * Binds the activity's views and sends clicks on five views to onViewClicked; unbind reverses
 * both.
 */
public class XKSurgeryRecordActivity_ViewBinding implements Unbinder {
  private XKSurgeryRecordActivity target;

  private View tvTitleCloseView;
  private View tvTitleRightView;
  private View tvNetErrorView;
  private View tvTitleLeftView;
  private View rlSelectView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent from the source layout,
   * naming the field or method in the message.
   */
  @UiThread
  public XKSurgeryRecordActivity_ViewBinding(XKSurgeryRecordActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    tvNetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    // tv_title_left and rl_select have no field; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    rlSelectView = view;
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
    XKSurgeryRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why its late callbacks check them
    // before use.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvPatient = null;
    target.tvName = null;
    target.tvSexAndIDCard = null;
    target.tvTitleRight = null;
    target.ivArrow = null;
    target.mSwipeRefreshLayout = null;
    target.rv = null;
    target.rvDiagnosePersonList = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // binding.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvNetErrorView.setOnClickListener(null);
    tvNetErrorView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
