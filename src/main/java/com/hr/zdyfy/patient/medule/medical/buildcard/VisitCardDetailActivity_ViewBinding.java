package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

public class VisitCardDetailActivity_ViewBinding implements Unbinder {
  private VisitCardDetailActivity target;

  private View viewTitleClose;

  private View viewTitleRight;

  private View viewInpatientNo;

  private View viewRechargeCard;

  private View viewTitleLeft;

  /**
   * findRequiredView throws if the layout lacks an id, and puts the quoted description in the
   * message. The layout must therefore keep every id bound here.
   */
  @UiThread
  public VisitCardDetailActivity_ViewBinding(final VisitCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    // Each clickable view is kept in a field so unbind can detach its listener later.
    viewTitleClose = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap cannot open two popups or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemVisitCardTop = Utils.findRequiredView(source, R.id.item_visit_card_top, "field 'itemVisitCardTop'");
    target.vcNameTv = Utils.findRequiredViewAsType(source, R.id.vc_name_tv, "field 'vcNameTv'", TextView.class);
    target.vcBarCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_bar_code_iv, "field 'vcBarCodeIv'", ImageView.class);
    target.vcCardNoTv = Utils.findRequiredViewAsType(source, R.id.vc_card_no_tv, "field 'vcCardNoTv'", TextView.class);
    target.vcIdentifyTypeTv = Utils.findRequiredViewAsType(source, R.id.vc_identify_type_tv, "field 'vcIdentifyTypeTv'", TextView.class);
    target.vcQrCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_qr_code_iv, "field 'vcQrCodeIv'", ImageView.class);
    target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", TextView.class);
    target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age, "field 'visitPatientAge'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientMobileNum = Utils.findRequiredViewAsType(source, R.id.visit_patient_mobile_num, "field 'visitPatientMobileNum'", HorizontalTwoItemBottomLineLayout.class);
    target.visitPatientIdCardCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_card_code, "field 'visitPatientIdCardCode'", HorizontalTwoItemBottomLineLayout.class);
    target.cardBalance = Utils.findRequiredViewAsType(source, R.id.card_balance, "field 'cardBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_recharge_card, "field 'toRechargeCard' and method 'onClick'");
    target.toRechargeCard = Utils.castView(view, R.id.to_recharge_card, "field 'toRechargeCard'", TextView.class);
    viewRechargeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardBalanceLl = Utils.findRequiredViewAsType(source, R.id.card_balance_ll, "field 'cardBalanceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.visit_patient_inpatient_no, "field 'visitPatientInpatientNo' and method 'onClick'");
    target.visitPatientInpatientNo = Utils.castView(view, R.id.visit_patient_inpatient_no, "field 'visitPatientInpatientNo'", TextView.class);
    viewInpatientNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title_left has no field in the activity. It is bound only so its click reaches onClick.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it. A second call throws, because target is cleared
   * first.
   */
  @Override
  @CallSuper
  public void unbind() {
    VisitCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbinding.
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.itemVisitCardTop = null;
    target.vcNameTv = null;
    target.vcBarCodeIv = null;
    target.vcCardNoTv = null;
    target.vcIdentifyTypeTv = null;
    target.vcQrCodeIv = null;
    target.visitPatientName = null;
    target.visitPatientIdCode = null;
    target.visitPatientSex = null;
    target.visitPatientAge = null;
    target.visitPatientMobileNum = null;
    target.visitPatientIdCardCode = null;
    target.cardBalance = null;
    target.toRechargeCard = null;
    target.cardBalanceLl = null;
    target.visitPatientInpatientNo = null;

    // Removing the listeners drops each view's reference back to the activity.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewInpatientNo.setOnClickListener(null);
    viewInpatientNo = null;
    viewRechargeCard.setOnClickListener(null);
    viewRechargeCard = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
