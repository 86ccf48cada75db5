package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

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
 * Binds the views and click handlers of XZBBuyRecordActivity. The four clickable views are kept so
 * unbind can detach their listeners.
 */
public class XZBBuyRecordActivity_ViewBinding implements Unbinder {

  private XZBBuyRecordActivity target;

  private View closeView;
  private View netErrorView;
  private View leftView;
  private View selectView;

  @UiThread
  public XZBBuyRecordActivity_ViewBinding(final XZBBuyRecordActivity target, View source) {
    this.target = target;
    // Throws if the layout lacks the id. The message names the field so the missing view can be
    // found.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center,
        "field 'tvTitleCenter'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_title_close,
        "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'",
        TextView.class);
    closeView = view;
    // All four clicks route to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'",
        TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card,
        "field 'tvSexAndIDCard'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right,
        "field 'tvTitleRight'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'",
        ImageView.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list,
        "field 'rvDiagnosePersonList'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_net_error,
        "field 'tvNetError' and method 'onViewClicked'");
    target.tvNetError = Utils.castView(view2, R.id.tv_net_error, "field 'tvNetError'",
        TextView.class);
    netErrorView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty,
        "field 'tvDataEmpty'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
        "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // tv_title_left has no field and is looked up only to attach the click handler.
    View view3 = Utils.findRequiredView(source, R.id.tv_title_left,
        "method 'onViewClicked'");
    leftView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_select is bound only for its click handler.
    View view4 = Utils.findRequiredView(source, R.id.rl_select,
        "method 'onViewClicked'");
    selectView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. A second call finds target null and throws IllegalStateException.
    XZBBuyRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Fields are nulled so late callbacks see null views, which the activity's show methods check
    // for.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvPatient = null;
    target.tvName = null;
    target.tvSexAndIDCard = null;
    target.tvTitleRight = null;
    target.ivArrow = null;
    target.rvDiagnosePersonList = null;
    target.fl = null;
    target.tvNetError = null;
    target.tvDataEmpty = null;
    target.rv = null;
    target.mSwipeRefreshLayout = null;

    // Removing listeners keeps the views from holding a reference to the activity after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
