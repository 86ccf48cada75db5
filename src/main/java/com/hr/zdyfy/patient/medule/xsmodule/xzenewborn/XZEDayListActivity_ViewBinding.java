package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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
 * Binds the views and click handlers of XZEDayListActivity to its fields, and removes them again
 * in unbind(). All three clickable views send their clicks to the same onViewClicked(View).
 */
public class XZEDayListActivity_ViewBinding implements Unbinder {
  private XZEDayListActivity target;

  private View viewRlSelect;
  private View viewTvListNext;
  private View viewTvTitleLeft;

  @UiThread
  public XZEDayListActivity_ViewBinding(final XZEDayListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // findRequiredView throws if the id is missing from the layout. The description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    // Keeps a reference to the view so unbind() can remove its click listener later.
    viewRlSelect = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. The suppression is shared across
    // every debounced view, not tracked per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    viewTvListNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title-left view has no field on the activity. Only its click is bound, so only the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XZEDayListActivity target = this.target;
    // unbind() may run only once. A second call fails here instead of calling methods on the
    // already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure further down still counts as unbound.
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

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // classes that reference target.
    viewRlSelect.setOnClickListener(null);
    viewRlSelect = null;
    viewTvListNext.setOnClickListener(null);
    viewTvListNext = null;
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
  }
}
