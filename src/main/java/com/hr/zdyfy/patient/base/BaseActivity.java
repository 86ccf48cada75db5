package com.hr.zdyfy.patient.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.WebRTC.WebRtcManager;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.bean.HospitalInformation;
import com.hr.zdyfy.patient.bean.InquireUpdateBean;
import com.hr.zdyfy.patient.im.IMUpdataService;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.main.cdactivity.ExchangeHospitalActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.mine.checkset.SettingCenterActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.AppConfig;
import com.hr.zdyfy.patient.util.ClickGuard;
import com.hr.zdyfy.patient.util.ConfigUtils;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ActivityStack;
import com.hr.zdyfy.patient.util.utils.AppInfo;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.NoticeDialog;
import com.hr.zdyfy.patient.view.dialog.UpdateDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.statusbar.StatusBarUtils;
import com.umeng.message.PushAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * activity的基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements ActionListener {
    protected final int defaultRequestCode = 1;
    protected int requestCodeLogin = 2;
    protected int requestCodeLoginHospital = 3;
    protected BaseActivity activity;
    public LoadingDialog loadingDialog;
    public Method callbackMethod;
    public Object callbackTarget;
    public Object[] callbackArgs;
    public Observer callbackObserver;
    NoticeDialog.OnNoticeListener loginListener;
    private Unbinder unbinder;
    private NetworkReceiver networkReceiver;
    private IntentFilter networkFilter;
    private Class pendingClass;
    private Bundle pendingBundle;
    private UpdateDialog updateDialog;
    private NoticeDialog noticeDialog;
    private ConfirmDialog8 payDialogHelper;
    private FrameLayout contentLayout;
    /**
     * 无网络监听
     */
    NoNetListener noNetListener;
    /**
     * 无网络时显示的View
     */
    private View noNetView;
    /**
     * 支付等待查询结果的状态
     */
    private View payTreatingView;
    /**
     * 管理所有需要销毁的界面
     */
    private WeakReference<Activity> activityRef = null;

    /**
     * These assignments repeat the field defaults. The login listener opens LoginActivity when the
     * notice dialog is confirmed.
     */
    public BaseActivity() {
        userType = 0;
        disposable = null;
        loginListener = new NoticeDialog.OnNoticeListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            }

        };
        requestCodeLogin = 2;
        requestCodeLoginHospital = 3;
        activityRef = null;
        accountId = "";
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();


    protected void onInitData(Bundle savedInstanceState) {

    }

    /**
     * Order matters here. ButterKnife binds only after setContentView has created the views.
     * loadingDialog and userType are set before initViews and onInitData, so subclasses can use
     * them there.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(getLayoutId());
        initTextWatcher();
        // This activity is always locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary),true,false);
        loadingDialog = new LoadingDialog(this, this);

        submitCode();
        initViews();
        onInitData(savedInstanceState);
        initSuggest();
        MyApplication app = (MyApplication) getApplication();
        app.addActivity(this);
        registerActivity();
        // 友盟推送
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();

    }


    /**
     * The touch guard uses one timestamp shared through ClickGuard. Every touch resets it, whether
     * it is kept or dropped. A touch is consumed when it comes 100 ms or less after the previous
     * one. For example, touches at 0, 80 and 150 ms: the one at 80 is consumed, and so is the one
     * at 150, because it comes only 70 ms after the last touch.
     */
    private void initTextWatcher() {
        //获取activity 布局的父布局对象
        contentLayout = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        //获取无网络界面view
        noNetView = LayoutInflater.from(this).inflate(R.layout.activity_base_no_net, contentLayout, false);

        //页面快速点击监听
        contentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (DateUtils.currentTimeMillis() - ClickGuard.getLastClickTime() > 100) {
                    ClickGuard.setLastClickTime(DateUtils.currentTimeMillis());
                    return false;
                } else {
                    ClickGuard.setLastClickTime(DateUtils.currentTimeMillis());
                    return true;
                }
            }
        });
    }

    /**
     * 显示无网络界面
     */
    public void showNoNetView(NoNetListener netListener) {
        // The overlay is added only once while a listener is set. A later call with another
        // listener is ignored until hideNoNetView runs.
        if (this.noNetListener == null) {
            this.noNetListener = netListener;
            contentLayout.addView(noNetView);
            noNetView.findViewById(R.id.no_net_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //表示用户点击了重试
                    noNetListener.onRetry();
                }
            });
        }
    }

    /**
     * 隐藏无网络界面
     */
    public void hideNoNetView() {
        if (noNetListener != null) {
            // The view is removed only if it sits at index 1, directly above the layout's own
            // view. If another overlay was added first, both the view and the listener stay.
            if (contentLayout.getChildAt(1) == noNetView) {
                contentLayout.removeView(noNetView);
                noNetListener = null;
            }
        }
    }

    /**
     * 创建支付等待查询结果界面
     */
    public void createPayTreatingView() {
        payTreatingView = LayoutInflater.from(this).inflate(R.layout.layout_pay_treating_dialog, contentLayout, false);
    }

    /**
     * 展示支付结果查询界面
     */
    public void showPayTreating() {

        // This adds the overlay only when the content frame holds just the layout view. Any other
        // state hides it instead, so a repeated call toggles it off. Nothing is added unless
        // createPayTreatingView has run.
        if (contentLayout.getChildCount() == 1 && payTreatingView != null) {

            contentLayout.addView(payTreatingView);
            //设置支付结果加载动态图
            ImageView iv = findViewById(R.id.iv_pay_treating);
            if (iv != null) {
                iv.setBackgroundResource(R.drawable.pay_treating_animlist);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            }
        } else {
            hidePayTreating();
        }

    }

    /**
     * 隐藏加载支付结果查询界面
     */
    public void hidePayTreating() {
        if (payTreatingView != null && contentLayout.getChildAt(1) == payTreatingView) {
            contentLayout.removeView(payTreatingView);
        }
    }


    /**
     * 获取网络是否连接状态
     *
     * @return 是否有网络
     */
    public boolean isLoggedIn() {
        // This reports only whether a network connection exists.
        return NetworkUtils.isNetworkAvailable(this);
    }


    protected int userType;

    private void submitCode() {
        userType = ActivityStack.getInstance().getUserType();
    }


    /**
     * Each activity registers its own receiver. One update broadcast therefore reaches every live
     * activity, and checkUpdate filters by isActivityOnTop.
     */
    private void initSuggest() {
        networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkFilter.addAction("com.hr.zdyfy.patient.action.update.app");
        networkReceiver = new NetworkReceiver();
        // Not exported: other apps can't deliver the action (below API 33 they lack the app's
        // signature permission).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, networkFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, networkFilter, "com.hr.zdyfy.patient.permission.BROADCAST", null);
        }
    }

    class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    // Only mobile and Wi-Fi trigger a reconnect. Other available network types
                    // leave WebRtcManager untouched.
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            WebRtcManager.getInstance().reconnect();

                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            WebRtcManager.getInstance().reconnect();

                            break;
                    }
                } else {
                    // When no network is available, the call is dropped, a toast is shown and any
                    // loading dialog is hidden.
                    WebRtcManager.getInstance().disconnect();
                    ToastUtils.show("当前无网络连接");
                    hideLoading();
                }
            } else if ("com.hr.zdyfy.patient.action.update.app".equals(intent.getAction())) {
                checkUpdate();
            }
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The passed animations are ignored, so every transition is a fade.
        super.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        hideLoading();
        if (disposable != null) {
            disposable.dispose();
        }
        cancelRequest();
        // This needs the receiver registered in onCreate. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(networkReceiver);
        unregisterActivity();

        MyApplication app = (MyApplication) getApplication();
        app.removeActivity(this);
    }


    /**
     * 显示加载框
     */
    protected void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * One slot is shared by all requests. Each onSubscribe overwrites it, so cancelRequest and
     * onDestroy dispose only the latest subscription.
     */
    public Disposable disposable;

    @Override
    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void resetSession() {
        ActivityStack.getInstance().clear();
    }

    private void registerActivity() {
        // MainActivity is never added to or removed from ActivityStack.
        if (this instanceof MainActivity) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(this);
        }
        ActivityStack.getInstance().addActivity(activityRef.get());
    }

    private void unregisterActivity() {
        if (this instanceof MainActivity) {
            return;
        }
        ActivityStack.getInstance().removeActivity(activityRef.get());
    }


    public void navigateTo(Class clazz, Bundle bundle) {
        // Without login, or with a null class, the target is kept and login opens. The RESULT_OK
        // branch of onActivityResult retries it. The bundle travels under the key "bundle_login".
        if (LoginChecker.isLoggedIn() && clazz != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtra("bundle_login", bundle);
            startActivity(intent);
            return;
        }
        pendingClass = clazz;
        pendingBundle = bundle;
        startActivityForResult(new Intent(this, LoginActivity.class), requestCodeLogin);
    }

    private String accountId = "";

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    /*
    * Im
    * 账号绑定
    * */

    public void navigateToWithCheck(final Class clazz, final Bundle bundle) {
        if (LoginChecker.isLoggedIn() && clazz != null) {
            // The IM account is bound with accountId before the screen opens. It is empty unless
            // setAccountId was called.
            ImManager.getInstance().bindAccount(BaseActivity.this, accountId);
            Intent intent = new Intent(this, clazz);
            intent.putExtra("bundle_login", bundle);
            startActivity(intent);
            return;
        }

        pendingClass = clazz;
        pendingBundle = bundle;
        startActivityForResult(new Intent(this, LoginActivity.class), requestCodeLoginHospital);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are matched by request code: 1 replays a stored call, 2 and 3 retry the pending
        // navigation, and 1024 comes from startExchangeHospital.
        if (resultCode == RESULT_OK) {

            if (requestCode == defaultRequestCode) {
                if (callbackMethod != null && callbackArgs != null && callbackTarget != null) {
                    // The stored method must return an Observable. It is subscribed on io and
                    // observed on the main thread with callbackObserver.
                    try {
                        ((Observable) callbackMethod.invoke(callbackTarget, callbackArgs)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(callbackObserver);
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } finally {
                        // The callback fields are cleared in finally, so a stored call is replayed
                        // at most once, even when invoke throws.
                        callbackMethod = null;
                        callbackArgs = null;
                        callbackTarget = null;
                        callbackObserver = null;
                    }
                }
            }


            if (requestCode == requestCodeLogin) {
                // The retry goes through navigateTo, so the login check runs again.
                navigateTo(pendingClass, pendingBundle);
                pendingClass = null;
                pendingBundle = null;
            }
            if (requestCode == requestCodeLoginHospital) {
                navigateToWithCheck(pendingClass, pendingBundle);
                pendingClass = null;
                pendingBundle = null;
            }
            if (requestCode == 1024) {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            if (requestCode == defaultRequestCode) {
                callbackMethod = null;
                callbackArgs = null;
                callbackTarget = null;
                callbackObserver = null;

                // Cancelling the screen behind request code 1 also closes this activity.
                finish();
            } else if (requestCode == requestCodeLogin) {
                pendingClass = null;
                pendingBundle = null;
            }

        }
    }

    public void startExchangeHospital() {
        startActivityForResult(new Intent(this, ExchangeHospitalActivity.class), 1024);
    }

    //医院详情
    protected void loadHospitalInfo() {
        HttpObserver callback = new HttpObserver<HospitalInformation>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HospitalInformation t) {
                // autoNym is stored as a string. When this is MainActivity, onReady runs only
                // after the hospital data is saved. Errors are ignored.
                UserSession.getInstance(BaseActivity.this).setHospitalId(t.getHospitalId());
                UserSession.getInstance(BaseActivity.this).setHospitalName(t.getHospitalName());
                UserSession.getInstance(BaseActivity.this).setAutoNym(String.valueOf(t.getAutoNym()));
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).onReady();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.getHospitalInfo(new RequestObserver(this, loadingDialog, callback), UserSession.getInstance(this).getToken());
    }

    protected void checkUpdate() {
        RequestParams params = new RequestParams();
        // The request sends the account id and the local version code.
        params.put("acc", UserSession.getInstance(activity).getAccountId());
        params.put("verno", AppInfo.getVersionCode(activity));
        HttpObserver callback = new HttpObserver<InquireUpdateBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(InquireUpdateBean t) {
                // Every live activity receives the update broadcast, so only the one on top
                // handles the result. This keeps the dialog from showing more than once.
                if (isActivityOnTop()) {
                    handleUpdateResult(t);
                }
            }


            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }
        };
        ApiService.checkVersion(new RequestObserver(this, loadingDialog, callback, false), params);
    }

    private void handleUpdateResult(InquireUpdateBean t) {

        int code = AppInfo.getVersionCode(BaseActivity.this);
        int currentSer = t.getApkNewestVNum();
        // Equal versions clear the update flag and the ConfigLoader cache, and close any open
        // update dialog. The toast appears only in SettingCenterActivity.
        if (code == currentSer) {
            ConfigUtils.getInstance().setUpdateAvailable(false);
            new ConfigLoader(activity).clearCache();
            if (updateDialog != null && updateDialog.isShowing()) {
                updateDialog.dismiss();
                updateDialog = null;
            }
            if (this instanceof SettingCenterActivity) {
                ToastUtils.show(getString(R.string.is_new_version));
            }
        } else {
            //有新版本下载
            if (code < currentSer) {

                // A newer version with no download address or version name returns early. The
                // badge and dot refresh is then skipped.
                if (TextUtils.isEmpty(t.getApkDownloadAddr())) {
                    return;
                }
                if (TextUtils.isEmpty(t.getApkVersionName())) {
                    return;
                }
                ConfigUtils.getInstance().setUpdateAvailable(true);
                // Only a flag of 2 forces the update. For example, local 12 against server 15
                // shows the dialog. Local 15 against server 12 changes nothing but the badge and
                // dot.
                boolean force = t.getForceUpdateFlg() == 2 ? true : false;
                showUpdateDialog(t, force);
            }

        }
        if (this instanceof MainActivity) {
            ((MainActivity) this).refreshBadge();
        } else if (this instanceof SettingCenterActivity) {
            ((SettingCenterActivity) this).refreshVersionDot();
        }
    }

    private void showUpdateDialog(final InquireUpdateBean info, boolean isForce) {
        // Any previous dialog is dismissed first, so at most one update dialog exists.
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        updateDialog = new UpdateDialog(this, info, isForce, R.style.calendarDialogTheme, new UpdateDialog.OnUpdateListener() {
            @Override
            public void onUpdate() {
                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean hasPermission) {

                        // A null permission result counts as denied.
                        if (hasPermission != null && hasPermission) {
                            ToastUtils.show("请到任务栏中查看下载进度");
                            downloadApk(info.getApkDownloadAddr(), info.getApkVersionName());
                        }
                    }
                }, activity);
            }
        });
        updateDialog.showDialog();
    }

    protected void downloadApk(String apkDownloadAddr, String apkVersion) {
        // The file name joins app_name, the version and ".apk" with no separator. For example,
        // version "2.1.0" gives app_name + "2.1.0.apk".
        String filename = getString(R.string.app_name).concat(apkVersion).concat(".apk");
        Intent i = new Intent(activity, IMUpdataService.class);
        i.putExtra(IMUpdataService.EXTRA_DOWNLOAD_URL, apkDownloadAddr);
        i.putExtra(IMUpdataService.EXTRA_FILE_NAME, filename);
        activity.startService(i);
    }

    @Override
    protected void onStart() {
        // The broadcast is sent before super.onStart. onStop does the same before super.onStop.
        sendBroadcast(new Intent("com.hr.zdyfy.patient.action.app.onstart"));
        super.onStart();
    }

    @Override
    protected void onStop() {
        sendBroadcast(new Intent("com.hr.zdyfy.patient.action.app.onstop"));
        super.onStop();
    }

    /**
     * This compares the exact runtime class name with the top activity of the first running task.
     * A subclass that is not itself on top gives false.
     */
    private boolean isActivityOnTop() {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
            if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                ActivityManager.RunningTaskInfo topTaskInfo = runningTaskInfos.get(0);
                if (topTaskInfo != null) {
                    String topClassName = topTaskInfo.topActivity.getClassName();
                    if (TextUtils.equals(getClass().getName(), topClassName)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public interface NoNetListener {

        void onRetry();
    }


    public void showHealthNotice(String message) {


        // The username, notice flag and "xu_health_notice_one" are read before clearNoticeFlag and
        // the IM clear, then written back. The preference defaults to true when unset.
        String name = UserSession.getInstance(this).getUsername();
        Boolean isNonym = UserSession.getInstance(this).getNoticeFlag();
        boolean healthNotice = SpUtils.getInstance().getBoolean("xu_health_notice_one", true);
        UserSession.getInstance(this).clear();
        UserSession.getInstance(this).setUsername(name);
        UserSession.getInstance(this).setNoticeFlag(isNonym);
        SpUtils.getInstance().putBoolean("xu_health_notice_one", healthNotice);
        ImManager.getInstance().clearSession(this);
        loadDemoData();
        if (payDialogHelper == null) {
            payDialogHelper = new ConfirmDialog8();
        }
        if (noticeDialog == null) {
            noticeDialog = payDialogHelper.buildNoticeDialog(this, message, loginListener);
        }
        // The dialog is rebuilt with the new message only when none is showing. While one is
        // visible, a new message is dropped.
        if (!noticeDialog.isShowing()) {
            noticeDialog = payDialogHelper.buildNoticeDialog(this, message, loginListener);
            payDialogHelper.showDialog(this, noticeDialog);
        }

    }

    protected void loadDemoData() {
        // 仅当配置为演示模式时加载如下内容
        if (AppConfig.isDemoMode) {
            // 模拟赋予医院ID和名称
            String hospitaId = "1";
            String hospitalName = "示例诊疗中心";
            UserSession.getInstance(this).setHospitalId(hospitaId);
            UserSession.getInstance(this).setHospitalName(hospitalName);

            loadHospitalInfo();
            loadServiceOne();
            loadServiceTwo();
        }
    }

    public void loadServiceOne() {
        // The fetched result is discarded here.
        new ConfigLoader(this).load("MYYGH", new ValueCallback<String>() {
            @Override
            public void onResult(String result) {
            }
        });
    }

    public void loadServiceTwo() {
        // The fetched result is discarded here.
        new ConfigLoader(this).load("MZXRZ", new ValueCallback<String>() {
            @Override
            public void onResult(String result) {

            }
        });
    }
}
