package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.HomePagerAdapter;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HBroadMessageModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.IMNoticeReceiver;
import com.hr.zdyfy.patient.im.ImLogger;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.main.cdfragment.CDMedicalNewFragment;
import com.hr.zdyfy.patient.medule.main.cdfragment.CDMessageFragment;
import com.hr.zdyfy.patient.medule.main.cdfragment.CDMineNewFragment;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.medule.xsmodule.xpservice.XPServiceFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.ConfigUtils;
import com.hr.zdyfy.patient.util.db.MsgTipDao;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.AppConfig;
import com.hr.zdyfy.patient.util.utils.AppInfo;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.ScreenUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.GuidePopup;
import com.hr.zdyfy.patient.WebRTC.WebRtcManager;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.statusbar.StatusBarUtils;
import com.huawei.hms.aaid.HmsInstanceId;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_operation_guild)
    ImageView ivOperationGuild;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_operation_guide)
    public LinearLayout llOperationGuide;
    public ImageView mMineBadge;
    private HomePagerAdapter<BaseFragment> mFragmentAdapter;
    private CDMessageFragment mMessageFragment;
    private CDMedicalNewFragment mMedicalFragment;
    private CDMineNewFragment mMineFragment;
    private XPServiceFragment mServiceFragment;
    private PowerManager mPowerManager;
    private BroadcastReceiver mActionReceiver;
    private IMNoticeReceiver mImNoticeReceiver;

    private int mBadgeMargin;
    private ImageView mFoundBadge;
    private String mCurrentTag = null;

    //再按一次退出的标志
    private boolean mExitPending = false;
    // 2min
    private Long mScreenUnlockInterval = 120000L;
    /**
     * Used only to stamp log lines.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private boolean mShowGuide = true;

    /**
     * A 2000 ms window for the second back press. Ticks are ignored. onFinish clears the pending
     * flag, so a later press starts over.
     */
    private CountDownTimer mBackExitTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            mExitPending = false;
        }
    };

    /**
     * Reloads the medical page only when a hospital id is set. mMedicalFragment is created in
     * onCreate, so it is present here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!TextUtils.isEmpty(UserSession.getInstance(this).getHospitalId())) {
            refreshMedicalData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cd_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            mCurrentTag = bundle.getString("current_tag");
        }
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.cdHospitalColor), true, false);
        loadDemoData();
        mViewPager.addOnPageChangeListener(this);
        // A null tint list keeps the menu icons in their own colours.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        // The right margin for the tab badges. Each of the four tabs is width/4 wide, so width/8
        // is half a tab. For example, a 1080 px screen gives 135 - 50 = 85 px. This must be set
        // before initBadges runs.
        mBadgeMargin = ScreenUtils.getScreenWidth() / 8 - 50;
        mCurrentTag = "tag_message_fragment";
        //注册广播
        registerActionReceiver();
        //拉取华为Token
        fetchHuaweiToken();
        //im
        registerImReceiver();
        //上传推送Token
        uploadPushToken();

        // Broadcasts to mActionReceiver are delivered on the main thread, so none can run before
        // onCreate returns; mPowerManager is therefore set before the receiver registered above
        // first reads it.
        mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);

        //初始化 tab 徽标
        initBadges();

        setupPages();
        checkLoginPermission();
        checkAppStatus();
        // This dispatches onPageSelected(1), which overwrites the tag set above with the medical
        // tag. The page listener must already be attached and the adapter set for that to happen.
        mViewPager.setCurrentItem(1);
        ImManager.getInstance().initService(activity);

        System.loadLibrary("jingle_peerconnection_so");
        // WebRTC starts here only when an account is set. Otherwise the login-success broadcast
        // starts it.
        if(!UserSession.getInstance(activity).getAccount().equals("")) {
            initWebRtc();
        }
    }

    /**
     * Builds the four pages in a fixed order: 0 message, 1 medical, 2 service, 3 mine. selectTab,
     * onNavigationItemSelected and onPageSelected all rely on these indexes.
     */
    private void setupPages() {
        mMessageFragment = new CDMessageFragment();
        mMedicalFragment = new CDMedicalNewFragment();
        mMineFragment = new CDMineNewFragment();
        mServiceFragment = new XPServiceFragment();

        mFragmentAdapter = new HomePagerAdapter<>(this);


        //发现
        mFragmentAdapter.addFragment(mMessageFragment);
        //就诊
        mFragmentAdapter.addFragment(mMedicalFragment);
        //服务
        mFragmentAdapter.addFragment(mServiceFragment);
        //我的
        mFragmentAdapter.addFragment(mMineFragment);

        mViewPager.setAdapter(mFragmentAdapter);
        //设置Fragment预加载
        mViewPager.setOffscreenPageLimit(mFragmentAdapter.getCount());
    }

    /**
     * Expects the navigation view's first child to be its menu view with at least four item views.
     * One badge goes on tab 0 and one on tab 3. Each is 9 dp square, pinned top-right 2 dp from
     * the top and mBadgeMargin from the right. Both start INVISIBLE.
     */
    private void initBadges() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        //第一个tab（首页）
        BottomNavigationItemView tab_found = (BottomNavigationItemView) menuView.getChildAt(0);
        //第四个tab（我的）
        BottomNavigationItemView tab_mine = (BottomNavigationItemView) menuView.getChildAt(3);

        mFoundBadge = new ImageView(this);
        mFoundBadge.setImageResource(R.drawable.shape_oval_red_bg);
        mFoundBadge.getLayoutParams();
        mMineBadge = new ImageView(this);
        mMineBadge.setImageResource(R.drawable.shape_oval_red_bg);

        // addView gives each badge default layout params. The MarginLayoutParams copies below read
        // them, so these calls must come first.
        tab_found.addView(mFoundBadge);
        tab_mine.addView(mMineBadge);

        int topMargin = DensityUtils2.dp2px(2);
        int badgeSize = DensityUtils2.dp2px(9);


        ViewGroup.MarginLayoutParams marginLps = new ViewGroup.MarginLayoutParams(mFoundBadge.getLayoutParams());
        marginLps.rightMargin = mBadgeMargin;
        marginLps.topMargin = topMargin;
        FrameLayout.LayoutParams badgeLps = new FrameLayout.LayoutParams(marginLps);
        badgeLps.height = badgeSize;
        badgeLps.width = badgeSize;
        badgeLps.gravity = Gravity.END | Gravity.TOP;

        mFoundBadge.setLayoutParams(badgeLps);

        ViewGroup.MarginLayoutParams marginLps3 = new ViewGroup.MarginLayoutParams(mMineBadge.getLayoutParams());
        marginLps3.rightMargin = mBadgeMargin;
        marginLps3.topMargin = topMargin;
        FrameLayout.LayoutParams badgeLps3 = new FrameLayout.LayoutParams(marginLps3);
        badgeLps3.gravity = Gravity.END | Gravity.TOP;
        badgeLps3.height = badgeSize;
        badgeLps3.width = badgeSize;

        mMineBadge.setLayoutParams(badgeLps3);

        mFoundBadge.setVisibility(View.INVISIBLE);
        mMineBadge.setVisibility(View.INVISIBLE);
    }

    /**
     * Nothing is saved while no tag is set.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCurrentTag != null) {
            outState.putString("current_tag", mCurrentTag);
        }
    }

    /**
     * Runs after onCreate. Selecting the saved tab fires onPageSelected, which restores
     * mCurrentTag.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            String currentTag = savedInstanceState.getString("current_tag");
            if (!TextUtils.isEmpty(currentTag)) {
                selectTab(currentTag);
            }
        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * Animates only when the target page is next to the current one. For example, going from 3 to
     * 0 jumps without animation. Unknown tags are ignored.
     */
    private void selectTab(String tag) {
        switch (tag) {
            case "tag_message_fragment":
                mViewPager.setCurrentItem(0, mViewPager.getCurrentItem() == 1);
                break;
            case "tag_medical_fragment":
                mViewPager.setCurrentItem(1, mViewPager.getCurrentItem() == 0
                        || mViewPager.getCurrentItem() == 2);
                break;
            case "tag_mine_fragment":
                mViewPager.setCurrentItem(3, mViewPager.getCurrentItem() == 2);
                break;
            case "tag_service_fragment":
                mViewPager.setCurrentItem(2, mViewPager.getCurrentItem() == 1
                        || mViewPager.getCurrentItem() == 3);
                break;
            default:
                break;
        }
    }

    private void refreshMedicalData() {
        mMedicalFragment.reload();
    }

    public void checkLoginPermission() {
        PermissionChecker.getInstance().checkPermissions(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // A null or false result closes the activity. Only a granted result goes on to the
                // update check.
                if (result == null || !result) {
                    finish();
                } else {
                    checkUpdate();
                }
            }
        }, activity);
    }

    public void onReady() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default finish never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回键逻辑
     */
    private void handleBackPress() {
        // The first press warns and starts the 2 s window. A second press inside it releases IM
        // and exits the app.
        if (!mExitPending) {
            mExitPending = true;
            ToastUtils.show(getString(R.string.please_click_again_back_to_exit));
            mBackExitTimer.start();
        } else {
            ImManager.getInstance().release((MyApplication) MyApplication.getAppContext());
            AppConfig.getInstance().exit();
        }
    }

    /**
     * 请求系统控制状态,启用或关闭
     */
    private void checkAppStatus() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("reminderCode", "patient_app_status");
        HttpObserver<String> observer = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                MainActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(String result) {
                // A result that arrives after the activity has started finishing is dropped.
                if (activity.isFinishing()) {
                    return;
                }
                // "1" dismisses the popup and "2" shows it; any other result is ignored. On the
                // first "2" the popup is constructed here, which shows it. show() runs on a later
                // "2" while it is hidden.
                if (TextUtils.equals("1", result)) {
                    if (mGuidePopup != null && mGuidePopup.isShowing()) {
                        mGuidePopup.dismiss();
                    }
                } else if (TextUtils.equals("2", result)) {
                    if (mGuidePopup == null) {
                        mGuidePopup = new GuidePopup(activity);
                    } else {
                        if (!mGuidePopup.isShowing()) {
                            mGuidePopup.show();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        ApiService.queryReminder(new RequestObserver<>(activity, null, observer), params);
    }

    private void pullOfflineMessage() {
        ImManager.getInstance().pullOfflineMessage();
    }

    //启动连接的定时
    private void startOnlineTimer() {
        // There is one shared timer under "onlineTimer". It is created only when absent, so
        // repeated onstart broadcasts do not stack timers.
        Timer timer = ImUrlConfig.timers.get("onlineTimer");
        if (timer == null) {
            timer = new Timer();
            ImUrlConfig.timers.put("onlineTimer", timer);
            LogUtils.log("mh-->>mqService>>MainActivity--startTimer--" + mDateFormat.format(new Date()) + "--进入APP--开启连接的定时,关闭获取离线的定时");
            ImLogger.getInstance().log("mh-->>mqService>>MainActivity--startTimer--" + mDateFormat.format(new Date()) + "--进入APP--开启连接的定时");
            // Runs at once, then every 5 * 60 * 1000 = 300000 ms. pullOfflineMessage runs on the
            // Timer's own thread, not the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    pullOfflineMessage();
                }
            }, 0, 5 * 60 * 1000);
        }
    }

    //退到后台
    private void onAppBackground() {
        LogUtils.log("mh-->>mqService>>MainActivity--ACTION_APP_ONSTOP->>最小化APP 关闭连接服务的定时 10min后去主动获取离线消息");
        ImLogger.getInstance().log("mh-->>mqService>>MainActivity--backTimmer>>最小化APP 关闭连接服务的定时");
        //退到后台后点回APP 需要获取离线的标志
        ImUrlConfig.flags.put("record", true);
        //关闭连接服务的定时
        Timer timer = ImUrlConfig.timers.get("onlineTimer");
        // A cancelled Timer cannot schedule again, so null is stored and startOnlineTimer builds a
        // new one next time.
        if (timer != null) {
            //关闭 连接的定时
            timer.cancel();
            // timer 清空
            ImUrlConfig.timers.put("onlineTimer", null);
        }
        sendBroadcast(new Intent("com.hr.zdyfy.patient.action.app.back"));
    }

    /**
     * 处理屏幕状态变化
     */
    private void handleScreenState(int status) {
        //若没有连接不进行操作
        if (!ImManager.getInstance().isConnected() && status == 1) {
            return;
        }
    }

    private void registerActionReceiver() {
        mActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }

                if (isFinishing()) {
                    return;
                }


                switch (action) {
                    case Intent.ACTION_USER_PRESENT:
                        //用户解锁屏幕
                        if (mPowerManager.isScreenOn() && ImManager.getInstance().isConnectionEnabled()) {
                            //在后台的话直接return掉
                            if (ImManager.getInstance().isInBackground()) {
                                return;
                            }
                            Long lastOfflineTime = ImManager.getInstance().getLastOfflineTime();
                            long current = System.currentTimeMillis();
                            // A zero time means no offline fetch has been recorded yet, so one is
                            // started and the time stored.
                            if (lastOfflineTime == 0) {
                                LogUtils.log("mh-->>mqService>>MainActivity--->>屏幕解锁(初始化) " + " 从接口获取离线消息  ");
                                ImLogger.getInstance().log("mh-->>mqService>>MainActivity--->>屏幕解锁(初始化)  从接口获取离线消息  ");
                                ImUrlConfig.flags.put("record", true);
                                ImManager.getInstance().setLastOfflineTime(current);
                                handleScreenState(1);
                            } else if (current - lastOfflineTime > mScreenUnlockInterval) {
                                LogUtils.log("mh-->>mqService>>MainActivity--->>屏幕解锁(距上次主动获取离线时间 > 2min)" + " 从接口获取离线消息  ");
                                ImLogger.getInstance().log("mh-->>mqService>>MainActivity--->>屏幕解锁(距上次主动获取离线时间 > 2min) 从接口获取离线消息 ");
                                ImUrlConfig.flags.put("record", true);

                                ImManager.getInstance().setLastOfflineTime(current);
                                handleScreenState(1);
                            } else {
                                LogUtils.log("mh-->>mqService>>MainActivity--->>屏幕解锁(距上次主动获取离线时间 < 2min)" + " 不进行操作  ");
                                ImLogger.getInstance().log("mh-->>mqService>>MainActivity--->>屏幕解锁(距上次主动获取离线时间 < 2min) 不进行操作 ");
                            }
                        }
                        break;
                    case Intent.ACTION_SCREEN_ON: {
                        break;
                    }
                    case Intent.ACTION_SCREEN_OFF: {
                        // The screen state is checked again because it may have turned back on by
                        // the time this broadcast is handled. Screen-off clears "record" and
                        // cancels both the online and offline timers.
                        if (!mPowerManager.isScreenOn()) {
                            LogUtils.log("mh-->>mqService>>MainActivity--->>锁屏 定时都取消 断开连接");
                            ImLogger.getInstance().log("mh-->>mqService>>MainActivity--->>锁屏 定时都取消 断开连接");
                            ImUrlConfig.flags.put("record", false);
                            Timer timer = ImUrlConfig.timers.get("onlineTimer");
                            if (timer != null) {
                                //关闭 连接的定时
                                timer.cancel();
                                // timer 清空
                                ImUrlConfig.timers.put("onlineTimer", null);
                            }
                            Timer offlineTimer = ImUrlConfig.timers.get("timer");
                            if (offlineTimer != null) {
                                //关闭获取离线的定时
                                offlineTimer.cancel();
                                //timer清空
                                ImUrlConfig.timers.put("timer", null);
                            }
                            sendBroadcast(new Intent("com.hr.zdyfy.patient.action.app.back"));
                        }

                        break;
                    }
                    case "com.hr.zdyfy.patient.action.app.onstart": {
                        // Acts only when coming back from the background. "resume" and "record"
                        // are set before the online timer restarts, and the offline timer is then
                        // stopped.
                        if (ImManager.getInstance().isConnectionEnabled() && ImManager.getInstance()
                                .isInBackground()) {
                            LogUtils.log("mh-->>mqService>>MainActivity--ACTION_APP_ONSTART->>进入APP 开启连接服务的定时，关闭获取离线的定时");
                            //退到后台后点回APP 需要获取离线的标志
                            ImUrlConfig.flags.put("resume", true);
                            ImUrlConfig.flags.put("record", true);
                            //开启连接的定时
                            startOnlineTimer();
                            Timer timer = ImUrlConfig.timers.get("timer");
                            if (timer != null) {
                                //关闭获取离线的定时
                                timer.cancel();
                                // timer 清空
                                ImUrlConfig.timers.put("timer", null);
                            }
                        }
                    }
                    break;
                    case "com.hr.zdyfy.patient.action.app.onstop": {
                        // Acts only on the switch into the background while the screen is on. The
                        // locked-screen case is handled by ACTION_SCREEN_OFF.
                        if (ImManager.getInstance().isConnectionEnabled() && !ImManager
                                .getInstance().isInBackground()) {
                            ImUrlConfig.flags.put("resume", false);
                            //App退到后台
                            if (mPowerManager != null && mPowerManager.isScreenOn()) {
                                onAppBackground();
                            }
                        }
                    }
                    break;
                    case "msg_type_lyt_accountStop": {
                        //账号停用
                        resetSession();
                        selectTab("tag_message_fragment");
                        ImManager.getInstance().handleAccountStop();
                        break;
                    }
                    case "msg_type_refresh_medical_data": {
                        boolean isMedicalTag = TextUtils.equals(mCurrentTag, "tag_medical_fragment");
                        // 0 when the extra is missing. isMedicalTag tells the fragment whether its
                        // page is the one shown.
                        int medicalModuleId = intent.getIntExtra("intent_title", 0);
                        if (mMedicalFragment != null) {
                            mMedicalFragment.loadData(medicalModuleId, isMedicalTag);
                        }
                        break;
                    }
                    case "com.hr.zdyfy.patient.action.text.message.refresh":
                        //刷新badge
                        refreshFoundBadge();
                        break;
                    case "action_add_diagnose_person":
                        //添加就诊人
                        XsModuleManager.getInstance().handleNoPatient(activity);
                        break;
                    case "com.hr.zdyfy.patient.action_app_enable":
                        checkAppStatus();
                        break;
                    case "com.hr.zdyfy.patient.action.app.main":
                        String tabTag = intent.getStringExtra("tag_fragment");
                        // A request for the tab already shown does nothing.
                        if (TextUtils.equals(mCurrentTag, tabTag)) {
                            return;
                        }
                        selectTab(tabTag);
                        break;
                    // Order on login: upload the push token, reset and rebind IM, then start
                    // WebRTC. WebRTC is skipped in onCreate when no account is set.
                    case "com.hr.zdyfy.patient.action.login.success":
                        uploadPushToken();
                        resetImState();
                        //Bind mqService;
                        bindIm();
                        //init webrtc
                        initWebRtc();
                        break;
                    case "com.hr.zdyfy.patient.action.token.refresh":
                        //uploadPushToken
                        uploadPushToken();
                        break;


                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        //解锁广播
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction("com.hr.zdyfy.patient.action.app.onstart");
        intentFilter.addAction("com.hr.zdyfy.patient.action.app.onstop");
        intentFilter.addAction("com.hr.zdyfy.patient.action.app.main");
        intentFilter.addAction("com.hr.zdyfy.patient.action.login.success");
        intentFilter.addAction("com.hr.zdyfy.patient.action.text.message.refresh");
        intentFilter.addAction("com.hr.zdyfy.patient.action.token.refresh");
        intentFilter.addAction("msg_type_lyt_accountStop");
        intentFilter.addAction("msg_type_refresh_medical_data");
        intentFilter.addAction("com.hr.zdyfy.patient.action_app_enable");
        intentFilter.addAction("action_add_diagnose_person");
        registerAppReceiver(mActionReceiver, intentFilter);
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists only from API 33. With it, other apps cannot deliver these
        // actions, while system broadcasts such as screen on/off still arrive. Below 33 the sender
        // must hold the app's signature permission, which the system and this app do.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, "com.hr.zdyfy.patient.permission.BROADCAST", null);
        }
    }

    /**
     * IMNoticeReceiver gets only the actions listed here. A new message type sent by the IM layer
     * must be added to this filter.
     */
    private void registerImReceiver() {
        mImNoticeReceiver = new IMNoticeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //消息 动态跟新
        intentFilter.addAction("msg_type_lyt_news");
        //账户余额变更和交易记录
        intentFilter.addAction("msg_type_lyt_balanceCost");
        //服务订单相关
        intentFilter.addAction("msg_type_lyt_visit");
        //叫号拿号
        intentFilter.addAction("msg_type_lyt_getNumber");
        //退号
        intentFilter.addAction("msg_type_lyt_backNum");
        //挂号预约
        intentFilter.addAction("msg_type_lyt_ghyy");
        //取消预约挂号
        intentFilter.addAction("msg_type_lyt_cancelYYGH");
        intentFilter.addAction("msg_type_lyt_hzjh");
        intentFilter.addAction("msg_type_lyt_advice_back");

        //版本更新
        intentFilter.addAction("msg_type_lyt_android_version");
        //问诊消息
        intentFilter.addAction("mag_type_text_message_inquiry");
        intentFilter.addAction("mag_type_text_message_medical_examination");
        intentFilter.addAction("msg_type_lyt_wzjzSuccess");
        intentFilter.addAction("msg_type_lyt_tjjzSuccess");
        intentFilter.addAction("msg_type_lyt_tjComfirmSuccess");
        //问诊医生点击结束
        intentFilter.addAction("msg_type_lyt_wzDoctorEnd");
        //随访咨询
        intentFilter.addAction("mag_type_text_message_follow_up_consultation");
        //随访结束
        intentFilter.addAction("msg_type_lyt_endFollowup");
        intentFilter.addAction("msg_type_lyt_followup_wj");
        intentFilter.addAction("msg_type_lyt_followup_msg");
        intentFilter.addAction("msg_type_lyt_cancelExamMsg");
        //examPayMsg
        intentFilter.addAction("msg_type_lyt_examPayMsg");
        //examChangeTimeMsg
        intentFilter.addAction("msg_type_lyt_examChangeTimeMsg");
        //examChargeBackMsg
        intentFilter.addAction("msg_type_lyt_examChargeBackMsg");

        //inquiryCancelMsg
        intentFilter.addAction("msg_type_lyt_inqueiryCancelMsg");
        //inquiryPayMsg
        intentFilter.addAction("msg_type_lyt_inquiryPayMsg");
        //inquiryChargeBackMsg
        intentFilter.addAction("msg_type_lyt_inquiryChargeBackMsg");
        intentFilter.addAction("msg_type_lyt_examRemindMsg");

        //实名认证
        intentFilter.addAction("msg_type_lyt_autonymMsg");

        // 建卡
        intentFilter.addAction("msg_type_lyt_createCardSuccess");
        // 绑卡
        intentFilter.addAction("msg_type_lyt_bindCardSuccess");
        // 门诊预付款缴费
        intentFilter.addAction("msg_type_lyt_outPatientPay");
        // 门诊预付款退款
        intentFilter.addAction("msg_type_lyt_outPatientPaidBack");
        // 住院预缴成功
        intentFilter.addAction("msg_type_lyt_inPatientPaySuccess");

        // 签到成功
        intentFilter.addAction("msg_type_lyt_signInSuccessToFZQD");
        // 检查签到成功，用于消息通知
        intentFilter.addAction("msg_type_lyt_signInSuccessToJCQD");
        // 检验签到成功
        intentFilter.addAction("msg_type_lyt_signInSuccessToJYQD");
        // 签到成功
        intentFilter.addAction("msg_type_lyt_signInSuccessToQYQD");
        // 检验结果
        intentFilter.addAction("msg_type_lyt_jyResult");
        // 检查报告
        intentFilter.addAction("msg_type_lyt_jcResult");

        //门诊(住院)告知、一对多推送
        intentFilter.addAction("msg_type_patient_common");
        //电子病历生成提示
        intentFilter.addAction("msg_type_patient_emrToOutter");
        //申请消息提示
        intentFilter.addAction("msg_type_patient_appliForHos");
        //成功入住推送
        intentFilter.addAction("msg_type_patient_inHospital");
        //成功离院推送
        intentFilter.addAction("msg_type_patient_outHospital");
        //检查预约成功
        intentFilter.addAction("msg_type_patient_inspection");
        //检查报告信息
        intentFilter.addAction("msg_type_patient_inspectionReport");
        //检验报告信息
        intentFilter.addAction("msg_type_patient_examReport");
        //手术信息
        intentFilter.addAction("msg_type_patient_operate");
        //就医流程指引
        intentFilter.addAction("msg_type_patient_medicalGuide");
        //检验报告单取报告
        intentFilter.addAction("msg_type_patient_getMedical");
        //危急值提醒
        intentFilter.addAction("msg_type_patient_critical");
        //调查问卷
        intentFilter.addAction("msg_type_patient_questionnaire");
        //调查问卷结果通知
        intentFilter.addAction("msg_type_patient_questionnaireResult");
        //美食点餐
        intentFilter.addAction("msg_type_patient_convenientServices_food");
        //停车交费
        intentFilter.addAction("msg_type_patient_parking");
        //在线客服
        intentFilter.addAction("msg_type_patient_customer_service");
        //区域签到
        intentFilter.addAction("msg_type_lyt_qySignInSuccess");
        //在院流程
        intentFilter.addAction("msg_type_patient_inHosSteps");
        //满意度评价提醒
        intentFilter.addAction("msg_type_patient_evaluateRemind");
        //医生停诊
        intentFilter.addAction("msg_type_patient_docStop");
        //用药提醒
        intentFilter.addAction("msg_type_patient_drugRemind");
        //医生反馈
        intentFilter.addAction("msg_type_doctor_feedback");
        //检验报告
        intentFilter.addAction("msg_type_patient_medical_result");
        //发药通知
        intentFilter.addAction("msg_type_patient_medical_sendOut");
        //打印通知
        intentFilter.addAction("msg_type_patient_medical_printFinish");
        //预约
        intentFilter.addAction("msg_type_patient_medical_cancelAndUpdate");
        //取药
        intentFilter.addAction("msg_type_patient_medical_getMedical");
        //图文问诊
        intentFilter.addAction("msg_type_lyt_wzDoctorMsg_international");
        //动态更新
        intentFilter.addAction("msg_type_lyt_newsSend_international");
        //问卷
        intentFilter.addAction("msg_type_lyt_wj_international");
        //咨询开始广播
        intentFilter.addAction("msg_type_lyt_wzDoctorStart_international");
        //家庭医生
        intentFilter.addAction("msg_type_text_message_family_doctor");
        //咨询结束
        intentFilter.addAction("msg_type_lyt_wzDoctorEnd_international");
        //预约门诊
        intentFilter.addAction("msg_type_lyt_international_yymz");
        //报告解读
        intentFilter.addAction("msg_type_lyt_international_bgjd");
        intentFilter.addAction("msg_type_lyt_international_lyb");

        registerAppReceiver(mImNoticeReceiver, intentFilter);
    }

    /**
     * 注册华为推送Token回调
     */
    private void fetchHuaweiToken() {
        //需要重新获取token
        if (ImManager.getInstance().needHuaweiToken()) {
            // The HMS token calls block, so they run on a separate thread.
            Executors.newSingleThreadExecutor().execute(() -> {
                getToken();
            });
        }
    }

    /**
     * The AAID is deleted before a new token is requested. Any exception is swallowed, and then no
     * token is saved.
     */
    private void getToken() {
        try {
            HmsInstanceId.getInstance(activity).deleteAAID();
            String token = HmsInstanceId.getInstance(activity).getToken("YOUR_HMS_APP_ID", "HCM");
            ImManager.getInstance().saveHuaweiToken(token);

        } catch (Exception ex) {
        }
    }

    /**
     * 上传Push Token
     */
    private void uploadPushToken() {
        // Nothing is uploaded while the IM connection is disabled. This runs from onCreate, after
        // login and on a token-refresh broadcast.
        if (!ImManager.getInstance().isConnectionEnabled()) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userAccount", UserSession.getInstance(activity).getAccount());
        params.put("deviceCode", ImManager.getInstance().getDeviceNo());
        params.put("mobile_company", UserSession.getInstance(activity).getMobileCompany());
        params.put("mobile_type", "android");
        // For example, a RELEASE of "13" gives "android13".
        params.put("mobile_ops", ("android" + android.os.Build.VERSION.RELEASE));
        params.put("mobile_model", android.os.Build.MODEL);
        params.put("app_version", AppInfo.getVersionName(activity));

        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                MainActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                LogUtils.log("--push-- token上传成功 ");
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        ApiService.postPushToken(new RequestObserver<>(activity, loadingDialog, observer, false), params);
    }

    @Override
    protected void onResume() {
        // Every notification this app has shown is cleared each time the main screen comes back to
        // the front.
        MiPushClient.clearNotification(this);
        NotificationManager manager;
        if ((manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)) != null) {
            manager.cancelAll();
        }
        super.onResume();
        //设置徽标显隐
        refreshBadge();
        refreshFoundBadge();
        ImManager.getInstance().syncOnResume();
        bindIm();
    }

    /**
     * 绑定Im服务
     */
    private void bindIm() {
        ImManager.getInstance().bindService(activity);
    }

    /**
     * 控制徽标显隐
     */
    public void refreshBadge() {
        if (mMineBadge != null) {
            mMineBadge.setVisibility(ConfigUtils.getInstance().hasNewVersion() ? View.VISIBLE : View.GONE);
        }
        if (mMineFragment != null) {
            mMineFragment.updateSettingState();
        }
    }

    /**
     * 拉取广播消息内容
     */
    public void fetchBroadcastMessage(ValueCallback<String> callback) {
        // Without a hospital id the request is never sent and the callback is never called. Errors
        // also leave it uncalled.
        String hospitalId = UserSession.getInstance(activity).getHospitalId();
        if (TextUtils.isEmpty(hospitalId)) {
            return;
        }

        RequestParams params = new RequestParams();
        params.put("hospitalId", hospitalId);
        HttpObserver<HBroadMessageModel> observer = new HttpObserver<HBroadMessageModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                MainActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(HBroadMessageModel result) {
                // The callback runs only while the activity is alive and the content is non-empty.
                if (activity.isDestroyed()) {
                    return;
                }
                if (result != null) {
                    String message = result.getContent();
                    if (!TextUtils.isEmpty(message) && callback != null) {
                        callback.onResult(message);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };

        ApiService.postBroadcast(new RequestObserver<>(activity, loadingDialog, observer, false), params);
    }

    /**
     * 还原IM的状态
     */
    private void resetImState() {
        ImManager.getInstance().resetConnection();
        ImManager.getInstance().updateState(2, null);
    }

    /**
     * Runs the database work on a background thread and posts the badge change back through
     * setBadgeVisible.
     */
    public void refreshFoundBadge() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                //当前是发现时，全部标记为已读
                if (TextUtils.equals(mCurrentTag, "tag_message_fragment")) {
                    MsgTipDao.getInstance().markAllRead();
                }
                List<DBMsgTipDoInfo> unread = MsgTipDao.getInstance().queryUnread();
                //有未读类型
                if (unread != null && unread.size() > 0) {
                    //当前是发现时，只有类型 9、10、11 才显示badge
                    if (TextUtils.equals(mCurrentTag, "tag_message_fragment")) {
                        boolean isServer = false;
                        for (DBMsgTipDoInfo msgTipDoInfo : unread) {
                            if (msgTipDoInfo != null) {
                                Integer type = msgTipDoInfo.getMsgtip_type();
                                if (type != null && (type == 9 || type == 10 || type == 11)) {
                                    isServer = true;
                                    break;
                                }
                            } else {
                                continue;
                            }
                        }
                        if (isServer) {
                            setBadgeVisible(2);
                        } else {
                            setBadgeVisible(1);
                        }
                    } else {
                        // On any other page, any unread entry shows the badge.
                        setBadgeVisible(2);
                    }
                }
                //无 未读类型数据 ，隐藏badge
                else {
                    setBadgeVisible(1);
                }
            }
        });
    }

    /**
     * 1 hides the badge while keeping its space (INVISIBLE). Any other value shows it.
     */
    private void setBadgeVisible(int visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible == 1) {
                    mFoundBadge.setVisibility(View.INVISIBLE);
                } else {
                    mFoundBadge.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Menu ids map to pages by position: menu_home 0, home_found 1, home_message 2, home_me 3.
        // onPageSelected uses the same mapping. The loop through setSelectedItemId ends because
        // selecting the page already shown does not dispatch onPageSelected again.
        switch (item.getItemId()) {
            case R.id.menu_home:
                int currentItem = 0;
                mViewPager.setCurrentItem(currentItem, mViewPager.getCurrentItem() == 1);
                return true;
            case R.id.home_found:
                currentItem = 1;
                mViewPager.setCurrentItem(currentItem, mViewPager.getCurrentItem() == 0
                        || mViewPager.getCurrentItem() == 2);
                return true;
            case R.id.home_message:
                currentItem = 2;
                mViewPager.setCurrentItem(currentItem, mViewPager.getCurrentItem() == 1
                        || mViewPager.getCurrentItem() == 3);
                return true;
            case R.id.home_me:
                currentItem = 3;
                mViewPager.setCurrentItem(currentItem, mViewPager.getCurrentItem() == 2);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps mCurrentTag, the selected navigation item and the status bar colour in step with the
     * page. Page 0 reruns refreshFoundBadge so its messages are marked read.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mCurrentTag = "tag_message_fragment";
                mBottomNavigationView.setSelectedItemId(R.id.menu_home);
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.cdHospitalColor), true, false);
                refreshFoundBadge();
                hideOperationGuide(false);

                break;
            case 1:
                mCurrentTag = "tag_medical_fragment";
                mBottomNavigationView.setSelectedItemId(R.id.home_found);
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.grey_5fc596), true, false);
                if (mShowGuide) {
                    hideOperationGuide(true);
                } else {
                    hideOperationGuide(false);
                }
                break;
            case 2:
                mCurrentTag = "tag_service_fragment";
                mBottomNavigationView.setSelectedItemId(R.id.home_message);
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary), true, false);
                hideOperationGuide(false);
                break;
            case 3:
                mCurrentTag = "tag_mine_fragment";
                mBottomNavigationView.setSelectedItemId(R.id.home_me);
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.cdHospitalColor), true, false);
                hideOperationGuide(false);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        // Both receivers are registered in onCreate and must be unregistered here.
        if (mActionReceiver != null) {
            unregisterReceiver(mActionReceiver);
        }

        if (mImNoticeReceiver != null) {
            unregisterReceiver(mImNoticeReceiver);
        }
        if (mBackExitTimer != null) {
            mBackExitTimer.cancel();
            mBackExitTimer = null;
        }

        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.setAdapter(null);
            mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        }

        //释放GuidePopup
        if (mGuidePopup != null) {
            mGuidePopup.dismiss();
            mGuidePopup = null;
        }

        super.onDestroy();
    }

    @OnClick({R.id.iv_delete, R.id.iv_operation_guild})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                llOperationGuide.setVisibility(View.GONE);
                // The flag is not saved, so it resets when the activity is recreated.
                mShowGuide = false;
                break;
            case R.id.iv_operation_guild:

                ImManager.getInstance().openUrl(activity, "服务指南");
                ImManager.getInstance().initService(activity);
                break;
        }
    }

    //右边距
    public void setGuideRightMargin(int rightMargin) {
        // The guide's parent must give it MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llOperationGuide.getLayoutParams();
        layoutParams.rightMargin = rightMargin;
        llOperationGuide.setLayoutParams(layoutParams);
    }

    public void hideOperationGuide(boolean isTrue) {

        llOperationGuide.setVisibility(View.GONE);
    }

    private GuidePopup mGuidePopup;

    private void initWebRtc() {
        //init webRtc
        WebRtcManager.init();
        WebRtcManager.start(this);
    }
}
