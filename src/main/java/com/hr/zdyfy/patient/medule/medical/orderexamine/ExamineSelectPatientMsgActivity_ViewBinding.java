package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.EditTextWithDel;

/**
 * Connects the layout views and click handlers to ExamineSelectPatientMsgActivity, and removes them
 * in unbind (the binding its @BindView fields and @OnClick method ask for).
 */
public class ExamineSelectPatientMsgActivity_ViewBinding implements Unbinder {
  private ExamineSelectPatientMsgActivity target;
  private View viewConfirmOrderTv;
  private View viewExaminePatientNameLl;
  private View viewExamineSpSelectPatientIv;
  private View viewExamineSpMarriageSelectLl;
  private View viewExamineSpMarriageSelectIv;
  private View viewExamineSpSelectAddressLl;
  private View viewExamineSpSelectAddressIv;
  private View viewTvTitleLeft;
  private View viewExamineSpAreaSelectLl;
  private View viewExamineSpJobSelectIv;
  private View viewExamineSpJobSelectLl;
  private View viewExamineSpNationSelectIv;
  private View viewExamineSpNationSelectLl;
  private View viewExamineTimeSelectRl;

  @UiThread
  public ExamineSelectPatientMsgActivity_ViewBinding(final ExamineSelectPatientMsgActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.examineSelectPatientMsgRootLl = Utils.findRequiredViewAsType(source, R.id.examine_select_patient_msg_root_ll, "field 'examineSelectPatientMsgRootLl'", LinearLayout.class);
    target.examinePatientSelect = Utils.findRequiredViewAsType(source, R.id.examine_patient_select, "field 'examinePatientSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.examine_sp_select_patient_iv, "field 'examineSpSelectPatientIv' and method 'onClick'");
    target.examineSpSelectPatientIv = Utils.castView(view, R.id.examine_sp_select_patient_iv, "field 'examineSpSelectPatientIv'", ImageView.class);
    viewExamineSpSelectPatientIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.examineSpIdCard = Utils.findRequiredViewAsType(source, R.id.examine_sp_id_card, "field 'examineSpIdCard'", TextView.class);
    target.examineSpSex = Utils.findRequiredViewAsType(source, R.id.examine_sp_sex, "field 'examineSpSex'", TextView.class);
    target.examineSpMarriage = Utils.findRequiredViewAsType(source, R.id.examine_sp_marriage, "field 'examineSpMarriage'", TextView.class);
    target.examineSpStatureEt = Utils.findRequiredViewAsType(source, R.id.examine_sp_stature_et, "field 'examineSpStatureEt'", EditTextWithDel.class);
    target.examineSpNation = Utils.findRequiredViewAsType(source, R.id.examine_sp_nation, "field 'examineSpNation'", TextView.class);
    target.examineSpWeightEt = Utils.findRequiredViewAsType(source, R.id.examine_sp_weight_et, "field 'examineSpWeightEt'", EditTextWithDel.class);
    target.examineSpJob = Utils.findRequiredViewAsType(source, R.id.examine_sp_job, "field 'examineSpJob'", TextView.class);
    target.examineSpMobileEt = Utils.findRequiredViewAsType(source, R.id.examine_sp_mobile_et, "field 'examineSpMobileEt'", EditTextWithDel.class);
    target.examineSpAddress = Utils.findRequiredViewAsType(source, R.id.examine_sp_address, "field 'examineSpAddress'", TextView.class);
    target.examineSpDetailAddressEt = Utils.findRequiredViewAsType(source, R.id.examine_sp_detail_address_et, "field 'examineSpDetailAddressEt'", EditTextWithDel.class);
    target.examineSpEmailEt = Utils.findRequiredViewAsType(source, R.id.examine_sp_email_et, "field 'examineSpEmailEt'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_tv, "field 'confirmOrderTv' and method 'onClick'");
    target.confirmOrderTv = Utils.castView(view, R.id.confirm_order_tv, "field 'confirmOrderTv'", TextView.class);
    viewConfirmOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.examineArea = Utils.findRequiredViewAsType(source, R.id.examine_area, "field 'examineArea'", TextView.class);
    target.examineSpAreaSelectIv = Utils.findRequiredViewAsType(source, R.id.examine_sp_area_select_iv, "field 'examineSpAreaSelectIv'", ImageView.class);
    target.softKeyboardView = Utils.findRequiredViewAsType(source, R.id.soft_keyboard_view, "field 'softKeyboardView'", View.class);
    target.examineTimeSelect = Utils.findRequiredViewAsType(source, R.id.examine_time_select, "field 'examineTimeSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.examine_time_select_rl, "field 'examineTimeSelectRl' and method 'onClick'");
    target.examineTimeSelectRl = Utils.castView(view, R.id.examine_time_select_rl, "field 'examineTimeSelectRl'", RelativeLayout.class);
    viewExamineTimeSelectRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_patient_name_ll, "method 'onClick'");
    viewExaminePatientNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_marriage_select_ll, "method 'onClick'");
    viewExamineSpMarriageSelectLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_marriage_select_iv, "method 'onClick'");
    viewExamineSpMarriageSelectIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_select_address_ll, "method 'onClick'");
    viewExamineSpSelectAddressLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_select_address_iv, "method 'onClick'");
    viewExamineSpSelectAddressIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_area_select_ll, "method 'onClick'");
    viewExamineSpAreaSelectLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_job_select_iv, "method 'onClick'");
    viewExamineSpJobSelectIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_job_select_ll, "method 'onClick'");
    viewExamineSpJobSelectLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_nation_select_iv, "method 'onClick'");
    viewExamineSpNationSelectIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_sp_nation_select_ll, "method 'onClick'");
    viewExamineSpNationSelectLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineSelectPatientMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.examineSelectPatientMsgRootLl = null;
    target.examinePatientSelect = null;
    target.examineSpSelectPatientIv = null;
    target.examineSpIdCard = null;
    target.examineSpSex = null;
    target.examineSpMarriage = null;
    target.examineSpStatureEt = null;
    target.examineSpNation = null;
    target.examineSpWeightEt = null;
    target.examineSpJob = null;
    target.examineSpMobileEt = null;
    target.examineSpAddress = null;
    target.examineSpDetailAddressEt = null;
    target.examineSpEmailEt = null;
    target.confirmOrderTv = null;
    target.examineArea = null;
    target.examineSpAreaSelectIv = null;
    target.softKeyboardView = null;
    target.examineTimeSelect = null;
    target.examineTimeSelectRl = null;

    viewConfirmOrderTv.setOnClickListener(null);
    viewConfirmOrderTv = null;
    viewExaminePatientNameLl.setOnClickListener(null);
    viewExaminePatientNameLl = null;
    viewExamineSpSelectPatientIv.setOnClickListener(null);
    viewExamineSpSelectPatientIv = null;
    viewExamineSpMarriageSelectLl.setOnClickListener(null);
    viewExamineSpMarriageSelectLl = null;
    viewExamineSpMarriageSelectIv.setOnClickListener(null);
    viewExamineSpMarriageSelectIv = null;
    viewExamineSpSelectAddressLl.setOnClickListener(null);
    viewExamineSpSelectAddressLl = null;
    viewExamineSpSelectAddressIv.setOnClickListener(null);
    viewExamineSpSelectAddressIv = null;
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
    viewExamineSpAreaSelectLl.setOnClickListener(null);
    viewExamineSpAreaSelectLl = null;
    viewExamineSpJobSelectIv.setOnClickListener(null);
    viewExamineSpJobSelectIv = null;
    viewExamineSpJobSelectLl.setOnClickListener(null);
    viewExamineSpJobSelectLl = null;
    viewExamineSpNationSelectIv.setOnClickListener(null);
    viewExamineSpNationSelectIv = null;
    viewExamineSpNationSelectLl.setOnClickListener(null);
    viewExamineSpNationSelectLl = null;
    viewExamineTimeSelectRl.setOnClickListener(null);
    viewExamineTimeSelectRl = null;
  }
}
