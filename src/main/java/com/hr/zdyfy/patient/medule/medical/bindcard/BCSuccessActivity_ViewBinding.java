package com.hr.zdyfy.patient.medule.medical.bindcard;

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
 * Binds BCSuccessActivity's fields and click targets to source. Unbind clears them and may be
 * called only once.
 */
public class BCSuccessActivity_ViewBinding implements Unbinder {
  private BCSuccessActivity target;

  private View tvTitleCloseView;

  private View tvTitleRightView;

  private View titleLeftView;

  private View toRechargeCardView;

  @UiThread
  public BCSuccessActivity_ViewBinding(BCSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException with the quoted field
    // name. A wrong view type also throws.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // Debounced so a burst of taps reaches onClick once. All four listeners share onClick, which
    // dispatches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title_right is both a field, for its text and visibility, and a click target, so it is
    // stored twice.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vcNameTv = Utils.findRequiredViewAsType(source, R.id.vc_name_tv, "field 'vcNameTv'", TextView.class);
    target.vcBarCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_bar_code_iv, "field 'vcBarCodeIv'", ImageView.class);
    target.vcCardNoTv = Utils.findRequiredViewAsType(source, R.id.vc_card_no_tv, "field 'vcCardNoTv'", TextView.class);
    target.vcIdentifyTypeTv = Utils.findRequiredViewAsType(source, R.id.vc_identify_type_tv, "field 'vcIdentifyTypeTv'", TextView.class);
    target.vcQrCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_qr_code_iv, "field 'vcQrCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recharge view has no field. It is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.to_recharge_card, "method 'onClick'");
    toRechargeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BCSuccessActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here instead of nulling them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.vcNameTv = null;
    target.vcBarCodeIv = null;
    target.vcCardNoTv = null;
    target.vcIdentifyTypeTv = null;
    target.vcQrCodeIv = null;

    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    toRechargeCardView.setOnClickListener(null);
    toRechargeCardView = null;
  }
}
