package com.hr.zdyfy.patient.medule.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds all ViewHolderList fields by id. The same holder serves both bubble layouts created in
 * onCreateViewHolder, so each of those layouts must contain every id looked up here, with a
 * matching view type. Otherwise the lookup throws IllegalStateException when the row is created.
 */
public class XHIMChatAdapter$ViewHolderList_ViewBinding implements Unbinder {
  private XHIMChatAdapter.ViewHolderList target;

  @UiThread
  public XHIMChatAdapter$ViewHolderList_ViewBinding(XHIMChatAdapter.ViewHolderList target, View source) {
    this.target = target;

    target.tvImTime = Utils.findRequiredViewAsType(source, R.id.tv_im_time, "field 'tvImTime'", TextView.class);
    target.tvImWithdrawInformation = Utils.findRequiredViewAsType(source, R.id.tv_im_withdraw_information, "field 'tvImWithdrawInformation'", TextView.class);
    target.cbImSelect = Utils.findRequiredViewAsType(source, R.id.cb_im_select, "field 'cbImSelect'", CheckBox.class);
    target.ivFromAvatar = Utils.findRequiredViewAsType(source, R.id.iv_from_avatar, "field 'ivFromAvatar'", RoundRectImageView.class);
    target.pbFrom = Utils.findRequiredViewAsType(source, R.id.pb_from, "field 'pbFrom'", ProgressBar.class);
    target.llRootChatFrom = Utils.findRequiredViewAsType(source, R.id.ll_root_chat_from, "field 'llRootChatFrom'", LinearLayout.class);
    target.tvFromText = Utils.findRequiredViewAsType(source, R.id.tv_from_text, "field 'tvFromText'", TextView.class);
    // rl_from_record and rl_to_record are LinearLayouts despite their prefix. Changing their type
    // in the layout would break the cast here.
    target.rlFromRecord = Utils.findRequiredViewAsType(source, R.id.rl_from_record, "field 'rlFromRecord'", LinearLayout.class);
    target.tvFromRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_from_record_duration, "field 'tvFromRecordDuration'", TextView.class);
    target.ivFromRecord = Utils.findRequiredViewAsType(source, R.id.iv_from_record, "field 'ivFromRecord'", ImageView.class);
    target.ivFromPic = Utils.findRequiredViewAsType(source, R.id.iv_from_pic, "field 'ivFromPic'", ImageView.class);
    target.ivFromFilePic = Utils.findRequiredViewAsType(source, R.id.iv_from_file_pic, "field 'ivFromFilePic'", ImageView.class);
    target.tvFromFileName = Utils.findRequiredViewAsType(source, R.id.tv_from_file_name, "field 'tvFromFileName'", TextView.class);
    target.tvFromFileSize = Utils.findRequiredViewAsType(source, R.id.tv_from_file_size, "field 'tvFromFileSize'", TextView.class);
    target.rlFromFile = Utils.findRequiredViewAsType(source, R.id.rl_from_file, "field 'rlFromFile'", RelativeLayout.class);
    target.flFrom = Utils.findRequiredViewAsType(source, R.id.fl_from, "field 'flFrom'", FrameLayout.class);
    // Despite the field name, this binds tv_from_read, which shows the read status for every own
    // message, not only files.
    target.tvFromFileRead = Utils.findRequiredViewAsType(source, R.id.tv_from_read, "field 'tvFromFileRead'", TextView.class);
    target.rlRootFrom = Utils.findRequiredViewAsType(source, R.id.rl_root_from, "field 'rlRootFrom'", RelativeLayout.class);
    target.ivToAvatar = Utils.findRequiredViewAsType(source, R.id.iv_to_avatar, "field 'ivToAvatar'", RoundRectImageView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tvToName'", TextView.class);
    // tv_from_name is listed among the receiver fields but shows the sender's name on own
    // messages.
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
    target.llRootChatTo = Utils.findRequiredViewAsType(source, R.id.ll_root_chat_to, "field 'llRootChatTo'", LinearLayout.class);
    target.tvToText = Utils.findRequiredViewAsType(source, R.id.tv_to_text, "field 'tvToText'", TextView.class);
    target.rlToRecord = Utils.findRequiredViewAsType(source, R.id.rl_to_record, "field 'rlToRecord'", LinearLayout.class);
    target.tvToRecordDuration = Utils.findRequiredViewAsType(source, R.id.tv_to_record_duration, "field 'tvToRecordDuration'", TextView.class);
    target.ivToRecord = Utils.findRequiredViewAsType(source, R.id.iv_to_record, "field 'ivToRecord'", ImageView.class);
    target.ivToPic = Utils.findRequiredViewAsType(source, R.id.iv_to_pic, "field 'ivToPic'", ImageView.class);
    target.tvToFileName = Utils.findRequiredViewAsType(source, R.id.tv_to_file_name, "field 'tvToFileName'", TextView.class);
    target.tvToFileSize = Utils.findRequiredViewAsType(source, R.id.tv_to_file_size, "field 'tvToFileSize'", TextView.class);
    target.llToFile = Utils.findRequiredViewAsType(source, R.id.ll_to_file, "field 'llToFile'", LinearLayout.class);
    target.ivToFilePic = Utils.findRequiredViewAsType(source, R.id.iv_to_file_pic, "field 'ivToFilePic'", ImageView.class);
    target.rlToFile = Utils.findRequiredViewAsType(source, R.id.rl_to_file, "field 'rlToFile'", RelativeLayout.class);
    target.flTo = Utils.findRequiredViewAsType(source, R.id.fl_to, "field 'flTo'", FrameLayout.class);
    target.rlRootTo = Utils.findRequiredViewAsType(source, R.id.rl_root_to, "field 'rlRootTo'", RelativeLayout.class);
    target.chatRoot = Utils.findRequiredViewAsType(source, R.id.chat_root, "field 'chatRoot'", LinearLayout.class);
    target.flFromPic = Utils.findRequiredViewAsType(source, R.id.fl_from_pic, "field 'flFromPic'", FrameLayout.class);
    target.flToPic = Utils.findRequiredViewAsType(source, R.id.fl_to_pic, "field 'flToPic'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws. Every field is then set to null.
    // Listeners attached to these views are not removed here.
    XHIMChatAdapter.ViewHolderList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTime = null;
    target.tvImWithdrawInformation = null;
    target.cbImSelect = null;
    target.ivFromAvatar = null;
    target.pbFrom = null;
    target.llRootChatFrom = null;
    target.tvFromText = null;
    target.rlFromRecord = null;
    target.tvFromRecordDuration = null;
    target.ivFromRecord = null;
    target.ivFromPic = null;
    target.ivFromFilePic = null;
    target.tvFromFileName = null;
    target.tvFromFileSize = null;
    target.rlFromFile = null;
    target.flFrom = null;
    target.tvFromFileRead = null;
    target.rlRootFrom = null;
    target.ivToAvatar = null;
    target.tvToName = null;
    target.tvFromName = null;
    target.llRootChatTo = null;
    target.tvToText = null;
    target.rlToRecord = null;
    target.tvToRecordDuration = null;
    target.ivToRecord = null;
    target.ivToPic = null;
    target.tvToFileName = null;
    target.tvToFileSize = null;
    target.llToFile = null;
    target.ivToFilePic = null;
    target.rlToFile = null;
    target.flTo = null;
    target.rlRootTo = null;
    target.chatRoot = null;
    target.flFromPic = null;
    target.flToPic = null;
  }
}
