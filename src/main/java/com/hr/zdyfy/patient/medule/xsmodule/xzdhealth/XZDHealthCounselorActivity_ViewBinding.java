package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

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
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds views of XZDHealthCounselorActivity and routes seven clickable views to
 * target.onViewClicked. That method must switch on v.getId() to tell them apart. Every field
 * listed here must exist on the activity.
 */
public class XZDHealthCounselorActivity_ViewBinding implements Unbinder {
  private XZDHealthCounselorActivity target;

  /**
   * Each click source is kept in its own field so unbind can detach its listener.
   */
  private View titleCloseView;

  private View netErrorView;

  private View announcementView;

  private View ivTwoView;

  private View titleLeftView;

  private View selectView;

  private View announcementIconView;

  @UiThread
  public XZDHealthCounselorActivity_ViewBinding(XZDHealthCounselorActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // One lookup serves as both field and click source. The description string names both, so a
    // missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the re-enable posted by the first click. A quick double tap therefore opens one
    // screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // The local `view` is reused for each click source. Its value is copied into a named field
    // before the next lookup overwrites it.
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
    target.medicalFmAnnouncementIcon = Utils.findRequiredViewAsType(source, R.id.medical_fm_announcement_icon, "field 'medicalFmAnnouncementIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.medical_fm_announcement, "field 'medicalFmAnnouncement' and method 'onViewClicked'");
    target.medicalFmAnnouncement = Utils.castView(view, R.id.medical_fm_announcement, "field 'medicalFmAnnouncement'", TextView.class);
    announcementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpNewMedicalPager = Utils.findRequiredViewAsType(source, R.id.vp_new_medical_pager, "field 'vpNewMedicalPager'", ViewPager.class);
    target.llNewMedicalDot = Utils.findRequiredViewAsType(source, R.id.ll_new_medical_dot, "field 'llNewMedicalDot'", LinearLayout.class);
    target.viwpager = Utils.findRequiredViewAsType(source, R.id.viwpager, "field 'viwpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", RoundRectImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flBk = Utils.findRequiredViewAsType(source, R.id.fl_bk, "field 'flBk'", FrameLayout.class);
    // tv_title_left, rl_select and medical_fm_announcement_icon1 are bound only for clicks and
    // have no field on the activity.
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
    // This is icon1, a click-only view. It differs from medical_fm_announcement_icon, which is
    // bound as a field with no click.
    view = Utils.findRequiredView(source, R.id.medical_fm_announcement_icon1, "method 'onViewClicked'");
    announcementIconView = view;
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
    XZDHealthCounselorActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.medicalFmAnnouncementIcon = null;
    target.medicalFmAnnouncement = null;
    target.vpNewMedicalPager = null;
    target.llNewMedicalDot = null;
    target.viwpager = null;
    target.tabLayout = null;
    target.tab = null;
    target.vp = null;
    target.llNotify = null;
    target.rlOne = null;
    target.rlTwo = null;
    target.ivTwo = null;
    target.flBk = null;

    // All seven click views were assigned in the constructor, so none is null here. Setting the
    // listener to null drops the listener's reference to the activity.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    announcementView.setOnClickListener(null);
    announcementView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    announcementIconView.setOnClickListener(null);
    announcementIconView = null;
  }
}
