package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

/**
 * Binds the family doctor screen's views into the activity's fields and routes every clickable
 * view to the one onViewClicked handler. unbind undoes both.
 */
public class XZBFamilyDoctorActivity_ViewBinding implements Unbinder {
  private XZBFamilyDoctorActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, even for views the
   * activity has no field for, such as the left title button.
   */
  private View titleCloseView;

  private View titleRightView;

  private View netErrorView;

  private View feeView;

  private View titleLeftView;

  private View selectView;

  private View signedView;

  private View contentView;

  private View cancelView;

  private View confirmView;

  /**
   * Must run on the UI thread. If any id is missing from the layout, findRequiredView throws and
   * names the field or method from the description string, so the layout and the activity must
   * change together.
   */
  @UiThread
  public XZBFamilyDoctorActivity_ViewBinding(XZBFamilyDoctorActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // This view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables it
    // after the previous one, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this handler, so it has to tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
    target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.rvMemberTwo = Utils.findRequiredViewAsType(source, R.id.rv_member_two, "field 'rvMemberTwo'", RecyclerView.class);
    target.rvSetMeal = Utils.findRequiredViewAsType(source, R.id.rv_set_meal, "field 'rvSetMeal'", RecyclerView.class);
    target.scrollNoMember = Utils.findRequiredViewAsType(source, R.id.scroll_no_member, "field 'scrollNoMember'", NestedScrollView.class);
    target.scrollYesMember = Utils.findRequiredViewAsType(source, R.id.scroll_yes_member, "field 'scrollYesMember'", NestedScrollView.class);
    target.llPayMode = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'llPayMode'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    view = Utils.findRequiredView(source, R.id.iv_fee, "field 'ivFee' and method 'onViewClicked'");
    target.ivFee = Utils.castView(view, R.id.iv_fee, "field 'ivFee'", ImageView.class);
    feeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click is bound here. The activity keeps no field for this view, so titleLeftView is
    // the only reference unbind can clear.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signed, "method 'onViewClicked'");
    signedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May be called only once. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    XZBFamilyDoctorActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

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
    target.rvMember = null;
    target.rvMemberTwo = null;
    target.rvSetMeal = null;
    target.scrollNoMember = null;
    target.scrollYesMember = null;
    target.llPayMode = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.viewFour = null;
    target.ivFee = null;

    // Removing the listeners means the views, if they are still alive, stop holding the activity
    // through the anonymous listeners.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    feeView.setOnClickListener(null);
    feeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    signedView.setOnClickListener(null);
    signedView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
