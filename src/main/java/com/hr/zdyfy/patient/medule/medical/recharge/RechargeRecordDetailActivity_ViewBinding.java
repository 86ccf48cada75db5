package com.hr.zdyfy.patient.medule.medical.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds fourteen fields. Only the close and left title views take clicks.
 */
public class RechargeRecordDetailActivity_ViewBinding implements Unbinder {
  private RechargeRecordDetailActivity target;

  private View viewTitleClose;

  private View viewTitleLeft;

  @UiThread
  public RechargeRecordDetailActivity_ViewBinding(RechargeRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tvTitleClose is both a field and a click target, so it is found once, cast, and kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Debouncing drops a click that follows right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every view here is required. If the layout lacks any of these ids, binding throws at
    // startup.
    target.vcNameTv = Utils.findRequiredViewAsType(source, R.id.vc_name_tv, "field 'vcNameTv'", TextView.class);
    target.vcBarCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_bar_code_iv, "field 'vcBarCodeIv'", ImageView.class);
    target.vcCardNoTv = Utils.findRequiredViewAsType(source, R.id.vc_card_no_tv, "field 'vcCardNoTv'", TextView.class);
    target.vcIdentifyTypeTv = Utils.findRequiredViewAsType(source, R.id.vc_identify_type_tv, "field 'vcIdentifyTypeTv'", TextView.class);
    target.vcQrCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_qr_code_iv, "field 'vcQrCodeIv'", ImageView.class);
    target.rechargeSumOfMoney = Utils.findRequiredViewAsType(source, R.id.recharge_sum_of_money, "field 'rechargeSumOfMoney'", TextView.class);
    target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'rechargeTime'", TextView.class);
    target.rechargeType = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeType'", TextView.class);
    target.rechargeOrderNo = Utils.findRequiredViewAsType(source, R.id.recharge_order_no, "field 'rechargeOrderNo'", TextView.class);
    target.vcSexTv = Utils.findRequiredViewAsType(source, R.id.vc_sex_tv, "field 'vcSexTv'", TextView.class);
    target.vcIdCodeTv = Utils.findRequiredViewAsType(source, R.id.vc_id_code_tv, "field 'vcIdCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordDetailActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleLeft = null;
    target.vcNameTv = null;
    target.vcBarCodeIv = null;
    target.vcCardNoTv = null;
    target.vcIdentifyTypeTv = null;
    target.vcQrCodeIv = null;
    target.rechargeSumOfMoney = null;
    target.rechargeTime = null;
    target.rechargeType = null;
    target.rechargeOrderNo = null;
    target.vcSexTv = null;
    target.vcIdCodeTv = null;

    // Listeners are detached through the saved views, because the target's fields were nulled
    // above.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
