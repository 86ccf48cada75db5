package com.hr.zdyfy.patient.medule.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.hr.zdyfy.patient.medule.chat.HIMPreviewActivity;
import com.hr.zdyfy.patient.medule.chat.XHIMChatActivity;
import com.hr.zdyfy.patient.medule.chat.util.ChatTextFormatter;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog7;

import java.util.ArrayList;

/**
 * Adapter for one chat conversation. Each row uses one of three layouts chosen in getItemViewType:
 * 0 for ordinary bubbles (text, voice, image, file), 1 for the disease-description card, and 13
 * for questionnaire and pushed-article cards. In the bubble layout, the "from" views show messages
 * sent by the current account and the "to" views show messages from the other party.
 */
public class XHIMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<DBMsgTextDoInfo> messages;
    private XHIMChatActivity activity;

    // 多选
    private boolean selectMode = false;
    /**
     * Raw screen coordinates of the last touch on an own-message bubble. The touch listener writes
     * them and the long-press handler reads them to place the message menu. All rows share this
     * one pair.
     */
    private int lastTouchX = 0;
    private int lastTouchY = 0;

    /**
     * The activity must be an XHIMChatActivity; any other BaseActivity throws ClassCastException
     * here. The list is kept by reference, so callers change it directly and then notify this
     * adapter.
     */
    public XHIMChatAdapter(BaseActivity activity, ArrayList<DBMsgTextDoInfo> messages) {
        this.activity = (XHIMChatActivity) activity;
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        // Both type getters are compared after unboxing, so a non-null message must have non-null
        // chat and content types. A null entry falls through as type 0.
        int viewType = 0;
        DBMsgTextDoInfo message = messages.get(position);
        if (message != null) {
            Integer chatType = message.getMsgtext_chat_type();
            // The disease card needs chat type 9 and a content4 title equal to the localized
            // disease-consultation string. Chat type 9 with any other title stays an ordinary
            // bubble.
            if (chatType == 9) {
                // 病情描述
                String title = message.getMsgtext_content4();
                if (TextUtils.equals(title, activity.getString(R.string.inquiry_advisory_type_disease))) {
                    viewType = 1;
                }
            }
            Integer content_type = message.getMsgtext_content_type();
            // This is checked after the disease test, so content type 8 or 9 wins even on a
            // chat-type-9 message.
            if (content_type == 8 || content_type == 9) {
                viewType = 13;
            }
        }

        return viewType;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Each case here must match a value returned by getItemViewType, because onBindViewHolder
        // casts the holder by the same value.
        switch (viewType) {
            case 0: {
                holder = new ViewHolderList(LayoutInflater.from(activity).inflate(R.layout.x_activity_h_chat_layout, parent, false));
                break;
            }
            case 1: {
                holder = new ViewHolderDisease(LayoutInflater.from(activity).inflate(R.layout.activity_inquiry_symptom_details, parent, false));
                break;
            }
            case 13://问卷调查 && 推送文章
            {
                holder = new ViewHolderQuestArticle(LayoutInflater.from(activity).inflate(R.layout.xzb_layout_quest_article, parent, false));
                break;
            }
            default: {
                holder = new ViewHolderList(LayoutInflater.from(activity).inflate(R.layout.activity_h_chat_layout, parent, false));
                break;
            }
        }
        return holder;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DBMsgTextDoInfo message = messages.get(position);
        if (message == null) {
            return;
        }

        // This is recomputed from the same position, so it matches the type the holder was created
        // for.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                bindListItem((ViewHolderList) holder, position, message);
                break;
            }
            case 1: {
                bindDiseaseItem((ViewHolderDisease) holder, message);
                break;
            }
            case 13: {
                bindQuestArticleItem((ViewHolderQuestArticle) holder, position, message);
                break;
            }
        }
    }

    /**********************************************************************
     *  概 述：绑定聊天消息条目
     *  参 数：@param holder
     *  参 数：@param position
     *  参 数：@param message
     *********************************************************************/
    @SuppressLint("ClickableViewAccessibility")
    private void bindListItem(@NonNull ViewHolderList holder, int position, DBMsgTextDoInfo message) {
        // 多选
        if (selectMode) {
            setVisible(holder.cbImSelect, true);
        } else {
            setVisible(holder.cbImSelect, false);
        }
        //时间
        ImManager.getInstance().showTime(position, messages, holder.tvImTime);
        Long msgTime = message.getMsgtext_create_time();
        String time = ImManager.getInstance().formatTime(msgTime);
        holder.tvImTime.setText(time);

        // True when the current account sent the message; such messages use the "from" half of the
        // layout.
        boolean isFrom =
                TextUtils.equals(message.getMsgtext_from(), ImManager.getInstance().getCurrentAccount());
        // 整体可见性
        if (isFrom) {
            // Only the other side is hidden here. bindWithdrawState decides whether the own bubble
            // or the withdrawn notice shows.
            setVisible(holder.rlRootTo, false);
            // 撤回显示
            bindWithdrawState(message, holder, true);
            //click
            bindRootClick(holder, message, true);

        } else {
            setVisible(holder.tvImWithdrawInformation, false);
            setVisible(holder.rlRootFrom, false);
            // This is shown before bindWithdrawState, which hides it again when the message was
            // withdrawn.
            setVisible(holder.rlRootTo, true);
            bindWithdrawState(message, holder, false);
            //click
            bindRootClick(holder, message, false);
        }

        //长按root弹窗
        holder.llRootChatFrom.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImManager.getInstance().showMessageMenu(activity, holder.llRootChatFrom, lastTouchX, lastTouchY,
                        message);
                return true;
            }
        });

        // Coordinates are recorded on every touch event, and returning false lets click and
        // long-click handling go on. The press comes before the long-press callback, so the stored
        // position is current when the menu opens.
        holder.llRootChatFrom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                return false;
            }
        });
    }

    // 绑定病情描述条目
    private void bindDiseaseItem(@NonNull ViewHolderDisease holder, DBMsgTextDoInfo message) {
        holder.tvImContent1.setText(StringUtils.nullToEmpty(message.getMsgtext_content1()));
        holder.tvImContent2.setText(StringUtils.nullToEmpty(message.getMsgtext_content2()));

        // 查看就诊咨询单
        holder.tvConditionDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the consultation form for the sending patient, the recipient and the
                // identifier kept in content5. Nulls become safe strings first.
                ImManager.getInstance()
                        .openConsultation(activity, StringUtils.nullToEmpty(message.getMsgtext_from_patientid()),
                                StringUtils.nullToEmpty(message.getMsgtext_to()), StringUtils.nullToEmpty(message.getMsgtext_content5()));
            }
        });

        // 查看健康档案
        holder.tvHealthFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImManager.getInstance()
                        .openHealthFile(activity, StringUtils.nullToEmpty(message.getMsgtext_from_patientid()));
            }
        });

    }

    // 问卷调查  &&  推送新闻item列表
    private void bindQuestArticleItem(@NonNull ViewHolderQuestArticle holder, int position, DBMsgTextDoInfo message) {
        //时间
        ImManager.getInstance().showTime(position, messages, holder.tvImTime);
        Long msgTime = message.getMsgtext_create_time();
        String time = ImManager.getInstance().formatTime(msgTime);
        holder.tvImTime.setText(time);
        // Content type 8 is a questionnaire and 9 is a pushed article. The avatar is always the
        // conversation's doctor avatar taken from the activity.
        Integer type = message.getMsgtext_content_type();
        ImageLoader2.loadAvatar(activity, R.drawable.drawable_doc,
                StringUtils.nullToEmpty(activity.doctorAvatar),
                holder.ivFromAvatar);
        if (type == 8) {
            holder.tvTitle.setText("问卷调查");
        } else if (type == 9) {
            holder.tvTitle.setText("推送文章");
        }
        // content holds the title, content1 the issue code and content2 the register id.
        String name = StringUtils.nullToEmpty(message.getMsgtext_content());
        String issueCode = StringUtils.nullToEmpty(message.getMsgtext_content1());
        String registerId = StringUtils.nullToEmpty(message.getMsgtext_content2());
        // The title is wrapped in book-title marks, so "Diet" shows as 《Diet》.
        holder.tvName.setText("《" + name + "》");

        holder.rlQuestArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the same web activity, which reads the title and path keys
                // from the bundle stored under "bundle_login". A questionnaire passes the register
                // id and issue code, e.g. registerId=R1&issueCode=Q7. An article passes only the
                // issue code, as infoid.
                if (type == 8) {
                    Intent intent = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", StringUtils.nullToEmpty(name));
                    bundle.putString("path_bundle_web", "https://hospital.example:4433/patient-interface/linkPageAction/autoVisitPageToInternational.action?registerId=" + registerId + "&issueCode=" + issueCode);
                    intent.putExtra("bundle_login", bundle); // 需要发送的值
                    activity.startActivity(intent);
                } else if (type == 9) {
                    Intent intent = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", StringUtils.nullToEmpty(name));
                    bundle.putString("path_bundle_web", "https://hospital.example:4433/patient-interface/toPatientInformation/viewInformationById.action?infoid=" + issueCode);
                    intent.putExtra("bundle_login", bundle); // 需要发送的值
                    activity.startActivity(intent);
                }
            }
        });
    }

    // 绑定root点击事件
    private void bindRootClick(@NonNull ViewHolderList holder, DBMsgTextDoInfo message, boolean isFrom) {
        (isFrom ? holder.llRootChatFrom : holder.llRootChatTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode) {
                    return;
                }
                // Every action here waits for the permission check. Voice, image and file open
                // only when it reports true.
                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean hasPermission) {
                        // A null result counts as denied.
                        if (hasPermission != null && hasPermission) {
                            // Type 2 plays the voice with that side's record icon, 3 opens the
                            // image preview and 4 opens the file. Text (1) and any other type do
                            // nothing on tap.
                            switch (message.getMsgtext_content_type()) {
                                case 2: {
                                    if (isFrom) {
                                        ImManager.getInstance()
                                                .playRecord(activity, holder.ivFromRecord,
                                                        StringUtils.nullToEmpty(message.getMsgtext_file_path()),
                                                        message.getId(), isFrom);
                                    } else {
                                        ImManager.getInstance()
                                                .playRecord(activity, holder.ivToRecord,
                                                        StringUtils.nullToEmpty(message.getMsgtext_file_path()),
                                                        message.getId(), isFrom);
                                    }
                                    break;
                                }
                                case 3: {
                                    Intent intent = new Intent(activity, HIMPreviewActivity.class);
                                    intent.putExtra("preview_uuid", message.getMsgtext_relation_uuid());
                                    intent.putExtra("preview_relation_account", message.getMsgtext_relation_account());
                                    intent.putExtra("preview_chat_type", message.getMsgtext_chat_type());
                                    activity.startActivity(intent);
                                    break;
                                }
                                case 4: {
                                    ImManager.openFile(activity, StringUtils.nullToEmpty(message.getMsgtext_file_path()));
                                    break;
                                }
                            }
                        }
                    }
                }, activity);
            }
        });
    }

    //绑定已读未读
    private void bindReadStatus(DBMsgTextDoInfo message, @NonNull ViewHolderList holder) {
        // This is called only for own messages. The read label shows only when read receipts are
        // enabled.
        if (ImManager.getInstance().isReadEnabled()) {
            setVisible(holder.tvFromFileRead, true);
            if (message.getMsgtext_is_read()) {
                holder.tvFromFileRead.setText(activity.getString(R.string.h_im_chat_read));
            } else {
                holder.tvFromFileRead.setText(activity.getString(R.string.h_im_chat_no_read));
            }
        } else {
            setVisible(holder.tvFromFileRead, false);
        }
    }

    // 绑定发送状态 @params 发送方消息
    private void bindSendStatus(DBMsgTextDoInfo message, ViewHolderList holder) {
        // Status 0 means sent (bar hidden), 1 means failed (failure icon that offers a resend) and
        // 2 means sending (spinner). Any other value is drawn like 0. The value is unboxed, so it
        // must be non-null.
        Integer send_status = message.getMsgtext_is_succeed();
        switch (send_status) {
            case 0:
                setProgressState(holder.pbFrom, send_status, R.drawable.chat_send_success_shape);
                break;
            case 1:
                setProgressState(holder.pbFrom, send_status,
                        R.drawable.chat_send_failure);
                holder.pbFrom.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new ConfirmDialog7(activity, 1, new ValueCallback<String>() {
                                    @Override
                                    public void onResult(String result) {
                                        // The status becomes 2 and the list redraws before the
                                        // resend, so the row shows the spinner while
                                        // activity.sendMessage runs.
                                        if (TextUtils.equals(result, "true")) {
                                            message.setMsgtext_is_succeed(2);
                                            notifyDataSetChanged();
                                            activity.sendMessage(message, 1);
                                        }
                                    }
                                }).show(activity.getString(R.string.h_im_chat_adapter_notice1));
                            }
                        });
                break;
            case 2:
                setProgressState(holder.pbFrom, send_status,
                        R.drawable.indeterminate_drawable);
                break;
            default:
                setProgressState(holder.pbFrom, send_status, R.drawable.chat_send_success_shape);
                break;
        }
    }

    /**
     * The bar is visible for states 1 and 2 only. The drawable is set as both the indeterminate
     * and the progress drawable, so it shows whichever mode the bar is in.
     */
    private void setProgressState(ProgressBar pb, Integer state, int progressDrawable) {
        switch (state) {
            case 0: {
                setVisible(pb, false);
                break;
            }
            case 1: {
                setVisible(pb, true);
                break;
            }
            case 2: {
                setVisible(pb, true);
                break;
            }
            default: {
                setVisible(pb, false);
                break;
            }
        }
        Drawable drawable = activity.getResources().getDrawable(progressDrawable);
        pb.setIndeterminateDrawable(drawable);
        pb.setProgressDrawable(drawable);
    }

    //<editor-fold   desc="撤回状态" defaultstate="collapsed">
    private void bindWithdrawState(DBMsgTextDoInfo message, ViewHolderList holder, boolean isFrom) {
        // A withdrawn own message shows only the fixed notice. A withdrawn incoming message shows
        // a notice built with the sender's name, and its bubble stays hidden. Otherwise the body
        // is bound.
        if (message.getMsgtext_withdraw_message()) {
            if (isFrom) {
                setVisible(holder.rlRootFrom, false);
                setVisible(holder.tvImWithdrawInformation, true);
                holder.tvImWithdrawInformation.setText(
                        activity.getString(R.string.h_im_chat_withdraw_text1));
            } else {
                setVisible(holder.tvImWithdrawInformation, true);
                setVisible(holder.rlRootTo, false);
                String name = message.getMsgtext_from_name();
                holder.tvImWithdrawInformation.setText(
                        activity.getString(R.string.h_im_chat_withdraw_text3, name));
            }
        } else {
            bindMessageBody(message, holder, isFrom);
        }
    }
    //</editor-fold>

    //<editor-fold   desc="消息体" defaultstate="collapsed">
    private void bindMessageBody(DBMsgTextDoInfo message, ViewHolderList holder, boolean isFrom) {
        // 播放状态
        if (isFrom) {
            // The playback animation is looked up by message id and side.
            ImManager.getInstance().setRecordAnimation(holder.ivFromRecord, message.getId(), isFrom);
        } else {
            ImManager.getInstance().setRecordAnimation(holder.ivToRecord, message.getId(), isFrom);
        }

        // 显示与隐藏
        if (isFrom) {
            // 显示消息主体，隐藏撤回文案
            setVisible(holder.tvImWithdrawInformation, false);
            // 展示发送方
            setVisible(holder.rlRootFrom, true);

            // 图文声
            bindContentByType(message, holder.tvFromText, holder.ivFromPic,
                    holder.flFromPic, holder.rlFromRecord, holder.rlFromFile,
                    holder.ivFromFilePic, holder.tvFromFileName, holder.tvFromFileSize);
            // 发送状态
            bindSendStatus(message, holder);
            // 绑定已读情况
            bindReadStatus(message, holder);
            // 头像
            ImageLoader2.loadAvatar(activity, R.drawable.drawable_patient,
                    StringUtils.nullToEmpty(message.getMsgtext_from_roster_photo()),
                    holder.ivFromAvatar);
            // 名称
            holder.tvFromName.setText(StringUtils.nullToEmpty(message.getMsgtext_from_name()));
            // 声音时长
            bindAudioDuration(message, holder.tvFromRecordDuration, holder.ivFromRecord);

        } else {
            // 显示消息主体，隐藏撤回文案
            setVisible(holder.tvImWithdrawInformation, false);
            setVisible(holder.rlRootTo, true);
            // 图文声
            bindContentByType(message, holder.tvToText, holder.ivToPic,
                    holder.flToPic, holder.rlToRecord, holder.rlToFile,
                    holder.ivToFilePic, holder.tvToFileName, holder.tvToFileSize);
            // 头像
            ImageLoader2.loadAvatar(activity, R.drawable.drawable_doc,
                    StringUtils.nullToEmpty(message.getMsgtext_from_roster_photo()),
                    holder.ivToAvatar);
            // 名称
            holder.tvToName.setText(StringUtils.nullToEmpty(message.getMsgtext_from_name()));
            // 声音时长
            bindAudioDuration(message, holder.tvToRecordDuration, holder.ivToRecord);
        }
    }
    //</editor-fold>

    // 绑定声音时长
    private void bindAudioDuration(DBMsgTextDoInfo message, TextView duration, ImageView ivRecord) {
        // The value is unboxed, so the audio time must be non-null. A value of 12 shows as 12" and
        // the icon width comes from getAudioWidth(12).
        int audioTime = message.getMsgtext_audio_time();
        duration.setText(audioTime + "\"");
        ivRecord.getLayoutParams().width = ImManager.getRecordWidth(audioTime);
    }

    // 回显文本图片语音
    private void bindContentByType(DBMsgTextDoInfo message, TextView text, ImageView pic,
                                   FrameLayout rlPic, View record, RelativeLayout file,
                                   ImageView filePic,
                                   TextView fileName, TextView fileSize) {
        // Types 1 text, 2 voice, 3 image and 4 file each show exactly one of the content groups.
        // Any other type leaves the visibility from the holder's previous binding.
        switch (message.getMsgtext_content_type()) {
            case 1: {
                setVisible(text, true);
                setVisible(pic, false);
                setVisible(rlPic, false);
                setVisible(record, false);
                setVisible(file, false);
                text.setText(ChatTextFormatter.format(activity, message.getMsgtext_content()));
                break;
            }
            case 2: {
                setVisible(text, false);
                setVisible(pic, false);
                setVisible(rlPic, false);
                setVisible(record, true);
                setVisible(file, false);
                break;
            }
            case 3: {
                setVisible(text, false);
                setVisible(pic, true);
                setVisible(rlPic, true);
                setVisible(record, false);
                setVisible(file, false);
                // The target size comes from the picture container.
                ImageLoader2.loadImage(activity,
                        StringUtils.nullToEmpty(message.getMsgtext_file_path()), pic,
                        ImManager.getInstance().getPicSize(rlPic));
                break;
            }
            case 4: {
                setVisible(text, false);
                setVisible(pic, false);
                setVisible(rlPic, false);
                setVisible(record, false);
                setVisible(file, true);
                ImageLoader2.loadFileIcon(activity,
                        StringUtils.nullToEmpty(message.getMsgtext_file_name()), filePic);
                fileName.setText(StringUtils.nullToEmpty(message.getMsgtext_file_name()));
                fileSize.setText(StringUtils.nullToEmpty(message.getMsgtext_file_size()));
                break;
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts take no space in the bubble.
     */
    private void setVisible(@NonNull View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the same list the adapter draws from, not a copy.
     */
    public ArrayList<DBMsgTextDoInfo> getMessages() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    // ViewHolder定义
    static class ViewHolderList extends RecyclerView.ViewHolder {
        // 时间与状态
        @BindView(R.id.tv_im_time)
        TextView tvImTime;
        @BindView(R.id.tv_im_withdraw_information)
        TextView tvImWithdrawInformation;
        @BindView(R.id.cb_im_select)
        CheckBox cbImSelect;
        // 发送方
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

        // 接收方
        @BindView(R.id.iv_to_avatar)
        RoundRectImageView ivToAvatar;
        @BindView(R.id.tv_to_name)
        TextView tvToName;
        @BindView(R.id.tv_from_name)
        TextView tvFromName;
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
        private View rootView;

        ViewHolderList(View itemView) {
            super(itemView);
            this.rootView = itemView;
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

    //item:问卷调查以及 推送文章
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
}
