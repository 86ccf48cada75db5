package com.hr.zdyfy.patient.medule.mine.quick.visitpatient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.croppicture.CropView;

/**
 * Binds IdentifyOnlineActivity's view fields and sends every click to target.onClick. unbind()
 * must be called exactly once to release them.
 */
public class IdentifyOnlineActivity_ViewBinding implements Unbinder {
  private IdentifyOnlineActivity target;

  /**
   * Each view field keeps a clicked view so unbind can detach its listener, even where the target
   * has no field for that view.
   */
  private View viewTitleClose;

  private View viewPersonLl;

  private View viewTitleLeft;

  private View viewConfirmUploadIdCard;

  private View viewTitleRight;

  private View viewIdCardPhotoDemandLl;

  private View viewPersonIdcardLl;

  private View viewNationalEmblemLl;

  private View viewCropViewRotate;

  @UiThread
  public IdentifyOnlineActivity_ViewBinding(final IdentifyOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // The debouncing listener ignores a second click until the main thread re-enables clicks, so a
    // quick double tap reaches onClick once.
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
    target.identifyHint = Utils.findRequiredViewAsType(source, R.id.identify_hint, "field 'identifyHint'", TextView.class);
    target.identifyPersonIdcardHint = Utils.findRequiredViewAsType(source, R.id.identify_person_idcard_hint, "field 'identifyPersonIdcardHint'", TextView.class);
    target.identifyIdCardFront = Utils.findRequiredViewAsType(source, R.id.identify_id_card_front, "field 'identifyIdCardFront'", ImageView.class);
    target.identifyIdCardNationalEmblem = Utils.findRequiredViewAsType(source, R.id.identify_id_card_national_emblem, "field 'identifyIdCardNationalEmblem'", ImageView.class);
    target.identifyIdCardPersonIdcard = Utils.findRequiredViewAsType(source, R.id.identify_id_card_person_idcard, "field 'identifyIdCardPersonIdcard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_upload_id_card, "field 'confirmUploadIdCard' and method 'onClick'");
    target.confirmUploadIdCard = Utils.castView(view, R.id.confirm_upload_id_card, "field 'confirmUploadIdCard'", TextView.class);
    viewConfirmUploadIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cropViewImg = Utils.findRequiredViewAsType(source, R.id.crop_view_img, "field 'cropViewImg'", CropView.class);
    view = Utils.findRequiredView(source, R.id.crop_view_rotate, "field 'cropViewRotate' and method 'onClick'");
    target.cropViewRotate = Utils.castView(view, R.id.crop_view_rotate, "field 'cropViewRotate'", ImageView.class);
    viewCropViewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no target field. Only their listener is bound, so onClick must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_ll, "method 'onClick'");
    viewPersonLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.national_emblem_ll, "method 'onClick'");
    viewNationalEmblemLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_photo_demand_ll, "method 'onClick'");
    viewIdCardPhotoDemandLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_idcard_ll, "method 'onClick'");
    viewPersonIdcardLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind fails with IllegalStateException
    // instead of running again.
    IdentifyOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.identifyHint = null;
    target.identifyPersonIdcardHint = null;
    target.identifyIdCardFront = null;
    target.identifyIdCardNationalEmblem = null;
    target.identifyIdCardPersonIdcard = null;
    target.confirmUploadIdCard = null;
    target.cropViewImg = null;
    target.cropViewRotate = null;

    // Each anonymous listener holds the target, so a listener left on a view would keep the
    // activity reachable after unbinding.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewConfirmUploadIdCard.setOnClickListener(null);
    viewConfirmUploadIdCard = null;
    viewCropViewRotate.setOnClickListener(null);
    viewCropViewRotate = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPersonLl.setOnClickListener(null);
    viewPersonLl = null;
    viewNationalEmblemLl.setOnClickListener(null);
    viewNationalEmblemLl = null;
    viewIdCardPhotoDemandLl.setOnClickListener(null);
    viewIdCardPhotoDemandLl = null;
    viewPersonIdcardLl.setOnClickListener(null);
    viewPersonIdcardLl = null;
  }
}
