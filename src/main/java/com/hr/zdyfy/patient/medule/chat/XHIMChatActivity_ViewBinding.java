package com.hr.zdyfy.patient.medule.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

/**
 * Wires XHIMChatActivity's fields and click handlers to its layout. Every id here must exist in
 * the inflated layout, or binding throws at once rather than on first use.
 */
public class XHIMChatActivity_ViewBinding implements Unbinder {
  private XHIMChatActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener. A new clickable view
   * needs a field here and matching lines in unbind.
   */
  private View viewTitleRight;
  private View viewWaitCancel;
  private View viewVoicePressed;
  private View viewEditPressed;
  private View viewEditText;
  private View viewAddPress;
  private View viewSend;
  private View viewFeaturesPic;
  private View viewFeaturesPhoto;
  private View viewFeaturesFile;
  private View viewFeaturesText;
  private View viewEmoji;
  private View viewTitleLeft;
  private View viewTitleClose;
  private View viewConditionDescription;
  private View viewHealthFile;
  private View viewInquiryWaitRefresh;

  /**
   * Runs on the UI thread, after the layout is inflated into source. Every clickable view routes
   * to the single onViewClicked, which has to tell them apart by view id.
   */
  @UiThread
  public XHIMChatActivity_ViewBinding(XHIMChatActivity target, View source) {
    this.target = target;

    // One reused local holds each clickable view between lookup, cast, storing and listener setup.
    View view;
    // The quoted string only feeds the error message naming the missing or mistyped field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleCenter1 = Utils.findRequiredViewAsType(source, R.id.tv_title_center1, "field 'tvTitleCenter1'", TextView.class);
    // Views that are both fields and click targets are fetched untyped first, so the same View can
    // get the listener, then cast. castView throws if the view's class does not match.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The same pattern repeats for each clickable field below: find, cast, remember, attach.
    viewTitleRight = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its next posted
    // message, using one flag shared by all such listeners. Quick double taps across these buttons
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener holds target, which is why unbind must detach it.
        target.onViewClicked(v);
      }
    });
    target.tvChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_chat_status, "field 'tvChatStatus'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitleName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title_name, "field 'tvDoctorTitleName'", TextView.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.tvWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_wait_title, "field 'tvWaitTitle'", TextView.class);
    target.tvWaitTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_wait_title1, "field 'tvWaitTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wait_cancel, "field 'tvWaitCancel' and method 'onViewClicked'");
    target.tvWaitCancel = Utils.castView(view, R.id.tv_wait_cancel, "field 'tvWaitCancel'", TextView.class);
    viewWaitCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWaitRoot = Utils.findRequiredViewAsType(source, R.id.ll_wait_root, "field 'llWaitRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_pressed, "field 'ivVoicePressed' and method 'onViewClicked'");
    target.ivVoicePressed = Utils.castView(view, R.id.iv_voice_pressed, "field 'ivVoicePressed'", ImageView.class);
    viewVoicePressed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVoicePressed = Utils.findRequiredViewAsType(source, R.id.tv_voice_pressed, "field 'tvVoicePressed'", TextView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_pressed, "field 'ivEditPressed' and method 'onViewClicked'");
    target.ivEditPressed = Utils.castView(view, R.id.iv_edit_pressed, "field 'ivEditPressed'", ImageView.class);
    viewEditPressed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input box also reports clicks to onViewClicked, besides its normal text input.
    view = Utils.findRequiredView(source, R.id.et_edit_pressed, "field 'etEditPressed' and method 'onViewClicked'");
    target.etEditPressed = Utils.castView(view, R.id.et_edit_pressed, "field 'etEditPressed'", EditText.class);
    viewEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_press, "field 'ivAddPress' and method 'onViewClicked'");
    target.ivAddPress = Utils.castView(view, R.id.iv_add_press, "field 'ivAddPress'", ImageView.class);
    viewAddPress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_pic, "field 'tvFeaturesPic' and method 'onViewClicked'");
    target.tvFeaturesPic = Utils.castView(view, R.id.tv_features_pic, "field 'tvFeaturesPic'", TextView.class);
    viewFeaturesPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_photo, "field 'tvFeaturesPhoto' and method 'onViewClicked'");
    target.tvFeaturesPhoto = Utils.castView(view, R.id.tv_features_photo, "field 'tvFeaturesPhoto'", TextView.class);
    viewFeaturesPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_file, "field 'tvFeaturesFile' and method 'onViewClicked'");
    target.tvFeaturesFile = Utils.castView(view, R.id.tv_features_file, "field 'tvFeaturesFile'", TextView.class);
    viewFeaturesFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_text, "field 'tvFeaturesText' and method 'onViewClicked'");
    target.tvFeaturesText = Utils.castView(view, R.id.tv_features_text, "field 'tvFeaturesText'", TextView.class);
    viewFeaturesText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", LinearLayout.class);
    target.llChatRoot = Utils.findRequiredViewAsType(source, R.id.ll_chat_root, "field 'llChatRoot'", LinearLayout.class);
    target.llEvaluationRoot = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_root, "field 'llEvaluationRoot'", LinearLayout.class);
    target.tvEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_title, "field 'tvEvaluationTitle'", TextView.class);
    // ratingEvaluation must be the project CBRatingBar, not a platform rating bar, or the typed
    // lookup throws.
    target.ratingEvaluation = Utils.findRequiredViewAsType(source, R.id.rating_evaluation, "field 'ratingEvaluation'", CBRatingBar.class);
    target.tvRecordingShort = Utils.findRequiredViewAsType(source, R.id.tv_recording_short, "field 'tvRecordingShort'", TextView.class);
    target.rlRecording = Utils.findRequiredViewAsType(source, R.id.rl_recording, "field 'rlRecording'", RelativeLayout.class);
    target.ivRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
    target.tvRecordingNotice = Utils.findRequiredViewAsType(source, R.id.tv_recording_notice, "field 'tvRecordingNotice'", TextView.class);
    target.rlRecordingContainer = Utils.findRequiredViewAsType(source, R.id.rl_recording_container, "field 'rlRecordingContainer'", RelativeLayout.class);
    target.tvEndEvaluationRoot = Utils.findRequiredViewAsType(source, R.id.tv_end_evaluation_root, "field 'tvEndEvaluationRoot'", TextView.class);
    target.flEmoji = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'flEmoji'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    viewEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInquiryWaitRoot = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_wait_root, "field 'llInquiryWaitRoot'", LinearLayout.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    target.ivInquiryWaitAvatar = Utils.findRequiredViewAsType(source, R.id.iv_inquiry_wait_avatar, "field 'ivInquiryWaitAvatar'", RoundRectImageView.class);
    target.tvInquiryWaitNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_wait_num, "field 'tvInquiryWaitNum'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // swip must be a VpSwipeRefreshLayout. A plain SwipeRefreshLayout with this id makes the typed
    // lookup throw.
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    // From here on, views are bound only for clicks. The activity has no field for them, so only
    // the stored view reference keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "method 'onViewClicked'");
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_description, "method 'onViewClicked'");
    viewConditionDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_file, "method 'onViewClicked'");
    viewHealthFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquiry_wait_refresh, "method 'onViewClicked'");
    viewInquiryWaitRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call once, while the views still exist. Afterwards every bound field on the activity is null,
   * so code touching them after unbind would hit a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    XHIMChatActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor must be cleared here. The order itself carries no
    // meaning.
    target.tvTitleCenter = null;
    target.tvTitleCenter1 = null;
    target.tvTitleRight = null;
    target.tvChatStatus = null;
    target.tvDoctorName = null;
    target.tvDoctorTitleName = null;
    target.ry = null;
    target.tvWaitTitle = null;
    target.tvWaitTitle1 = null;
    target.tvWaitCancel = null;
    target.llWaitRoot = null;
    target.ivVoicePressed = null;
    target.tvVoicePressed = null;
    target.llVoice = null;
    target.ivEditPressed = null;
    target.etEditPressed = null;
    target.llEdit = null;
    target.ivAddPress = null;
    target.tvSend = null;
    target.tvFeaturesPic = null;
    target.tvFeaturesPhoto = null;
    target.tvFeaturesFile = null;
    target.tvFeaturesText = null;
    target.llFeatures = null;
    target.llChatRoot = null;
    target.llEvaluationRoot = null;
    target.tvEvaluationTitle = null;
    target.ratingEvaluation = null;
    target.tvRecordingShort = null;
    target.rlRecording = null;
    target.ivRecording = null;
    target.tvRecording = null;
    target.tvRecordingNotice = null;
    target.rlRecordingContainer = null;
    target.tvEndEvaluationRoot = null;
    target.flEmoji = null;
    target.ivEmoji = null;
    target.llInquiryWaitRoot = null;
    target.tvImContent1 = null;
    target.tvImContent2 = null;
    target.ivInquiryWaitAvatar = null;
    target.tvInquiryWaitNum = null;
    target.rlTitle = null;
    target.swip = null;

    // Detaching listeners drops the anonymous listeners that capture target, so views that outlive
    // this binding no longer keep the activity reachable.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewWaitCancel.setOnClickListener(null);
    viewWaitCancel = null;
    viewVoicePressed.setOnClickListener(null);
    viewVoicePressed = null;
    viewEditPressed.setOnClickListener(null);
    viewEditPressed = null;
    viewEditText.setOnClickListener(null);
    viewEditText = null;
    viewAddPress.setOnClickListener(null);
    viewAddPress = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewFeaturesPic.setOnClickListener(null);
    viewFeaturesPic = null;
    viewFeaturesPhoto.setOnClickListener(null);
    viewFeaturesPhoto = null;
    viewFeaturesFile.setOnClickListener(null);
    viewFeaturesFile = null;
    viewFeaturesText.setOnClickListener(null);
    viewFeaturesText = null;
    viewEmoji.setOnClickListener(null);
    viewEmoji = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewConditionDescription.setOnClickListener(null);
    viewConditionDescription = null;
    viewHealthFile.setOnClickListener(null);
    viewHealthFile = null;
    viewInquiryWaitRefresh.setOnClickListener(null);
    viewInquiryWaitRefresh = null;
  }
}
