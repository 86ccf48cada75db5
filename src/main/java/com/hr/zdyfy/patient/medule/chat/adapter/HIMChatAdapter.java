package com.hr.zdyfy.patient.medule.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.chat.HIMChatActivity;
import com.hr.zdyfy.patient.medule.chat.HIMPreviewActivity;
import com.hr.zdyfy.patient.medule.chat.util.ChatTextFormatter;
import com.hr.zdyfy.patient.medule.chat.helper.DurationFormatter;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog7;

import java.util.ArrayList;

/**
 * Adapter for one chat screen. A row is either a plain chat message, a disease-inquiry card or a
 * survey/article card. The list is shared with the activity, so callers must notify after changing
 * it.
 */
public class HIMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private HIMChatActivity activity;
    private boolean selectionMode = false;
    private ArrayList<DBMsgTextDoInfo> items;

    private int touchRawX = 0;
    private int touchRawY = 0;

    public HIMChatAdapter(BaseActivity activity, ArrayList<DBMsgTextDoInfo> items) {
        this.activity = (HIMChatActivity) activity;
        this.items = items;
    }

    /**
     * Order matters here. The content-type check runs after the chat-type check, so content types
     * 8 and 9 become 13 even when the disease rule also matched. A null item maps to 0.
     */
    @Override
    public int getItemViewType(int position) {
        DBMsgTextDoInfo dbchatInfo = items.get(position);
        int viewType = 0;
        if (dbchatInfo != null) {
            if (dbchatInfo.getMsgtext_chat_type() == 9
                    && TextUtils.equals(dbchatInfo.getMsgtext_content4(), activity.getString(R.string.inquiry_advisory_type_disease))) {
                viewType = 1;
            }
            if (dbchatInfo.getMsgtext_content_type() != null) {
                Integer messageType = dbchatInfo.getMsgtext_content_type();
                if (messageType == 8 || messageType == 9) {
                    viewType = 13;
                }
            }
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 13:
                holder = new ViewHolderQuestArticle(LayoutInflater.from(activity).inflate(R.layout.xzb_layout_quest_article, parent, false));
                break;
            case 1:
                holder = new ViewHolderDisease(LayoutInflater.from(activity).inflate(R.layout.activity_inquiry_symptom_details, parent, false));
                break;
            case 0:
            // Unknown view types fall back to the plain message layout, so any new type needs its
            // own case here and in onBindViewHolder.
            default:
                holder = new ViewHolderList(LayoutInflater.from(activity).inflate(R.layout.activity_h_chat_layout, parent, false));
                break;
        }
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rvHolder, int position) {
        DBMsgTextDoInfo info = items.get(position);
        if (info == null) {
            return;
        }
        // The view type is recomputed with the same rules as in onCreateViewHolder. The holder
        // casts below only hold while getItemViewType stays in step with that switch.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 13:
                bindQuestArticle((ViewHolderQuestArticle) rvHolder, position, info);
                break;
            case 1:
                bindDisease((ViewHolderDisease) rvHolder, info);
                break;
            case 0:
                bindChatList((ViewHolderList) rvHolder, position, info);
                break;
            default:
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindChatList(@NonNull ViewHolderList viewHolderList, int position, DBMsgTextDoInfo info) {
        if (selectionMode) {
            setVisible(viewHolderList.cbImSelect, true);
        } else {
            setVisible(viewHolderList.cbImSelect, false);
        }
        ImManager.getInstance().showTime(position, items, viewHolderList.tvImTime);
        Long messageTime = info.getMsgtext_create_time();
        String timeText = ImManager.getInstance().formatTime(messageTime);
        viewHolderList.tvImTime.setText(timeText);
        String patientId = ImManager.getInstance().getCurrentAccount();
        // A message is "ours" when its sender equals the logged-in account. Holders are recycled,
        // so each branch must set the visibility of both sides, not just the one it shows.
        if (TextUtils.equals(info.getMsgtext_from(), patientId)) {
            setVisible(viewHolderList.rlRootTo, false);
            bindWithdraw(info, viewHolderList, true);
            bindContentClick(viewHolderList, info, true);
        } else {
            setVisible(viewHolderList.tvImWithdrawInformation, false);
            setVisible(viewHolderList.rlRootFrom, false);
            setVisible(viewHolderList.rlRootTo, true);
            bindWithdraw(info, viewHolderList, false);
            bindContentClick(viewHolderList, info, false);
        }

        // Only the sender bubble gets a long-click menu. Returning true consumes the long press,
        // so the tap handler does not also run on release.
        viewHolderList.llRootChatFrom.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImManager.getInstance().showLongClickMenu(activity, viewHolderList.llRootChatFrom, touchRawX, touchRawY, info);
                return true;
            }
        });
        // This records where the finger went down so the long-click menu can open at that point.
        // Returning false lets normal click and long-click dispatch go on. The coordinates live in
        // adapter fields, so the last touched row wins.
        viewHolderList.llRootChatFrom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchRawX = (int) event.getRawX();
                touchRawY = (int) event.getRawY();
                return false;
            }
        });
    }

    /**
     * Disease card. Both actions pass the patient id from the message; the condition description
     * also passes the recipient and content5.
     */
    private void bindDisease(@NonNull ViewHolderDisease viewHolderDisease, DBMsgTextDoInfo info) {
        viewHolderDisease.tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtext_content1()));
        viewHolderDisease.tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtext_content2()));
        viewHolderDisease.tvConditionDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImManager.getInstance().openConditionDescription(activity, StringUtils.nullToEmpty(info.getMsgtext_from_patientid()), StringUtils.nullToEmpty(info.getMsgtext_to()), StringUtils.nullToEmpty(info.getMsgtext_content5()));
            }
        });
        viewHolderDisease.tvHealthFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImManager.getInstance().openHealthFile(activity, StringUtils.nullToEmpty(info.getMsgtext_from_patientid()));
            }
        });
    }

    /**
     * Content type 8 is a survey and 9 a pushed article. Content is the title, content1 the issue
     * or info id, and content2 the register id, which only the survey link uses.
     */
    private void bindQuestArticle(@NonNull ViewHolderQuestArticle viewHolderQuestArticle, int position, DBMsgTextDoInfo info) {
        ImManager.getInstance().showTime(position, items, viewHolderQuestArticle.tvImTime);
        Long messageTime = info.getMsgtext_create_time();
        String timeText = ImManager.getInstance().formatTime(messageTime);
        viewHolderQuestArticle.tvImTime.setText(timeText);
        final Integer contentType = info.getMsgtext_content_type();
        ImageLoader2.loadAvatar(activity, R.drawable.drawable_doc, StringUtils.nullToEmpty(activity.emplPhoto), viewHolderQuestArticle.ivFromAvatar);
        if (contentType == 8) {
            viewHolderQuestArticle.tvTitle.setText("问卷调查");
        } else if (contentType == 9) {
            viewHolderQuestArticle.tvTitle.setText("推送文章");
        }
        // Null fields become empty strings, so the title and URL parameters are never the text
        // "null".
        final String title = StringUtils.nullToEmpty(info.getMsgtext_content() == null ? "" : info.getMsgtext_content());
        final String issueCode = StringUtils.nullToEmpty(info.getMsgtext_content1() == null ? "" : info.getMsgtext_content1());
        final String registerId = StringUtils.nullToEmpty(info.getMsgtext_content2() == null ? "" : info.getMsgtext_content2());
        // The title is wrapped in Chinese book-title marks.
        viewHolderQuestArticle.tvName.setText("《" + title + "》");
        viewHolderQuestArticle.rlQuestArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentType == 8) {
                    Intent intent = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", StringUtils.nullToEmpty(title));
                    String url = "https://portal.example:4433/patient-interface/linkPageAction/autoVisitPageToInternational.action?"
                            + "registerId=" + registerId + "&issueCode=" + issueCode;
                    bundle.putString("path_bundle_web", url);
                    intent.putExtra("bundle_login", bundle);
                    activity.startActivity(intent);
                } else if (contentType == 9) {
                    Intent intent = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", StringUtils.nullToEmpty(title));
                    String url = "https://portal.example:4433/patient-interface/toPatientInformation/viewInformationById.action?"
                            + "infoid=" + issueCode;
                    bundle.putString("path_bundle_web", url);
                    intent.putExtra("bundle_login", bundle);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * 绑定内容点击事件
     */
    private void bindContentClick(@NonNull final ViewHolderList viewHolderList, final DBMsgTextDoInfo info, final boolean isSender) {
        View view = isSender ? viewHolderList.llRootChatFrom : viewHolderList.llRootChatTo;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while rows are being selected.
                if (selectionMode) return;
                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        // Nothing opens unless the permission check reports true. A null result
                        // counts as denied.
                        if (aBoolean == null || !aBoolean) return;
                        final Integer contentType = info.getMsgtext_content_type();
                        switch (contentType) {
                            case 2:
                                // Voice playback first forces normal audio mode with the
                                // speakerphone on, so the record plays through the loudspeaker.
                                AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                                if (am != null) {
                                    am.setMode(AudioManager.MODE_NORMAL);
                                    am.setSpeakerphoneOn(true);
                                }
                                // The icon to animate depends on which side the bubble is on. The
                                // message id lets playback state be matched back on rebind.
                                if (isSender) {
                                    ImManager.getInstance().playRecord(activity, viewHolderList.ivFromRecord, StringUtils.nullToEmpty(info.getMsgtext_file_path()), info.getId(), isSender);
                                } else {
                                    ImManager.getInstance().playRecord(activity, viewHolderList.ivToRecord, StringUtils.nullToEmpty(info.getMsgtext_file_path()), info.getId(), isSender);
                                }
                                break;
                            // Images open in the preview screen, keyed by relation uuid, relation
                            // account and chat type, not by file path.
                            case 3:
                                Intent intent = new Intent(activity, HIMPreviewActivity.class);
                                intent.putExtra("preview_uuid", info.getMsgtext_relation_uuid());
                                intent.putExtra("preview_relation_account", info.getMsgtext_relation_account());
                                intent.putExtra("preview_chat_type", info.getMsgtext_chat_type());
                                activity.startActivity(intent);
                                break;
                            case 4:
                                ImManager.openFile(activity, StringUtils.nullToEmpty(info.getMsgtext_file_path()));
                                break;
                            default:
                                break;
                        }
                    }
                }, activity);
            }
        });
    }

    /**
     * Read receipts appear only on our own messages, and only when the IM manager has them
     * enabled.
     */
    private void bindReadStatus(DBMsgTextDoInfo info, @NonNull ViewHolderList viewHolderList) {
        if (ImManager.getInstance().isReadEnabled()) {
            setVisible(viewHolderList.tvFromFileRead, true);
            boolean isRead = info.getMsgtext_is_read();
            if (isRead) {
                viewHolderList.tvFromFileRead.setText(activity.getString(R.string.h_im_chat_read));
            } else {
                viewHolderList.tvFromFileRead.setText(activity.getString(R.string.h_im_chat_no_read));
            }
        } else {
            setVisible(viewHolderList.tvFromFileRead, false);
        }
    }

    /**
     * Send status 0 means sent, 1 means failed (tap to retry) and 2 means in progress. Any other
     * value is drawn like 0.
     */
    private void bindSendStatus(DBMsgTextDoInfo info, ViewHolderList viewHolderList) {
        Integer sendStatus = info.getMsgtext_is_succeed();
        switch (sendStatus) {
            case 0:
                setProgressState(viewHolderList.pbFrom, sendStatus, R.drawable.chat_send_success_shape);
                break;
            case 1:
                setProgressState(viewHolderList.pbFrom, sendStatus, R.drawable.chat_send_failure);
                viewHolderList.pbFrom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ConfirmDialog7 dialog7 = new ConfirmDialog7(activity, 1, new ValueCallback<String>() {
                            @Override
                            public void onResult(String s) {
                                // The dialog reports confirmation as the string "true". The status
                                // is set to 2 (sending) and the list refreshed before resending,
                                // so the spinner replaces the failure icon at once.
                                if (TextUtils.equals(s, "true")) {
                                    info.setMsgtext_is_succeed(2);
                                    notifyDataSetChanged();
                                    activity.sendMessage(info, 1);
                                }
                            }
                        });
                        dialog7.show(activity.getString(R.string.h_im_chat_adapter_notice1));
                    }
                });
                break;
            case 2:
                setProgressState(viewHolderList.pbFrom, sendStatus, R.drawable.indeterminate_drawable);
                break;
            default:
                setProgressState(viewHolderList.pbFrom, sendStatus, R.drawable.chat_send_success_shape);
                break;
        }
    }

    /**
     * The bar shows only for states 1 and 2. The same drawable is set as both the indeterminate
     * and the progress drawable, so it shows whichever mode the bar is in.
     */
    private void setProgressState(ProgressBar progressBar, Integer state, int resid) {
        switch (state) {
            case 0:
                setVisible(progressBar, false);
                break;
            case 1:
                setVisible(progressBar, true);
                break;
            case 2:
                setVisible(progressBar, true);
                break;
            default:
                setVisible(progressBar, false);
                break;
        }
        Drawable drawable_inde = activity.getResources().getDrawable(resid);
        progressBar.setIndeterminateDrawable(drawable_inde);
        progressBar.setProgressDrawable(drawable_inde);
    }

    /**
     * A withdrawn message replaces its bubble with a notice. Our own messages get fixed text; a
     * received one names its sender through the format argument.
     */
    private void bindWithdraw(DBMsgTextDoInfo info, ViewHolderList viewHolderList, boolean isSender) {
        if (info.getMsgtext_withdraw_message()) {
            if (isSender) {
                setVisible(viewHolderList.rlRootFrom, false);
                setVisible(viewHolderList.tvImWithdrawInformation, true);
                viewHolderList.tvImWithdrawInformation.setText(activity.getString(R.string.h_im_chat_withdraw_text1));
            } else {
                setVisible(viewHolderList.tvImWithdrawInformation, true);
                setVisible(viewHolderList.rlRootTo, false);
                String fromName = info.getMsgtext_from_name();
                viewHolderList.tvImWithdrawInformation.setText(activity.getString(R.string.h_im_chat_withdraw_text3, fromName));
            }
        } else {
            bindMessageSide(info, viewHolderList, isSender);
        }
    }

    /**
     * Record state is rebound by message id, because a recycled holder may still show another
     * message's playback state.
     */
    private void bindMessageSide(DBMsgTextDoInfo info, ViewHolderList viewHolderList, boolean isSender) {
        if (isSender) {
            ImManager.getInstance().setRecordAnimation(viewHolderList.ivFromRecord, info.getId(), isSender);
        } else {
            ImManager.getInstance().setRecordAnimation(viewHolderList.ivToRecord, info.getId(), isSender);
        }
        if (isSender) {
            setVisible(viewHolderList.tvImWithdrawInformation, false);
            setVisible(viewHolderList.rlRootFrom, true);
            bindContent(info, viewHolderList.tvFromText, viewHolderList.ivFromPic, viewHolderList.flFromPic, viewHolderList.rlFromRecord, viewHolderList.rlFromFile, viewHolderList.ivFromFilePic, viewHolderList.tvFromFileName, viewHolderList.tvFromFileSize, isSender);
            bindSendStatus(info, viewHolderList);
            bindReadStatus(info, viewHolderList);
            ImageLoader2.loadAvatar(activity, R.drawable.drawable_patient, StringUtils.nullToEmpty(activity.fromPhoto), viewHolderList.ivFromAvatar);
            bindAudioDuration(info, viewHolderList.tvFromRecordDuration, viewHolderList.ivFromRecord);
        } else {
            setVisible(viewHolderList.tvImWithdrawInformation, false);
            setVisible(viewHolderList.rlRootTo, true);
            bindContent(info, viewHolderList.tvToText, viewHolderList.ivToPic, viewHolderList.flToPic, viewHolderList.rlToRecord, viewHolderList.rlToFile, viewHolderList.ivToFilePic, viewHolderList.tvToFileName, viewHolderList.tvToFileSize, isSender);
            ImageLoader2.loadAvatar(activity, R.drawable.drawable_doc, StringUtils.nullToEmpty(activity.emplPhoto), viewHolderList.ivToAvatar);
            String fromName = info.getMsgtext_from_name();
            viewHolderList.tvToName.setText(StringUtils.nullToEmpty(fromName));
            bindAudioDuration(info, viewHolderList.tvToRecordDuration, viewHolderList.ivToRecord);
        }
    }

    /**
     * The duration is shown in seconds with a trailing double quote, e.g. 12 becomes 12". The
     * record icon width grows with the duration by changing its existing layout params in place.
     */
    private void bindAudioDuration(DBMsgTextDoInfo messageInfo, TextView tvDuration, ImageView ivRecord) {
        int audioDuration = messageInfo.getMsgtext_audio_time();
        tvDuration.setText(audioDuration + "\"");
        ViewGroup.LayoutParams layoutParams = ivRecord.getLayoutParams();
        layoutParams.width = ImManager.getRecordWidth(audioDuration);
    }

    /**
     * Each content type shows exactly one of text, picture, record or file and hides the rest,
     * since holders are recycled between types.
     */
    private void bindContent(DBMsgTextDoInfo info, TextView tvText, ImageView ivPic, FrameLayout flPic, View vRecord, RelativeLayout rlFile, ImageView ivFilePic, TextView tvFileName, TextView tvFileSize, boolean isSender) {
        Integer contentType = info.getMsgtext_content_type();
        switch (info.getMsgtext_content_type()) {
            case 1:
            case 6:
            case 7:
                setVisible(tvText, true);
                setVisible(ivPic, false);
                setVisible(flPic, false);
                setVisible(vRecord, false);
                setVisible(rlFile, false);
                if (contentType == 1) {
                    tvText.setText(ChatTextFormatter.format(activity, info.getMsgtext_content()));
                    // Type 1 clears padding and icons, because a recycled holder may still carry a
                    // call icon from type 6 or 7.
                    tvText.setCompoundDrawablePadding(0);
                    tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (contentType == 6) {
                    bindCallStatus(info, tvText);
                    tvText.setCompoundDrawablePadding(DensityUtils2.dp2px(5));
                    // Call icons sit on the outer edge of the bubble: on the right for our
                    // messages and on the left for received ones, with 5dp padding.
                    if (isSender) {
                        tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_msg_audio, 0);
                    } else {
                        tvText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat_msg_audio, 0, 0, 0);
                    }
                } else {
                    bindCallStatus(info, tvText);
                    tvText.setCompoundDrawablePadding(DensityUtils2.dp2px(5));
                    if (isSender) {
                        tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_msg_video_from, 0);
                    } else {
                        tvText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat_msg_video_to, 0, 0, 0);
                    }
                }
                break;
            case 2:
                setVisible(tvText, false);
                setVisible(ivPic, false);
                setVisible(flPic, false);
                setVisible(vRecord, true);
                setVisible(rlFile, false);
                break;
            case 3:
                setVisible(tvText, false);
                setVisible(ivPic, true);
                setVisible(flPic, true);
                setVisible(vRecord, false);
                setVisible(rlFile, false);
                ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(info.getMsgtext_file_path()), ivPic, ImManager.getInstance().getPicSize(flPic));
                break;
            case 4:
                setVisible(tvText, false);
                setVisible(ivPic, false);
                setVisible(flPic, false);
                setVisible(vRecord, false);
                setVisible(rlFile, true);
                ImageLoader2.loadFileIcon(activity, StringUtils.nullToEmpty(info.getMsgtext_file_name()), ivFilePic);
                tvFileName.setText(StringUtils.nullToEmpty(info.getMsgtext_file_name()));
                tvFileSize.setText(StringUtils.nullToEmpty(info.getMsgtext_file_size()));
                break;
        }
    }

    /**
     * For call messages, the content holds a status code as a decimal string. Codes 1 to 5 map to
     * text. Code 5 appends the formatted call length, e.g. a label followed by the duration, with
     * a space on each side. Unparseable or unknown codes show empty text.
     */
    private void bindCallStatus(DBMsgTextDoInfo info, TextView tvText) {
        String callStatusInt = info.getMsgtext_content();
        String callStatus = "";
        try {
            Integer status = Integer.parseInt(callStatusInt);
            if (status == 1) {
                callStatus = activity.getString(R.string.webrtc_status_rejected);
            } else if (status == 2) {
                callStatus = activity.getString(R.string.webrtc_status_has_rejected);
            } else if (status == 3) {
                callStatus = activity.getString(R.string.webrtc_status_cancel);
            } else if (status == 4) {
                callStatus = activity.getString(R.string.webrtc_status_has_cancel);
            } else if (status == 5) {
                callStatus = activity.getString(R.string.webrtc_status_communication) + " " + DurationFormatter.format(info.getMsgtext_audio_time()) + " ";
            }
        } catch (Exception e) {

        }
        tvText.setText(callStatus);
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they take no space in the row.
     */
    private void setVisible(@NonNull View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * This returns the adapter's live list, not a copy.
     */
    public ArrayList<DBMsgTextDoInfo> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One layout holds both the sent side (from) and the received side (to). Binding toggles
     * rlRootFrom and rlRootTo per message.
     */
    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_im_time)
        TextView tvImTime;
        @BindView(R.id.tv_im_withdraw_information)
        TextView tvImWithdrawInformation;
        @BindView(R.id.cb_im_select)
        CheckBox cbImSelect;
        @BindView(R.id.iv_from_avatar)
        RoundRectImageView ivFromAvatar;
        @BindView(R.id.pb_from)
        ProgressBar pbFrom;
        @BindView(R.id.ll_root_chat_from)
        LinearLayout llRootChatFrom;
        @BindView(R.id.tv_from_text)
        TextView tvFromText;
        @BindView(R.id.rl_from_record)
        LinearLayout rlFromRecord;
        @BindView(R.id.tv_from_record_duration)
        TextView tvFromRecordDuration;
        @BindView(R.id.iv_from_record)
        ImageView ivFromRecord;
        @BindView(R.id.iv_from_pic)
        ImageView ivFromPic;
        @BindView(R.id.iv_from_file_pic)
        ImageView ivFromFilePic;
        @BindView(R.id.tv_from_file_name)
        TextView tvFromFileName;
        @BindView(R.id.tv_from_file_size)
        TextView tvFromFileSize;
        @BindView(R.id.rl_from_file)
        RelativeLayout rlFromFile;
        @BindView(R.id.fl_from)
        FrameLayout flFrom;
        @BindView(R.id.tv_from_read)
        TextView tvFromFileRead;
        @BindView(R.id.rl_root_from)
        RelativeLayout rlRootFrom;
        @BindView(R.id.iv_to_avatar)
        RoundRectImageView ivToAvatar;
        @BindView(R.id.tv_to_name)
        TextView tvToName;
        @BindView(R.id.ll_root_chat_to)
        LinearLayout llRootChatTo;
        @BindView(R.id.tv_to_text)
        TextView tvToText;
        @BindView(R.id.rl_to_record)
        LinearLayout rlToRecord;
        @BindView(R.id.tv_to_record_duration)
        TextView tvToRecordDuration;
        @BindView(R.id.iv_to_record)
        ImageView ivToRecord;
        @BindView(R.id.iv_to_pic)
        ImageView ivToPic;
        @BindView(R.id.tv_to_file_name)
        TextView tvToFileName;
        @BindView(R.id.tv_to_file_size)
        TextView tvToFileSize;
        @BindView(R.id.ll_to_file)
        LinearLayout llToFile;
        @BindView(R.id.iv_to_file_pic)
        ImageView ivToFilePic;
        @BindView(R.id.rl_to_file)
        RelativeLayout rlToFile;
        @BindView(R.id.fl_to)
        FrameLayout flTo;
        @BindView(R.id.rl_root_to)
        RelativeLayout rlRootTo;
        @BindView(R.id.chat_root)
        LinearLayout chatRoot;
        @BindView(R.id.fl_from_pic)
        FrameLayout flFromPic;
        @BindView(R.id.fl_to_pic)
        FrameLayout flToPic;


        /**
         * This shadows the public itemView of RecyclerView.ViewHolder. Both point to the same
         * inflated view.
         */
        private View itemView;

        ViewHolderList(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderQuestArticle extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_im_time)
        TextView tvImTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_quest_article)
        RelativeLayout rlQuestArticle;
        @BindView(R.id.iv_from_avatar)
        RoundRectImageView ivFromAvatar;

        ViewHolderQuestArticle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderDisease extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_im_content1)
        TextView tvImContent1;
        @BindView(R.id.tv_im_content2)
        TextView tvImContent2;
        @BindView(R.id.tv_condition_description)
        TextView tvConditionDescription;
        @BindView(R.id.tv_health_file)
        TextView tvHealthFile;

        ViewHolderDisease(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
