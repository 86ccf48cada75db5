package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

/**
 * Binds the views of XZDSignedMemberActivity's layout to its fields and routes every click to
 * onViewClicked. Each clickable view is also kept here, whether or not the activity has a field
 * for it, so that unbind can detach its listener.
 */
public class XZDSignedMemberActivity_ViewBinding implements Unbinder {
  private XZDSignedMemberActivity target;

  private View titleCloseView;
  private View titleRightView;
  private View netErrorView;
  private View noticeView;
  private View selectView;
  private View titleLeftView;
  private View signedView;
  private View viewView;
  private View cancelView;
  private View confirmView;
  private View selectDoctorView;
  private View nextView;
  private View vipOneView;
  private View vipTwoView;
  private View vipThreeView;
  private View vipFourView;
  private View vipFiveView;
  private View vipSixView;
  private View vipSevenView;
  private View vipEightView;

  /**
   * Must run on the main thread. Every lookup is required. A missing id or a view of the wrong
   * type throws at once, and the quoted description names the field or method in the error.
   * Layouts used with this activity must contain all of these ids, including the eight vip views.
   */
  @UiThread
  public XZDSignedMemberActivity_ViewBinding(XZDSignedMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // The debouncing listener drops a click that arrives before the previously handled click's
    // frame has passed. That state is shared by all such listeners, so two of these views tapped
    // together deliver only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here uses this single handler, so onViewClicked must branch on
        // v.getId(). A clickable id added here without a matching branch is silently ignored
        // there.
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
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id satisfies the binding.
    // Code in the activity can rely only on the View API for it.
    target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignedNotify = Utils.findRequiredViewAsType(source, R.id.tv_signed_notify, "field 'tvSignedNotify'", TextView.class);
    // From here on, the clickable views have no field in the activity. The holder fields in this
    // class are their only references, so unbind can still reach them.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    // The layout id is named view, and viewView holds it. Its clicks go to the same handler as
    // everything else.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    viewView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_select_doctor, "method 'onViewClicked'");
    selectDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eight vip views each get their own listener but share the handler, so onViewClicked can
    // distinguish them only by id.
    view = Utils.findRequiredView(source, R.id.tv_vip_one, "method 'onViewClicked'");
    vipOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_two, "method 'onViewClicked'");
    vipTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_three, "method 'onViewClicked'");
    vipThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_four, "method 'onViewClicked'");
    vipFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_five, "method 'onViewClicked'");
    vipFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_six, "method 'onViewClicked'");
    vipSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_seven, "method 'onViewClicked'");
    vipSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_eight, "method 'onViewClicked'");
    vipEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May be called only once, because a second call throws. Subclasses that override it must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    XZDSignedMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above rather than
    // touching fields that were already cleared.
    this.target = null;

    // After this, the activity's view fields are null. Any code in the activity that runs after
    // unbind must check them before use.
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
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.viewFour = null;
    target.tvDoctorName = null;
    target.ivNotice = null;
    target.rlSelect = null;
    target.tvSignedNotify = null;

    // Each listener captures the activity. Removing it means the views no longer reference the
    // activity after unbinding. Every holder set in the constructor is cleared here, so adding a
    // clickable view means adding a pair of lines here too.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    signedView.setOnClickListener(null);
    signedView = null;
    viewView.setOnClickListener(null);
    viewView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    selectDoctorView.setOnClickListener(null);
    selectDoctorView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    vipOneView.setOnClickListener(null);
    vipOneView = null;
    vipTwoView.setOnClickListener(null);
    vipTwoView = null;
    vipThreeView.setOnClickListener(null);
    vipThreeView = null;
    vipFourView.setOnClickListener(null);
    vipFourView = null;
    vipFiveView.setOnClickListener(null);
    vipFiveView = null;
    vipSixView.setOnClickListener(null);
    vipSixView = null;
    vipSevenView.setOnClickListener(null);
    vipSevenView = null;
    vipEightView.setOnClickListener(null);
    vipEightView = null;
  }
}
