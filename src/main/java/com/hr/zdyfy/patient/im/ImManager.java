package com.hr.zdyfy.patient.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.hardware.Sensor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.DataCallback;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.CollectionStatusResponse;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.HAdvisoryModel;
import com.hr.zdyfy.patient.bean.HDeptModel;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.bean.CreateConsultOrderBean;
import com.hr.zdyfy.patient.bean.MedicalAuthorizationModel;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.bean.MyCollectionModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBServiceRecordBean;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.gen.DBMsgTextDoInfoDao;
import com.hr.zdyfy.patient.gen.DBMsgTipDoInfoDao;
import com.hr.zdyfy.patient.gen.DaoSession;
import com.hr.zdyfy.patient.medule.chat.HIMChatActivity;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XZHealthRecordActivity;
import com.hr.zdyfy.patient.medule.introduce.guidance.HGuidanceDiseaseActivity;
import com.hr.zdyfy.patient.medule.main.adapter.MessageAdapter;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.main.imsearch.fragment.IMMessageDeleteFragment;
import com.hr.zdyfy.patient.medule.medical.checkin.HCheckSignNewInformationActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.ConsultPayActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.SelectDoctorConsultActivity;
import com.hr.zdyfy.patient.medule.medical.evaluation.HEvaluationActivity;
import com.hr.zdyfy.patient.medule.medical.examineresult.ExamineResultActivity;
import com.hr.zdyfy.patient.medule.medical.medical_record.HMedicalRecordWebActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordActivity;
import com.hr.zdyfy.patient.medule.medical.test.activity.HTestResultActivity;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpActivity;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.XHDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.XHIndentParticularsActivity;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineOrderDetailActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyOnlineActivity;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's IM and navigation helper: time labels and formats, the device number, the IM
 * connection and its messages (kept in the greenDAO database), the recorder and player of voice
 * messages, picking pictures and files, and the screens the message cards and menus open.
 */
public class ImManager {

    /** Broadcast a chat screen reloads its messages on. */
    public static final String ACTION_MSG_REFRESH = "com.hr.zdyfy.patient.action.msg.text.refresh";
    /** Broadcast the message tab and the badge reload on: int "type" 1 load, 2 reload from the DB, 3 mark "relationUuid" read. */
    public static final String ACTION_TIP_REFRESH = "com.hr.zdyfy.patient.action.text.message.refresh";
    public static final int REQUEST_CAMERA = 257;
    public static final int REQUEST_ALBUM = 258;
    public static final int REQUEST_FILE = 259;
    /** Two messages further apart than this get a time label between them. */
    private static final long TIME_LABEL_GAP = 5 * 60 * 1000L;

    private static ImManager instance;
    private Context appContext;
    private volatile int connectionState;
    /** The round of keepReceiving that goes on; an older one stops. */
    private volatile int receiveRound;
    private static final long RECEIVE_INTERVAL = 500L;
    private boolean chatVisible;
    private MediaRecorder recorder;
    private String recordPath;
    private long recordStart;
    private long recordDuration;
    private MediaPlayer player;
    private Long playingId;
    private String photoPath;
    private FragmentManager fragmentManager;

    public static synchronized ImManager getInstance() {
        if (instance == null) {
            instance = new ImManager();
        }
        return instance;
    }

    private Context context() {
        return appContext != null ? appContext : MyApplication.getAppContext();
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences("im_manager", Context.MODE_PRIVATE);
    }

    private DaoSession db() {
        return MyApplication.getDaoSession();
    }

    // ------------------------------------------------------------------ time labels and formats

    /** Shows the item's time above it when it is the first item or far enough from the one before. */
    public void showTime(int position, List<?> list, TextView tvTime) {
        if (tvTime == null || list == null || position < 0 || position >= list.size()) return;
        Long time = timeOf(list.get(position));
        Long previous = position > 0 ? timeOf(list.get(position - 1)) : null;
        boolean show = time != null && (previous == null || Math.abs(time - previous) > TIME_LABEL_GAP);
        tvTime.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            tvTime.setText(formatTime(time));
        }
    }

    private Long timeOf(Object item) {
        if (item instanceof DBMsgTipDoInfo) return ((DBMsgTipDoInfo) item).getMsgtip_create_time();
        if (item instanceof DBMsgTextDoInfo) return ((DBMsgTextDoInfo) item).getMsgtext_create_time();
        return null;
    }

    /** Today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd HH:mm". */
    public String formatTime(Long time) {
        if (time == null || time <= 0) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        if (sameDay(now, then)) {
            pattern = "HH:mm";
        } else {
            now.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(now, then)) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(time);
            }
            pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }

    public String formatTime(String time) {
        Long millis = toTimeMillis(time);
        return millis > 0 ? formatTime(millis) : time;
    }

    private boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a shorter prefix of it) as milliseconds; 0 when it can't be read. */
    public Long toTimeMillis(String time) {
        if (TextUtils.isEmpty(time)) return 0L;
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
            } catch (Exception ignored) {
            }
        }
        return 0L;
    }

    /** Counts of ten thousand and more read "1.2万". */
    public String formatCount(Integer count) {
        if (count == null) return "0";
        if (count >= 10000) return String.format(Locale.CHINA, "%.1f万", count / 10000f);
        return String.valueOf(count);
    }

    public String formatWaitTime(int minutes) {
        if (minutes < 60) return minutes + "分钟";
        return minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "");
    }

    /** The number in the text, or 0 when there is none. */
    public Integer parseInteger(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A card title: its first line. */
    public static String formatTitle(String content) {
        int end = content.indexOf('\n');
        return end < 0 ? content : content.substring(0, end);
    }

    /** Milliseconds of a recording as whole seconds, at least 1. */
    public static int toAudioTime(float millis) {
        return Math.max(1, Math.round(millis / 1000f));
    }

    /** The width of a voice bubble: 60dp, growing 4dp a second up to 200dp. */
    public static int getRecordWidth(int seconds) {
        float density = MyApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (Math.min(200, 60 + 4 * Math.max(0, seconds)) * density);
    }

    // ------------------------------------------------------------------ account and device

    public String getDeviceNo() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        String saved = prefs().getString("device_no", "");
        if (saved.isEmpty()) {
            saved = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString("device_no", saved).apply();
        }
        return saved;
    }

    /** The IM account: the logged-in account. */
    public String getCurrentAccount() {
        return UserSession.getInstance(context()).getAccount();
    }

    /** The id the message tips are kept under: the logged-in account. */
    public String getUserId() {
        return getCurrentAccount();
    }

    public String getHospitalId() {
        return UserSession.getInstance(context()).getHospitalId();
    }

    public boolean isLoggedIn() {
        return LoginChecker.isLoggedIn();
    }

    public boolean isNoticeEnabled() {
        return UserSession.getInstance(context()).isSoundEnabled();
    }

    public boolean isReadEnabled() {
        return true;
    }

    // ------------------------------------------------------------------ the IM connection

    public void init(MyApplication application) {
        appContext = application;
    }

    /** Connects to the IM server when an account is logged in, and pulls what came meanwhile. */
    public void initService(Activity activity) {
        appContext = activity.getApplicationContext();
        connect(activity);
    }

    public void bindService(Activity activity) {
        initService(activity);
    }

    public void connect(Context context) {
        if (appContext == null) appContext = context.getApplicationContext();
        if (isLoggedIn()) {
            connectionState = 1;
            pullOfflineMessage();
            keepReceiving();
        }
    }

    /**
     * While connected, asks the IM server again every RECEIVE_INTERVAL ms (it keeps the messages until
     * they are fetched), so that a message arriving meanwhile reaches the open chat and the messages
     * tab. One round at a time; it ends with the connection, the account or the application.
     */
    private void keepReceiving() {
        final int round = ++receiveRound;
        final String account = getCurrentAccount();
        final Context application = MyApplication.getAppContext();
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                try {
                    if (round != receiveRound || connectionState != 1 || application != MyApplication.getAppContext()
                            || !account.equals(UserSession.getInstance(application).getAccount())) {
                        return;
                    }
                    fetch(account);
                } catch (RuntimeException e) {
                    ImLogger.getInstance().log("receiving failed: " + e);
                }
                Schedulers.io().scheduleDirect(this, RECEIVE_INTERVAL, TimeUnit.MILLISECONDS);
            }
        }, RECEIVE_INTERVAL, TimeUnit.MILLISECONDS);
    }

    public void disconnect(Activity activity) {
        connectionState = 0;
    }

    public void resetConnection() {
        connectionState = 0;
    }

    /** The IM is on while an account is logged in and the user has not switched it off. */
    public boolean isConnectionEnabled() {
        return isLoggedIn() && prefs().getInt("online_status", 0) == 0;
    }

    public boolean isConnected() {
        return connectionState == 1;
    }

    public boolean isInBackground() {
        return !chatVisible;
    }

    /** 1 connected, 2 closed (logout, leaving a screen that held it). */
    public void updateState(int state, Object extra) {
        connectionState = state == 2 ? 0 : state;
    }

    public void setLoginState(int state) {
        connectionState = state;
    }

    public void setOnlineStatus(int status) {
        prefs().edit().putInt("online_status", status).apply();
    }

    public void release(MyApplication application) {
        stopPlaying();
        connectionState = 0;
    }

    public void release(Activity activity) {
        release((MyApplication) activity.getApplication());
    }

    public void syncOnResume() {
        if (isConnectionEnabled()) pullOfflineMessage();
    }

    public void handleAccountStop() {
        connectionState = 0;
    }

    public void setLastOfflineTime(long time) {
        prefs().edit().putLong("last_offline_time", time).apply();
    }

    public Long getLastOfflineTime() {
        return prefs().getLong("last_offline_time", 0L);
    }

    public boolean needHuaweiToken() {
        return TextUtils.isEmpty(prefs().getString("huawei_token", ""));
    }

    public void saveHuaweiToken(String token) {
        prefs().edit().putString("huawei_token", token).apply();
    }

    /** Ends the IM side of a session: the connection and the stored tips of the account. */
    public void clearSession(Context context) {
        connectionState = 0;
        prefs().edit().remove("online_status").apply();
    }

    public void clearCache(Context context) {
        db().getDBMsgTextDoInfoDao().deleteAll();
        db().getDBMsgTipDoInfoDao().deleteAll();
        deleteDir(new File(context.getCacheDir(), "im"));
    }

    public Long getCacheSize() {
        return dirSize(new File(context().getCacheDir(), "im"));
    }

    public void refresh(Context context) {
        context.sendBroadcast(new Intent(ACTION_TIP_REFRESH).putExtra("type", 2));
    }

    private static long dirSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += dirSize(child);
        return size;
    }

    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteDir(child);
        file.delete();
    }

    // ------------------------------------------------------------------ messages

    /** Sends a message of the logged-in account to the IM server (str1 "6": a login notice). */
    public void sendMessage(final IMMessageInfo info) {
        if (TextUtils.isEmpty(info.getFrom())) info.setFrom(getCurrentAccount());
        final String json = new Gson().toJson(info);
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ImClient.getInstance().send(json, info.getTo(), info.getToDomainName());
            }
        });
    }

    /**
     * Fetches the messages the IM server holds for the account, stores each with its tip, and tells
     * the screens. Runs off the main thread.
     */
    public void pullOfflineMessage() {
        final String account = getCurrentAccount();
        if (TextUtils.isEmpty(account)) return;
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                fetch(account);
                setLastOfflineTime(System.currentTimeMillis());
            }
        });
    }

    /** The IM server's messages for the account, stored and told to the screens (blocks). */
    private void fetch(String account) {
        List<String> messages = ImClient.getInstance().poll(account);
        for (String json : messages) {
            receive(new Gson().fromJson(json, IMMessageInfo.class));
        }
        if (!messages.isEmpty()) {
            context().sendBroadcast(new Intent(ACTION_MSG_REFRESH));
            context().sendBroadcast(new Intent(ACTION_TIP_REFRESH).putExtra("type", 2));
        }
    }

    /**
     * Stores a message that came in: a chat message (chat types 9 to 12) with its conversation's tip,
     * any other as a notice tip, which also goes out as a broadcast of its msg_type.
     */
    public DBMsgTextDoInfo receive(IMMessageInfo info) {
        if (info.getChatType() < 9 || info.getChatType() > 12) {
            receiveNotice(info);
            return null;
        }
        DBMsgTextDoInfo message = new DBMsgTextDoInfo();
        message.setMsgtext_chat_type(info.getChatType());
        message.setMsgtext_relation_uuid(TextUtils.isEmpty(info.getMsgId()) ? UUID.randomUUID().toString() : info.getMsgId());
        // The conversation key is the one the chat screen builds: patient id, doctor id, order.
        message.setMsgtext_relation_account(str(info.getToId()) + str(info.getFromId()) + str(info.getOrdersListNo()));
        message.setMsgtext_current_account(getCurrentAccount());
        message.setMsgtext_relation_orderno(info.getOrdersListNo());
        message.setMsgtext_relation_hospital_id(info.getHospitalId());
        message.setMsgtext_create_time(info.getSendTime() != null && info.getSendTime() > 0 ? info.getSendTime() : System.currentTimeMillis());
        message.setMsgtext_from(info.getFrom());
        message.setMsgtext_from_patientid(info.getFromId());
        message.setMsgtext_from_name(info.getFromName());
        message.setMsgtext_from_roster_photo(info.getFromPhoto());
        message.setMsgtext_from_domain_name(info.getFromDomainName());
        message.setMsgtext_to(info.getTo());
        message.setMsgtext_to_patientid(info.getToId());
        message.setMsgtext_to_name(info.getToName());
        message.setMsgtext_to_roster_photo(info.getToPhoto());
        message.setMsgtext_to_domain_name(info.getToDomainName());
        message.setMsgtext_audio_time(info.getAudioTime());
        message.setMsgtext_content_type(info.getContentType());
        message.setMsgtext_content(info.getContent());
        message.setMsgtext_file_path(info.getContentType() != null && info.getContentType() > 1 && info.getContentType() < 5 ? info.getContent() : null);
        message.setMsgtext_file_name(info.getFileName());
        message.setMsgtext_file_size(info.getFileSize());
        message.setMsgtext_is_succeed(0);
        message.setMsgtext_is_read(false);
        message.setMsgtext_withdraw_message(false);
        message.setMsgtext_is_login(true);
        db().getDBMsgTextDoInfoDao().insert(message);
        updateChatTip(info, 1, true, 1, null);
        return message;
    }

    /** A notice: its card (msgtip_type), title, text and the fields str1..str10 carry. */
    private void receiveNotice(IMMessageInfo info) {
        DBMsgTipDoInfo tip = new DBMsgTipDoInfo();
        tip.setMsgtip_relation_account(getCurrentAccount());
        tip.setMsgtip_msg_id(info.getMsgId());
        tip.setMsgtip_msg_type(info.getMsg_type());
        tip.setMsgtip_type(info.getChatType());
        tip.setMsgtip_create_time(info.getSendTime() != null && info.getSendTime() > 0 ? info.getSendTime() : System.currentTimeMillis());
        tip.setMsgtip_title(TextUtils.isEmpty(info.getContent1()) ? info.getFromName() : info.getContent1());
        tip.setMsgtip_content(info.getContent());
        tip.setMsgtip_content1(info.getStr1());
        tip.setMsgtip_content2(info.getStr2());
        tip.setMsgtip_content3(info.getStr3());
        tip.setMsgtip_content4(info.getStr4());
        tip.setMsgtip_content5(info.getStr5());
        tip.setMsgtip_content6(info.getStr6());
        tip.setMsgtip_content7(info.getStr7());
        tip.setMsgtip_content8(info.getStr8());
        tip.setMsgtip_content9(info.getStr9());
        tip.setMsgtip_content10(info.getStr10());
        tip.setMsgtip_is_jump(info.getJump_flg());
        tip.setMsgtip_sort_type(info.getVideoType());
        tip.setMsgtip_from(info.getFrom());
        tip.setMsgtip_from_name(info.getFromName());
        tip.setMsgtip_is_read(false);
        tip.setMsgtip_is_delete(false);
        db().getDBMsgTipDoInfoDao().insert(tip);
        if (!TextUtils.isEmpty(info.getMsg_type())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("chat_model", info);
            context().sendBroadcast(new Intent(info.getMsg_type()).putExtra("bundle_login", bundle));
        }
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    /**
     * Writes the tip (the message tab's row) of a conversation from its last message: new, or the
     * one already kept for it. A tip is always from the patient's side: from = the patient, to = the
     * doctor; content1..3 the doctor's department, title and hospital, content4..6 the patient's name,
     * sex and age, content7 the examination, content8 the order, content9 the issue code, content10 the
     * registration, content11 the draft. sendType 2 keeps only the draft.
     */
    public void updateChatTip(IMMessageInfo info, int unread, boolean incoming, int sendType, String draft) {
        String patientId = str(incoming ? info.getToId() : info.getFromId());
        String doctorId = str(incoming ? info.getFromId() : info.getToId());
        String relation = patientId + doctorId + str(info.getOrdersListNo());
        DBMsgTipDoInfoDao dao = db().getDBMsgTipDoInfoDao();
        List<DBMsgTipDoInfo> found = dao.queryBuilder().where(DBMsgTipDoInfoDao.Properties.msgtipRelationAccount.eq(getCurrentAccount()),
                DBMsgTipDoInfoDao.Properties.msgtipChatRelationAccount.eq(relation)).list();
        DBMsgTipDoInfo tip = found.isEmpty() ? new DBMsgTipDoInfo() : found.get(0);
        tip.setMsgtip_relation_account(getCurrentAccount());
        tip.setMsgtip_chat_relation_account(relation);
        tip.setMsgtip_relation_uuid(info.getOrdersListNo());
        tip.setMsgtip_msg_type(tipType(info.getChatType()));
        tip.setMsgtip_type(info.getChatType());
        tip.setMsgtip_chat_view_type(info.getChatViewType());
        tip.setMsgtip_content11(draft);
        if (sendType != 2) {
            tip.setMsgtip_msg_id(info.getMsgId());
            tip.setMsgtip_create_time(info.getSendTime() != null && info.getSendTime() > 0 ? info.getSendTime() : System.currentTimeMillis());
            tip.setMsgtip_title(incoming ? info.getFromName() : info.getToName());
            tip.setMsgtip_content(info.getContentType() == null || info.getContentType() == 1 ? info.getContent() : "[" + contentName(info.getContentType()) + "]");
            tip.setMsgtip_from(incoming ? info.getTo() : info.getFrom());
            tip.setMsgtip_from_patientid(patientId);
            tip.setMsgtip_from_name(incoming ? info.getToName() : info.getFromName());
            tip.setMsgtip_from_roster_photo(incoming ? info.getToPhoto() : info.getFromPhoto());
            tip.setMsgtip_from_domain_name(incoming ? info.getToDomainName() : info.getFromDomainName());
            tip.setMsgtip_to(incoming ? info.getFrom() : info.getTo());
            tip.setMsgtip_to_patientid(doctorId);
            tip.setMsgtip_to_name(incoming ? info.getFromName() : info.getToName());
            tip.setMsgtip_to_roster_photo(incoming ? info.getFromPhoto() : info.getToPhoto());
            tip.setMsgtip_to_domain_name(incoming ? info.getFromDomainName() : info.getToDomainName());
            tip.setMsgtip_content1(info.getDept_name());
            tip.setMsgtip_content2(info.getDoc_title_name());
            tip.setMsgtip_content3(info.getHospital_name());
            tip.setMsgtip_content4(info.getName());
            tip.setMsgtip_content5(info.getSex());
            tip.setMsgtip_content6(String.valueOf(info.getAge()));
            tip.setMsgtip_content7(info.getExamName());
            tip.setMsgtip_content8(info.getOrdersListNo());
            tip.setMsgtip_content9(info.getIssueCode());
            tip.setMsgtip_content10(info.getRegisterId());
            tip.setMsgtip_is_read(!incoming || chatVisible);
        }
        tip.setMsgtip_is_delete(false);
        dao.insertOrReplace(tip);
    }

    private static String tipType(int chatType) {
        switch (chatType) {
            case 9: return "mag_type_text_message_inquiry";
            case 10: return "mag_type_text_message_medical_examination";
            case 11: return "mag_type_text_message_follow_up_consultation";
            case 12: return "msg_type_text_message_family_doctor";
            default: return "";
        }
    }

    private static String contentName(int contentType) {
        return contentType == 2 ? "语音" : contentType == 3 ? "图片" : contentType == 4 ? "文件" : "通话";
    }

    /** Removes the draft kept in a conversation's tip. */
    public void deleteChatTip(String relation, String type) {
        DBMsgTipDoInfoDao dao = db().getDBMsgTipDoInfoDao();
        for (DBMsgTipDoInfo tip : dao.queryBuilder().where(DBMsgTipDoInfoDao.Properties.msgtipRelationAccount.eq(getCurrentAccount()),
                DBMsgTipDoInfoDao.Properties.msgtipChatRelationAccount.eq(str(relation))).list()) {
            tip.setMsgtip_content11(null);
            dao.update(tip);
        }
    }

    /** Tells the message tab that a tip changed (3: a conversation's state, with its key). */
    public void notifyTip(int type, String key) {
        Intent intent = new Intent(ACTION_TIP_REFRESH);
        intent.putExtra("type", type);
        intent.putExtra("relationUuid", key);
        context().sendBroadcast(intent);
    }

    /** While a chat screen shows, its incoming messages count as read. */
    public void setChatVisible(boolean visible) {
        chatVisible = visible;
    }

    /** Turns a notification's message into the chat it belongs to (null when it names none). */
    public IMMessageInfo resolveMessage(IMMessageInfo info) {
        return info == null || TextUtils.isEmpty(info.getFrom()) && TextUtils.isEmpty(info.getOrdersListNo()) ? null : info;
    }

    /** A message card the receiver could not show itself: the message tab. */
    public void handleMessage(Context context, IMMessageInfo info) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tag_main_activity", "tag_message_fragment");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * A call ended: it goes into its conversation as a call message (content type 6 voice, 7 video)
     * whose content is the call's status (info's videoType: 1 refused, 4 cancelled, 5 talked) and
     * whose audio time is its length in seconds.
     */
    public void saveCallRecord(IMMessageInfo info, int seconds) {
        if (info == null) return;
        info.setMsgId(UUID.randomUUID().toString());
        info.setContentType(info.getContentType() != null && info.getContentType() == 7 ? 7 : 6);
        info.setContent(String.valueOf(info.getVideoType()));
        info.setAudioTime(seconds);
        info.setSendTime(System.currentTimeMillis());
        receive(info);
        context().sendBroadcast(new Intent(ACTION_MSG_REFRESH));
        refresh(context());
    }

    // ------------------------------------------------------------------ the message tab and search

    /** After a load: 1 (a fresh list) leaves the delete mode; the adapter shows the list. */
    public void refreshMessageView(BaseActivity activity, IMMessageDeleteFragment fragment, MessageAdapter adapter,
                                   ArrayList<DBMsgTipDoInfo> messages, int type) {
        if (type == 1 && fragment != null) fragment.clearSelection();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void resetMessages(BaseActivity activity, IMMessageDeleteFragment fragment, ArrayList<DBMsgTipDoInfo> messages) {
        if (fragment != null) fragment.clearSelection();
    }

    /** A card's action: key 0 (a long press) enters the delete mode, 1 (a tap in it) toggles the row. */
    public void onItemAction(BaseActivity activity, IMMessageDeleteFragment fragment, MessageAdapter adapter,
                             ArrayList<DBMsgTipDoInfo> messages, Integer key, Integer position) {
        if (key == null || position == null || position < 0 || position >= messages.size()) return;
        DBMsgTipDoInfo tip = messages.get(position);
        if (key == 0) {
            adapter.setSelectMode(true);
            if (fragment != null) fragment.setDeleteBarVisible(true);
        } else if (key == 1 && fragment != null) {
            Boolean selected = fragment.getSelectedMap().get(tip.getId());
            fragment.getSelectedMap().put(tip.getId(), selected == null || !selected);
            tip.setMsgtip_is_delete(selected == null || !selected);
            fragment.setSelectAll(fragment.getSelectedMap().size() == messages.size() && !fragment.getSelectedMap().containsValue(false));
        }
        adapter.notifyDataSetChanged();
    }

    public void selectAll(BaseActivity activity, IMMessageDeleteFragment fragment, MessageAdapter adapter,
                          ArrayList<DBMsgTipDoInfo> messages, boolean selected) {
        for (DBMsgTipDoInfo tip : messages) {
            fragment.getSelectedMap().put(tip.getId(), selected);
            tip.setMsgtip_is_delete(selected);
        }
        adapter.notifyDataSetChanged();
    }

    /** Deletes the selected tips, with their messages, and leaves the delete mode. */
    public void deleteSelected(BaseActivity activity, MessageAdapter adapter, ArrayList<DBMsgTipDoInfo> messages) {
        IMMessageDeleteFragment fragment = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof IMMessageDeleteFragment) fragment = (IMMessageDeleteFragment) f;
            else if (f != null) for (android.support.v4.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof IMMessageDeleteFragment) fragment = (IMMessageDeleteFragment) c;
            }
        }
        List<DBMsgTipDoInfo> deleted = new ArrayList<>();
        for (DBMsgTipDoInfo tip : messages) {
            Boolean selected = fragment == null ? null : fragment.getSelectedMap().get(tip.getId());
            if (selected != null && selected) deleted.add(tip);
        }
        for (DBMsgTipDoInfo tip : deleted) {
            db().getDBMsgTextDoInfoDao().queryBuilder().where(DBMsgTextDoInfoDao.Properties.msgtextRelationAccount.eq(str(tip.getMsgtip_chat_relation_account())))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            db().getDBMsgTipDoInfoDao().delete(tip);
        }
        messages.removeAll(deleted);
        cancelDelete(activity, adapter, messages);
    }

    /** Leaves the delete mode with no row ticked. */
    public void cancelDelete(BaseActivity activity, MessageAdapter adapter, ArrayList<DBMsgTipDoInfo> messages) {
        for (DBMsgTipDoInfo tip : messages) tip.setMsgtip_is_delete(false);
        resetDelete(activity, adapter);
    }

    public void resetDelete(BaseActivity activity, MessageAdapter adapter) {
        adapter.setSelectMode(false);
        adapter.notifyDataSetChanged();
    }

    public void showDeleteConfirm(Activity activity, int type, final ValueCallback<Boolean> callback) {
        confirmDialog(activity, activity.getString(R.string.h_im_delete_confirm), callback);
    }

    public void showConfirmDialog(Activity activity, int type, final ValueCallback<Boolean> callback) {
        confirmDialog(activity, activity.getString(R.string.h_im_delete_confirm), callback);
    }

    private void confirmDialog(Activity activity, String message, final ValueCallback<Boolean> callback) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(false);
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(true);
                    }
                }).show();
    }

    // ------------------------------------------------------------------ voice messages

    public void startRecording() {
        File dir = new File(context().getCacheDir(), "im");
        dir.mkdirs();
        recordPath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        recordStart = System.currentTimeMillis();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder = null;
        }
    }

    public void stopRecording() {
        recordDuration = System.currentTimeMillis() - recordStart;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception ignored) {
            }
            recorder.release();
            recorder = null;
        }
    }

    public void cancelRecording() {
        stopRecording();
        if (recordPath != null) new File(recordPath).delete();
        recordPath = null;
    }

    public long getRecordDuration() {
        return recordDuration;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public String getRecordFileName() {
        return recordPath == null ? "" : new File(recordPath).getName();
    }

    public String getRecordFileSize() {
        return recordPath == null ? "0" : getFileSize(recordPath);
    }

    /** Plays a voice message, or stops it when it is the one playing. */
    public void playRecord(Context context, final ImageView ivRecord, String path, Long id, final boolean isSender) {
        boolean same = id != null && id.equals(playingId);
        stopPlaying();
        if (same) return;
        playingId = id;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                    setRecordAnimation(ivRecord, null, isSender);
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            playingId = null;
        }
        setRecordAnimation(ivRecord, id, isSender);
    }

    public void stopPlaying() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
            }
            player.release();
            player = null;
        }
        playingId = null;
    }

    /** The voice icon of the message playing animates; the others are still. */
    public void setRecordAnimation(ImageView ivRecord, Long id, boolean isSender) {
        boolean playing = id != null && id.equals(playingId);
        ivRecord.setImageResource(playing ? R.drawable.chat_record_animation : R.drawable.chat_msg_audio);
        if (playing && ivRecord.getDrawable() instanceof android.graphics.drawable.AnimationDrawable) {
            ((android.graphics.drawable.AnimationDrawable) ivRecord.getDrawable()).start();
        }
    }

    /** Near the ear (a close proximity reading) a voice message plays on the earpiece. */
    public void onSensorChanged(float value, Sensor sensor, AudioManager audioManager) {
        if (audioManager == null || sensor == null) return;
        boolean near = value < sensor.getMaximumRange();
        audioManager.setMode(near ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(!near);
    }

    // ------------------------------------------------------------------ pictures and files

    public void pickImages(Activity activity, int max) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        start(activity, intent, REQUEST_ALBUM);
    }

    /** The paths of the pictures picked (pickImages' result). */
    public ArrayList<String> getPickedImages(Activity activity, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) return paths;
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                paths.add(pathOf(activity, data.getClipData().getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(pathOf(activity, data.getData()));
        }
        return paths;
    }

    public void pickFile(Activity activity) {
        start(activity, new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
    }

    /** The path of the file picked (pickFile's result). */
    public void resolveFilePath(Activity activity, Intent data, ValueCallback<String> callback) {
        if (data != null && data.getData() != null) callback.onResult(pathOf(activity, data.getData()));
    }

    /**
     * Opens the camera; the photo's path comes back once it is taken (onActivityResult). The camera
     * writes it through a content Uri of the app's FileProvider (res/xml/file_paths), allowed to write.
     */
    public void takePhoto(Activity activity, ValueCallback<String> callback) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getCacheDir();
        photoPath = new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(photoPath)));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, intent, REQUEST_CAMERA);
        callback.onResult(photoPath);
    }

    private void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(activity.getString(R.string.is_building));
        }
    }

    private String pathOf(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        return uri.toString();
    }

    public String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /** "12.3KB", "1.2MB"... */
    public String getFileSize(String path) {
        long size = path == null ? 0 : new File(path).length();
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
    }

    /** The side, in px, a chat picture is loaded at: the width of its frame, else 120dp. */
    public int getPicSize(View frame) {
        int width = frame.getLayoutParams() != null ? frame.getLayoutParams().width : 0;
        return width > 0 ? width : (int) (120 * frame.getResources().getDisplayMetrics().density);
    }

    public static void openFile(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)), "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(activity.getString(R.string.is_building));
        }
    }

    /** The long-press menu of a message: copy its text. */
    public void showLongClickMenu(final Activity activity, View anchor, int x, int y, final DBMsgTextDoInfo message) {
        PopupMenu menu = new PopupMenu(activity, anchor, Gravity.CENTER);
        menu.getMenu().add(activity.getString(R.string.h_im_chat_copy)).setOnMenuItemClickListener(item -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", str(message.getMsgtext_content())));
            return true;
        });
        menu.show();
    }

    public void showMessageMenu(Activity activity, View anchor, int x, int y, DBMsgTextDoInfo message) {
        showLongClickMenu(activity, anchor, x, y, message);
    }

    // ------------------------------------------------------------------ ratings and views

    public void showRating(Context context, CBRatingBar ratingBar, float score) {
        ratingBar.setStarProgress(score * 20);
    }

    /** A BMI record's values: its height, weight and index, named as its details name them. */
    public void showIndexGroup(Context context, LinearLayout group, DataManagementModel model) {
        showLine(context, group, context.getString(R.string.data_managerment_add_index1) + " " + str(model.getHeight()) + "cm  "
                + context.getString(R.string.data_managerment_add_index2) + " " + str(model.getWeight()) + "kg  BMI "
                + str(model.getPhysicalValue()) + "kg/m²");
    }

    /** A row of index values (name, value, unit) under one another. */
    public void bindIndexGroup(Context context, LinearLayout group, DataManagementModel model) {
        showLine(context, group, str(model.getIndexName()) + " " + str(model.getValue()) + str(model.getUnit()));
    }

    /** The chart's reading: its list's last (the latest measured, the list is in time order) with the chart's unit. */
    public void bindRootView(Context context, LinearLayout root, DataManagementModel model) {
        List<DataManagementModel> list = model.getCharList();
        showLine(context, root, list == null || list.isEmpty() ? null : str(list.get(list.size() - 1).getIndexData()) + str(model.getUnit()));
    }

    /** The group holds this one line of words only; none when there are none (null). */
    private static void showLine(Context context, LinearLayout group, String words) {
        group.removeAllViews();
        if (words == null) return;
        TextView view = new TextView(context);
        view.setText(words);
        group.addView(view);
    }

    /** The pictures of a value, a row of small images; a value without a list (null) has none. */
    public void showPictureList(Context context, LinearLayout group, List<DataManagementModel> pictures) {
        group.removeAllViews();
        if (pictures == null) return;
        for (DataManagementModel picture : pictures) {
            ImageView view = new ImageView(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(getPicSize(group) / 3, getPicSize(group) / 3));
            com.hr.zdyfy.patient.util.callback.ImageLoader2.loadImage(context, str(picture.getValue()), view);
            group.addView(view);
        }
    }

    /** The chart's tabs: a title each, switching the pager; the tab of the page shown is selected (in the primary colour). */
    public void initTabs(Context context, final LinearLayout root, final ViewPager pager, ArrayList<String> titles) {
        root.removeAllViews();
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.grey_66)});
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tab.setTextColor(colors);
            tab.setSelected(i == pager.getCurrentItem());
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            root.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < root.getChildCount(); i++) {
                    root.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    public void bindRemindView(Context context, TextView tvRemind) {
        tvRemind.setText(context.getString(R.string.h_parking_reservation_remind));
    }

    public void setFragmentManager(FragmentManager manager) {
        fragmentManager = manager;
    }

    // ------------------------------------------------------------------ pickers

    /** A list to choose one of; the choice is marked selected and handed back. */
    public void showPicker(Context context, final TextView target, final List<AddPatientTypeBean> items, final ValueCallback<AddPatientTypeBean> callback) {
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) names[i] = items.get(i).getName();
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
            for (AddPatientTypeBean item : items) item.setSelect(false);
            items.get(which).setSelect(true);
            if (target != null) target.setText(items.get(which).getName());
            callback.onResult(items.get(which));
        }).show();
    }

    public void selectBedType(Context context, TextView target, List<AddPatientTypeBean> items, ValueCallback<AddPatientTypeBean> callback) {
        showPicker(context, target, items, callback);
    }

    public void showSelectDialog(Context context, TextView target, List<AddPatientTypeBean> items, ValueCallback<AddPatientTypeBean> callback) {
        showPicker(context, target, items, callback);
    }

    // ------------------------------------------------------------------ patients

    /** Opens the adding of a patient while the account is under its limit of patients. */
    public void addPatient(Context context, int count) {
        int limit = UserSession.getInstance(context).getPatientLimit();
        if (limit > 0 && count >= limit) {
            ToastUtils.show(context.getString(R.string.h_patient_limit, limit));
            return;
        }
        context.startActivity(new Intent(context, HPatientAddActivity.class));
    }

    public void openPatientManage(Context context, int count) {
        context.startActivity(new Intent(context, HPatientListActivity.class));
    }

    public void openConsult(Context context, int count) {
        if (count == 0) {
            addPatient(context, count);
        } else {
            context.startActivity(new Intent(context, SelectDoctorConsultActivity.class));
        }
    }

    /** A patient without an id card number can't be verified: it is completed first. */
    public void showIdCardMissing(Context context) {
        ToastUtils.show(context.getString(R.string.h_patient_id_card_missing));
    }

    public void showRealNameVerify(Context context, RegisterPatientMessageBean patient) {
        Bundle bundle = new Bundle();
        bundle.putString("patient_id", patient.getId());
        bundle.putString("patient_name", patient.getPatientName());
        context.startActivity(new Intent(context, IdentifyOnlineActivity.class).putExtra("bundle_login", bundle));
    }

    /** A patient without real-name verification (the screens' other names for it): the verification is offered. */
    public void promptRealName(Context context, RegisterPatientMessageBean patient) {
        showRealNameVerify(context, patient);
    }

    public void bindPatient(Context context, RegisterPatientMessageBean patient) {
        showRealNameVerify(context, patient);
    }

    public void notifyPatient(Context context, RegisterPatientMessageBean patient) {
        showRealNameVerify(context, patient);
    }

    public void sendPatientMessage(Context context, RegisterPatientMessageBean patient) {
        showRealNameVerify(context, patient);
    }

    /** The entry the user opened a logged-in screen from (a menu label such as "我的咨询"): counted as an event. */
    public void bindAccount(Context context, String label) {
        if (!TextUtils.isEmpty(label)) trackEvent(context, label);
    }

    // ------------------------------------------------------------------ screens

    /** A web page of the app: title, address, and the page's type (2: a questionnaire result...). */
    public void openWebPage(Context context, String title, String url, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title_bundle_web", title);
        bundle.putString("path_bundle_web", url);
        if (type != 0) bundle.putInt("type_bundle_web", type);
        Intent intent = new Intent(context, XSBundleWebActivity.class).putExtra("bundle_login", bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public String buildUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http") || path.startsWith("file:")) return path;
        return ImUrlConfig.WEB_BASE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    public String buildGuideUrl(String id, String content) {
        return ImUrlConfig.WEB_BASE_URL + "guide?id=" + str(id) + "&content=" + str(content);
    }

    public String buildOperateUrl(String id, String content) {
        return ImUrlConfig.WEB_BASE_URL + "operate?id=" + str(id) + "&content=" + str(content);
    }

    public String buildResultUrl(String p1, String p2, String p3, String p4, String p5, String p6) {
        return ImUrlConfig.WEB_BASE_URL + "medicalResult?p1=" + str(p1) + "&p2=" + str(p2) + "&p3=" + str(p3)
                + "&p4=" + str(p4) + "&p5=" + str(p5) + "&p6=" + str(p6);
    }

    public String buildContent(String p1, String p2, String p3, String p4, String p5, String p6) {
        return buildResultUrl(p1, p2, p3, p4, p5, p6);
    }

    /** 1 a diet, 2 a checkup, 3 a report, 4 a guide: the card's page. */
    public void openPageByType(Context context, String url, int type) {
        openWebPage(context, "", url, 0);
    }

    public void openDietGuidance(Context context, String url) {
        openWebPage(context, "", url, 0);
    }

    public void openDetail(Context context, String url) {
        openWebPage(context, "", url, 0);
    }

    public void openAdviceBack(Context context, String url) {
        openWebPage(context, "", url, 0);
    }

    public void openServicePage(Context context, String title) {
        openWebPage(context, title, ImUrlConfig.WEB_BASE_URL + "service?title=" + title, 0);
    }

    public void openConsultPage(Context context, String title) {
        openServicePage(context, title);
    }

    public void openUrl(Context context, String title) {
        openServicePage(context, title);
    }

    public void openServiceGuide(Context context) {
        openServicePage(context, "服务指南");
    }

    public void openPrivacyPolicy(Context context) {
        openWebPage(context, context.getString(R.string.privacy_policy), ImUrlConfig.WEB_BASE_URL + "privacy", 0);
    }

    /** A doctor's page, by the doctor's code. */
    public void openChat(Context context, String emplCode) {
        context.startActivity(new Intent(context, DoctorActivity.class).putExtra("doctor_information", emplCode));
    }

    /** The chat of a message. */
    public void openChat(Context context, IMMessageInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("chat_model", info);
        Intent intent = new Intent(context, HIMChatActivity.class).putExtra("bundle_login", bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The chat with the doctor of an examination or consultation order. */
    public void openChat(Context context, ExamineOrderDataBean order) {
        IMMessageInfo info = patientSide(context);
        info.setTo(order.getDoctCode());
        info.setToId(order.getDoctCode());
        info.setToName(order.getDoctName());
        info.setDept_name(order.getDeptName());
        info.setHospital_name(order.getHospitalName());
        info.setOrdersListNo(order.getOrdersListNo());
        info.setChatType(10);
        openChat(context, info);
    }

    /** A patient without real-name verification (the admission screens): the verification is offered. */
    public void openChat(Context context, RegisterPatientMessageBean patient) {
        showRealNameVerify(context, patient);
    }

    public void openChat(Context context, String patientId, String accountId, String ordersCode) {
        IMMessageInfo info = patientSide(context);
        info.setFromId(patientId);
        info.setOrdersListNo(ordersCode);
        info.setChatType(9);
        openChat(context, info);
    }

    /** The guidance of a symptom (type 0) or a disease (type 1). */
    public void openChat(Context context, String title, String symptomCode, String diseaseCode, int type) {
        context.startActivity(new Intent(context, HGuidanceDiseaseActivity.class).putExtra("intent_title", title)
                .putExtra("?msgId=", type).putExtra("?registerId=", symptomCode).putExtra("&issueCode=", diseaseCode));
    }

    /** The doctor consultation home. */
    public void openChat(Context context) {
        openInquiryHome(context);
    }

    private IMMessageInfo patientSide(Context context) {
        UserSession session = UserSession.getInstance(context);
        IMMessageInfo info = new IMMessageInfo();
        info.setFrom(session.getAccount());
        info.setFromId(session.getPatientId());
        info.setFromName(session.getNickName());
        info.setFromPhoto(session.getPhoto());
        info.setHospitalId(session.getHospitalId());
        return info;
    }

    public void openInquiry(Context context, IMMessageInfo info) {
        openChat(context, info);
    }

    public void openInquiryHome(Context context) {
        context.startActivity(new Intent(context, SelectDoctorConsultActivity.class));
    }

    public void openDoctorConsult(Context context) {
        openInquiryHome(context);
    }

    public void openHealthChat(Context context, String patientId, Integer sex) {
        IMMessageInfo info = patientSide(context);
        info.setFromId(patientId);
        info.setSex(String.valueOf(sex));
        info.setChatType(12);
        openChat(context, info);
    }

    public void startCustomerServiceChat(Context context, String title, String code, int type) {
        IMMessageInfo info = patientSide(context);
        info.setTo(code);
        info.setToId(code);
        info.setToName(title);
        info.setChatType(type);
        openChat(context, info);
    }

    /** The family doctor's consultation for a patient (a new one, or the one of a service record). */
    public void startConsultation(Context context, XZBServiceRecordBean record, RegisterPatientMessageBean patient) {
        IMMessageInfo info = patientSide(context);
        info.setFromId(patient.getId());
        info.setName(patient.getPatientName());
        info.setTo(record.getEmplCode());
        info.setToId(record.getEmplCode());
        info.setToName(record.getEmplName());
        info.setChatType(12);
        openChat(context, info);
    }

    public void startConsultation(Context context, RegisterPatientMessageBean patient) {
        openChat(context, patient);
    }

    public void openHealthFile(Context context, String patientId) {
        context.startActivity(new Intent(context, XZHealthRecordActivity.class).putExtra("patientId", patientId));
    }

    public void openConditionDescription(Context context, String patientId, String doctorCode, String ordersCode) {
        context.startActivity(new Intent(context, XHDiseaseCaseDescribeActivity.class).putExtra("patientId", patientId)
                .putExtra("doctorCode", doctorCode).putExtra("ordersCode", ordersCode));
    }

    public void openConsultation(Context context, String patientId, String doctorCode, String ordersCode) {
        openConditionDescription(context, patientId, doctorCode, ordersCode);
    }

    /** The evaluation of a consultation's service (type 0). */
    public void openEvaluation(Context context, HAdvisoryModel model) {
        evaluation(context, 0);
    }

    /** The evaluation of a follow-up's effect (type 1). */
    public void openEvaluation(Context context, String followUpId) {
        evaluation(context, 1);
    }

    private void evaluation(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        context.startActivity(new Intent(context, HEvaluationActivity.class).putExtra("bundle_login", bundle));
    }

    public void openFollowUpEvaluation(Context context, String ordersCode) {
        openEvaluation(context, ordersCode);
    }

    public void openOrder(Context context, HAdvisoryModel model) {
        context.startActivity(new Intent(context, XHIndentParticularsActivity.class).putExtra("ordersCode", model.getOrdersCode()));
    }

    public void openRecord(Context context, HAdvisoryModel model) {
        openOrder(context, model);
    }

    public void startAdvisoryPayment(Context context, HAdvisoryModel model) {
        startPayment(context, model);
    }

    /** The payment of a consultation order that waits for it, as the consultation's booking hands it on. */
    public void startPayment(Context context, HAdvisoryModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("create_consult_order_bean", new CreateConsultOrderBean(model.getPayMentEndTime(), model.getOrdersCode()));
        bundle.putString("doctor_consult_empl_jno", model.getEmployeeJobno());
        bundle.putString("doctor_consult_empl_pic", model.getEmployeePhoto());
        bundle.putString("doctor_consult_empl_name", model.getEmployeeName());
        bundle.putString("doctor_consult_empl_dept", model.getRegisterDeptName());
        bundle.putString("doctor_consult_empl_position", model.getTitle1Name());
        bundle.putString("doctor_consult_patient_name", model.getPatientName());
        bundle.putDouble("doctor_consult_price", model.getQuriyPrice());
        context.startActivity(new Intent(context, ConsultPayActivity.class).putExtra("bundle_login", bundle));
    }

    public void openFollowUp(Context context, String id) {
        context.startActivity(new Intent(context, HMyFollowUpActivity.class));
    }

    public void openFollowUp(Context context, ExamineOrderDataBean order) {
        openChat(context, order);
    }

    public void openQuestionnaire(Context context, String hospitalId, String doctorId, String issueCode) {
        openWebPage(context, "", ImUrlConfig.WEB_BASE_URL + "questionnaire?hospitalId=" + str(hospitalId)
                + "&doctorId=" + str(doctorId) + "&issueCode=" + str(issueCode), 0);
    }

    /** Answered (status 1) questionnaires open as their result. */
    public void openQuestionnaire(Context context, int answerStatus, String followUpId, String type, String name) {
        openWebPage(context, name, ImUrlConfig.WEB_BASE_URL + "questionnaire?followUpId=" + str(followUpId) + "&type=" + str(type),
                answerStatus == 1 ? 2 : 0);
    }

    public void openInspectionReport(Context context) {
        context.startActivity(new Intent(context, HTestResultActivity.class));
    }

    public void openReport(Context context) {
        context.startActivity(new Intent(context, ExamineResultActivity.class));
    }

    public void openMedicalRecord(Context context) {
        context.startActivity(new Intent(context, HMedicalRecordWebActivity.class));
    }

    /** A check-in notice (1 consultation, 2 examination, 3 test, 4 other) opens the check-in. */
    public void openSignIn(Context context, String hospitalBranch, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        Intent intent = new Intent(context, HCheckSignNewInformationActivity.class).putExtra("bundle_login", bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openRegister(Context context, RegisterPatientMessageBean patient) {
        context.startActivity(new Intent(context, RegisterRecordActivity.class));
    }

    public void openExamStatus(Context context, String ordersListNo, int status) {
        context.startActivity(new Intent(context, ExamineOrderDetailActivity.class).putExtra("examine_orders_list_no", ordersListNo)
                .putExtra("examine_order_status", status));
    }

    public void openMessageDetail(Context context, String ordersListNo, int status) {
        openExamStatus(context, ordersListNo, status);
    }

    public void openMessageDetail(Context context, DBMsgTipDoInfo tip) {
        openExamStatus(context, str(tip.getMsgtip_content5()), parseInteger(str(tip.getMsgtip_content4())));
    }

    public void handleJump(Context context, DBMsgTipDoInfo tip) {
        if (tip.getMsgtip_is_jump() != null && tip.getMsgtip_is_jump() == 1) {
            openWebPage(context, tip.getMsgtip_title(), buildUrl(tip.getMsgtip_content2()), 0);
        }
    }

    /** Opens the authorization of a patient's records: by fingerprint where the device has one enrolled, else by SMS. */
    public void openAuthorizationDetails(Context context, String id, String name) {
        FingerprintManagerCompat fingerprints = FingerprintManagerCompat.from(context);
        Intent intent = new Intent(context, HMedicalAuthorizationActivity.class);
        intent.putExtra("chat_model", new MedicalAuthorizationModel(id, name, 2));
        intent.putExtra("com.hr.zdyfy.patient.action_app_enable",
                fingerprints.isHardwareDetected() && fingerprints.hasEnrolledFingerprints() ? 0 : 1);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openPatientVerify(Context context, RegisterPatientMessageBean patient) {
        showRealNameVerify(context, patient);
    }

    public void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void finishActivity(Activity activity) {
        activity.finish();
    }

    /** Counts a banner's or a menu's use. */
    public void trackEvent(Context context, String name) {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt("event_" + name, prefs.getInt("event_" + name, 0) + 1).apply();
    }

    public void recordClick(Context context, String type, String title) {
        trackEvent(context, str(title));
    }

    public void reportBannerClick(Context context, String url, String title) {
        trackEvent(context, str(title));
        if (!TextUtils.isEmpty(url)) openWebPage(context, title, url, 0);
    }

    /** A check-up's new date took (the date screens): the user is told and the screen closes; the orders reload as they show again. */
    public void refresh(BaseActivity activity) {
        ToastUtils.show("改约成功");
        activity.finish();
    }

    public void onExamDateChanged(BaseActivity activity) {
        refresh(activity);
    }

    // ------------------------------------------------------------------ payment results

    /** The Alipay result's fields into a request. */
    public void putAlipayResult(RequestParams params, Object resultStatus, AlipayResultModel result) {
        params.put("resultStatus", String.valueOf(resultStatus));
        if (result != null) {
            params.put("alipay_trade_app_pay_response", new Gson().toJson(result.getAlipay_trade_app_pay_response()));
            params.put("sign", result.getSign());
            params.put("sign_type", result.getSign_type());
        }
    }

    public void saveAlipayStatus(Object status) {
        prefs().edit().putString("alipay_status", String.valueOf(status)).apply();
    }

    public void onPayResult(String result) {
        saveAlipayStatus(result);
    }

    public void cancelOrder(String status) {
        saveAlipayStatus(status);
    }

    // ------------------------------------------------------------------ requests

    private <T> void request(String endpoint, RequestParams params, Type type, final DataCallback<T> callback) {
        ApiService.observable(endpoint, params, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        callback.onSuccess((T) o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    private RequestParams accountParams(Context context) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(context).getAccount());
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        return params;
    }

    private RequestParams orderParams(Context context, String ordersCode) {
        RequestParams params = accountParams(context);
        params.put("ordersCode", ordersCode);
        return params;
    }

    public void applyRefund(Context context, String ordersCode, DataCallback<CommonModel> callback) {
        request("applyInquiryRefund", orderParams(context, ordersCode), CommonModel.class, callback);
    }

    public void cancelPayment(Context context, String ordersCode, DataCallback<CommonModel> callback) {
        request("cancelInquiryPayment", orderParams(context, ordersCode), CommonModel.class, callback);
    }

    public void cancelAdvisory(Context context, String ordersCode, DataCallback<CommonModel> callback) {
        request("cancelInquiry", orderParams(context, ordersCode), CommonModel.class, callback);
    }

    public void evaluate(Context context, String ordersCode, DataCallback<CommonModel> callback) {
        request("finishInquiry", orderParams(context, ordersCode), CommonModel.class, callback);
    }

    public void getMyCollections(Context context, DataCallback<MyCollectionModel> callback) {
        request("getMyCollections", accountParams(context), MyCollectionModel.class, callback);
    }

    public void loadCollectionList(Context context, DataCallback<MyCollectionModel> callback) {
        getMyCollections(context, callback);
    }

    public void cancelCollection(Context context, String businessId, String type, String deptCode, String remark,
                                 DataCallback<CollectionStatusResponse> callback) {
        RequestParams params = accountParams(context);
        params.put("businessId", businessId);
        params.put("collectType", type);
        params.put("deptCode", deptCode);
        params.put("remark", remark);
        params.put("status", "0");
        request("changeCollectionStatus", params, CollectionStatusResponse.class, callback);
    }

    public void cancelCollect(Context context, String businessId, String type, String deptCode, String remark,
                              DataCallback<CollectionStatusResponse> callback) {
        cancelCollection(context, businessId, type, deptCode, remark, callback);
    }

    /** The departments of the hospital to choose one from; the chosen one is handed back. */
    public void getChildDepartment(final Context context, final ValueCallback<HDeptModel> callback) {
        RequestParams params = accountParams(context);
        params.put("code", "");
        Type type = new TypeToken<ArrayList<HDeptModel>>() {
        }.getType();
        request("getDepartmentList", params, type, new DataCallback<ArrayList<HDeptModel>>() {
            @Override
            public void onSuccess(final ArrayList<HDeptModel> depts) {
                String[] names = new String[depts.size()];
                for (int i = 0; i < depts.size(); i++) names[i] = str(depts.get(i).getDeptName());
                new AlertDialog.Builder(context).setItems(names, (dialog, which) -> callback.onResult(depts.get(which))).show();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** Whether a registration's questionnaire is still to answer. */
    public void checkQuestionnaireStatus(Context context, String registerId, final ValueCallback<Boolean> callback) {
        RequestParams params = accountParams(context);
        params.put("registerId", registerId);
        request("getQuestionnaireStatus", params, String.class, new DataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onResult("0".equals(data));
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(false);
            }
        });
    }

    /** Opens the authorization of a patient whose records wait for it (state 2); tells whether it did. */
    public void authorize(Context context, MedicalAuthorizationModel model, ValueCallback<Boolean> callback) {
        boolean pending = model.getAuthorizeState() == 2;
        if (pending) {
            openAuthorizationDetails(context, model.getId(), model.getPatientName());
        }
        callback.onResult(pending);
    }

    /** Asks the user to confirm cancelling a patient's authorization; the callback hears the answer. */
    public void confirm(Context context, MedicalAuthorizationModel model, ValueCallback<Boolean> callback) {
        confirmDialog((Activity) context, context.getString(R.string.h_electronic_medical_cancel_authorization_confirm,
                str(model.getPatientName())), callback);
    }

    /** Enters the online consultation of a registration: the chat with its doctor, once the record is fetched. */
    public void openConsultation(final Context context, Disposable disposable, Object loadingDialog,
                                 final com.hr.zdyfy.patient.view.dialog.DialogCallbacks2.DismissListener listener,
                                 String registerDate, String recordId, String clinicCode) {
        RequestParams params = accountParams(context);
        params.put("id", recordId);
        request("getRegisterRecordDetail", params, RegisterRecordBean.class, new DataCallback<RegisterRecordBean>() {
            @Override
            public void onSuccess(RegisterRecordBean record) {
                IMMessageInfo info = patientSide(context);
                info.setTo(record.getRegisterEmplCode());
                info.setToId(record.getRegisterEmplCode());
                info.setToName(record.getRegisterEmplName());
                info.setDept_name(record.getRegisterDeptName());
                info.setHospital_name(record.getHospitalName());
                info.setChatType(10);
                openChat(context, info);
                listener.onDismiss();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** Cancels a registration (returns it), once the user agrees; the listener is told on success. */
    public void returnRegister(final Context context, Disposable disposable, Object loadingDialog,
                               final com.hr.zdyfy.patient.view.dialog.DialogCallbacks2.DismissListener listener,
                               String registerDate, String recordId, String clinicCode) {
        confirmDialog((Activity) context, context.getString(R.string.h_register_return_confirm), new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean ok) {
                if (!ok) return;
                RequestParams params = accountParams(context);
                params.put("registerDate", registerDate);
                params.put("id", recordId);
                params.put("clinicCode", clinicCode);
                request("cancelRegistration", params, String.class, new DataCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        listener.onDismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
            }
        });
    }

    /** The triage or queue answer: a changed state reloads the screen. */
    /** The queue moves on: the screen is asked to reload it a while later, while it is still open. */
    public void handleTriage(Context context, final HTriageModel model, final ValueCallback<Boolean> callback) {
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity == null || !activity.isFinishing()) {
                    callback.onResult(model != null);
                }
            }
        }, QUEUE_REFRESH_MILLIS);
    }

    private static final long QUEUE_REFRESH_MILLIS = 30 * 1000;

    public void handleQueueInfo(Context context, HTriageModel model, ValueCallback<Boolean> callback) {
        handleTriage(context, model, callback);
    }

    /** The chart of an index: its values (charList's yData) in order, each with its label. */
    public void drawChart(Context context, View chart, DataManagementModel model) {
        chart.setContentDescription(str(model.getIndexName()));
        List<Entry> entries = new ArrayList<>();
        if (model.getCharList() != null) {
            for (DataManagementModel value : model.getCharList()) {
                entries.add(new Entry(entries.size(), value.getyData(), value.getLabel()));
            }
        }
        ((LineChart) chart).setData(new LineData(new LineDataSet(entries, str(model.getIndexName()))));
    }
}
