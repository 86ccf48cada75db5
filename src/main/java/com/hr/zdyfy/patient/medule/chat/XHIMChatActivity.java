package com.hr.zdyfy.patient.medule.chat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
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
import com.google.gson.JsonSyntaxException;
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
import com.hr.zdyfy.patient.bean.XZBServiceRecordBean;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.chat.adapter.XHIMChatAdapter;
import com.hr.zdyfy.patient.medule.chat.fragment.XHIMChatEmojiFragment;
import com.hr.zdyfy.patient.medule.chat.util.ChatTextFormatter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.CancelDialog;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.db.MsgTextDao;
import com.hr.zdyfy.patient.util.db.MsgTipDao;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog7;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Chat screen for inquiry (9), exam (10), follow-up (11) and family doctor (12) chats. Server
 * replies set chatViewState, and updateViewByState draws the matching layout. Proximity readings
 * are forwarded to ImManager.
 */
public class XHIMChatActivity extends BaseActivity implements SensorEventListener {
    private static final int CHAT_STATUS_WAITING_STATE = 0;// 等待状态
    private static final int CHAT_STATUS_INQUIRY_STATE = 1;// 咨询中
    private static final int CHAT_STATUS_EVALUATION_STATE = 2;// 未评价
    private static final int CHAT_STATUS_EVALUATED_STATE = 3;// 已评价
    private static final int CHAT_STATUS_HISTORY_STATE = 4;// 历史
    private static final int CHAT_STATUS_END = 5;// 结束(体检)
    private static final int CHAT_STATUS_ENABLE = 6;// 可以聊天(体检)
    private static final int CHAT_STATUS_CANCEL = 7;// 不可聊天(体检)
    private static final int CHAT_STATUS_HISTORY_FRIEND_STATE = 8;// 历史聊天
    private static final int CHAT_STATUS_CHANNEL_EMPTY = 9;// 空白状态
    private static final int CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_CHAT = 10;// 随访聊天中
    private static final int CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATING = 11;// 随访结束，未评价
    private static final int CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATED = 12;// 随访结束，已评价
    private static final int CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_HOSPITALIZATION_CHAT = 13;// 可结束咨询的聊天
    /**
     * The int default is 0, which is CHAT_STATUS_WAITING_STATE. Until a server reply sets it, the
     * title-right and wait-cancel buttons act as in the waiting state.
     */
    private int chatViewState;
    public String doctorAvatar;
    private BroadcastReceiver chatReceiver;
    private String pendingMediaPath;
    /**
     * Every message fetched by the history request, kept sorted by send time ascending.
     */
    private ArrayList<IMMessageInfo> rawMessages = new ArrayList<>();//全部的聊天内容IMMessage
    private float sensorReading;
    @BindView(R.id.iv_add_press)
    ImageView ivAddPress;//添加键
    @BindView(R.id.tv_send)
    TextView tvSend;//发送键
    @BindView(R.id.iv_edit_pressed)
    ImageView ivEditPressed;
    @BindView(R.id.iv_voice_pressed)
    ImageView ivVoicePressed;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.et_edit_pressed)
    EditText etEditPressed;
    @BindView(R.id.tv_voice_pressed)
    TextView tvVoicePressed;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;//编辑栏
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;//话筒按钮栏
    @BindView(R.id.fl_emoji)
    FrameLayout flEmoji;//表情栏
    @BindView(R.id.ll_features)
    LinearLayout llFeatures;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;//下拉的根布局
    @BindView(R.id.ry)
    RecyclerView ry;//聊天历史列表
    @BindView(R.id.ll_chat_root)
    LinearLayout llChatRoot;//聊天根布局
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;//聊天页面title栏标题
    @BindView(R.id.tv_title_center1)
    TextView tvTitleCenter1;//聊天页面title栏子标题
    @BindView(R.id.tv_chat_status)
    TextView tvChatStatus;//聊天状态
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;//聊天页面title栏右边
    @BindView(R.id.tv_features_photo)
    TextView tvFeaturesPhoto;//拍照
    @BindView(R.id.tv_features_pic)
    TextView tvFeaturesPic;//照片
    @BindView(R.id.tv_features_file)
    TextView tvFeaturesFile;//文件
    @BindView(R.id.tv_features_text)
    TextView tvFeaturesText;// 选常用语
    @BindView(R.id.ll_inquiry_wait_root)
    LinearLayout llInquiryWaitRoot;//等待的开始咨询根布局
    @BindView(R.id.iv_inquiry_wait_avatar)
    RoundRectImageView ivInquiryWaitAvatar;//等待的开始咨询根布局 头像
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;//等待的开始咨询根布局 姓名
    @BindView(R.id.tv_doctor_title_name)
    TextView tvDoctorTitleName;//等待的开始咨询根布局 职称
    @BindView(R.id.tv_im_content1)
    TextView tvImContent1;//等待的开始咨询根布局 内容1
    @BindView(R.id.tv_im_content2)
    TextView tvImContent2;//等待的开始咨询根布局 内容2
    @BindView(R.id.tv_inquiry_wait_num)
    TextView tvInquiryWaitNum;//等待的开始咨询根布局 等待人数
    @BindView(R.id.ll_wait_root)
    LinearLayout llWaitRoot;//等待根布局
    @BindView(R.id.tv_wait_title)
    TextView tvWaitTitle;//等待根布局 第一行
    @BindView(R.id.tv_wait_title1)
    TextView tvWaitTitle1;//等待根布局 第二行
    @BindView(R.id.tv_wait_cancel)
    TextView tvWaitCancel;//等待根布局 按钮
    @BindView(R.id.ll_evaluation_root)
    LinearLayout llEvaluationRoot;//评价的根布局
    @BindView(R.id.tv_evaluation_title)
    TextView tvEvaluationTitle;//评价的根布局 第一行
    @BindView(R.id.rating_evaluation)
    CBRatingBar ratingEvaluation;//评价 星星
    @BindView(R.id.tv_end_evaluation_root)
    TextView tvEndEvaluationRoot;//结束提示
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;//title栏的根布局
    @BindView(R.id.rl_recording_container)
    RelativeLayout rlRecordingContainer;//录音界面的根布局
    @BindView(R.id.rl_recording)
    RelativeLayout rlRecording;//录音界面的计时布局
    @BindView(R.id.iv_recording)
    ImageView ivRecording;//录音界面的话筒小图
    @BindView(R.id.tv_recording)
    TextView tvRecording;//录音剩余的秒数提示
    @BindView(R.id.tv_recording_notice)
    TextView tvRecordingNotice;//录音提示文本
    @BindView(R.id.tv_recording_short)
    TextView tvRecordingShort;//录音过短的提示文本
    private AudioManager audioManager;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private XHIMChatAdapter chatAdapter;
    /**
     * Only 9 to 12 are handled. Any other value skips all refreshes in onResume, and
     * getMessageType returns null.
     */
    private int chatType;//聊天类型 9 图文咨询 10 体检 11 住院随访 12 家庭医生
    private AnimationDrawable recordingAnimation;// 话筒动画
    private Timer shortPressTimer;// 录音过短提示
    private Timer recordingTimer;
    private TimerTask shortPressTask;// 录音过短提示
    private TimerTask recordingTask;
    /**
     * The records the adapter shows. They are appended by loadLocalHistory and loadMessagesAfter,
     * and cleared and refilled by convertToTextRecords. scrollToBottom aims at its last index.
     */
    private ArrayList<DBMsgTextDoInfo> dbMessages = new ArrayList<>();//全部的聊天内容
    private IMMessageInfo currentMessage;
    private XHIMChatEmojiFragment emojiFragment;
    /**
     * Press time in milliseconds, set on ACTION_DOWN and compared with the release time against
     * the 800 ms minimum.
     */
    private long startTime = 0;
    /**
     * True while the keyboard is hidden. It turns false on the first layout pass that sees the
     * keyboard open.
     */
    private boolean keyboardShow = true;// 软键盘显示状态
    /**
     * True once the countdown has sent the clip by itself. Further down or move handling returns
     * early and a release does not send again. It is reset on every new ACTION_DOWN.
     */
    private boolean isOverTime = false;// 录音超时
    /**
     * True while the countdown replaces the microphone icon. Move events then leave the icon and
     * timer views as they are. It is cleared on release, on auto-send and on unexpected actions.
     */
    private boolean isLimit = false;// 录音倒计时中
    private boolean isRefresh = false;
    /**
     * A copy of dbMessages that only the server history callback refills.
     */
    private ArrayList<DBMsgTextDoInfo> displayMessages = new ArrayList<>();
    private boolean isBottom = true;
    private XZBServiceRecordBean serviceRecord = new XZBServiceRecordBean();
    /**
     * History cursor. It is "" before the first page and then the id of the earliest fetched
     * message.
     */
    private String oldestMsgId = "";
    private String orderStatus;
    private String timeExtent;
    private String patientName;
    private String patientSex;
    private int patientAge;
    private String ordersNo;
    private String doctorName;
    private String hospitalName;
    private String isVisited;
    private String examName;
    private String deptName;
    private String doctorTitle;
    private String issueCode;
    private String registerId;
    private String inquiryDeadlineStart;
    private String inquiryDeadlineEnd;
    private String overallScore;
    private String inquiryStartTime;
    private ValueCallback<Integer> countdownCallback;
    CancelDialog.CancelCallback dismissListener = new CancelDialog.CancelCallback() {
        @Override
        public void onConfirm(CancelDialog cancelDialog) {
            cancelDialog.dismiss();
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.x_activity_h_im_chat;
    }

    /**
     * Views and the first history request come first. restoreDraft needs the bound input field.
     */
    @Override
    protected void initViews() {
        initViews2();
        initSensors();
        restoreDraft();
    }

    /**
     * Loads one page of history (page 1, 16 rows) with oldestMsgId as the id. It runs on start and
     * on every pull-to-refresh. Missing service record codes are sent as "".
     */
    private void loadHistory() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("receiver", serviceRecord.getEmplCode() == null ? "" : serviceRecord.getEmplCode());
        params.put("sender", UserSession.getInstance(this).getAccount());
        params.put("orderNo", serviceRecord.getServiceCode() == null ? "" : serviceRecord.getServiceCode());
        params.put("page", 1);
        params.put("rows", 16);
        params.put("id", oldestMsgId);

        HttpObserver<List<IMMessageInfo>> observer = new HttpObserver<List<IMMessageInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<IMMessageInfo> data) {
                // A reply may arrive while the screen is closing; its views are no longer updated
                // then.
                if (activity.isFinishing()) {
                    return;
                }
                // An empty page changes nothing, so the same cursor is sent on the next pull.
                if (data == null || data.size() <= 0) {
                    return;
                }

                // Pages are merged into rawMessages and the whole set is re-sorted, so the order
                // pages arrive in does not matter.
                rawMessages.addAll(data);

                Collections.sort(rawMessages, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareSendTime((IMMessageInfo) o1, (IMMessageInfo) o2);
                    }

                    public int compareSendTime(IMMessageInfo m1, IMMessageInfo m2) {

                        // Long.compare returns only the sign. Subtracting two millisecond times
                        // and casting to int could overflow. Example: 1,000 vs 3,000 gives a
                        // negative result, so the first message sorts earlier.
                        return Long.compare(m1.getSendTime(), m2.getSendTime());
                    }
                });

                // After the ascending sort, index 0 is the earliest message, and its id becomes
                // the cursor for the next pull. A null id falls back to "".
                oldestMsgId = rawMessages.get(0).getMsgId() == null ? "" : rawMessages.get(0).getMsgId();

                // The display list is rebuilt from all fetched messages, not just the new page.
                // This replaces whatever the adapter showed before.
                ArrayList<DBMsgTextDoInfo> list = convertToTextRecords(rawMessages);
                displayMessages.clear();
                displayMessages.addAll(list);
                chatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                if (t instanceof JsonSyntaxException) {
                } else {
                }
                t.getMessage();
            }
        };

        ApiService.getChatHistory(new RequestObserver<List<IMMessageInfo>>(this, loadingDialog, observer), params);
    }


    /**
     * Rebuilds dbMessages from server messages. It clears dbMessages first and returns that same
     * list, so anything loaded into it from the local database is dropped. Null strings become "".
     * Every record is marked read and sent (0), and its id is the send time.
     */
    private ArrayList<DBMsgTextDoInfo> convertToTextRecords(List<IMMessageInfo> list) {

        dbMessages.clear();

        for (int i = 0; i < list.size(); i++) {
            IMMessageInfo message = list.get(i);

            DBMsgTextDoInfo record = new DBMsgTextDoInfo();

            //编号
            record.setId(message.getSendTime());
            //消息记录关系账号
            record.setMsgtext_relation_account("");
            //消息创建时间
            record.setMsgtext_create_time(message.getSendTime());
            //消息发送方
            record.setMsgtext_from(message.getFrom() == null ? "" : message.getFrom());
            //消息发送人编号
            record.setMsgtext_from_patientid(message.getFromId() == null ? "" : message.getFromId());
            //消息发送方昵称
            record.setMsgtext_from_name(message.getFromName() == null ? "" : message.getFromName());
            //用户头像
            record.setMsgtext_from_roster_photo(message.getFromPhoto() == null ? "" : message.getFromPhoto());
            //消息接收方
            record.setMsgtext_to(message.getTo() == null ? "" : message.getTo());
            //消息接收人编号
            record.setMsgtext_to_patientid(message.getToId() == null ? "" : message.getToId());
            //消息接收方昵称
            record.setMsgtext_to_name(message.getToName() == null ? "" : message.getToName());
            //对方头像
            record.setMsgtext_to_roster_photo(message.getToPhoto() == null ? "" : message.getToPhoto());
            //消息类型 1文字 2语音 3图片 4文件
            record.setMsgtext_content_type(message.getContentType());
            //消息内容
            record.setMsgtext_content(message.getContent() == null ? "" : message.getContent());
            //文件消息路径
            record.setMsgtext_file_path(message.getContent() == null ? "" : message.getContent());
            //文件名
            record.setMsgtext_file_name(message.getFileName() == null ? "" : message.getFileName());
            //文件大小
            record.setMsgtext_file_size("");
            //是否读取
            record.setMsgtext_is_read(true);
            //消息是否撤回
            record.setMsgtext_withdraw_message(message.isWithdraw());
            //消息是否显示
            record.setMsgtext_is_login(true);
            // content1 and content2 come from the server; the other content slots are left blank.
            record.setMsgtext_content1(message.getContent1() == null ? "" : message.getContent1());
            record.setMsgtext_content2(message.getContent2() == null ? "" : message.getContent2());
            record.setMsgtext_content3("");
            record.setMsgtext_content4("");
            record.setMsgtext_content5("");
            record.setMsgtext_content6("");
            record.setMsgtext_content7("");
            record.setMsgtext_content8("");
            record.setMsgtext_content9("");
            record.setMsgtext_content10("");
            //是否发送成功 0发送成功 1发送失败 2未发送
            record.setMsgtext_is_succeed(0);
            record.setMsgtext_from_domain_name("");
            record.setMsgtext_to_domain_name("");
            //信息编号
            record.setMsgtext_relation_uuid(message.getMsgId() == null ? "" : message.getMsgId());
            //语音时间
            record.setMsgtext_audio_time(message.getAudioTime());
            //聊天类型
            record.setMsgtext_chat_type(message.getChatType());
            //订单编号
            record.setMsgtext_relation_orderno(message.getOrdersListNo() == null ? "" : message.getOrdersListNo());
            //撤回消息是否保存
            record.setMsgtext_withdraw_message_save(true);
            //消息撤销时间
            record.setMsgtext_withdraw_message_time(message.getWithdrawTime() == null ? "" : message.getWithdrawTime());
            //当前登录账号
            record.setMsgtext_current_account("");
            record.setMsgtext_content11("");
            record.setMsgtext_content12("");
            record.setMsgtext_content13("");
            record.setMsgtext_content14("");
            //医院编号
            record.setMsgtext_relation_hospital_id("");

            // Order follows the input list, which the history callback has already sorted oldest
            // first.
            dbMessages.add(record);
        }

        return dbMessages;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.tv_wait_cancel, R.id.iv_voice_pressed,
            R.id.iv_edit_pressed, R.id.iv_add_press, R.id.tv_send, R.id.tv_features_pic, R.id.tv_features_photo,
            R.id.tv_features_file, R.id.tv_features_text, R.id.iv_emoji, R.id.et_edit_pressed,
            R.id.tv_condition_description, R.id.tv_health_file, R.id.tv_inquiry_wait_refresh})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // 切换为编辑模式
            case R.id.iv_voice_pressed:
                switchInputMode(true);
                break;

            // 切换为语音模式
            case R.id.iv_edit_pressed:
                switchInputMode(false);
                break;
            // title 左
            case R.id.tv_title_left:
                finish();
                break;
            // title 关闭
            case R.id.tv_title_close:
                resetSession();
                break;
            // title 右
            case R.id.tv_title_right:
                // Meaning of the right title button depends on the state. In any state not listed,
                // a tap does nothing.
                if (chatViewState == CHAT_STATUS_WAITING_STATE) {
                    showCancelWaitDialog();

                } else if (chatViewState == CHAT_STATUS_INQUIRY_STATE) {
                    showEndInquiryDialog();

                } else if (chatViewState == CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_CHAT) {
                    showEndFollowUpDialog();

                } else if (chatViewState == CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_HOSPITALIZATION_CHAT) {
                    // Used for the end-able chat state. Confirming runs endConsultationRequest.
                    new ConfirmDialog8().show(activity, "提示", "确定结束咨询?", "确定", new DialogCallbacks.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            endConsultationRequest();
                        }
                    });
                }
                break;
            // 发送
            case R.id.tv_send:
                // Whitespace-only input is not sent. The box is cleared only after the send
                // returns. For text the send is synchronous, so the draft dispatchMessage reads is
                // still this text at that moment.
                String msg = etEditPressed.getText().toString().trim();
                if (!TextUtils.isEmpty(msg)) {
                    sendTextMessage(msg);
                    etEditPressed.setText("");
                }
                break;
            // 添加
            case R.id.iv_add_press:
                showAddPanel();
                break;
            // 表情按钮
            case R.id.iv_emoji:
                showEmojiPanel();
                break;
            //消息栏点击
            case R.id.et_edit_pressed:

                hideEmojiPanel();
                break;
            // 点击拍照
            case R.id.tv_features_photo:
                pickPhotoForCapture();
                break;
            // 点击图片
            case R.id.tv_features_pic:
                pickPicture();
                break;
            // 点击文件
            case R.id.tv_features_file:
                pickFile();
                break;
            // 点击常用语
            case R.id.tv_features_text:
                showTextChoiceDialog();
                break;
            // 健康档案
            case R.id.tv_health_file:

                ImManager.getInstance().openHealthFile(activity, StringUtils.nullToEmpty(getChatInfo(1)));
                break;
            // 病情描述
            case R.id.tv_condition_description:

                ImManager.getInstance().openConditionDescription(activity, StringUtils.nullToEmpty(getChatInfo(1)), StringUtils.nullToEmpty(getChatInfo(5)), StringUtils.nullToEmpty(ordersNo));
                break;
            case R.id.tv_inquiry_wait_refresh:
                // 等待咨询 刷新
                if (chatType == 9) {
                    refreshAll(true);
                }
                break;
            case R.id.tv_wait_cancel:
                // Same button, different action per state: cancel the wait, rate the inquiry,
                // start a new inquiry from history, or rate a follow-up.
                if (chatViewState == CHAT_STATUS_WAITING_STATE) {
                    showCancelWaitDialog();
                } else if (chatViewState == CHAT_STATUS_EVALUATION_STATE) {
                    // Built from the doctor fields loaded by loadDoctorInfo. A null currentMessage
                    // gives an empty doctor code.
                    HAdvisoryModel hAdvisoryModel = new HAdvisoryModel(currentMessage == null ? "" : currentMessage.getTo(), doctorName, doctorAvatar, doctorTitle, deptName, deptName,
                            UserSession.getInstance(activity).getHospitalId(), hospitalName, inquiryStartTime, 0, ordersNo, getChatInfo(1));

                    ImManager.getInstance().openEvaluation(activity, hAdvisoryModel);
                } else if (chatViewState == CHAT_STATUS_HISTORY_STATE || chatViewState == CHAT_STATUS_HISTORY_FRIEND_STATE) {
                    ImManager.getInstance().openInquiryHome(activity);
                } else if (chatViewState == CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATING) {
                    /*评价*/
                    ImManager.getInstance().openFollowUpEvaluation(activity, ordersNo);
                }
                break;
            default:
                break;
        }
    }

    // 恢复草稿
    private void restoreDraft() {
        // With no network the draft is not restored. The draft text lives in the tip record's
        // content11, keyed by account, chat key and message type.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

        DBMsgTipDoInfo msgTipDoInfo = MsgTipDao.getInstance().query(ImManager.getInstance().getCurrentAccount(), getChatInfoKey(), StringUtils.nullToEmpty(getMessageType()));

        if (msgTipDoInfo != null) {
            String msg = msgTipDoInfo.getMsgtip_content11();

            if (msg != null) {
                etEditPressed.setText(ChatTextFormatter.format(activity, msg));
                etEditPressed.setSelection(msg.length());
                DensityUtils2.getInstance().showSoftInput(activity, etEditPressed);
            }
        }
    }

    /**
     * These strings are lookup keys. markChatTipRead repeats the same mapping, so both must
     * change together. Types other than 9 to 12 give null.
     */
    public String getMessageType() {
        // 图文咨询
        if (chatType == 9) {
            return "mag_type_text_message_inquiry";
        }

        //体检
        if (chatType == 10) {
            return "mag_type_text_message_medical_examination";
        }

        //住院
        if (chatType == 11) {
            return "mag_type_text_message_follow_up_consultation";
        }

        //家医
        if (chatType == 12) {
            return "msg_type_text_message_family_doctor";
        }

        return null;
    }

    /**
     * 获取订单状态（体检）
     */
    private void loadOrderStatus() {
        RequestParams params = new RequestParams();
        params.put("ordersListNo", StringUtils.nullToEmpty(ordersNo));
        HttpObserver<OrderStatusModel> observer = new HttpObserver<OrderStatusModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(OrderStatusModel statusModel) {
                if (activity.isFinishing()) {
                    return;
                }
                orderStatus = statusModel.getStatus();

                // Statuses "1" to "6" allow chatting and "7" to "9" block it. Any other status
                // keeps the previous state but still redraws it.
                if (TextUtils.equals(orderStatus, "1") || TextUtils.equals(orderStatus, "2") ||
                        TextUtils.equals(orderStatus, "3") || TextUtils.equals(orderStatus, "4") ||
                        TextUtils.equals(orderStatus, "5") || TextUtils.equals(orderStatus, "6")) {
                    chatViewState = CHAT_STATUS_ENABLE;
                } else if (TextUtils.equals(orderStatus, "7") || TextUtils.equals(orderStatus, "8") || TextUtils.equals(orderStatus, "9")) {
                    chatViewState = CHAT_STATUS_CANCEL;
                }

                updateViewByState();
            }

            @Override
            public void onError(Throwable t) {

                if (activity.isFinishing()) {
                    return;
                }

                hideAllContent();
            }
        };

        // The last argument is false, as in the other background refreshes. loadInquiryAdvisory
        // passes its showLoading flag in this position.
        ApiService.getOrderStatus(new RequestObserver<OrderStatusModel>(activity, loadingDialog, observer, false), params);
    }

    /**
     * 获取医生详细信息
     */
    private void loadDoctorInfo() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("emplCode", StringUtils.nullToEmpty(currentMessage == null ? "" : currentMessage.getTo()));
        HttpObserver<OrderStatusModel> observer = new HttpObserver<OrderStatusModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(OrderStatusModel statusModel) {
                if (activity.isFinishing()) {
                    return;
                }

                if (statusModel == null) {
                    return;
                }

                // These fields also feed the evaluation model and every outgoing payload.
                doctorAvatar = statusModel.getEmplPic();
                doctorName = statusModel.getEmplName();
                deptName = statusModel.getDeptName();
                doctorTitle = statusModel.getTitle1Name();
                hospitalName = statusModel.getHospitalName();

                // 绑定数据
                bindDoctorInfo();
            }

            // Errors are ignored, so previously loaded doctor fields stay in place.
            @Override
            public void onError(Throwable t) {
            }
        };

        ApiService.getDoctorInfo(new RequestObserver<OrderStatusModel>(activity, loadingDialog, observer, false), params);
    }

    /**
     * 绑定数据
     */
    private void bindDoctorInfo() {
        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(doctorAvatar), ivInquiryWaitAvatar);
        tvDoctorName.setText(StringUtils.nullToEmpty(doctorName));
        tvDoctorTitleName.setText(StringUtils.nullToEmpty(doctorTitle));

        // Copies the avatar and name onto currentMessage, so later outgoing messages carry them as
        // the receiver name and photo.
        if (currentMessage != null) {
            currentMessage.setToPhoto(doctorAvatar);
            currentMessage.setToName(doctorName);
        }
    }

    /**
     * 获取图文咨询状态
     */
    private void loadInquiryAdvisory(boolean showLoading) {
        if (chatType == 9) {
            DensityUtils2.getInstance().cancelCountDown();
        }

        RequestParams params = new RequestParams();
        params.put("ordersCode", StringUtils.nullToEmpty(ordersNo));
        HttpObserver<InquiryAdvisoryModel> observer = new HttpObserver<InquiryAdvisoryModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(InquiryAdvisoryModel statusModel) {
                if (activity.isFinishing()) {
                    return;
                }
                if (statusModel == null) {
                    return;
                }

                inquiryDeadlineStart = statusModel.getInquiryDeadlineStart();                        //开始时间
                inquiryDeadlineEnd = statusModel.getInquiryDeadlineEnd();                                //结束时间
                isVisited = statusModel.getIsVisited();                        //是否就诊
                orderStatus = statusModel.getInquiryStatus();                        //状态
                String evaluate = statusModel.getEvaluate();                        //是否评价
                overallScore = statusModel.getOverall();
                inquiryStartTime = statusModel.getInquiryStarttime();                // 用于评价

                // Server status "1" to "5" maps to waiting, in inquiry, finished, history and
                // history chat. Any other value leaves chatViewState as it was, while the view is
                // still refreshed.
                if (TextUtils.equals(orderStatus, "1")) {// 咨询等待
                    chatViewState = CHAT_STATUS_WAITING_STATE;
                } else if (TextUtils.equals(orderStatus, "2")) {// 咨询中
                    chatViewState = CHAT_STATUS_INQUIRY_STATE;
                } else if (TextUtils.equals(orderStatus, "3")) {// 咨询结束
                    // Only evaluate "1" counts as rated. Null or any other value shows the
                    // evaluate prompt.
                    if (TextUtils.equals(evaluate, "1")) {// 已评价
                        chatViewState = CHAT_STATUS_EVALUATED_STATE;
                    } else {
                        chatViewState = CHAT_STATUS_EVALUATION_STATE;// 未评价
                    }
                } else if (TextUtils.equals(orderStatus, "4")) {
                    chatViewState = CHAT_STATUS_HISTORY_STATE;
                } else if (TextUtils.equals(orderStatus, "5")) {
                    chatViewState = CHAT_STATUS_HISTORY_FRIEND_STATE;
                }

                String name = statusModel.getName();
                String sex = statusModel.getSex();
                String age = statusModel.getAge();
                String inquiryDate = statusModel.getInquiryDate();
                String peopleNum = statusModel.getPeopleNum();                        //等待人数
                statusModel.getIdCardNo();
                timeExtent = statusModel.getTimeExtent();                        //评价页面显示的时间

                String disease = getString(R.string.inquiry_advisory_type_disease);//疾病
                DBMsgTextDoInfo advisoryType = MsgTextDao.getInstance().queryByType(getChatInfoKey(), chatType, disease);

                // Parts are joined by two spaces, and null parts become "". Example: name "A", sex
                // null, age "30" gives "A    30".
                String content1 = StringUtils.nullToEmpty(name) + "  " + StringUtils.nullToEmpty(sex) + "  " + StringUtils.nullToEmpty(age);
                String content2 = StringUtils.nullToEmpty(inquiryDate);

                // One local record per chat key and type, with advisory type "disease", holds the
                // patient header. It is inserted once with a random uuid and create time 0, then
                // only its two content lines are updated.
                if (advisoryType == null) {
                    DBMsgTextDoInfo record = new DBMsgTextDoInfo();
                    String from = getChatInfo(0);
                    String from_patientid = getChatInfo(1);
                    String to_patientid = getChatInfo(6);

                    //聊天类型
                    record.setMsgtext_chat_type(chatType);
                    //消息记录关系账号
                    record.setMsgtext_relation_account(getChatInfoKey());
                    //综合id
                    record.setMsgtext_relation_uuid(UUID.randomUUID().toString());
                    //消息创建时间
                    record.setMsgtext_create_time(0L);
                    //消息发送方
                    record.setMsgtext_from(from);
                    //消息发送人编号
                    record.setMsgtext_from_patientid(from_patientid);
                    //消息发送方昵称
                    record.setMsgtext_from_name(getChatInfo(2));
                    //用户头像
                    record.setMsgtext_from_roster_photo(getChatInfo(3));
                    //消息接收方
                    record.setMsgtext_to(getChatInfo(5));
                    //消息接收人编号
                    record.setMsgtext_to_patientid(to_patientid);
                    //消息接收方昵称
                    record.setMsgtext_to_name(getChatInfo(7));
                    //对方头像
                    record.setMsgtext_to_roster_photo(getChatInfo(8));
                    //是否读取
                    record.setMsgtext_is_read(true);
                    //content1 名字  性别  年龄
                    record.setMsgtext_content1(content1);
                    //content2 日期
                    record.setMsgtext_content2(content2);
                    //类型
                    record.setMsgtext_content4(disease);
                    //订单编号
                    record.setMsgtext_content5(ordersNo);
                    //插入
                    MsgTextDao.getInstance().insert(record);
                } else {
                    advisoryType.setMsgtext_content1(content1);
                    advisoryType.setMsgtext_content2(content2);
                    //更新
                    MsgTextDao.getInstance().update(advisoryType);
                }

                // With fewer than 10 records in memory, the list is reloaded from the local
                // database. It is cleared first because loadLocalHistory appends.
                if (dbMessages != null && dbMessages.size() < 10) {
                    // 先清空数据再从本地重新加载
                    dbMessages.clear();
                    loadLocalHistory(false);
                }

                tvImContent1.setText(content1);
                tvImContent2.setText(content2);
                tvInquiryWaitNum.setText(StringUtils.nullToEmpty(peopleNum));
                // 更新视图状态
                updateViewByState();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }

                hideAllContent();

            }
        };

        ApiService.getInquiryInfo(new RequestObserver<InquiryAdvisoryModel>(activity, loadingDialog, observer, showLoading), params);
    }

    /**
     * 获取随访状态和评价
     */
    private void loadFollowUpStatus() {
        RequestParams params = new RequestParams();
        params.put("id", StringUtils.nullToEmpty(ordersNo));
        params.put("doctAccount", StringUtils.nullToEmpty(getChatInfo(5)));
        HttpObserver<HFollowUpModel> observer = new HttpObserver<HFollowUpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HFollowUpModel statusModel) {
                if (activity.isFinishing()) {
                    return;
                }
                if (statusModel == null) {
                    return;
                }

                int followUpState = statusModel.getFollowUpState();
                int evaluateState = statusModel.getEvaluateState();// 0未评价
                overallScore = String.valueOf(statusModel.getOverall());

                // followUpState 1 is chatting. 2 is ended: evaluateState 0 means not yet rated,
                // anything else means rated. Each ended reply also deletes the local history and
                // the input text. Other values keep the previous state.
                if (followUpState == 1) {
                    // 随访进行中
                    chatViewState = CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_CHAT;
                } else if (followUpState == 2) {
                    // 随访结束
                    if (evaluateState == 0) {
                        // 没有评价
                        chatViewState = CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATING;
                    } else {
                        chatViewState = CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATED;
                    }

                    // 删除历史
                    clearChatHistory();
                }

                updateViewByState();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                // On failure both the content and the end button are hidden, so an ended follow-up
                // cannot be ended again from stale state.
                hideAllContent();
                setRightTitleVisible(false);
            }
        };

        ApiService.getFollowUpInfo(new RequestObserver<HFollowUpModel>(activity, loadingDialog, observer, false), params);
    }

    /**
     * 不发送消息，只把当前输入框内容交给ImManager
     */
    private void clearInquiryRecords() {
        if(etEditPressed!=null){
            buildAndSendMessage(1,null, null, null, 0, null, 2);
        }
    }

    /**
     * 删除聊天记录并清空输入框
     */
    private void clearChatHistory() {
        ImManager.getInstance().deleteChatTip(getChatInfoKey(), getMessageType());
        if (etEditPressed != null) {
            etEditPressed.setText("");
        }
    }

    /**
     * 点击取消等待
     */
    private void showCancelWaitDialog() {
        new ConfirmDialog9(activity).setTitle(activity.getString(R.string.h_im_chat_bottom_wait_cancel))
                .setMessage(activity.getString(R.string.h_im_chat_dialog_cancel)).show(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    //取消等待的实现方法
                    cancelWaitInquiry();
                }
            }
        });
    }

    /**
     * 取消等待的请求
     */
    private void cancelWaitInquiry() {
        RequestParams params = new RequestParams();
        params.put("ordersCode", StringUtils.nullToEmpty(ordersNo));
        HttpObserver<CommonModel> observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel statusModel) {
                if (activity.isFinishing()) {
                    return;
                }
                if (statusModel == null) {
                    return;
                }
                finish();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllContent();
            }
        };

        ApiService.cancelInquiry(new RequestObserver<CommonModel>(activity, loadingDialog, observer, false), params);
    }

    /**
     * 展示结束咨询
     */
    private void showEndInquiryDialog() {
        new ConfirmDialog9(activity).setTitle(activity.getString(R.string.h_im_chat_dialog_end_title))
                .setMessage(activity.getString(R.string.h_im_chat_dialog_end)).show(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    endInquiry();
                }
            }
        });
    }

    private void showEndFollowUpDialog() {
        new ConfirmDialog9(activity).setTitle(activity.getString(R.string.follow_up_end_dialog_title))
                .setMessage(activity.getString(R.string.follow_up_end_dialog_text)).show(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    endFollowUp();
                }
            }
        });
    }

    /**
     * 结束图文咨询的请求
     */
    private void endInquiry() {
        RequestParams params = new RequestParams();
        params.put("ordersCode", StringUtils.nullToEmpty(ordersNo));
        HttpObserver<CommonModel> observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel statusModel) {
                if (activity.isFinishing()) {
                    return;
                }
                if (statusModel == null) {
                    return;
                }

                // 删除历史
                clearChatHistory();
                /*刷新状态*/
                loadInquiryAdvisory(true);

            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllContent();

            }
        };

        ApiService.endInquiry(new RequestObserver<CommonModel>(activity, loadingDialog, observer), params);
    }

    /**
     * Parameters come from currentMessage's sides. On success local history is cleared and the
     * follow-up status reloaded.
     */
    private void endFollowUp() {
        RequestParams params = new RequestParams();
        params.put("docAccount", StringUtils.nullToEmpty(getChatInfo(5)));
        params.put("patientId", StringUtils.nullToEmpty(getChatInfo(1)));
        params.put("recordId", StringUtils.nullToEmpty(ordersNo));
        params.put("patientName", StringUtils.nullToEmpty(getChatInfo(2)));
        params.put("patientAccount", StringUtils.nullToEmpty(getChatInfo(0)));
        HttpObserver<HFollowUpModel> observer = new HttpObserver<HFollowUpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HFollowUpModel statusModel) {
                if (activity.isFinishing()) {
                    return;
                }
                if (statusModel == null) {
                    return;
                }

                // 删除历史
                clearChatHistory();

                // 刷新状态
                loadFollowUpStatus();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                hideAllContent();

            }
        };

        ApiService.endFollowUp(new RequestObserver<HFollowUpModel>(activity, loadingDialog, observer), params);
    }

    private void refreshAll(boolean showLoading) {
        loadDoctorInfo();
        loadInquiryAdvisory(showLoading);
    }

    private void refreshDoctorAndFollowUp() {
        loadDoctorInfo();
        loadFollowUpStatus();
    }


    /**
     * 初始化视图
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews2() {
        // 标题
        tvTitleCenter.setText("聊天记录");

        rlTitle.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        tvTitleCenter1.setVisibility(View.GONE);
        // 清空布局
        hideAllRoots();

        // Read before the first history request at the end of this method, which uses its employee
        // and service codes.
        serviceRecord = (XZBServiceRecordBean) getIntent().getSerializableExtra("xzb_service_record_one");

        // 消息界面
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps dbMessages, the list the history callback and the local loaders fill.
        chatAdapter = new XHIMChatAdapter(activity, dbMessages);
        ry.setAdapter(chatAdapter);

        // Returning false lets the list still scroll while the touch closes the keyboard and
        // panels.
        ry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboardAndPanels();

                return false;
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                      @Override
                                      public void onRefresh() {

                                          // The spinner stops at once instead of waiting for the
                                          // reply.
                                          swip.setRefreshing(false);
                                          loadHistory();
                                      }
                                  }

        );

        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {
                 @Override
                 public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                     super.onScrollStateChanged(recyclerView, newState);
                 }


                 @Override
                 public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                     super.onScrolled(recyclerView, dx, dy);
                     // An empty list counts as top 0. Pull-to-refresh is enabled only when the
                     // first row is not above the top and the list cannot scroll further up.
                     int topRowVerticalPosition =
                             (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                     0 : recyclerView.getChildAt(0).getTop();
                     swip.setEnabled((topRowVerticalPosition >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1)));
                 }
             }

        );

        etEditPressed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                          @Override
                                                                          public void onGlobalLayout() {
                                                                              // r will be populated with the coordinates of your view that area still visible.
                                                                              Rect r = new Rect();
                                                                              etEditPressed.getWindowVisibleDisplayFrame(r);

                                                                              // Root height minus the visible bottom is the height
                                                                              // covered by the keyboard. More than 200 px counts
                                                                              // as open. Example: root 1920 and visible bottom
                                                                              // 1100 give 820, so open. A bottom of 1800 gives
                                                                              // 120, so closed.
                                                                              int heightDiff = etEditPressed.getRootView().getHeight() - r.bottom;
                                                                              if (heightDiff > 200) {
                                                                                  // The feature panel closes when the keyboard
                                                                                  // appears, so the two never stack.
                                                                                  if (llFeatures.getVisibility() == View.VISIBLE) {
                                                                                      llFeatures.setVisibility(View.GONE);
                                                                                  }
                                                                                  // True means the keyboard was hidden, so the scroll
                                                                                  // runs once per opening rather than on every layout
                                                                                  // pass.
                                                                                  if (keyboardShow) {
                                                                                      // 显示键盘
                                                                                      scrollToBottom();
                                                                                      keyboardShow = false;
                                                                                      LogUtils.log("-------------- 软键盘显示  keyboardShow == " + keyboardShow);
                                                                                  }
                                                                              } else {
                                                                                  // 隐藏键盘
                                                                                  keyboardShow = true;
                                                                                  LogUtils.log("-------------- 软键盘隐藏  keyboardShow == " + keyboardShow);
                                                                              }
                                                                          }

                                                                      }

        );

        etEditPressed.addTextChangedListener(new TextWatcher() {
                                                 @Override
                                                 public void beforeTextChanged(CharSequence charSequence, int start,
                                                                               int count, int after) {
                                                 }

                                                 @Override
                                                 public void onTextChanged(CharSequence charSequence, int start,
                                                                           int before, int count) {
                                                     if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                                                         ivAddPress.setVisibility(View.GONE);
                                                         tvSend.setVisibility(View.VISIBLE);
                                                     } else {
                                                         ivAddPress.setVisibility(View.VISIBLE);
                                                         tvSend.setVisibility(View.GONE);
                                                     }
                                                 }

                                                 @Override
                                                 public void afterTextChanged(Editable editable) {

                                                 }
                                             }

        );

        tvVoicePressed.setOnTouchListener(new View.OnTouchListener() {
                                              @Override
                                              public boolean onTouch(View view, MotionEvent event) {
                                                  switch (event.getAction()) {
                                                      case MotionEvent.ACTION_DOWN:
                                                          // The permission result is ignored here.
                                                          // handleVoiceTouch checks the permission itself, so
                                                          // a press made before permission is granted records
                                                          // nothing.
                                                          PermissionChecker.getInstance().requestRecordPermission(new ValueCallback<Boolean>() {
                                                              @Override
                                                              public void onResult(Boolean aBoolean) {
                                                              }
                                                          }, activity);// 按下录音---以及权限获取
                                                          // Each new press starts clean, so a clip that timed
                                                          // out earlier does not block this one. Any playing
                                                          // audio is stopped so it is not recorded.
                                                          isOverTime = false;
                                                          ImManager.getInstance().stopPlaying();
                                                          handleVoiceTouch(true, event);// 按下录音
                                                          break;
                                                      case MotionEvent.ACTION_UP:
                                                          // 弹起
                                                          handleVoiceTouch(false, event);
                                                          break;
                                                      case MotionEvent.ACTION_MOVE:
                                                          // 移动
                                                          handleVoiceTouch(true, event);
                                                          break;
                                                      case MotionEvent.ACTION_CANCEL:
                                                          handleVoiceTouch(false, event);
                                                          // Cancel returns false and every other action
                                                          // returns true. Consuming the events keeps move and
                                                          // up events coming to this view during the hold.
                                                          return false;
                                                      default:
                                                          handleVoiceTouch(false, event);
                                                          break;
                                                  }
                                                  return true;
                                              }
                                          }

        );

        etEditPressed.setOnTouchListener(new View.OnTouchListener() {
                                             @Override
                                             public boolean onTouch(View v, MotionEvent event) {
                                                 if (activity != null && !activity.isFinishing()) {
                                                     etEditPressed.setFocusable(true);
                                                     etEditPressed.setFocusableInTouchMode(true);
                                                     etEditPressed.requestFocus();
                                                 }

                                                 return false;
                                             }
                                         }

        );

        // 表情
        FragmentManager m = getSupportFragmentManager();

        if (m != null) {
            FragmentTransaction transaction = m.beginTransaction();

            if (transaction != null) {
                emojiFragment = new XHIMChatEmojiFragment();
                transaction.add(R.id.fl_emoji, emojiFragment).commit();
            }
        }

        // Runs last so that chatAdapter exists when the reply arrives.
        loadHistory();
    }

    /**
     * 根据chatViewState 更新不同的view
     */
    private void updateViewByState() {
        switch (chatViewState) {
            case CHAT_STATUS_WAITING_STATE:
                // 等待咨询
                applyLayoutForState();

                tvTitleRight.setVisibility(View.VISIBLE);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, activity.getString(R.string.h_im_chat_bottom_wait_cancel), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_1), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_orange_shape, activity.getString(R.string.h_im_chat_status1), 0);
                hideKeyboardAndPanels();

                break;
            case CHAT_STATUS_INQUIRY_STATE:
                // 咨询中
                applyLayoutForState();
                setRightTitleVisible(true);

                // The countdown starts only when a deadline exists. The deadline string is parsed
                // as a long.
                if (!TextUtils.isEmpty(inquiryDeadlineEnd)) {
                    tvTitleCenter1.setVisibility(View.VISIBLE);
                    DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, R.drawable.chat_dot_green_shape, "", 0);
                    DensityUtils2.getInstance().startCountDown(activity, tvTitleCenter1, Long.valueOf(StringUtils.nullToEmpty(inquiryDeadlineEnd)), 1, R.string.h_im_chat_title1, 2, countdownCallback);
                }

                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_2), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_green_shape, activity.getString(R.string.h_im_chat_status2), 0);

                break;
            case CHAT_STATUS_EVALUATION_STATE:
                // 未评价
                applyLayoutForState();
                setRightTitleVisible(false);

                DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle, 0, activity.getString(R.string.h_im_chat_bottom_evaluation_complete), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle1, 0, activity.getString(R.string.h_im_chat_wait_status_4, StringUtils.nullToEmpty(timeExtent)), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvWaitCancel, 0, activity.getString(R.string.h_im_chat_bottom_evaluation), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_2), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status3), 0);
                hideKeyboardAndPanels();

                break;
            case CHAT_STATUS_EVALUATED_STATE:
                // 已评价
                applyLayoutForState();
                setRightTitleVisible(false);

                DensityUtils2.getInstance().updateTextView(activity, tvEvaluationTitle, 0, activity.getString(R.string.h_im_chat_bottom_evaluation_complete), 1);

                // An empty score shows as 0 stars.
                ImManager.getInstance().showRating(this, ratingEvaluation, TextUtils.isEmpty(overallScore) ? 0 : Float.valueOf(overallScore));
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_2), 1);
                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status3), 0);
                hideKeyboardAndPanels();

                break;
            case CHAT_STATUS_HISTORY_STATE:
                // 历史
                applyLayoutForState();
                setRightTitleVisible(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_1), 1);

                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status4), 0);
                hideKeyboardAndPanels();

                break;
            case CHAT_STATUS_HISTORY_FRIEND_STATE:
                // 历史聊天
                applyLayoutForState();
                setRightTitleVisible(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter, 0, activity.getString(R.string.h_im_chat_title_1), 1);

                DensityUtils2.getInstance().updateTextView(activity, tvChatStatus, R.drawable.chat_dot_grey_shape, activity.getString(R.string.h_im_chat_status5), 0);
                hideKeyboardAndPanels();

                break;
            case CHAT_STATUS_END:
                // 结束（体检）
                showEndStateRoots(chatViewState);
                setRightTitleVisible(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);

                hideKeyboardAndPanels();
                break;
            case CHAT_STATUS_ENABLE:
                // 可以发送（体检）
                showEndStateRoots(chatViewState);
                setRightTitleVisible(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);

                break;
            case CHAT_STATUS_CANCEL:
                // 不可聊天（体检）
                showEndStateRoots(chatViewState);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
                String bottomEvaluation = null;
                // Cancelled exam chats show a message chosen by status "7", "8" or "9"; any other
                // status passes null.
                if (TextUtils.equals("7", orderStatus)) {
                    bottomEvaluation = activity.getString(R.string.medical_examination_end_consultation1);
                } else if (TextUtils.equals("8", orderStatus)) {
                    bottomEvaluation = activity.getString(R.string.medical_examination_end_consultation2);
                } else if (TextUtils.equals("9", orderStatus)) {
                    bottomEvaluation = activity.getString(R.string.medical_examination_end_consultation3);
                }
                DensityUtils2.getInstance().updateTextView(activity, tvEndEvaluationRoot, 0, bottomEvaluation, 1);

                tvEndEvaluationRoot.setBackground(activity.getResources().getDrawable(R.color.grey_cc));
                setRightTitleVisible(false);
                hideKeyboardAndPanels();
                break;
            case CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_CHAT:
                updateFollowUpState(chatViewState);
                break;
            case CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATING:
                updateFollowUpState(chatViewState);
                hideKeyboardAndPanels();
                break;
            case CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATED:
                updateFollowUpState(chatViewState);
                hideKeyboardAndPanels();
                break;
            case CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_HOSPITALIZATION_CHAT:
                updateFollowUpState(chatViewState);
                break;

            case CHAT_STATUS_CHANNEL_EMPTY:
                applyLayoutForState();
                setRightTitleVisible(false);
                hideKeyboardAndPanels();

                break;
            // An unknown state hides all content and the title buttons.
            default:
                hideAllContent();
                setRightTitleVisible(false);
                DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);

                break;
        }
    }

    /**
     * Drives the recording overlay and the recorder from the touch stream of the hold-to-talk
     * button. Without record permission it does nothing at all, not even the overlay. The visual
     * part runs first: handle true (down or move) shows the overlay, and handle false resets it
     * and cancels every timer. Only then does the switch act on the recorder for the same event.
     */
    private void handleVoiceTouch(boolean handle, MotionEvent event) {
        if (PermissionChecker.getInstance().hasRecordPermission(activity)) {
            if (handle) {
                // 移动 或按下
                // 录音已超时发送
                if (isOverTime) {
                    return;
                }

                rlRecordingContainer.setVisibility(View.VISIBLE);// 录音布局显示
                tvVoicePressed.setPressed(true);// 选中文字
                tvRecordingShort.setVisibility(View.GONE);
                tvRecordingNotice.setVisibility(View.VISIBLE);// 上滑提示
                tvRecordingNotice.setText(R.string.h_im_chat_move_up_to_cancel);
                tvRecordingNotice.setBackground(null);
                if (!isLimit) {
                    ivRecording.setVisibility(View.VISIBLE);// 重新显示话筒
                    rlRecording.setVisibility(View.VISIBLE);// 重新显示计时
                    tvRecording.setVisibility(View.GONE);// 隐藏计时
                }

            } else {
                // Runs before the action switch. On release the overlay, animation, timers and
                // countdown are gone before finishVoiceRecord decides whether to send.
                resetRecordingUi();
            }

            ImManager imManager = ImManager.getInstance();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startTime = System.currentTimeMillis();
                    ivRecording.setImageResource(R.drawable.chat_record_animation);
                    recordingAnimation = (AnimationDrawable) ivRecording.getDrawable();
                    recordingAnimation.start();
                    imManager.startRecording();

                    recordingTimer = new Timer();
                    recordingTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ivRecording.setVisibility(View.GONE);// 隐藏小话筒
                                    tvRecording.setVisibility(View.VISIBLE);// 显示计时

                                    if (recordingAnimation != null) {
                                        recordingAnimation.stop();// 停止话筒动画
                                        recordingAnimation = null;
                                    }

                                    isLimit = true;
                                    // 显示倒计时
                                    DensityUtils2.getInstance().startRecordCountDown(activity, tvRecording, new ValueCallback<Boolean>() {
                                        @Override
                                        public void onResult(Boolean aBoolean) {
                                            // This auto-send path sends, resets the UI and clears
                                            // isLimit in one step. The later ACTION_UP still runs
                                            // finishVoiceRecord, but the isOverTime check there
                                            // returns before sending again.
                                            if (aBoolean) {
                                                isOverTime = true;
                                                sendVoiceRecord(imManager);
                                                resetRecordingUi();// 重置文字和动画

                                                isLimit = false;
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    };
                    // The countdown UI takes over 49,000 ms after the press. If its callback
                    // reports true, the clip is sent from there and isOverTime is set. That makes
                    // the release that follows skip a second send.
                    recordingTimer.schedule(recordingTask, 49000);
                    break;
                case MotionEvent.ACTION_UP:
                    finishVoiceRecord(event, imManager);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A negative y means the finger has slid above the button. The hint then
                    // switches to release-to-cancel, and a release there cancels the clip.
                    if (event.getY() < 0) {
                        showRecordingHint(R.string.h_im_chat_release_to_cancel, ContextCompat.getDrawable(activity, R.drawable.chat_recording_hint_bg_shape));
                    } else {
                        showRecordingHint(R.string.h_im_chat_move_up_to_cancel, null);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    //和ACTION_UP保持一致
                    finishVoiceRecord(event, imManager);
                    break;
                // Any other action drops the countdown flag without touching the recorder.
                default:
                    isLimit = false;
                    break;
            }
        }
    }


    /**
     * Rules on release or cancel. A finger above the button's top edge (y < 0) cancels the clip. A
     * hold longer than 800 ms sends it unless the countdown already did. Anything up to 800 ms is
     * discarded and shows the short-clip hint. Example: down at t=1,000 and up at t=1,700 gives
     * 700 ms, so the clip is dropped.
     */
    private void finishVoiceRecord(MotionEvent event, ImManager imManager) {
        long endTime = System.currentTimeMillis();
        if (event.getY() < 0) {
            // 上滑取消
            imManager.cancelRecording();
        } else {
            if (endTime - startTime > 800) {

                if (isOverTime) {
                    return;
                }

                sendVoiceRecord(imManager);
            } else {
                // 录音时长小于800毫秒
                imManager.cancelRecording();

                // resetRecordingUi has already hidden the overlay for this event. It is re-shown
                // here only to carry the short-clip hint, which the timer below hides again.
                rlRecordingContainer.setVisibility(View.VISIBLE);// 显示话筒布局
                tvRecordingShort.setVisibility(View.VISIBLE);// 短语音提醒
                tvRecordingNotice.setVisibility(View.GONE);// 隐藏上滑提示
                ivRecording.setVisibility(View.GONE);// 隐藏话筒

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
                // The hint stays up for 400 ms. The TimerTask runs on the timer thread, so the
                // view change is posted to the UI thread.
                shortPressTimer.schedule(shortPressTask, 400);
            }
        }

        isLimit = false;
    }

    private void resetRecordingUi() {
        rlRecordingContainer.setVisibility(View.GONE);// 隐藏界面
        tvVoicePressed.setPressed(false);// 恢复text
        tvRecordingNotice.setVisibility(View.GONE);// 隐藏滑动提示
        tvRecordingShort.setVisibility(View.GONE);// 隐藏短语音提示
        ivRecording.setVisibility(View.GONE);// 隐藏话筒
        ivRecording.setImageDrawable(null);
        rlRecording.setVisibility(View.GONE);// 隐藏计时根布局
        tvRecording.setVisibility(View.GONE);// 隐藏计时

        stopRecordingTimers();
    }

    /**
     * The recorder is stopped before its path, name, size and duration are read, so they describe
     * the finished file. The duration is passed to ImManager.toAudioTime as a float.
     */
    private void sendVoiceRecord(ImManager imManager) {
        imManager.stopRecording();

        buildAndSendMessage(2, imManager.getRecordPath(), imManager.getRecordFileName(), imManager.getRecordFileSize(), ImManager.toAudioTime((float) imManager.getRecordDuration()), null, 1);
    }

    private void showRecordingHint(int res, Drawable background) {
        tvRecordingNotice.setText(res);
        tvRecordingNotice.setBackground(background);
    }

    /**
     * Safe to call repeatedly. Each timer and task is cancelled and nulled only if present. The
     * countdown and any playback are stopped too. It runs from resetRecordingUi and from
     * onDestroy.
     */
    private void stopRecordingTimers() {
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
     * Toggles the feature panel. If it is open, the keyboard comes back; otherwise the keyboard is
     * closed and the panel opens after the delay.
     */
    private void showAddPanel() {
        llEdit.setVisibility(View.VISIBLE);
        llVoice.setVisibility(View.GONE);
        flEmoji.setVisibility(View.GONE);

        if (llFeatures.getVisibility() == View.VISIBLE) {
            // 隐藏
            showKeyboardAndHidePanels();
        } else {
            // 显示
            DensityUtils2.getInstance().hideSoftInput(activity, etEditPressed);
            // Waits 200 ms on a worker thread so the keyboard is gone before the panel appears.
            // The panel change is posted back to the UI thread.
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
     * Same toggle as the feature panel, for the emoji panel.
     */
    private void showEmojiPanel() {
        llEdit.setVisibility(View.VISIBLE);
        llVoice.setVisibility(View.GONE);
        llFeatures.setVisibility(View.GONE);

        if (flEmoji.getVisibility() == View.VISIBLE) {
            // 隐藏
            showKeyboardAndHidePanels();
        } else {
            // 显示
            llFeatures.setVisibility(View.GONE);
            DensityUtils2.getInstance().hideSoftInput(activity, etEditPressed);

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
     * Only acts while the emoji panel is open, so a tap on the input does not reopen a closed
     * keyboard path.
     */
    private void hideEmojiPanel() {
        if (flEmoji.getVisibility() == View.VISIBLE) {
            showKeyboardAndHidePanels();

            flEmoji.setVisibility(View.GONE);
        }
    }

    /**
     * true switches to typing with the keyboard; false switches to the hold-to-talk bar and closes
     * the keyboard and panels.
     */
    private void switchInputMode(boolean edit) {
        if (edit) {
            // 编辑模式（切换为）
            llEdit.setVisibility(View.VISIBLE);
            llVoice.setVisibility(View.GONE);

            showKeyboardAndHidePanels();
        } else {
            // 语音模式（切换为）
            llEdit.setVisibility(View.GONE);
            llVoice.setVisibility(View.VISIBLE);

            hideKeyboardAndPanels();
        }
    }

    /**
     * 设置标题栏右侧按钮
     */
    private void setRightTitleVisible(boolean visible) {
        if (visible) {
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, activity.getString(R.string.h_im_chat_right_title), 1);

        } else {
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, null, 2);
        }
    }

    /**
     * 展示评价的根布局
     */
    private void showEvaluationRoot() {
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llEvaluationRoot.setVisibility(View.VISIBLE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    /**
     * 隐藏全部根布局
     */
    private void hideAllRoots() {
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llEvaluationRoot.setVisibility(View.GONE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    /**
     * 展示聊天的根布局
     */
    private void showChatRoot() {
        llEvaluationRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llChatRoot.setVisibility(View.VISIBLE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    /**
     * 展示等待的根布局
     */
    private void showWaitRoot() {
        llEvaluationRoot.setVisibility(View.GONE);
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.VISIBLE);
        llInquiryWaitRoot.setVisibility(View.GONE);
    }

    /**
     * 显示不同的根布局（聊天根布局，等待根布局，评价根布局，和等待的开始咨询根布局）
     */
    private void applyLayoutForState() {
        DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
        switch (chatViewState) {
            case CHAT_STATUS_EVALUATION_STATE:// 评价状态 未评价
                swip.setVisibility(View.VISIBLE);
                llEvaluationRoot.setVisibility(View.GONE);
                llChatRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.VISIBLE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case CHAT_STATUS_WAITING_STATE:// 等待开始状态
                // Waiting shows the waiting card in place of the message list.
                swip.setVisibility(View.GONE);
                llEvaluationRoot.setVisibility(View.GONE);
                llChatRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llInquiryWaitRoot.setVisibility(View.VISIBLE);
                break;
            case CHAT_STATUS_INQUIRY_STATE:// 咨询状态
                swip.setVisibility(View.VISIBLE);
                llEvaluationRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llChatRoot.setVisibility(View.VISIBLE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case CHAT_STATUS_EVALUATED_STATE:// 评价状态 已经评价
                swip.setVisibility(View.VISIBLE);
                llChatRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llEvaluationRoot.setVisibility(View.VISIBLE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case CHAT_STATUS_HISTORY_STATE:// 历史状态
            case CHAT_STATUS_HISTORY_FRIEND_STATE:
                swip.setVisibility(View.VISIBLE);
                llEvaluationRoot.setVisibility(View.GONE);
                llChatRoot.setVisibility(View.GONE);
                llWaitRoot.setVisibility(View.GONE);
                llInquiryWaitRoot.setVisibility(View.GONE);
                break;
            case CHAT_STATUS_CHANNEL_EMPTY:
                hideAllRoots();
                break;
            default:
                break;
        }
    }

    /**
     * 体检状态的根布局
     */
    private void showEndStateRoots(int state) {
        llEvaluationRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        llInquiryWaitRoot.setVisibility(View.GONE);

        if (state == CHAT_STATUS_END) {
            tvEndEvaluationRoot.setVisibility(View.VISIBLE);
            llChatRoot.setVisibility(View.GONE);
        } else if (state == CHAT_STATUS_ENABLE) {// 体检可以聊天
            tvEndEvaluationRoot.setVisibility(View.GONE);
            llChatRoot.setVisibility(View.VISIBLE);
        } else if (state == CHAT_STATUS_CANCEL) {
            // 不可以
            tvEndEvaluationRoot.setVisibility(View.VISIBLE);
            llChatRoot.setVisibility(View.GONE);
        } else {
            tvEndEvaluationRoot.setVisibility(View.GONE);
            llChatRoot.setVisibility(View.GONE);
        }
    }

    // 更新随访状态
    private void updateFollowUpState(int followUpState) {
        DensityUtils2.getInstance().updateTextView(activity, tvTitleCenter1, 0, null, 2);
        if (followUpState == CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_CHAT) {
            // 随访进行中
            showChatRoot();

            setRightTitleVisible(true);
            // Runs after setRightTitleVisible(true) so the follow-up end label replaces the
            // default one.
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, activity.getString(R.string.h_im_chat_follow_up_end), 1);
        } else if (followUpState == CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATING) {
            // 随访已结束，评价中

            setRightTitleVisible(false);

            showWaitRoot();
            DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation_complete), 1);
            DensityUtils2.getInstance().updateTextView(activity, tvWaitTitle1, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation_service), 1);
            DensityUtils2.getInstance().updateTextView(activity, tvWaitCancel, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation), 1);

        } else if (followUpState == CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_FAM_EVALUATED) {
            // 已评价
            showEvaluationRoot();
            setRightTitleVisible(false);

            DensityUtils2.getInstance().updateTextView(activity, tvEvaluationTitle, 0, activity.getString(R.string.h_im_chat_bottom_follow_up_evaluation_complete), 1);

            ImManager.getInstance().showRating(this, ratingEvaluation, TextUtils.isEmpty(overallScore) ? 0 : Float.valueOf(overallScore));
        } else if (followUpState == CHAT_STATUS_FOLLOWUP_HOSIPITALIZATION_HOSPITALIZATION_CHAT) {
            // 可结束咨询的聊天
            showChatRoot();
            setRightTitleVisible(true);
            // Same order: the default label is set first, then replaced.
            DensityUtils2.getInstance().updateTextView(activity, tvTitleRight, 0, "结束咨询", 1);
        } else {
            hideAllContent();
            setRightTitleVisible(false);
        }
    }

    // 隐藏全部
    private void hideAllContent() {
        llEvaluationRoot.setVisibility(View.GONE);
        llChatRoot.setVisibility(View.GONE);
        llWaitRoot.setVisibility(View.GONE);
        tvEndEvaluationRoot.setVisibility(View.GONE);
        llInquiryWaitRoot.setVisibility(View.GONE);
        tvTitleCenter1.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
    }

    // 滚动到底部
    private void scrollToBottom() {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (ry.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || ry.isComputingLayout()) {
            return;
        }

        if (dbMessages != null && dbMessages.size() > 0)
            ry.scrollToPosition(dbMessages.size() - 1);// 滚动到底部
    }

    /**
     * 隐藏面板和键盘
     */
    public void hideKeyboardAndPanels() {

        if (activity == null || activity.isDestroyed()) {
            return;
        }

        llFeatures.setVisibility(View.GONE);
        flEmoji.setVisibility(View.GONE);
        DensityUtils2.getInstance().hideSoftInput(activity, etEditPressed);
    }

    /**
     * 显示键盘，隐藏面板
     */
    public void showKeyboardAndHidePanels() {

        if (activity == null || activity.isDestroyed()) {
            return;
        }

        llFeatures.setVisibility(View.GONE);
        flEmoji.setVisibility(View.GONE);
        DensityUtils2.getInstance().showSoftInput(activity, etEditPressed);

    }

    /**
     * An empty choice from the phrase dialog sends nothing.
     */
    private void showTextChoiceDialog() {
        new ConfirmDialog7(activity, 2, new ValueCallback<String>() {
            @Override
            public void onResult(String s) {
                if (!TextUtils.isEmpty(s)) {
                    sendTextMessage(s);
                }
            }
        }).show(true);
    }

    /**
     * Images are compressed on a worker thread with the loading dialog shown. Paths that are empty
     * or fail to compress are dropped. The rest are sent in order on the UI thread.
     */
    private void handleSelectedImages(Intent data) {
        ArrayList<String> paths = ImManager.getInstance().getPickedImages(activity, data);

        if (paths != null && paths.size() > 0) {
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            XHIMChatActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading();
                                }
                            });

                            final ArrayList<String> list = new ArrayList<>();

                            for (int i = 0; i < paths.size(); i++) {
                                String path = paths.get(i);

                                if (!TextUtils.isEmpty(path)) {
                                    String resultPath = BitmapSaver.compress(path, 2);
                                    if (!TextUtils.isEmpty(resultPath)) {
                                        list.add(resultPath);
                                    }
                                }
                            }

                            XHIMChatActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (list.size() > 0) {

                                        for (int i = 0; i < list.size(); i++) {
                                            String path = list.get(i);

                                            String fileName = ImManager.getInstance().getFileName(path);
                                            String imgSize = ImManager.getInstance().getFileSize(path);
                                            buildAndSendMessage(3, path, fileName, imgSize, 0, null, 1);
                                        }
                                    }

                                    hideLoading();
                                }
                            });
                        }
                    }
            );
        }
    }

    private void pickFile() {
        ImManager.getInstance().pickFile(activity);
    }

    private void pickPicture() {
        ImManager.getInstance().pickImages(activity, 9);
    }

    /**
     * The capture path is kept until the camera returns in onActivityResult.
     */
    private void pickPhotoForCapture() {
        ImManager.getInstance().takePhoto(activity, new ValueCallback<String>() {
            @Override
            public void onResult(String s) {
                pendingMediaPath = s;
            }
        });
    }

    /**
     * Appends local records to dbMessages, so callers clear it first when they want a fresh list.
     * With nothing stored and noMoreTip true, it shows a toast and returns. The refresh is skipped
     * while the list is moving. Errors are swallowed.
     */
    private void loadLocalHistory(Boolean noMoreTip) {
        try {

            //从本地拉取历史
            List<DBMsgTextDoInfo> localChatInfoList = MsgTextDao.getInstance().queryLatest(getChatInfoKey(), chatType);

            if (localChatInfoList != null && localChatInfoList.size() > 0) {
                dbMessages.addAll(localChatInfoList);
            } else {
                if (noMoreTip) {
                    ToastUtils.show(getString(R.string.h_no_more_data));
                    return;
                }
            }

            // Posted to the main looper so the adapter refresh runs on the UI thread after the
            // current work.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             if (ry.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !ry.isComputingLayout()) {
                                                                 chatAdapter.notifyDataSetChanged();

                                                                 if (dbMessages != null && dbMessages.size() > 0) {
                                                                     ry.scrollToPosition(dbMessages.size() - 1);// 滚动到底部
                                                                 }
                                                             }
                                                         }
                                                     }

            );
        } catch (Exception e) {
        }
    }

    /**
     * With records in memory, only those stored after the given uuid are appended. Otherwise the
     * whole local history is loaded.
     */
    private void loadMessagesAfter(String message_relation_uuid) {
        try {


            if (dbMessages != null && dbMessages.size() > 0) {
                dbMessages.size();

                // 从本地拉取
                List<DBMsgTextDoInfo> listData = MsgTextDao.getInstance().queryAfter(getChatInfoKey(), message_relation_uuid);

                if (listData != null && listData.size() > 0) {
                    dbMessages.addAll(listData);

                    chatAdapter.notifyDataSetChanged();
                    scrollToBottom();// 滚到底部
                }
            } else {
                loadLocalHistory(false);
            }
        } catch (Exception e) {
        }
    }

    // 获取关系账号：患者编号 + 医生编号 + 订单号
    private String getChatInfoKey() {
        // Chat key is from id, then to id, then order number, joined with no separator. Example:
        // "P1" + "D2" + "O3" gives "P1D2O3". A null ordersNo is appended as the text "null" by
        // string concatenation. Local message records, tips and drafts are all looked up by this
        // key.
        return getChatInfo(1) + getChatInfo(6) + ordersNo;
    }

    /**
     * 初始化距离传感器
     */
    private void initSensors() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    private void sendTextMessage(String msg) {
        buildAndSendMessage(1, null, null, null, 0, msg, 1);
    }

    /**
     * 生成消息；dodispatch为1时写入数据库、显示并发送
     *
     * @param messageType      消息类型  1文字 2语音 3图片 4文件
     * @param msgtext_filename 消息文件名
     * @param msgtext_content  消息内容
     */
    private void buildAndSendMessage(int messageType, String imgPath, String msgtext_filename, String msgtext_filesize, int duration, String msgtext_content, int dodispatch) {
        //生成消息，并显示
        DBMsgTextDoInfo xiaoxi = new DBMsgTextDoInfo();
        //消息发送方账号
        String from = getChatInfo(0);
        //消息发送方编号
        String from_patientid = getChatInfo(1);
        //消息接收方编号
        String to_patientid = getChatInfo(6);

        //聊天类型
        xiaoxi.setMsgtext_chat_type(chatType);
        //消息记录关系账号
        xiaoxi.setMsgtext_relation_account(getChatInfoKey());
        //医院编号
        xiaoxi.setMsgtext_relation_hospital_id(ImManager.getInstance().getHospitalId());
        //综合id
        xiaoxi.setMsgtext_relation_uuid(UUID.randomUUID().toString());
        //当前账号
        xiaoxi.setMsgtext_current_account(from);
        //订单编号
        xiaoxi.setMsgtext_relation_orderno(StringUtils.nullToEmpty(ordersNo));
        //消息创建时间13位
        xiaoxi.setMsgtext_create_time(System.currentTimeMillis());
        //消息发送方
        xiaoxi.setMsgtext_from(from);
        //消息发送人编号
        xiaoxi.setMsgtext_from_patientid(from_patientid);
        //消息发送方昵称
        xiaoxi.setMsgtext_from_name(getChatInfo(2));
        //用户头像
        xiaoxi.setMsgtext_from_roster_photo(getChatInfo(3));
        //域名
        xiaoxi.setMsgtext_from_domain_name(getChatInfo(4));

        //消息接收方
        xiaoxi.setMsgtext_to(getChatInfo(5));
        //消息接收人编号
        xiaoxi.setMsgtext_to_patientid(to_patientid);
        //消息接收方昵称
        xiaoxi.setMsgtext_to_name(getChatInfo(7));
        //对方头像
        xiaoxi.setMsgtext_to_roster_photo(getChatInfo(8));
        //域名
        xiaoxi.setMsgtext_to_domain_name(getChatInfo(9));

        //消息类型 1文字 2语音 3图片 4文件
        xiaoxi.setMsgtext_content_type(messageType);
        //文件消息路径
        xiaoxi.setMsgtext_file_path(StringUtils.nullToEmpty(imgPath));
        //消息名字
        xiaoxi.setMsgtext_file_name(StringUtils.nullToEmpty(msgtext_filename));
        //文件大小
        xiaoxi.setMsgtext_file_size(StringUtils.nullToEmpty(msgtext_filesize));
        //音频时间
        xiaoxi.setMsgtext_audio_time(duration);
        //是否已经读取
        xiaoxi.setMsgtext_is_read(true);
        // 2是未发送
        xiaoxi.setMsgtext_is_succeed(2);
        //是否是撤回消息
        xiaoxi.setMsgtext_withdraw_message(false);
        //消息内容
        xiaoxi.setMsgtext_content(StringUtils.nullToEmpty(msgtext_content));

        //消息经过数据库，然后走界面
        if (dodispatch == 1) {
            // Insert comes first. loadMessagesAfter reads the database, so the record must be
            // stored before the list can pick it up.
            MsgTextDao.getInstance().insert(xiaoxi);
            //从本地加载新消息
            loadMessagesAfter(xiaoxi.getMsgtext_relation_uuid());
        }

        //最后发送
        sendMessage(xiaoxi, dodispatch);
    }

    //发送消息：文字直接发送，其它先上传文件
    public void sendMessage(final DBMsgTextDoInfo dbMsgTextDoInfo, final int dodispatch) {
        //文字信息直接发送
        if (dbMsgTextDoInfo.getMsgtext_content_type().intValue() == 1) {

            dispatchMessage(dbMsgTextDoInfo, true, dodispatch);
        } else {
            //语音和文件需要上传到服务器
            HttpUploader.upload(dbMsgTextDoInfo.getMsgtext_file_path(), 3, new ValueCallback<String>() {
                @Override
                public void onResult(String s) {
                    //上传失败
                    if (TextUtils.equals("0", s)) {
                        // An upload result of "0" marks failure. The message is then dispatched
                        // with isSend false, which records it as failed (1) without calling
                        // ImClient.
                        dispatchMessage(dbMsgTextDoInfo, false, dodispatch);
                    } else {
                        // On success the returned string replaces the content. It is written to
                        // the database and the adapter item (state 1) before the payload is built
                        // from it.
                        dbMsgTextDoInfo.setMsgtext_content(s);

                        updateLocalMessage(dbMsgTextDoInfo, 1);

                        dispatchMessage(dbMsgTextDoInfo, true, dodispatch);
                    }
                }
            });
        }
    }

    //分发消息
    private void dispatchMessage(DBMsgTextDoInfo dbMsgTextDoInfo, boolean isSend, int dodispatch) {

        // Serialises the message with Gson into the IM payload. It copies identity fields from the
        // record and doctor, patient and order fields from this activity. Only dodispatch 1
        // reaches ImClient. A delivery result of true sets status 0 and false sets 1.
        IMMessageInfo msgInfo = new IMMessageInfo();
        //聊天类型
        msgInfo.setChatType(dbMsgTextDoInfo.getMsgtext_chat_type());
        // The current view state travels in the payload, so the state constant values must stay
        // stable.
        msgInfo.setChatViewType(chatViewState);
        //消息类型
        msgInfo.setMsg_type("mag_type_text_message");
        //消息全局的id 和数据库中的一致
        msgInfo.setMsgId(StringUtils.nullToEmpty(dbMsgTextDoInfo.getMsgtext_relation_uuid()));
        //消息发送时间
        msgInfo.setSendTime(dbMsgTextDoInfo.getMsgtext_create_time());

        //信息发送方
        msgInfo.setFrom(dbMsgTextDoInfo.getMsgtext_from());
        msgInfo.setFromId(dbMsgTextDoInfo.getMsgtext_from_patientid());
        msgInfo.setFromName(dbMsgTextDoInfo.getMsgtext_from_name());
        msgInfo.setFromPhoto(dbMsgTextDoInfo.getMsgtext_from_roster_photo());
        //信息发送方域名
        msgInfo.setFromDomainName(dbMsgTextDoInfo.getMsgtext_from_domain_name());

        //信息接收方
        msgInfo.setTo(dbMsgTextDoInfo.getMsgtext_to());
        msgInfo.setToId(dbMsgTextDoInfo.getMsgtext_to_patientid());
        msgInfo.setToName(dbMsgTextDoInfo.getMsgtext_to_name());
        msgInfo.setToPhoto(dbMsgTextDoInfo.getMsgtext_to_roster_photo());
        //信息接收方域名
        msgInfo.setToDomainName(dbMsgTextDoInfo.getMsgtext_to_domain_name());

        //内容类型
        msgInfo.setContentType(dbMsgTextDoInfo.getMsgtext_content_type());
        //消息内容
        msgInfo.setContent(dbMsgTextDoInfo.getMsgtext_content());
        //文件名字
        msgInfo.setFileName(dbMsgTextDoInfo.getMsgtext_file_name());
        //文件大小
        msgInfo.setFileSize(dbMsgTextDoInfo.getMsgtext_file_size());
        //语音时长
        msgInfo.setAudioTime(dbMsgTextDoInfo.getMsgtext_audio_time());

        //科室名
        msgInfo.setDept_name(StringUtils.nullToEmpty(deptName));
        //职称
        msgInfo.setDoc_title_name(StringUtils.nullToEmpty(doctorTitle));
        //医院名字
        msgInfo.setHospital_name(StringUtils.nullToEmpty(hospitalName));
        //病人名字
        msgInfo.setName(StringUtils.nullToEmpty(patientName));
        //病人性别
        msgInfo.setSex(StringUtils.nullToEmpty(patientSex));
        //病人年龄
        msgInfo.setAge(patientAge);
        //项目名字
        msgInfo.setExamName(StringUtils.nullToEmpty(examName));
        //订单编号
        msgInfo.setOrdersListNo(StringUtils.nullToEmpty(ordersNo));
        msgInfo.setIssueCode(StringUtils.nullToEmpty(issueCode));
        msgInfo.setRegisterId(StringUtils.nullToEmpty(registerId));
        //是否就诊
        msgInfo.setIsVisited(StringUtils.nullToEmpty(isVisited));
        //是否撤销
        msgInfo.setWithdraw(false);
        //医院id
        msgInfo.setHospitalId(StringUtils.nullToEmpty(dbMsgTextDoInfo.getMsgtext_relation_hospital_id()));

        String content = new Gson().toJson(msgInfo);

        LogUtils.log("---- chat ---- " + content);

        //如果是直接发送
        if (dodispatch == 1) {
            if (isSend) {
                boolean isDeliver = ImClient.getInstance().send(content, dbMsgTextDoInfo.getMsgtext_to(), dbMsgTextDoInfo.getMsgtext_to_domain_name());

                if (isDeliver) {
                    updateSendStatus(dbMsgTextDoInfo, 0);
                } else {
                    updateSendStatus(dbMsgTextDoInfo, 1);
                }
            } else {
                updateSendStatus(dbMsgTextDoInfo, 1);
            }
        }

        if (etEditPressed != null) {
            String msgDraft = etEditPressed.getText().toString();

            // An empty input is reported as a null draft, not "", so ImManager sees "no draft".
            if (msgDraft.length() == 0) {
                msgDraft = null;
            }

            ImManager.getInstance().updateChatTip(msgInfo, 0, false, dodispatch, msgDraft);

        }

    }


    //内存和本地数据库记录消息变化
    private void updateSendStatus(final DBMsgTextDoInfo msgTextDoInfo, int status) {
        // Can be called from the upload callback thread, so the adapter refresh is posted to the
        // UI thread unless this is already the main thread id.
        msgTextDoInfo.setMsgtext_is_succeed(status);
        updateLocalMessage(msgTextDoInfo, 2);

        if (android.os.Process.myTid() != MyApplication.getMainThreadId()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.notifyDataSetChanged();
                    scrollToBottom();
                }
            });
        } else {
            // 只需要刷新状态即可
            chatAdapter.notifyDataSetChanged();
            scrollToBottom();// 滚到底部
        }
    }

    /**
     * State 1 copies the content and any other state copies the send status. Only the first
     * adapter item with the same uuid is changed. Database or lookup errors are swallowed, leaving
     * the list as it was.
     */
    private void updateLocalMessage(DBMsgTextDoInfo msgTextDoInfo, int state) {
        try {
            //数据库操作,更新状态
            MsgTextDao.getInstance().update(msgTextDoInfo);
            String update_uuid = msgTextDoInfo.getMsgtext_relation_uuid();
            //在内存中找到对应的message
            ArrayList<DBMsgTextDoInfo> recordList = dbMessages;

            if (recordList != null && recordList.size() > 0) {
                for (DBMsgTextDoInfo record : recordList) {
                    if (record != null && TextUtils.equals(update_uuid, record.getMsgtext_relation_uuid())) {
                        //修改内存中的信息
                        if (state == 1) {
                            // 更新内容
                            record.setMsgtext_content(msgTextDoInfo.getMsgtext_content());
                        } else {
                            // 发送状态
                            record.setMsgtext_is_succeed(msgTextDoInfo.getMsgtext_is_succeed());// 0发送成功 1发送失败 2未发送
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    //获得当前会话信息
    public String getChatInfo(int index) {
        // Index table over currentMessage. 0 to 4 give the from account, id, name, photo and
        // domain. 5 to 9 give the same for the to side. 10 and 11 give content1 and content2. Any
        // other index, or a null currentMessage, gives "".
        String value = "";
        if (currentMessage != null) {
            switch (index) {
                case 0:
                    value = StringUtils.nullToEmpty(currentMessage.getFrom());
                    break;
                case 1:
                    value = StringUtils.nullToEmpty(currentMessage.getFromId());
                    break;
                case 2:
                    value = StringUtils.nullToEmpty(currentMessage.getFromName());
                    break;
                case 3:
                    value = StringUtils.nullToEmpty(currentMessage.getFromPhoto());
                    break;
                case 4:
                    value = StringUtils.nullToEmpty(currentMessage.getFromDomainName());
                    break;


                case 5:
                    value = StringUtils.nullToEmpty(currentMessage.getTo());
                    break;
                case 6:
                    value = StringUtils.nullToEmpty(currentMessage.getToId());
                    break;
                case 7:
                    value = StringUtils.nullToEmpty(currentMessage.getToName());
                    break;
                case 8:
                    value = StringUtils.nullToEmpty(currentMessage.getToPhoto());
                    break;
                case 9:
                    value = StringUtils.nullToEmpty(currentMessage.getToDomainName());
                    break;

                case 10:
                    value = StringUtils.nullToEmpty(currentMessage.getContent1());
                    break;
                case 11:
                    value = StringUtils.nullToEmpty(currentMessage.getContent2());
                    break;
                default:
                    value = "";
                    break;
            }
        }

        return value;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 257, 258 and 259 are camera, gallery and file, as labelled below. Non-OK
        // results are ignored, and pendingMediaPath is not cleared by them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 257:
                    // 拍照
                    final String fileName = ImManager.getInstance().getFileName(pendingMediaPath);
                    final String imgSize = ImManager.getInstance().getFileSize(pendingMediaPath);
                    buildAndSendMessage(3, pendingMediaPath, fileName, imgSize, 0, null, 1);
                    break;
                case 258:
                    // 相册
                    handleSelectedImages(data);
                    break;
                case 259:
                    // 文件
                    ImManager.getInstance().resolveFilePath(activity, data, new ValueCallback<String>() {
                        @Override
                        public void onResult(String s) {
                            try {
                                // If the path does not exist or anything throws, nothing is sent.
                                File file = new File(s);

                                if (file.exists()) {
                                    final String path = file.getAbsolutePath();
                                    final String name = file.getName();
                                    final String fileSize = ImManager.getInstance().getFileSize(path);
                                    buildAndSendMessage(4, path, name, fileSize, 0, null, 1);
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
     * Marks the chat visible, listens to the proximity sensor and refreshes by chat type. Exam
     * chats refresh only when already in one of the three exam states.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ImManager.getInstance().setChatVisible(true);
        if (sensorManager != null) {
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        if (chatType == 9) {
            // 图文咨询
            refreshAll(false);
        } else if (chatType == 10) {
            // 体检
            if ((chatViewState == CHAT_STATUS_END) ||
                    (chatViewState == CHAT_STATUS_ENABLE) ||
                    (chatViewState == CHAT_STATUS_CANCEL)) {
                // 获取医生详细信息
                loadDoctorInfo();
                // 获取订单状态
                loadOrderStatus();
            }
        } else if (chatType == 11) {
            // 住院随访
            refreshDoctorAndFollowUp();
        } else if (chatType == 12) {
            //家庭医生
            loadXzbStatus();
        }
    }

    /**
     * Mirrors onResume: hidden, sensor off, title countdown stopped.
     */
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
     * Recording is stopped and the receiver removed. The tip is marked read and the draft handed
     * over, all before super.onDestroy while etEditPressed is still set.
     */
    @Override
    protected void onDestroy() {
        ImManager.getInstance().setChatVisible(false);
        stopRecordingTimers();
        if (chatReceiver != null) {
            unregisterReceiver(chatReceiver);
        }

        markChatTipRead();
        clearInquiryRecords();
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For the proximity sensor, values[0] is the distance in centimetres. ImManager uses it
        // together with the audio manager.
        sensorReading = event.values[0];
        ImManager.getInstance().onSensorChanged(sensorReading, proximitySensor, audioManager);
    }

    // 将当前会话的消息提示设置为已读
    public void markChatTipRead() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String msgType = null;
                //图文咨询
                if (chatType == 9) {
                    msgType = "mag_type_text_message_inquiry";
                }
                //体检
                if (chatType == 10) {
                    msgType = "mag_type_text_message_medical_examination";
                }
                //住院
                if (chatType == 11) {
                    msgType = "mag_type_text_message_follow_up_consultation";
                }
                //家医
                if (chatType == 12) {
                    msgType = "msg_type_text_message_family_doctor";
                }
                //找到对应的tip
                DBMsgTipDoInfo msgTipDboInfo = MsgTipDao.getInstance().query(ImManager.getInstance().getCurrentAccount(), getChatInfoKey(), msgType);
                //将消息tip设置为已读
                if (msgTipDboInfo != null) {
                    // 设置为读取状态
                    msgTipDboInfo.setMsgtip_is_read(true);
                    MsgTipDao.getInstance().update(msgTipDboInfo);

                    //找到对应的消息UUID
                    String update_uuid = msgTipDboInfo.getMsgtip_relation_uuid();
                    ImManager.getInstance().notifyTip(3, StringUtils.nullToEmpty(update_uuid));
                }
            }
        });

    }

    /**
     * Returns the input field.
     */
    public EditText getInputEditText() {
        return etEditPressed;
    }

    /**
     * 家庭医生专用
     * 根据订单号获取订单状态
     */
    private void loadXzbStatus() {
        RequestParams params = new RequestParams();
        params.put("ordersCode", ordersNo);
        params.put("patientId", getChatInfo(1));
        HttpObserver<XZBListStatusBean> observer = new HttpObserver<XZBListStatusBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZBListStatusBean data) {
                if (activity.isFinishing()) {
                    return;
                }
                if (data == null) {
                    return;
                }

                String status = data.getInquiryStatus() == null ? "" : data.getInquiryStatus();
                rlTitle.setVisibility(View.GONE);
                String empl_name = data.getEmplName() == null ? "" : data.getEmplName();
                currentMessage.setToName(empl_name);
                String emplTit = (data.getReglvename() == null) ? "" : data.getReglvename();
                if (!emplTit.equals("")) {
                    doctorTitle = emplTit;
                }
                String dept_name = data.getEmployeeDeptName() == null ? "" : data.getEmployeeDeptName();
                if (!dept_name.equals("")) {
                    deptName = dept_name;
                }
                if (status.equals("0")) {
                    //咨询中（可以聊天）
                    showChatRoot();
                } else {
                    hideAllContent();
                }

            }

            @Override
            public void onError(Throwable t) {

            }
        };

        ApiService.getInquiryStatus(new RequestObserver<XZBListStatusBean>(activity, loadingDialog, observer, false), params);
    }

    /**
     * 家庭医生结束咨询
     */
    private void endConsultationRequest() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());// 患者account
        params.put("ordersCode", ordersNo);
        params.put("patientId", getChatInfo(1));// patientId
        params.put("docCode", getChatInfo(6));// 医生编号
        HttpObserver<CommonModel> observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel data) {
                if (activity.isFinishing()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // 删除历史
                clearChatHistory();
                hideAllContent();
            }

            @Override
            public void onError(Throwable t) {

            }
        };

        ApiService.endConsultation(new RequestObserver<CommonModel>(activity, loadingDialog, observer, false), params);
    }
}
