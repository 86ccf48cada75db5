package com.hr.zdyfy.patient.medule.chat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.bean.HAdvisoryModel;
import com.hr.zdyfy.patient.bean.HFollowUpModel;
import com.hr.zdyfy.patient.bean.InquiryAdvisoryModel;
import com.hr.zdyfy.patient.bean.OrderStatusModel;
import com.hr.zdyfy.patient.bean.XZBListStatusBean;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.medule.chat.adapter.HIMChatAdapter;
import com.hr.zdyfy.patient.medule.chat.util.ChatTextFormatter;
import com.hr.zdyfy.patient.medule.chat.fragment.HIMChatEmojiFragment;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.CancelDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.db.MsgTextDao;
import com.hr.zdyfy.patient.util.db.MsgTipDao;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog7;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Chat screen for one conversation. chatType picks the conversation kind (9, 10, 11, 12) and
 * decides which server status call is made. chatViewType picks what the title bar and bottom area
 * show. Proximity readings are forwarded to ImManager while the screen is resumed.
 */
public class HIMChatActivity extends BaseActivity implements SensorEventListener {
    /**
     * Passed as the flags argument of registerReceiver only on API 33 and above, so the receiver
     * is registered as not exported. Older platforms require the app's signature permission.
     */
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;
    public String fromPhoto;
    public String emplPhoto;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_center1)
    TextView tvTitleCenter1;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_chat_root)
    LinearLayout llChatRoot;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.iv_voice_pressed)
    ImageView ivVoicePressed;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_voice_pressed)
    TextView tvVoicePressed;
    @BindView(R.id.iv_edit_pressed)
    ImageView ivEditPressed;
    @BindView(R.id.et_edit_pressed)
    EditText etEditPressed;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_add_press)
    ImageView ivAddPress;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.tv_features_pic)
    TextView tvFeaturesPic;
    @BindView(R.id.tv_features_photo)
    TextView tvFeaturesPhoto;
    @BindView(R.id.tv_features_file)
    TextView tvFeaturesFile;
    @BindView(R.id.tv_features_text)
    TextView tvFeaturesText;
    @BindView(R.id.rl_recording)
    RelativeLayout rlRecording;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_features)
    LinearLayout llFeatures;
    @BindView(R.id.ll_evaluation_root)
    LinearLayout llEvaluationRoot;
    @BindView(R.id.tv_evaluation_title)
    TextView tvEvaluationTitle;
    @BindView(R.id.rating_evaluation)
    CBRatingBar ratingEvaluation;
    @BindView(R.id.ll_wait_root)
    LinearLayout llWaitRoot;
    @BindView(R.id.tv_wait_title)
    TextView tvWaitTitle;
    @BindView(R.id.tv_wait_title1)
    TextView tvWaitTitle1;
    @BindView(R.id.tv_wait_cancel)
    TextView tvWaitCancel;
    @BindView(R.id.tv_end_evaluation_root)
    TextView tvEndEvaluationRoot;
    @BindView(R.id.tv_chat_status)
    TextView tvChatStatus;
    @BindView(R.id.tv_doctor_title_name)
    TextView tvDoctorTitleName;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_recording)
    ImageView ivRecording;
    @BindView(R.id.tv_recording)
    TextView tvRecording;
    @BindView(R.id.tv_recording_short)
    TextView tvRecordingShort;
    @BindView(R.id.tv_recording_notice)
    TextView tvRecordingNotice;
    @BindView(R.id.rl_recording_container)
    RelativeLayout rlRecordingContainer;
    @BindView(R.id.fl_emoji)
    FrameLayout flEmoji;
    @BindView(R.id.ll_inquiry_wait_root)
    LinearLayout llInquiryWaitRoot;
    @BindView(R.id.iv_inquiry_wait_avatar)
    RoundRectImageView ivInquiryWaitAvatar;
    @BindView(R.id.tv_inquiry_wait_num)
    TextView tvInquiryWaitNum;
    @BindView(R.id.tv_im_content1)
    TextView tvImContent1;
    @BindView(R.id.tv_im_content2)
    TextView tvImContent2;

    /**
     * View state set from the intent and later from server status. 0 waiting, 1 inquiry running, 2
     * and 3 inquiry ended without or with evaluation, 4 and 8 closed states, 5 to 7 end states of
     * kind 10, 9 everything hidden, 10 to 12 follow-up running, awaiting evaluation or evaluated,
     * 13 an open consultation with an end button.
     */
    private int chatViewType;
    private String patientName;
    private String patientSex;
    private int patientAge;
    private String examName;
    private String deptName;
    private String docTitleName;
    private String doctorName;//医生姓名

    private int chatType;
    private String ordersListNo;
    private ArrayList<DBMsgTextDoInfo> messages;
    private HIMChatAdapter adapter;
    private IMMessageInfo chatInfo;
    private BroadcastReceiver messageReceiver;
    /**
     * Camera output path, stored when the capture is started and read again in onActivityResult
     * for request 257.
     */
    private String pendingPath;
    private String registerId;
    private String issueCode;
    private String hospitalName;
    private HIMChatEmojiFragment emojiFragment;

    private SensorManager sensorManager;
    private Sensor sensor;
    private AudioManager audioManager;
    private float sensorValue;
    private AnimationDrawable recordingAnimation;
    /**
     * Time of the last ACTION_DOWN on the voice button. finishRecording compares the release time
     * against it.
     */
    private long pressStartTime = 0l;
    private Timer shortPressTimer;
    private TimerTask shortPressTask;
    private Timer recordingTimer;
    private TimerTask recordingTask;
    /**
     * Set only for chatType 9. The inquiry countdown calls it, and a result of -1 reloads the
     * inquiry status.
     */
    private ValueCallback<Integer> timeListener;
    private String inquiryDeadlineStart;
    private String inquiryDeadlineEnd;
    private String isVisited;
    private String overallScore;
    private String orderStatus;
    private String inquiryStartTime;
    private String timeExtent;
    /**
     * True while a keyboard appearance has not yet been handled. The layout listener scrolls once
     * per appearance, then clears it until the keyboard is gone again.
     */
    private boolean keyboardShow = true;
    /**
     * Set once the recording countdown has expired and the voice was already sent. It blocks a
     * second send on release and ignores further move events until the next ACTION_DOWN resets it.
     */
    private boolean recordTimedOut = false;
    /**
     * True while the recording countdown text is shown instead of the animation. Move events then
     * leave the countdown view in place.
     */
    private boolean recordingActive = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_im_chat;
    }

    /**
     * Order matters. initListeners parses the intent and creates the message list and adapter that
     * every later step uses. restoreDraft runs last because its lookup key comes from the parsed
     * chat info.
     */
    @Override
    protected void initViews() {
        initListeners();
        reloadMessages();
        registerMessageReceiver();
        initSensor();
        restoreDraft();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.tv_wait_cancel, R.id.tv_send, R.id.iv_add_press,
            R.id.tv_title_close,R.id.iv_edit_pressed, R.id.iv_voice_pressed, R.id.et_edit_pressed,
            R.id.iv_emoji, R.id.tv_features_text, R.id.tv_features_pic, R.id.tv_features_photo, R.id.tv_features_file,
            R.id.tv_inquiry_wait_refresh,R.id.tv_health_file,R.id.tv_condition_description,})
    public void onViewClicked(View view) {
        // tv_title_right and tv_wait_cancel are shared buttons. What they do depends on the
        // current chatViewType, and states not listed are ignored.
        switch (view.getId()) {
            case R.id.tv_title_left: //返回
                finish();
                break;
            case R.id.tv_title_right: //右上角
                if (chatViewType == 0) {
                    showCancelWaitDialog();
                } else if (chatViewType == 1) {
                    showEndDialog();
                } else if (chatViewType == 10) {
                    showFollowUpEndDialog();
                } else if (chatViewType == 13) {
                    new ConfirmDialog8().show(activity, "提示", "确定结束咨询?", "确定", new DialogCallbacks.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            closeOrder();
                        }
                    });
                }
                break;
            case R.id.tv_wait_cancel:
                if (chatViewType == 0) {
                    showCancelWaitDialog();
                } else if (chatViewType == 2) {
                    HAdvisoryModel hAdvisoryModel = new HAdvisoryModel(
                            chatInfo == null ? "" : chatInfo.getTo(),
                            doctorName,
                            emplPhoto,
                            docTitleName,
                            deptName,
                            deptName,
                            UserSession.getInstance(activity).getHospitalId(),
                            hospitalName,
                            inquiryStartTime,
                            0,
                            ordersListNo,
                            getChatInfoField(1));
                    ImManager.getInstance().openEvaluation(activity, hAdvisoryModel);
                } else if (chatViewType == 4 || chatViewType == 8) {
                    ImManager.getInstance().openInquiryHome(activity);
                } else if (chatViewType == 11) {
                    ImManager.getInstance().openFollowUpEvaluation(activity, ordersListNo);
                }
                break;
            case R.id.iv_emoji://表情
                toggleEmoji();
                break;
            case R.id.tv_send:
                // Blank or whitespace-only input is not sent. The box is cleared only after
                // sendText has built and pushed the message.
                String content = etEditPressed.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendText(content);
                    etEditPressed.setText("");
                }
                break;
            case R.id.iv_add_press: //打开功能面板
                showFeatures();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_edit_pressed: //打开语音输入
                switchInputMode(false);
                break;
            case R.id.iv_voice_pressed: //打开文字输入
                switchInputMode(true);
                break;
            case R.id.et_edit_pressed: //点击输入框
                hideEmoji();
                break;
            case R.id.tv_features_text:
                showTextInputDialog();
                break;
            case R.id.tv_features_pic: //相册
                openPicPicker();
                break;
            case R.id.tv_features_photo: //拍照
                openCamera();
                break;
            case R.id.tv_features_file: //文件
                openFileChooser();
                break;
            case R.id.tv_inquiry_wait_refresh: //刷新
                // Only inquiries (chatType 9) have a waiting page to refresh.
                if (chatType == 9) {
                    refreshChatInfo(true);
                }
                break;
            case R.id.tv_health_file:
                ImManager.getInstance().openHealthFile(activity, StringUtils.nullToEmpty(getChatInfoField(1)));
                break;
            case R.id.tv_condition_description:
                ImManager.getInstance().openConditionDescription(activity, StringUtils.nullToEmpty(getChatInfoField(1)), StringUtils.nullToEmpty(getChatInfoField(5)), StringUtils.nullToEmpty(ordersListNo));
                break;
            default:
                break;
        }
    }

    /**
     * Clears on the calling thread, then reads the database on a new single-thread executor.
     * loadMessages posts the rows and the adapter refresh back to the main looper.
     */
    private void reloadMessages() {
        messages.clear();
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                loadMessages(false);
            }
        });
    }

    /**
     * Pull-to-refresh paging. The create time of the oldest shown message is the cursor, and older
     * rows are put in front of the list. With nothing loaded yet it falls back to the latest page
     * and shows the no-more-data toast if that page is empty too.
     */
    private void loadMoreHistory() {
        try {
            if (messages != null && messages.size() > 0) {
                List<DBMsgTextDoInfo> messageList = MsgTextDao.getInstance().queryBefore(getRelationAccount(), chatType, messages.get(0).getMsgtext_create_time(), true);
                if (messageList == null || (messageList != null && messageList.size() == 0)) {
                    ToastUtils.show(getString(R.string.h_no_more_data));
                    return;
                }
                if (messageList.size() > 0) {
                    // The rows are always put in front. The adapter is only notified here while
                    // the list is idle and the second check passes.
                    messages.addAll(0, messageList);
                    if (ry.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !ry.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                        if (messages != null && messages.size() > 0) {
                            ry.scrollToPosition(messageList.size());
                        }
                    }
                }
            } else {
                loadMessages(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Appends the newest page from the database. With an empty page and showToast set, it only
     * toasts and returns. Without showToast it still posts a refresh, so a list that was just
     * cleared gets redrawn empty.
     */
    private void loadMessages(boolean showToast) {
        try {
            final List<DBMsgTextDoInfo> messageList = MsgTextDao.getInstance().queryLatest(getRelationAccount(), chatType);
            if (messageList != null && messageList.size() > 0) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        messages.addAll(messageList);
                    }
                });
            } else {
                if (showToast) {
                    ToastUtils.show(getString(R.string.h_no_more_data));
                    return;
                }
            }
            // This may run on a worker thread (from reloadMessages), so the rows above and the
            // adapter refresh are posted to the main looper, in that order.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (ry.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !ry.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                        if (messages != null && messages.size() > 0) {
                            ry.scrollToPosition(messages.size() - 1);
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Incremental load of rows stored after the message with this uuid. It notifies the adapter
     * directly, so callers must be on the main thread. An empty in-memory list falls back to a
     * full load instead.
     */
    private void loadMessagesAfter(String uuid) {
        try {
            if (messages != null && messages.size() > 0) {
                messages.size();
                List<DBMsgTextDoInfo> messageList = MsgTextDao.getInstance().queryAfter(getRelationAccount(), uuid);
                if (messageList != null && messageList.size() > 0) {
                    messages.addAll(messageList);
                    adapter.notifyDataSetChanged();
                    scrollToBottom();
                }
            } else {
                loadMessages(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Key under which messages and chat tips of this conversation are stored: from-id, to-id and
     * order number joined with no separator. For example "p1" + "d2" + "O3" gives "p1d2O3".
     * Without chat info the key is only the order number. Changing ordersListNo moves the screen
     * to a different key.
     */
    private String getRelationAccount() {
        return getChatInfoField(1) + getChatInfoField(6) + ordersListNo;
    }

    /**
     * Listens for three app broadcasts: new messages, chat state changes for an order, and a
     * follow-up visit switching to a new record. Each branch returns early once the activity is
     * destroyed.
     */
    private void registerMessageReceiver() {
        messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "com.hr.zdyfy.patient.action.msg.text.refresh":  //新消息
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed()) {
                            return;
                        }
                        // A non-empty uuid means only rows after that message are new. Without
                        // one, the whole list is reloaded. In that case the load runs on the
                        // receiver's thread, not on an executor.
                        String relationUuid = intent.getStringExtra("intent_url");
                        if (!TextUtils.isEmpty(relationUuid)) {
                            //增量刷新消息
                            loadMessagesAfter(relationUuid);
                        } else {
                            //全量刷新消息
                            messages.clear();
                            loadMessages(false);
                        }
                        break;
                    case "com.hr.zdyfy.patient.action.im.chat.state.refresh": //聊天状态更新
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed()) {
                            return;
                        }
                        // State changes for other orders are ignored. The extra has to equal this
                        // screen's order number.
                        String currentRelationUuid = intent.getStringExtra("relationUuid");
                        if (TextUtils.equals(ordersListNo, currentRelationUuid)) {
                            // Missing type defaults to 2. Type 1 also shows the
                            // end-of-consultation notice before the status is reloaded.
                            int type = intent.getIntExtra("type", 2);
                            if (chatType == 9) {
                                if (type == 1) {
                                    DialogUtils.showTipDialog(activity, dialogCallback, activity.getString(R.string.h_im_consultation_advisory_end_content3));
                                }
                                refreshChatInfo(false);
                            } else if (chatType == 11) {
                                if (type == 1) {
                                    DialogUtils.showTipDialog(activity, dialogCallback, activity.getString(R.string.h_im_follow_up_end_content3));
                                }
                                refreshFollowUp();
                            } else if (chatType == 12) {
                                if (type == 1) {
                                    // For chatType 12 a notice text kept in SpUtils is preferred.
                                    // The string resource is used when the stored value is empty.
                                    String noticeText = SpUtils.getInstance().getString("im_message_listener_one");
                                    if (noticeText.equals("")) {
                                        DialogUtils.showTipDialog(activity, dialogCallback, activity.getString(R.string.h_im_consultation_advisory_end_content3));
                                    } else {
                                        DialogUtils.showTipDialog(activity, dialogCallback, noticeText);
                                    }
                                }
                                loadFamilyDoctorStatus();
                            }
                            hideInputPanels();
                        }
                        break;
                    case "msg_type_lyt_visitRefresh":
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed()) {
                            return;
                        }
                        if (chatType == 11) {
                            String id = intent.getStringExtra("intent_title");
                            // Matches on from-id plus to-id only. The relation account without the
                            // order number identifies the conversation. The broadcast then
                            // supplies the new record number, which becomes ordersListNo.
                            if (TextUtils.equals(id, getChatInfoField(1) + getChatInfoField(6))) {
                                ordersListNo = intent.getStringExtra("intent_url");
                                refreshFollowUp();
                                hideInputPanels();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hr.zdyfy.patient.action.msg.text.refresh");
        intentFilter.addAction("com.hr.zdyfy.patient.action.im.chat.state.refresh");
        intentFilter.addAction("msg_type_lyt_visitRefresh");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(messageReceiver, intentFilter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(messageReceiver, intentFilter, "com.hr.zdyfy.patient.permission.BROADCAST", null);
        }
    }

    /**
     * Shared callback for the end notices. Close only dismisses the dialog, and confirm does
     * nothing.
     */
    CancelDialog.CancelListener dialogCallback = new CancelDialog.CancelListener() {
        @Override
        public void onClose(CancelDialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onConfirm() {
        }
    };

    /**
     * The proximity sensor may be absent, and sensor then stays null. Registration happens in
     * onResume and is undone in onPause.
     */
    private void initSensor() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    /**
     * Content type 1 with send type 1: stored locally, shown at once, then pushed.
     */
    private void sendText(String content) {
        buildAndSendMessage(1, null, null, null, 0, content, 1);
    }

    //构建消息
    private void buildAndSendMessage(int contentType, String path, String filename, String size,
                                     int voiceTime, String content, int sendType) {
        // Content types by call site: 1 text, 2 voice, 3 image, 4 file. Send type 1 stores, shows
        // and sends the message. Send type 2 only saves the current input box as a draft tip: it
        // is never inserted or sent.
        DBMsgTextDoInfo currentMessage = new DBMsgTextDoInfo();
        String fromAccount = getChatInfoField(0);
        String fromPatientId = getChatInfoField(1);
        String toPatientId = getChatInfoField(6);
        currentMessage.setMsgtext_chat_type(chatType);
        currentMessage.setMsgtext_relation_account(getRelationAccount());
        currentMessage.setMsgtext_relation_hospital_id(ImManager.getInstance().getHospitalId());
        // The random uuid is both the local row key and the IM message id, so status updates can
        // find the row again.
        currentMessage.setMsgtext_relation_uuid(UUID.randomUUID().toString());
        currentMessage.setMsgtext_current_account(fromAccount);
        currentMessage.setMsgtext_relation_orderno(StringUtils.nullToEmpty(ordersListNo));
        // Creation time is the paging cursor in loadMoreHistory.
        currentMessage.setMsgtext_create_time(System.currentTimeMillis());
        currentMessage.setMsgtext_from(fromAccount);
        currentMessage.setMsgtext_from_patientid(fromPatientId);
        currentMessage.setMsgtext_from_name(getChatInfoField(2));
        currentMessage.setMsgtext_from_roster_photo(getChatInfoField(3));
        currentMessage.setMsgtext_from_domain_name(getChatInfoField(4));
        currentMessage.setMsgtext_to(getChatInfoField(5));
        currentMessage.setMsgtext_to_patientid(toPatientId);
        currentMessage.setMsgtext_to_name(getChatInfoField(7));
        currentMessage.setMsgtext_to_roster_photo(getChatInfoField(8));
        currentMessage.setMsgtext_to_domain_name(getChatInfoField(9));
        currentMessage.setMsgtext_content_type(contentType);
        currentMessage.setMsgtext_file_path(StringUtils.nullToEmpty(path));
        currentMessage.setMsgtext_file_name(StringUtils.nullToEmpty(filename));
        currentMessage.setMsgtext_file_size(StringUtils.nullToEmpty(size));
        currentMessage.setMsgtext_audio_time(voiceTime);
        currentMessage.setMsgtext_is_read(true);
        // 2 marks a message not yet confirmed. updateSendStatus later sets 0 for success or 1 for
        // failure.
        currentMessage.setMsgtext_is_succeed(2);
        currentMessage.setMsgtext_withdraw_message(false);
        currentMessage.setMsgtext_content(StringUtils.nullToEmpty(content));
        // The row is inserted and shown before sending, so a failed upload or push still leaves a
        // visible message with failed status.
        if (sendType == 1) {
            MsgTextDao.getInstance().insert(currentMessage);
            loadMessagesAfter(currentMessage.getMsgtext_relation_uuid());
        }
        sendMessage(currentMessage, sendType);
    }

    /**
     * Text goes straight to the IM push. Any other content type is uploaded first, and the upload
     * result replaces the message content before the push. The result "0" means the upload failed
     * and the message is marked failed without pushing.
     */
    public void sendMessage(DBMsgTextDoInfo message, int sendType) {
        if (message.getMsgtext_content_type() == 1) { //文字
            pushToIm(message, true, sendType);
        } else { //文件
            HttpUploader.upload(message.getMsgtext_file_path(), 3, new ValueCallback<String>() {
                @Override
                public void onResult(String content) {
                    if (!TextUtils.equals("0", content)) {
                        // Saved locally (update type 1 copies content) before pushing, so the
                        // stored row and the pushed payload both carry the upload result.
                        message.setMsgtext_content(content);
                        updateLocalMessage(message, 1);
                        pushToIm(message, true, sendType);
                    } else {
                        pushToIm(message, false, sendType);
                    }
                }
            });
        }
    }

    /**
     * Builds the IM payload from the stored row plus the conversation fields held by this screen.
     * For send type 1 it sends and records the outcome. In every case it refreshes the chat tip
     * with the input box text, which is what turns send type 2 into a draft save.
     */
    private void pushToIm(DBMsgTextDoInfo message, boolean success, int sendType) {
        IMMessageInfo messageInfo = new IMMessageInfo();
        messageInfo.setChatType(message.getMsgtext_chat_type());
        messageInfo.setChatViewType(chatViewType);
        messageInfo.setMsg_type("mag_type_text_message");
        messageInfo.setMsgId(StringUtils.nullToEmpty(message.getMsgtext_relation_uuid()));
        messageInfo.setSendTime(message.getMsgtext_create_time());
        messageInfo.setFrom(message.getMsgtext_from());
        messageInfo.setFromId(message.getMsgtext_from_patientid());
        messageInfo.setFromName(message.getMsgtext_from_name());
        messageInfo.setFromPhoto(message.getMsgtext_from_roster_photo());
        messageInfo.setFromDomainName(message.getMsgtext_from_domain_name());
        messageInfo.setTo(message.getMsgtext_to());
        messageInfo.setToId(message.getMsgtext_to_patientid());
        messageInfo.setToName(message.getMsgtext_to_name());
        messageInfo.setToPhoto(message.getMsgtext_to_roster_photo());
        messageInfo.setToDomainName(message.getMsgtext_to_domain_name());
        messageInfo.setContentType(message.getMsgtext_content_type());
        messageInfo.setContent(message.getMsgtext_content());
        messageInfo.setFileName(message.getMsgtext_file_name());
        messageInfo.setFileSize(message.getMsgtext_file_size());
        messageInfo.setAudioTime(message.getMsgtext_audio_time());
        messageInfo.setDept_name(StringUtils.nullToEmpty(deptName));
        messageInfo.setDoc_title_name(StringUtils.nullToEmpty(docTitleName));
        messageInfo.setHospital_name(StringUtils.nullToEmpty(hospitalName));
        messageInfo.setName(StringUtils.nullToEmpty(patientName));
        messageInfo.setSex(StringUtils.nullToEmpty(patientSex));
        messageInfo.setAge(patientAge);
        messageInfo.setExamName(StringUtils.nullToEmpty(examName));
        messageInfo.setOrdersListNo(StringUtils.nullToEmpty(ordersListNo));
        messageInfo.setIssueCode(StringUtils.nullToEmpty(issueCode));
        messageInfo.setRegisterId(StringUtils.nullToEmpty(registerId));
        messageInfo.setIsVisited(StringUtils.nullToEmpty(isVisited));
        messageInfo.setWithdraw(false);
        messageInfo.setHospitalId(StringUtils.nullToEmpty(message.getMsgtext_relation_hospital_id()));

        String sendText = new Gson().toJson(messageInfo);
        LogUtils.log("---- chat ---- " + sendText);
        if (sendType == 1) {
            if (success) {
                // The sender's boolean result alone decides between status 0 (sent) and 1
                // (failed).
                if (ImClient.getInstance().send(sendText, message.getMsgtext_to(), message.getMsgtext_to_domain_name())) {
                    updateSendStatus(message, 0); //成功
                } else {
                    updateSendStatus(message, 1); //失败
                }
            } else {
                updateSendStatus(message, 1); //失败
            }
        }
        if (etEditPressed != null) {
            String editContent = etEditPressed.getText().toString();
            // An empty input box is passed as null, so the tip holds no draft text.
            if (editContent.length() == 0) {
                editContent = null;
            }
            ImManager.getInstance().updateChatTip(messageInfo, 0, false, sendType, editContent);
        }
    }

    /**
     * Upload callbacks can arrive off the main thread. The adapter is only touched on the main
     * thread, either directly or through runOnUiThread.
     */
    private void updateSendStatus(DBMsgTextDoInfo message, int state) {
        message.setMsgtext_is_succeed(state);
        updateLocalMessage(message, 2);
        if (android.os.Process.myTid() != MyApplication.getMainThreadId()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    scrollToBottom();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /**
     * Writes the row to the database, then patches the matching item already held by the adapter.
     * type 1 copies the content, and any other value copies the send status. Only the first item
     * with the same uuid is changed, and uuids are random per message.
     */
    private void updateLocalMessage(DBMsgTextDoInfo message, int type) {
        try {
            MsgTextDao.getInstance().update(message);
            String uuid = message.getMsgtext_relation_uuid();
            ArrayList<DBMsgTextDoInfo> msgList = messages;
            if (msgList != null && msgList.size() > 0) {
                for (DBMsgTextDoInfo textMessage : msgList) {
                    if (textMessage == null) {
                        continue;
                    }
                    if (TextUtils.equals(uuid, textMessage.getMsgtext_relation_uuid())) {
                        if (type == 1) {
                            textMessage.setMsgtext_content(message.getMsgtext_content());
                        } else {
                            textMessage.setMsgtext_is_succeed(message.getMsgtext_is_succeed());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called from onDestroy. A send-type-2 message with null content makes pushToIm store the
     * current input text as the draft.
     */
    private void saveDraft() {
        if (etEditPressed != null) {
            buildAndSendMessage(1, null, null, null, 0, null, 2);
        }
    }

    /**
     * Skipped when offline. Otherwise the saved draft text goes back into the input box with the
     * cursor at its end and the keyboard shown.
     */
    private void restoreDraft() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        DBMsgTipDoInfo msgTipDoInfo = MsgTipDao.getInstance().query(ImManager.getInstance().getCurrentAccount(), getRelationAccount(),
                StringUtils.nullToEmpty(getChatTipType()));
        if (msgTipDoInfo != null) {
            String content = msgTipDoInfo.getMsgtip_content11();
            if (content != null) {
                etEditPressed.setText(ChatTextFormatter.format(activity, content));
                etEditPressed.setSelection(content.length());
                DensityUtils2.getInstance().showSoftInput(activity, etEditPressed);
            }
        }
    }

    /**
     * Tip type per chatType. markChatTipRead repeats this mapping and both must stay in step.
     * Other chat types give null, and restoreDraft turns that into an empty string.
     */
    public String getChatTipType() {
        if (chatType == 9) {
            return "mag_type_text_message_inquiry";
        } else if (chatType == 10) {
            return "mag_type_text_message_medical_examination";
        } else if (chatType == 11) {
            return "mag_type_text_message_follow_up_consultation";
        } else if (chatType == 12) {
            return "msg_type_text_message_family_doctor";
        }
        return null;
    }

    /**
     * Deletes the stored draft and empties the box, so onDestroy's saveDraft then stores nothing.
     */
    private void clearChatTip() {
        ImManager.getInstance().deleteChatTip(getRelationAccount(), getChatTipType());
        if (etEditPressed != null) {
            etEditPressed.setText("");
        }
    }

    /**
     * Used for chatType 10 when reopening an ended chat. Status 1 to 6 maps to view 6 (chat still
     * shown), and 7 to 9 maps to view 7 (end banner with a text per status). Any other status
     * keeps the current view type.
     */
    private void loadOrderStatus() {
        final RequestParams params = new RequestParams();
        params.put("ordersListNo", StringUtils.nullToEmpty(ordersListNo));
        HttpObserver<OrderStatusModel> observer = new HttpObserver<OrderStatusModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(OrderStatusModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                orderStatus = content.getStatus();
                if (TextUtils.equals(orderStatus, "1")) {
                    chatViewType = 6;
                } else if (TextUtils.equals(orderStatus, "2")) {
                    chatViewType = 6;
                } else if (TextUtils.equals(orderStatus, "3")) {
                    chatViewType = 6;
                } else if (TextUtils.equals(orderStatus, "4")) {
                    chatViewType = 6;
                } else if (TextUtils.equals(orderStatus, "5")) {
                    chatViewType = 6;
                } else if (TextUtils.equals(orderStatus, "6")) {
                    chatViewType = 6;
                } else if (TextUtils.equals(orderStatus, "7")) {
                    chatViewType = 7;
                } else if (TextUtils.equals(orderStatus, "8")) {
                    chatViewType = 7;
                } else if (TextUtils.equals(orderStatus, "9")) {
                    chatViewType = 7;
                }
                updateViewByState();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllRootsAndTitles();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, observer, false);
        ApiService.getOrderStatus(requestObserver, params);
    }

    /**
     * Refreshes doctor photo, name, department, title and hospital from the server, looked up by
     * the conversation's to-account. On failure the values from the intent stay in use.
     */
    private void loadDoctorInfo() {
        final RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("emplCode", StringUtils.nullToEmpty(chatInfo == null ? "" : chatInfo.getTo()));
        HttpObserver<OrderStatusModel> observer = new HttpObserver<OrderStatusModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(OrderStatusModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                emplPhoto = content.getEmplPic();
                doctorName = content.getEmplName();
                deptName = content.getDeptName();
                docTitleName = content.getTitle1Name();
                hospitalName = content.getHospitalName();
                refreshDoctorInfo();
            }

            @Override
            public void onError(Throwable t) {
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, observer, false);
        ApiService.getDoctorInfo(requestObserver, params);
    }

    /**
     * Reloads inquiry status, rewrites the patient summary row and redraws the state.
     */
    private void loadInquiryInfo(boolean showLoading) {
        // updateViewByState starts a new countdown for state 1, so any running one is cancelled
        // first to avoid two timers on the same title.
        if (chatType == 9) {
            DensityUtils2.getInstance().cancelCountDown();
        }

        final RequestParams params = new RequestParams();
        params.put("ordersCode", StringUtils.nullToEmpty(ordersListNo));
        HttpObserver<InquiryAdvisoryModel> observer = new HttpObserver<InquiryAdvisoryModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(InquiryAdvisoryModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                inquiryDeadlineStart = content.getInquiryDeadlineStart();
                inquiryDeadlineEnd = content.getInquiryDeadlineEnd();
                isVisited = content.getIsVisited();
                orderStatus = content.getInquiryStatus();
                String evaluate = content.getEvaluate();
                overallScore = content.getOverall();
                inquiryStartTime = content.getInquiryStarttime();
                // Status to view type: 1 waiting (0), 2 running (1), 3 ended, shown as evaluated
                // (3) when evaluate is "1" and otherwise as awaiting evaluation (2), 4 gives 4 and
                // 5 gives 8. Other values keep the current view type.
                if (TextUtils.equals(orderStatus, "1")) {
                    chatViewType = 0;
                } else if (TextUtils.equals(orderStatus, "2")) {
                    chatViewType = 1;
                } else if (TextUtils.equals(orderStatus, "3")) {
                    if (TextUtils.equals(evaluate, "1")) {
                        chatViewType = 3;
                    } else {
                        chatViewType = 2;
                    }
                } else if (TextUtils.equals(orderStatus, "4")) {
                    chatViewType = 4;
                } else if (TextUtils.equals(orderStatus, "5")) {
                    chatViewType = 8;
                }

                String patientName = content.getName();
                String patientSex = content.getSex();
                String patientAge = content.getAge();
                String patientDate = content.getInquiryDate();
                String patientNum = content.getPeopleNum();
                content.getIdCardNo();
                timeExtent = content.getTimeExtent();

                String typeDisease = activity.getString(R.string.inquiry_advisory_type_disease);
                // One summary row per conversation, found by the disease-type label. It is
                // inserted the first time and updated afterwards.
                DBMsgTextDoInfo baseMessage = MsgTextDao.getInstance().queryByType(getRelationAccount(), chatType, typeDisease);
                // Two spaces between fields. For example name "Li", sex "F", age "30" gives "Li  F
                // 30". Missing fields become empty but keep their separators.
                String content1 = StringUtils.nullToEmpty(patientName) + "  " + StringUtils.nullToEmpty(patientSex) + "  " +
                        StringUtils.nullToEmpty(patientAge);
                String content2 = StringUtils.nullToEmpty(patientDate);
                if (baseMessage == null) {
                    DBMsgTextDoInfo originMessage = new DBMsgTextDoInfo();
                    String fromAccount = getChatInfoField(0);
                    String fromPatientId = getChatInfoField(1);
                    String toPatientId = getChatInfoField(6);
                    originMessage.setMsgtext_chat_type(chatType);
                    originMessage.setMsgtext_relation_account(getRelationAccount());
                    originMessage.setMsgtext_relation_uuid(UUID.randomUUID().toString());
                    // Create time 0 makes this row older than any real message, whose times come
                    // from System.currentTimeMillis.
                    originMessage.setMsgtext_create_time(0l);
                    originMessage.setMsgtext_from(fromAccount);
                    originMessage.setMsgtext_from_patientid(fromPatientId);
                    originMessage.setMsgtext_from_name(getChatInfoField(2));
                    originMessage.setMsgtext_from_roster_photo(getChatInfoField(3));
                    originMessage.setMsgtext_to(getChatInfoField(5));
                    originMessage.setMsgtext_to_patientid(toPatientId);
                    originMessage.setMsgtext_to_name(getChatInfoField(7));
                    originMessage.setMsgtext_to_roster_photo(getChatInfoField(8));
                    originMessage.setMsgtext_is_read(true);
                    originMessage.setMsgtext_content1(content1);
                    originMessage.setMsgtext_content2(content2);
                    originMessage.setMsgtext_content4(typeDisease);
                    originMessage.setMsgtext_content5(ordersListNo);
                    MsgTextDao.getInstance().insert(originMessage);
                } else {
                    baseMessage.setMsgtext_content1(content1);
                    baseMessage.setMsgtext_content2(content2);
                    MsgTextDao.getInstance().update(baseMessage);
                }
                // A short list is reloaded from the database so the inserted or updated summary
                // row appears. Longer lists are left as they are.
                if (messages != null && messages.size() < 10) {
                    messages.clear();
                    loadMessages(false);
                }
                tvImContent1.setText(content1);
                tvImContent2.setText(content2);
                tvInquiryWaitNum.setText(StringUtils.nullToEmpty(patientNum));
                updateViewByState();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllRootsAndTitles();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, observer, showLoading);
        ApiService.getInquiryInfo(requestObserver, params);
    }

    /**
     * Follow-up status. State 1 means running (10). State 2 means finished, shown as 11 until
     * evaluated and 12 afterwards, and the draft is cleared. Other states keep the current view
     * type.
     */
    private void loadFollowUpInfo() {
        final RequestParams params = new RequestParams();
        params.put("id", StringUtils.nullToEmpty(ordersListNo));
        params.put("doctAccount", StringUtils.nullToEmpty(getChatInfoField(5)));
        HttpObserver<HFollowUpModel> observer = new HttpObserver<HFollowUpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HFollowUpModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                int recordState = content.getFollowUpState();
                int evaState = content.getEvaluateState();
                // getOverall is turned into a string here. updateStateView(12) later parses it
                // back with Float.valueOf.
                overallScore = String.valueOf(content.getOverall());
                if (recordState == 1) {
                    chatViewType = 10;
                } else if (recordState == 2) {
                    if (evaState == 0) {
                        chatViewType = 11;
                    } else {
                        chatViewType = 12;
                    }
                    clearChatTip();
                }
                updateViewByState();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllRootsAndTitles();
                showRightTitle(false);
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, observer, false);
        ApiService.getFollowUpInfo(requestObserver, params);
    }

    /**
     * Confirm dialog for cancelling a waiting inquiry. A null result counts as no answer.
     */
    private void showCancelWaitDialog() {
        ConfirmDialog9 dialog = new ConfirmDialog9(activity);
        dialog.setTitle(activity.getString(R.string.h_im_chat_bottom_wait_cancel))
                .setMessage(activity.getString(R.string.h_im_chat_dialog_cancel))
                .show(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (aBoolean == null) {
                            return;
                        }
                        if (aBoolean) {
                            cancelWait();
                        }
                    }
                });
    }

    /**
     * On success the screen closes. A null body is treated as no result and the screen stays open.
     */
    private void cancelWait() {
        final RequestParams params = new RequestParams();
        params.put("ordersCode", StringUtils.nullToEmpty(ordersListNo));
        HttpObserver<CommonModel> observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                finish();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllRootsAndTitles();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, observer, false);
        ApiService.cancelInquiry(requestObserver, params);
    }

    private void showEndDialog() {
        ConfirmDialog9 dialog = new ConfirmDialog9(activity);
        dialog.setTitle(activity.getString(R.string.h_im_chat_dialog_end_title))
                .setMessage(activity.getString(R.string.h_im_chat_dialog_end))
                .show(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (aBoolean == null) {
                            return;
                        }
                        if (aBoolean) {
                            endInquiry();
                        }
                    }
                });
    }

    private void showFollowUpEndDialog() {
        ConfirmDialog9 dialog = new ConfirmDialog9(activity);
        dialog.setTitle(activity.getString(R.string.follow_up_end_dialog_title))
                .setMessage(activity.getString(R.string.follow_up_end_dialog_text))
                .show(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (aBoolean == null) {
                            return;
                        }
                        if (aBoolean) {
                            endFollowUp();
                        }
                    }
                });
    }

    /**
     * Ends a running inquiry. On success the draft is removed and the status reloaded, which moves
     * the screen into an ended state.
     */
    private void endInquiry() {
        final RequestParams params = new RequestParams();
        params.put("ordersCode", StringUtils.nullToEmpty(ordersListNo));
        HttpObserver<CommonModel> observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                // The draft is removed only after the server confirmed the end, so a failed
                // request keeps it.
                clearChatTip(); //请求成功后清理草稿
                loadInquiryInfo(true);
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllRootsAndTitles();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, observer);
        ApiService.endInquiry(requestObserver, params);
    }

    /**
     * Ends a follow-up. The doctor, patient, record and patient account are taken from the chat
     * info, with null replaced by empty strings.
     */
    private void endFollowUp() {
        final RequestParams params = new RequestParams();
        params.put("docAccount", StringUtils.nullToEmpty(getChatInfoField(5)));
        params.put("patientId", StringUtils.nullToEmpty(getChatInfoField(1)));
        params.put("recordId", StringUtils.nullToEmpty(ordersListNo));
        params.put("patientName", StringUtils.nullToEmpty(getChatInfoField(2)));
        params.put("patientAccount", StringUtils.nullToEmpty(getChatInfoField(0)));
        HttpObserver<HFollowUpModel> observer = new HttpObserver<HFollowUpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HFollowUpModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                clearChatTip(); //请求成功后清理草稿
                loadFollowUpInfo();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllRootsAndTitles();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, observer);
        ApiService.endFollowUp(requestObserver, params);
    }

    /**
     * Doctor info and inquiry status are two independent requests, and either may finish first.
     */
    private void refreshChatInfo(boolean loading) {
        loadDoctorInfo();
        loadInquiryInfo(loading);
    }

    private void refreshFollowUp() {
        loadDoctorInfo();
        loadFollowUpInfo();
    }

    /**
     * Returns early without building the list when the intent lacks the chat bundle or chat model.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        if (parseIntent(getIntent())) {
            return;
        }
        messages = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HIMChatAdapter(activity, messages);
        ry.setAdapter(adapter);
        ry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the panels and keyboard but returns false, so the list still scrolls.
                hideInputPanels();
                return false;
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once. The history page is read synchronously on the
                // main thread.
                swip.setRefreshing(false);
                loadMoreHistory();
            }
        });
        etEditPressed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect screenRect = new Rect();
                etEditPressed.getWindowVisibleDisplayFrame(screenRect);
                // Keyboard detection: the root height minus the visible frame bottom. For example
                // a root of 2000 px with the visible frame ending at 1200 px gives 800 px, above
                // the 200 px threshold, so the keyboard counts as shown.
                int screenHeight = etEditPressed.getRootView().getHeight();
                int keyboardHeight = screenHeight - screenRect.bottom;
                if (keyboardHeight > 200) {
                    // A visible keyboard always closes the features panel. showFeatures waits
                    // before opening it for this reason.
                    if (llFeatures.getVisibility() == View.VISIBLE) {
                        llFeatures.setVisibility(View.GONE);
                    }
                    if (keyboardShow) {
                        scrollToBottom();
                        keyboardShow = false;
                        LogUtils.log("-------------- 软键盘显示  keyboardShow == " + keyboardShow);
                    }
                } else {
                    keyboardShow = true;
                    LogUtils.log("-------------- 软键盘隐藏  keyboardShow == " + keyboardShow);
                }
            }
        });
        etEditPressed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text decides the button: any non-blank text shows Send, while blank text
                // shows the add button.
                String inputContent = s.toString().trim();
                if (!TextUtils.isEmpty(inputContent)) {
                    ivAddPress.setVisibility(View.GONE);
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    ivAddPress.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvVoicePressed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The permission result is not used here. handleVoiceTouch checks the
                        // permission itself and does nothing without it, so the first press after
                        // a grant starts nothing.
                        PermissionChecker.getInstance().requestRecordPermission(new ValueCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isGranted) {
                            }
                        }, activity);
                        // Each new press clears the timeout flag and stops any playing audio
                        // before recording.
                        recordTimedOut = false;
                        ImManager.getInstance().stopPlaying();
                        handleVoiceTouch(true, event);
                        break;
                    case MotionEvent.ACTION_UP:
                        handleVoiceTouch(false, event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        handleVoiceTouch(true, event);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        handleVoiceTouch(false, event);
                        // Cancel is handled like a release but the event is reported as not
                        // consumed.
                        return false;
                    default:
                        handleVoiceTouch(false, event);
                        break;
                }
                return true;
            }
        });
        etEditPressed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (activity == null) {
                    return false;
                }
                if (activity.isFinishing()) {
                    return false;
                }
                // Focus is turned on on touch. Returning false lets the edit text handle the touch
                // as usual.
                etEditPressed.setFocusable(true);
                etEditPressed.setFocusableInTouchMode(true);
                etEditPressed.requestFocus();
                return false;
            }
        });

        //表情fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The emoji panel fragment is placed into fl_emoji once, while the screen is being set up.
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentTransaction != null) {
                emojiFragment = new HIMChatEmojiFragment();
                fragmentTransaction.add(R.id.fl_emoji, emojiFragment).commit();
            }
        }
    }

    /**
     * Returns true when setup must stop because the bundle or chat model is missing. A null intent
     * returns false without reading anything.
     */
    private boolean parseIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle == null) {
                return true;
            }
            chatInfo = (IMMessageInfo) bundle.getSerializable("chat_model");
            if (chatInfo == null) {
                return true;
            }
            chatViewType = chatInfo.getChatViewType();
            patientName = StringUtils.nullToEmpty(chatInfo.getName());
            patientSex = StringUtils.nullToEmpty(chatInfo.getSex());
            patientAge = chatInfo.getAge();
            fromPhoto = UserSession.getInstance(activity).getPhoto();
            examName = StringUtils.nullToEmpty(chatInfo.getExamName());
            ordersListNo = StringUtils.nullToEmpty(chatInfo.getOrdersListNo());
            doctorName = StringUtils.nullToEmpty(chatInfo.getToName());
            docTitleName = StringUtils.nullToEmpty(chatInfo.getDoc_title_name());
            emplPhoto = StringUtils.nullToEmpty(chatInfo.getToPhoto());
            deptName = StringUtils.nullToEmpty(chatInfo.getDept_name());
            hospitalName = StringUtils.nullToEmpty(chatInfo.getHospital_name());
            issueCode = StringUtils.nullToEmpty(chatInfo.getIssueCode());
            registerId = StringUtils.nullToEmpty(chatInfo.getRegisterId());
            chatType = chatInfo.getChatType();
            refreshDoctorInfo();
            if (chatType == 9) {
                tvTitleCenter.setText(getString(R.string.h_im_chat_title_2));
                // Only inquiries have a deadline countdown. A -1 from it triggers a status reload,
                // which moves the screen on.
                timeListener = new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        if (activity.isDestroyed()) {
                            return;
                        }
                        if (integer == -1) {
                            loadInquiryInfo(false);
                        }
                    }
                };
            } else if (chatType == 10) {
                tvTitleCenter.setText(getString(R.string.h_im_chat_title_online_consultation));
            } else if (chatType == 11) {
                tvTitleCenter.setText(getString(R.string.h_im_chat_follow_up_title));
            } else if (chatType == 12) {
                tvTitleCenter.setText(getString(R.string.h_im_chat_title_online_consultation));
            } else {
                tvTitleCenter.setText(getString(R.string.h_im_chat_title_online_consultation));
            }
            // Draws the state carried by the intent at once. Server status in onResume may change
            // it later.
            updateViewByState();
        }
        return false;
    }

    /**
     * Also writes photo and name back into chatInfo, so getChatInfoField(7) and (8) and later
     * messages carry the refreshed doctor values.
     */
    private void refreshDoctorInfo() {
        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(emplPhoto), ivInquiryWaitAvatar);
        tvDoctorName.setText(StringUtils.nullToEmpty(doctorName));
        tvDoctorTitleName.setText(StringUtils.nullToEmpty(docTitleName));
        if (chatInfo != null) {
            chatInfo.setToPhoto(emplPhoto);
            chatInfo.setToName(doctorName);
        }
    }

    private void updateViewByState() {
        switch (chatViewType) {
            // Waiting: cancel button in the title, waiting page shown, message list hidden.
            case 0:
                resetRootVisibility();
                tvTitleRight.setVisibility(View.VISIBLE);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, activity.getString(R.string.h_im_chat_bottom_wait_cancel), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_1), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_orange_shape, activity.getString(R.string.h_im_chat_status1), 0);
                hideInputPanels();
                break;
            case 1:
                resetRootVisibility();
                showRightTitle(true);
                // The countdown only starts with a deadline. The value must parse as a long or
                // Long.valueOf throws.
                if (!TextUtils.isEmpty(inquiryDeadlineEnd)) {
                    tvTitleCenter1.setVisibility(View.VISIBLE);
                    DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, R.drawable.chat_dot_green_shape, "", 0);
                    DensityUtils2.getInstance().startCountDown(activity, tvTitleCenter1, Long.valueOf(StringUtils.nullToEmpty(inquiryDeadlineEnd)), 1,
                            R.string.h_im_chat_title1, 2, timeListener);
                }
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_2), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_green_shape, activity.getString(R.string.h_im_chat_status2), 0);
                break;
            case 2:
                resetRootVisibility();
                showRightTitle(false);
                DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle, 0, activity.getString(R.string.h_im_chat_bottom_evaluation_complete), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle1, 0, activity.getString(R.string.h_im_chat_wait_status_4, StringUtils.nullToEmpty(timeExtent)), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvWaitCancel, 0, activity.getString(R.string.h_im_chat_bottom_evaluation), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_2), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status3), 0);
                hideInputPanels();
                break;
            case 3:
                resetRootVisibility();
                showRightTitle(false);
                DensityUtils2.getInstance().updateTextView(activity, tvEvaluationTitle, 0, activity.getString(R.string.h_im_chat_bottom_evaluation_complete), 1);
                // An empty score shows as 0. A non-numeric score makes Float.valueOf throw.
                ImManager.getInstance().showRating(this, ratingEvaluation, !TextUtils.isEmpty(overallScore) ? Float.valueOf(overallScore) : 0);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_2), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status3), 0);
                hideInputPanels();
                break;
            case 4:
                resetRootVisibility();
                showRightTitle(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_1), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status4), 0);
                hideInputPanels();
                break;
            case 5:
                updateEndRoot(chatViewType);
                showRightTitle(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
                hideInputPanels();
                break;
            // Unlike 5 and 7, state 6 keeps the chat and input panels usable.
            case 6:
                updateEndRoot(chatViewType);
                showRightTitle(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
                break;
            case 7:
                updateEndRoot(chatViewType);
                showRightTitle(false);
                String bannerText = null;
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
                // The banner text follows the order status. A status outside 7 to 9 leaves it
                // empty.
                if (TextUtils.equals("7", orderStatus)) {
                    bannerText = activity.getString(R.string.medical_examination_end_consultation1);
                } else if (TextUtils.equals("8", orderStatus)) {
                    bannerText = activity.getString(R.string.medical_examination_end_consultation2);
                } else if (TextUtils.equals("9", orderStatus)) {
                    bannerText = activity.getString(R.string.medical_examination_end_consultation3);
                }
                DensityUtils2.getInstance().updateTextView(activity, tvEndEvaluationRoot, 0, bannerText, 1);
                tvEndEvaluationRoot.setBackground(activity.getResources().getDrawable(R.color.grey_cc));
                hideInputPanels();
                break;
            case 8:
                resetRootVisibility();
                showRightTitle(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_1), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status5), 0);
                hideInputPanels();
                break;
            case 9:
                resetRootVisibility();
                showRightTitle(false);
                hideInputPanels();
                break;
            // States 10 and 13 are running chats, so the input panels are not closed.
            case 10:
                updateStateView(10);
                break;
            case 11:
                updateStateView(11);
                hideInputPanels();
                break;
            case 12:
                updateStateView(12);
                hideInputPanels();
                break;
            case 13:
                updateStateView(13);
                break;
            // Unknown states hide every root and title element.
            default:
                hideAllRootsAndTitles();
                showRightTitle(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
                break;
        }
    }

    /**
     * Drives the recording UI and recorder from touch events on the voice button. down is true for
     * press and move and false for release, cancel and others. With no record permission, nothing
     * happens.
     */
    private void handleVoiceTouch(boolean down, MotionEvent event) {
        if (!PermissionChecker.getInstance().hasRecordPermission(activity)) {
            return;
        }
        if (down) { //按住开始录音
            // After an automatic send on timeout, further moves in the same press do nothing.
            if (recordTimedOut) {
                return;
            }
            rlRecordingContainer.setVisibility(View.VISIBLE);
            tvVoicePressed.setPressed(true);
            tvRecordingShort.setVisibility(View.GONE);
            tvRecordingNotice.setVisibility(View.VISIBLE);
            tvRecordingNotice.setText(R.string.h_im_chat_move_up_to_cancel);
            tvRecordingNotice.setBackground(null);
            // While the countdown text is shown, moves must not switch back to the animation.
            if (!recordingActive) {
                ivRecording.setVisibility(View.VISIBLE);
                rlRecording.setVisibility(View.VISIBLE);
                tvRecording.setVisibility(View.GONE);
            }
        } else {
            // Runs before finishRecording, so the 49 s timer and countdown are already cancelled
            // when the send-or-discard decision is made.
            resetRecordingViews();
        }
        final ImManager manager = ImManager.getInstance();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressStartTime = System.currentTimeMillis();
                ivRecording.setImageResource(R.drawable.chat_record_animation);
                recordingAnimation = (AnimationDrawable) ivRecording.getDrawable();
                recordingAnimation.start();
                manager.startRecording();
                recordingTimer = new Timer();
                recordingTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ivRecording.setVisibility(View.GONE);
                                tvRecording.setVisibility(View.VISIBLE);
                                if (recordingAnimation != null) {
                                    recordingAnimation.stop();
                                    recordingAnimation = null;
                                }
                                recordingActive = true;
                                DensityUtils2.getInstance().startRecordCountDown(activity, tvRecording, new ValueCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean timeExceeded) {
                                        if (timeExceeded) {
                                            recordTimedOut = true;
                                            sendVoice(manager);
                                            resetRecordingViews();
                                            recordingActive = false;
                                        }
                                    }
                                });
                            }
                        });
                    }
                };
                // After 49000 ms of holding, the animation is replaced by the countdown. When the
                // countdown reports time exceeded, the voice is sent and the UI reset without
                // waiting for a release.
                recordingTimer.schedule(recordingTask, 49000);
                break;
            case MotionEvent.ACTION_UP:
                finishRecording(event, manager);
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the button, which cancels on release.
                if (event.getY() < 0) {
                    showRecordingHint(R.string.h_im_chat_release_to_cancel, ContextCompat.
                            getDrawable(activity, R.drawable.chat_recording_hint_bg_shape));
                } else {
                    showRecordingHint(R.string.h_im_chat_move_up_to_cancel, null);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecording(event, manager);
                break;
            default:
                // Any other action only clears the countdown flag. The views were already reset
                // above.
                recordingActive = false;
                break;
        }
    }

    /**
     * Release rules: above the button, the recording is discarded. Held longer than 800 ms, it is
     * sent unless the timeout already sent it. Shorter, it is discarded and a too-short notice
     * shows for 400 ms. For example pressing at 0 ms and releasing at 500 ms gives the notice.
     */
    private void finishRecording(MotionEvent event, ImManager manager) {
        long releaseTime = System.currentTimeMillis();
        if (event.getY() < 0) {
            manager.cancelRecording();
        } else if (releaseTime - pressStartTime > 800) {
            if (recordTimedOut) {
                return;
            }
            sendVoice(manager);
        } else {
            manager.cancelRecording();
            rlRecordingContainer.setVisibility(View.VISIBLE);
            tvRecordingShort.setVisibility(View.VISIBLE);
            tvRecordingNotice.setVisibility(View.GONE);
            ivRecording.setVisibility(View.GONE);
            shortPressTimer = new Timer();
            shortPressTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rlRecordingContainer.setVisibility(View.GONE);
                        }
                    });
                }
            };
            shortPressTimer.schedule(shortPressTask, 400);
        }
        recordingActive = false;
    }

    private void resetRecordingViews() {
        rlRecordingContainer.setVisibility(View.GONE);
        tvVoicePressed.setPressed(false);
        tvRecordingNotice.setVisibility(View.GONE);
        tvRecordingShort.setVisibility(View.GONE);
        ivRecording.setVisibility(View.GONE);
        // The drawable is cleared so the next press starts a fresh animation from ACTION_DOWN.
        ivRecording.setImageDrawable(null);
        rlRecording.setVisibility(View.GONE);
        tvRecording.setVisibility(View.GONE);
        cancelRecordingTasks();
    }

    /**
     * The recorder is stopped first so duration, path, name and size describe the finished file.
     * The voice is sent as content type 2.
     */
    private void sendVoice(ImManager manager) {
        manager.stopRecording();
        int time = ImManager.toAudioTime((float) manager.getRecordDuration());
        buildAndSendMessage(2, manager.getRecordPath(),
                manager.getRecordFileName(), manager.getRecordFileSize(), time, null, 1);
    }

    private void showRecordingHint(int textId, Drawable background) {
        tvRecordingNotice.setText(textId);
        tvRecordingNotice.setBackground(background);
    }

    /**
     * Safe to call repeatedly: every timer, task and animation is nulled after cancelling. Also
     * stops the record countdown and any playback.
     */
    private void cancelRecordingTasks() {
        if (recordingAnimation != null) {
            recordingAnimation.stop();
            recordingAnimation = null;
        }
        if (shortPressTimer != null) {
            shortPressTimer.cancel();
            shortPressTimer = null;
        }
        if (shortPressTask != null) {
            shortPressTask.cancel();
            shortPressTask = null;
        }
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
        if (recordingTask != null) {
            recordingTask.cancel();
            recordingTask = null;
        }
        DensityUtils2.getInstance().cancelRecordCountDown();
        ImManager.getInstance().stopPlaying();
    }

    /**
     * Toggles the features panel. If it is open, the keyboard takes over. Otherwise the keyboard
     * is hidden and the panel shown 200 ms later, because the layout listener closes the panel
     * while the keyboard is still more than 200 px tall.
     */
    private void showFeatures() {
        llEdit.setVisibility(View.VISIBLE);
        llVoice.setVisibility(View.GONE);
        flEmoji.setVisibility(View.GONE);
        if (llFeatures.getVisibility() == View.VISIBLE) {
            showKeyboard();
        } else {
            DensityUtils2.getInstance().hideSoftInput(activity, etEditPressed);
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(200);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                flEmoji.setVisibility(View.GONE);
                                llFeatures.setVisibility(View.VISIBLE);
                                scrollToBottom();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Toggles the emoji panel the same way: keyboard back when it is open, otherwise keyboard
     * hidden and the panel shown 200 ms later.
     */
    private void toggleEmoji() {
        llEdit.setVisibility(View.VISIBLE);
        llVoice.setVisibility(View.GONE);
        llFeatures.setVisibility(View.GONE);
        if (flEmoji.getVisibility() == View.VISIBLE) {
            showKeyboard();
        } else {
            llFeatures.setVisibility(View.GONE);
            DensityUtils2.getInstance().hideSoftInput(activity, etEditPressed); //隐藏软键盘
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(200);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                flEmoji.setVisibility(View.VISIBLE);
                                scrollToBottom();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Tapping the input while emoji are open brings the keyboard back and closes the panel.
     * Otherwise nothing happens.
     */
    private void hideEmoji() {
        if (flEmoji.getVisibility() != View.VISIBLE) {
            return;
        }
        showKeyboard();
        flEmoji.setVisibility(View.GONE);
    }

    /**
     * true shows the text row with the keyboard, and false shows the hold-to-talk row with all
     * panels and the keyboard closed.
     */
    private void switchInputMode(boolean showEdit) {
        if (showEdit) {
            llEdit.setVisibility(View.VISIBLE);
            llVoice.setVisibility(View.GONE);
            showKeyboard();
        } else {
            llEdit.setVisibility(View.GONE);
            llVoice.setVisibility(View.VISIBLE);
            hideInputPanels();
        }
    }

    private void showRightTitle(boolean show) {
        if (show) {
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, activity.getString(R.string.h_im_chat_right_title), 1);
        } else {
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, null, 2);
        }
    }

    private void showEvaluationRoot() {
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llEvaluationRoot.setVisibility(View.VISIBLE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    private void hideAllRoots() {
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llEvaluationRoot.setVisibility(View.GONE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    private void showChatRoot() {
        llEvaluationRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llChatRoot.setVisibility(View.VISIBLE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    private void showWaitRoot() {
        llEvaluationRoot.setVisibility(View.GONE);
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.VISIBLE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    /**
     * Root layout per view type. 4 and 8 show only the message list, and 9 hides every root. Other
     * types are not touched here and are drawn by updateEndRoot or updateStateView.
     */
    private void resetRootVisibility() {
        DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
        switch (chatViewType) {
            case 0:
                swip.setVisibility(View.GONE);
                llEvaluationRoot.setVisibility(View.GONE);
                llChatRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llInquiryWaitRoot.setVisibility(View.VISIBLE);
                break;
            case 1:
                swip.setVisibility(View.VISIBLE);
                llEvaluationRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llChatRoot.setVisibility(View.VISIBLE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case 2:
                swip.setVisibility(View.VISIBLE);
                llEvaluationRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.VISIBLE);
                llChatRoot.setVisibility(View.GONE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case 3:
                swip.setVisibility(View.VISIBLE);
                llChatRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llEvaluationRoot.setVisibility(View.VISIBLE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case 4:
            case 8:
                swip.setVisibility(View.VISIBLE);
                llEvaluationRoot.setVisibility(View.GONE);
                llChatRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case 9:
                hideAllRoots();
                break;
            default:
                break;
        }
    }

    /**
     * 5 and 7 show the end banner instead of the chat, 6 shows the chat without the banner, and
     * anything else hides both.
     */
    private void updateEndRoot(int chatStatus) {
        llEvaluationRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llInquiryWaitRoot.setVisibility(View.GONE);
        if (chatStatus == 5) {
            tvEndEvaluationRoot.setVisibility(View.VISIBLE);
            llChatRoot.setVisibility(View.GONE);
        } else if (chatStatus == 6) {
            tvEndEvaluationRoot.setVisibility(View.GONE);
            llChatRoot.setVisibility(View.VISIBLE);
        } else if (chatStatus == 7) {
            tvEndEvaluationRoot.setVisibility(View.VISIBLE);
            llChatRoot.setVisibility(View.GONE);
        } else { //隐藏
            tvEndEvaluationRoot.setVisibility(View.GONE);
            llChatRoot.setVisibility(View.GONE);
        }
    }

    private void updateStateView(int state) {
        DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
        if (state == 10) {
            showChatRoot();
            showRightTitle(true);
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, activity.getString(R.string.h_im_chat_follow_up_end), 1);
        } else if (state == 11) {
            showRightTitle(false);
            showWaitRoot();
            DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation_complete), 1);
            DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle1, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation_service), 1);
            DensityUtils2.getInstance().updateTextView(activity, tvWaitCancel, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation), 1);
        } else if (state == 12) {
            showEvaluationRoot();
            showRightTitle(false);
            DensityUtils2.getInstance().updateTextView(activity, tvEvaluationTitle, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation_complete), 1);
            // Empty score shows 0 stars. overallScore comes from loadFollowUpInfo as a string.
            ImManager.getInstance().showRating(this, ratingEvaluation, !TextUtils.isEmpty(overallScore) ? Float.valueOf(overallScore) : 0);
        } else if (state == 13) {
            showChatRoot();
            showRightTitle(true);
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, "结束咨询", 1);
        } else { //隐藏
            hideAllRootsAndTitles();
            showRightTitle(false);
        }
    }

    /**
     * Used after failed requests, so the screen shows neither input nor action buttons for an
     * unknown state.
     */
    private void hideAllRootsAndTitles() {
        llEvaluationRoot.setVisibility(View.GONE);
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        tvEndEvaluationRoot.setVisibility(View.GONE);
        llInquiryWaitRoot.setVisibility(View.GONE);
        tvTitleCenter1.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
    }

    private void scrollToBottom() {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // Only scrolls when the list is idle, so an ongoing fling is not interrupted.
        if (ry.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !ry.isComputingLayout()) {
            if (messages != null && messages.size() > 0) {
                ry.scrollToPosition(messages.size() - 1);
            }
        }
    }

    /**
     * Both public helpers return at once on a destroyed activity. Both close the features and
     * emoji panels first.
     */
    public void hideInputPanels() {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        llFeatures.setVisibility(View.GONE);
        flEmoji.setVisibility(View.GONE);
        DensityUtils2.getInstance().hideSoftInput(activity, etEditPressed); //隐藏软键盘
    }

    public void showKeyboard() {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        llFeatures.setVisibility(View.GONE);
        flEmoji.setVisibility(View.GONE);
        DensityUtils2.getInstance().showSoftInput(activity, etEditPressed); //显示软键盘
    }

    private void showTextInputDialog() {
        ConfirmDialog7 dialog7 = new ConfirmDialog7(activity, 2, new ValueCallback<String>() {
            @Override
            public void onResult(String content) {
                // Only empty text is skipped. Unlike the send button, the text is not trimmed.
                if (!TextUtils.isEmpty(content)) {
                    sendText(content);
                }
            }
        });
        dialog7.show(true);
    }

    /**
     * Picked images are saved through BitmapSaver on a worker thread. Empty paths and failed saves
     * are dropped. The rest are sent in order on the main thread as content type 3, and the
     * loading state ends even if none were saved.
     */
    private void handleSelectedFiles(Intent data) {
        ArrayList<String> files = ImManager.getInstance().getPickedImages(activity, data);
        if (files == null || files.size() <= 0) {
            return;
        }
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });

                final ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    String path = files.get(i);
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    String filePath = BitmapSaver.compress(path, 2);
                    if (!TextUtils.isEmpty(filePath)) {
                        images.add(filePath);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (images.size() > 0) {
                            for (int i = 0; i < images.size(); i++) {
                                String path = images.get(i);
                                String filename = ImManager.getInstance().getFileName(path);
                                String size = ImManager.getInstance().getFileSize(path);
                                buildAndSendMessage(3, path, filename, size, 0, null, 1);
                            }
                        }

                        hideLoading();
                    }
                });
            }
        });
    }

    private void openFileChooser() {
        ImManager.getInstance().pickFile(activity);
    }

    private void openPicPicker() {
        ImManager.getInstance().pickImages(activity, 9);
    }

    /**
     * The capture path is stored now and read in onActivityResult for request 257.
     */
    private void openCamera() {
        ImManager.getInstance().takePhoto(activity, new ValueCallback<String>() {
            @Override
            public void onResult(String path) {
                pendingPath = path;
            }
        });
    }

    /**
     * Index to chat info field: 0 from, 1 from-id, 2 from-name, 3 photo, 4 from-domain, 5 to, 6
     * to-id, 7 to-name, 8 to-photo, 9 to-domain, 10 and 11 content fields. Index 3 comes from the
     * user session, not from chatInfo. Unknown indexes and a missing chatInfo give "".
     */
    public String getChatInfoField(int position) {
        String value = "";
        if (chatInfo == null) {
            return value;
        }
        switch (position) {
            case 0:
                value = StringUtils.nullToEmpty(chatInfo.getFrom());
                break;
            case 1:
                value = StringUtils.nullToEmpty(chatInfo.getFromId());
                break;
            case 2:
                value = StringUtils.nullToEmpty(chatInfo.getFromName());
                break;
            case 3:
                value = UserSession.getInstance(activity).getPhoto();
                break;
            case 4:
                value = StringUtils.nullToEmpty(chatInfo.getFromDomainName());
                break;
            case 5:
                value = StringUtils.nullToEmpty(chatInfo.getTo());
                break;
            case 6:
                value = StringUtils.nullToEmpty(chatInfo.getToId());
                break;
            case 7:
                value = StringUtils.nullToEmpty(chatInfo.getToName());
                break;
            case 8:
                value = StringUtils.nullToEmpty(chatInfo.getToPhoto());
                break;
            case 9:
                value = StringUtils.nullToEmpty(chatInfo.getToDomainName());
                break;
            case 10:
                value = StringUtils.nullToEmpty(chatInfo.getContent1());
                break;
            case 11:
                value = StringUtils.nullToEmpty(chatInfo.getContent2());
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Only RESULT_OK is handled. 257 is the camera photo, 258 picked images, 259 a chosen file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 257: //拍照
                    String filename = ImManager.getInstance().getFileName(pendingPath);
                    String size = ImManager.getInstance().getFileSize(pendingPath);
                    buildAndSendMessage(3, pendingPath, filename, size, 0, null, 1);
                    break;
                case 258: //选择图片
                    handleSelectedFiles(data);
                    break;
                case 259: //选择文件
                    ImManager.getInstance().resolveFilePath(activity, data, new ValueCallback<String>() {
                        @Override
                        public void onResult(String path) {
                            // Missing files are skipped. A null path makes new File throw, and the
                            // catch ignores it.
                            try {
                                File file = new File(path);
                                if (file.exists()) {
                                    String newPath = file.getAbsolutePath();
                                    String filename = file.getName();
                                    String size = ImManager.getInstance().getFileSize(newPath);
                                    buildAndSendMessage(4, newPath, filename, size, 0, null, 1);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Re-reads the chat info from the new intent and reloads the list. Receiver, sensor and
     * listeners stay as set up on first creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        parseIntent(intent);
        reloadMessages();
    }

    /**
     * Marks the chat page visible and refreshes status per kind. chatType 10 is only refreshed in
     * its end states 5 to 7. For chatType 9 the reload also restarts the countdown stopped in
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ImManager.getInstance().setChatVisible(true);
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (chatType == 9) {
            refreshChatInfo(false);
        } else if (chatType == 10) {
            if (chatViewType == 5 || chatViewType == 6 || chatViewType == 7) {
                loadDoctorInfo();
                loadOrderStatus();
            }
        } else if (chatType == 11) {
            refreshFollowUp();
        } else if (chatType == 12) {
            loadFamilyDoctorStatus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ImManager.getInstance().setChatVisible(false);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (chatType == 9) {
            DensityUtils2.getInstance().cancelCountDown();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ImManager.getInstance().stopPlaying();
    }

    /**
     * Order: timers and recorder UI first, then the receiver is removed, the tip is marked read
     * and the draft saved while the input view is still readable, then super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        ImManager.getInstance().setChatVisible(false);
        cancelRecordingTasks();
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }
        markChatTipRead();
        saveDraft();
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a proximity sensor, values[0] is the measured distance.
        sensorValue = event.values[0];
        ImManager.getInstance().onSensorChanged(sensorValue, sensor, audioManager);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * On a worker thread, marks this conversation's chat tip as read and notifies ImManager with
     * its uuid. The tip type mapping must match getChatTipType.
     */
    public void markChatTipRead() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String tipType = null;
                if (chatType == 9) {
                    tipType = "mag_type_text_message_inquiry";
                } else if (chatType == 10) {
                    tipType = "mag_type_text_message_medical_examination";
                } else if (chatType == 11) {
                    tipType = "mag_type_text_message_follow_up_consultation";
                } else if (chatType == 12) {
                    tipType = "msg_type_text_message_family_doctor";
                }
                DBMsgTipDoInfo message = MsgTipDao.getInstance().query(ImManager.getInstance().getCurrentAccount(),
                        getRelationAccount(), tipType);
                if (message != null) {
                    message.setMsgtip_is_read(true);
                    MsgTipDao.getInstance().update(message);
                    String tipContent = message.getMsgtip_relation_uuid();
                    ImManager.getInstance().notifyTip(3, StringUtils.nullToEmpty(tipContent));
                }
            }
        });
    }

    // 返回消息输入框
    public EditText getInputEditText() {
        return etEditPressed;
    }

    /**
     * Family doctor (chatType 12) status. On success the title bar is hidden, and status "0" shows
     * the chat while any other value hides everything. Title and department are replaced only by
     * non-empty values. Failures are ignored.
     */
    private void loadFamilyDoctorStatus() {
        RequestParams params = new RequestParams();
        params.put("ordersCode", ordersListNo);
        params.put("patientId", getChatInfoField(1));
        HttpObserver<XZBListStatusBean> httpObserver = new HttpObserver<XZBListStatusBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZBListStatusBean content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                String status = (content.getInquiryStatus() == null ? "" : content.getInquiryStatus());
                rlTitle.setVisibility(View.GONE);
                String emplName = (content.getEmplName() == null ? "" : content.getEmplName());
                // Stored into chatInfo so the next messages carry this doctor name.
                chatInfo.setToName(emplName);//医生名字
                String titleName = (content.getReglvename() == null ? "" : content.getReglvename());
                if (!titleName.equals("")) {
                    docTitleName = titleName;
                }
                String deptName1 = (content.getEmployeeDeptName() == null ? "" : content.getEmployeeDeptName());
                if (!deptName1.equals("")) {
                    deptName = deptName1;
                }
                if (status.equals("0")) {
                    showChatRoot();
                } else {
                    hideAllRootsAndTitles();
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, httpObserver, false);
        ApiService.getFamilyDoctorStatus(requestObserver, params);
    }

    //结束咨询
    private void closeOrder() {
        // Ends a consultation. On success the draft is removed and all roots and titles are
        // hidden. Failures leave the screen unchanged.
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("ordersCode", ordersListNo);
        params.put("patientId", getChatInfoField(1));
        params.put("docCode", getChatInfoField(6));
        HttpObserver<CommonModel> httpObserver = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel content) {
                if (activity.isFinishing()) {
                    return;
                }
                if (content == null) {
                    return;
                }
                clearChatTip(); //请求成功后清理草稿
                hideAllRootsAndTitles();
            }

            @Override
            public void onError(Throwable t) {

            }
        };
        RequestObserver requestObserver = new RequestObserver<>(activity, loadingDialog, httpObserver, false);
        ApiService.closeFamilyDoctorOrder(requestObserver, params);

    }

}
