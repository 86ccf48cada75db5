package com.hr.zdyfy.patient.medule.medical.daylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds HDayListActivity's views and click handlers to the layout. unbind releases them.
 */
public class HDayListActivity_ViewBinding implements Unbinder {
  private HDayListActivity target;

  private View rlSelectView;
  private View tvListNextView;
  private View tvTitleLeftView;

  @UiThread
  public HDayListActivity_ViewBinding(final HDayListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the id is missing or the view has another type,
    // rather than leaving the field null.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot, for example, start the
    // details activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
    target.flIdentify = Utils.findRequiredViewAsType(source, R.id.fl_identify, "field 'flIdentify'", FrameLayout.class);
    target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", HorizontalTwoItemBottomLineLayout.class);
    target.tvListSex = Utils.findRequiredViewAsType(source, R.id.tv_list_sex, "field 'tvListSex'", HorizontalTwoItemBottomLineLayout.class);
    target.tvListAge = Utils.findRequiredViewAsType(source, R.id.tv_list_age, "field 'tvListAge'", HorizontalTwoItemBottomLineLayout.class);
    target.tvListIdcard = Utils.findRequiredViewAsType(source, R.id.tv_list_idcard, "field 'tvListIdcard'", HorizontalTwoItemBottomLineLayout.class);
    target.tvListHisid = Utils.findRequiredViewAsType(source, R.id.tv_list_hisid, "field 'tvListHisid'", HorizontalTwoItemBottomLineLayout.class);
    target.tvListHisidTwo = Utils.findRequiredViewAsType(source, R.id.tv_list_hisid_two, "field 'tvListHisidTwo'", HorizontalTwoItemBottomLineLayout.class);
    target.tvListHisinTime = Utils.findRequiredViewAsType(source, R.id.tv_list_hisin_time, "field 'tvListHisinTime'", HorizontalTwoItemBottomLineLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.tvVerifiedNotice = Utils.findRequiredViewAsType(source, R.id.tv_verified_notice, "field 'tvVerifiedNotice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlVerifiedRoot = Utils.findRequiredViewAsType(source, R.id.rl_verified_root, "field 'rlVerifiedRoot'", RelativeLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_list_next, "field 'tvListNext' and method 'onViewClicked'");
    target.tvListNext = Utils.castView(view, R.id.tv_list_next, "field 'tvListNext'", TextView.class);
    tvListNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title_left has no field. Its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HDayListActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail before any field is touched.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvPatient = null;
    target.tvSex = null;
    target.ivArrow = null;
    target.rlSelect = null;
    target.rySelect = null;
    target.flIdentify = null;
    target.tvListName = null;
    target.tvListSex = null;
    target.tvListAge = null;
    target.tvListIdcard = null;
    target.tvListHisid = null;
    target.tvListHisidTwo = null;
    target.tvListHisinTime = null;
    target.llRoot = null;
    target.flLoading = null;
    target.tvVerifiedNotice = null;
    target.tvTime = null;
    target.rlVerifiedRoot = null;
    target.swip = null;
    target.tvListNext = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    tvListNextView.setOnClickListener(null);
    tvListNextView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
  }
}
