package com.hr.zdyfy.patient.medule.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

/**
 * This binds HIMChatActivity's view fields and click handlers to views found under source. Every
 * lookup is required, so a missing ID or a view of the wrong type throws during construction
 * rather than later.
 */
public class HIMChatActivity_ViewBinding implements Unbinder {
  private HIMChatActivity target;

  /**
   * These fields hold each view that was given a click listener, only so unbind can detach it.
   * Every listener added in the constructor needs a field here and a matching pair of lines in
   * unbind.
   */
  private View addPressView;

  private View titleRightView;

  private View waitCancelView;

  private View voicePressedView;

  private View editPressedView;

  private View etEditPressedView;

  private View sendView;

  private View featuresPicView;

  private View featuresPhotoView;

  private View featuresFileView;

  private View featuresTextView;

  private View emojiView;

  private View titleLeftView;

  private View titleCloseView;

  private View conditionDescriptionView;

  private View healthFileView;

  private View inquiryWaitRefreshView;

  @UiThread
  public HIMChatActivity_ViewBinding(final HIMChatActivity target, View source) {
    this.target = target;

    // view is reused as scratch for each view that needs both a field and a listener, or a
    // listener only.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleCenter1 = Utils.findRequiredViewAsType(source, R.id.tv_title_center1, "field 'tvTitleCenter1'", TextView.class);
    // The view is looked up once and then cast, because the same view serves as a field and as a
    // click target. The description names both, so a lookup failure reports each use.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // Every handler routes to target.onViewClicked, which must tell the views apart by v's ID. The
    // debouncing listener drops rapid repeat taps instead of delivering each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_chat_status, "field 'tvChatStatus'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitleName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title_name, "field 'tvDoctorTitleName'", TextView.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.tvWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_wait_title, "field 'tvWaitTitle'", TextView.class);
    target.tvWaitTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_wait_title1, "field 'tvWaitTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wait_cancel, "field 'tvWaitCancel' and method 'onViewClicked'");
    target.tvWaitCancel = Utils.castView(view, R.id.tv_wait_cancel, "field 'tvWaitCancel'", TextView.class);
    waitCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWaitRoot = Utils.findRequiredViewAsType(source, R.id.ll_wait_root, "field 'llWaitRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_pressed, "field 'ivVoicePressed' and method 'onViewClicked'");
    target.ivVoicePressed = Utils.castView(view, R.id.iv_voice_pressed, "field 'ivVoicePressed'", ImageView.class);
    voicePressedView = view;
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
    editPressedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An EditText gets a click listener too, so taps on the input field also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_edit_pressed, "field 'etEditPressed' and method 'onViewClicked'");
    target.etEditPressed = Utils.castView(view, R.id.et_edit_pressed, "field 'etEditPressed'", EditText.class);
    etEditPressedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_press, "field 'ivAddPress' and method 'onViewClicked'");
    target.ivAddPress = Utils.castView(view, R.id.iv_add_press, "field 'ivAddPress'", ImageView.class);
    addPressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_pic, "field 'tvFeaturesPic' and method 'onViewClicked'");
    target.tvFeaturesPic = Utils.castView(view, R.id.tv_features_pic, "field 'tvFeaturesPic'", TextView.class);
    featuresPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_photo, "field 'tvFeaturesPhoto' and method 'onViewClicked'");
    target.tvFeaturesPhoto = Utils.castView(view, R.id.tv_features_photo, "field 'tvFeaturesPhoto'", TextView.class);
    featuresPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_file, "field 'tvFeaturesFile' and method 'onViewClicked'");
    target.tvFeaturesFile = Utils.castView(view, R.id.tv_features_file, "field 'tvFeaturesFile'", TextView.class);
    featuresFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_features_text, "field 'tvFeaturesText' and method 'onViewClicked'");
    target.tvFeaturesText = Utils.castView(view, R.id.tv_features_text, "field 'tvFeaturesText'", TextView.class);
    featuresTextView = view;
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
    // The cast to CBRatingBar fails if the layout declares a different view type for this ID.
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
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInquiryWaitRoot = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_wait_root, "field 'llInquiryWaitRoot'", LinearLayout.class);
    target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
    target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
    // The cast to RoundRectImageView fails if the layout declares a different view type for this ID.
    target.ivInquiryWaitAvatar = Utils.findRequiredViewAsType(source, R.id.iv_inquiry_wait_avatar, "field 'ivInquiryWaitAvatar'", RoundRectImageView.class);
    target.tvInquiryWaitNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_wait_num, "field 'tvInquiryWaitNum'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The five views from here on have no field on the target; they are bound only for clicks.
    // This is why the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "method 'onViewClicked'");
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_description, "method 'onViewClicked'");
    conditionDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_file, "method 'onViewClicked'");
    healthFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquiry_wait_refresh, "method 'onViewClicked'");
    inquiryWaitRefreshView = view;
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
    // The target is read into a local and the field is cleared before any other work. Because of
    // that, a second call to unbind fails fast instead of nulling fields twice.
    HIMChatActivity target = this.target;
    if (target == null) {
      // Calling unbind twice is an error, not a no-op.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point the activity's view fields are null. Activity code that touches them after
    // unbinding will hit a NullPointerException.
    target.tvTitleCenter = null;
    target.tvTitleCenter1 = null;
    target.tvTitleRight = null;
    target.tvChatStatus = null;
    target.tvDoctorName = null;
    target.tvDoctorTitleName = null;
    target.ry = null;
    target.swip = null;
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

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable through that view. Removing the listeners and dropping the references
    // breaks that chain.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    waitCancelView.setOnClickListener(null);
    waitCancelView = null;
    voicePressedView.setOnClickListener(null);
    voicePressedView = null;
    editPressedView.setOnClickListener(null);
    editPressedView = null;
    etEditPressedView.setOnClickListener(null);
    etEditPressedView = null;
    addPressView.setOnClickListener(null);
    addPressView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    featuresPicView.setOnClickListener(null);
    featuresPicView = null;
    featuresPhotoView.setOnClickListener(null);
    featuresPhotoView = null;
    featuresFileView.setOnClickListener(null);
    featuresFileView = null;
    featuresTextView.setOnClickListener(null);
    featuresTextView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    // The listener-only views bound without target fields are detached here as well.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    conditionDescriptionView.setOnClickListener(null);
    conditionDescriptionView = null;
    healthFileView.setOnClickListener(null);
    healthFileView = null;
    inquiryWaitRefreshView.setOnClickListener(null);
    inquiryWaitRefreshView = null;
  }
}
