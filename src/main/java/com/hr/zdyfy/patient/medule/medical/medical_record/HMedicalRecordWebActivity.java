package com.hr.zdyfy.patient.medule.medical.medical_record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.jsbridge.BridgeCallback;
import com.hr.zdyfy.patient.util.jsbridge.BridgeHandler;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebView;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebViewClient;
import com.hr.zdyfy.patient.util.jsbridge.DefaultBridgeHandler;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * 电子病历（H5 页面 + JSBridge）
 */
public class HMedicalRecordWebActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.web_view)
    BridgeWebView mWebView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.prog)
    ProgressBar progressBar;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    /**
     * Set by error callbacks and showEmptyState. Cleared at 100% progress and by showWebContent.
     * It decides whether back closes the page or is passed to the H5 page.
     */
    private boolean loadFailed;

    private HPatientSelectFragment patientSelectFragment;
    private RegisterPatientMessageBean patientBean;
    private String patientIdentityCard;
    private String idCardCode;
    /**
     * True after every patient selection. It becomes false only when a verification activity
     * returns RESULT_OK, so later reloads for the same patient skip verification.
     */
    private boolean needPrivacyCheck = true;
    private PatientSelectListener patientSelectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_medical_record_web;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        patientSelectListener = new PatientSelectListener() {
            @Override
            public String getPreselectedId() {
                return UserSession.getInstance(activity).getSelectedPatientId();
            }

            @Override
            public void setPatientId(String accountId) {
                UserSession.getInstance(activity).setSelectedPatientId(accountId);
            }

            @Override
            public void setEmpty(boolean isEmpty) {
                if (isEmpty) {
                    showEmptyState();
                } else {
                    showWebContent();
                }
            }

            @Override
            public void setError(boolean hasData) {
                showEmptyState();
            }

            @Override
            public void onPatientSelected(RegisterPatientMessageBean bean) {
                // Each newly chosen patient must pass the privacy check again before the record
                // loads.
                patientBean = bean;
                needPrivacyCheck = true;
                loadPatientPage();
            }

            @Override
            public void setIdCard(String patientId) {
            }

            @Override
            public void onBeforeSelect() {
            }

            @Override
            public boolean shouldLoadOnInit() {
                return true;
            }
        };

        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page can finish loading after the activity is destroyed. Return before any
                // view is touched.
                if (isDestroyed()) return;
                if (loadFailed) {
                    showEmptyState();
                } else {
                    showWebContent();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFailed = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 检查标题是否为 error 页面
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadFailed = true;
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A completed load clears loadFailed. An error reported earlier in the same load
                // can be overridden here.
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    loadFailed = false;
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        // Every setting is skipped if the WebView returns no settings object.
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDomStorageEnabled(true);
            // setMixedContentMode exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        // userType >= 2 时显示关闭按钮
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_medical_record_title));

        mWebView.setDefaultHandler(new DefaultBridgeHandler());

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once. The reload shows its progress through
                // progressBar instead.
                swip.setRefreshing(false);
                loadPatientPage();
            }
        });
        swip.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return true;
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectListener, false);
        patientSelectFragment.setMenuAlias("ZHUYUANBINGLI");
        patientSelectFragment.setBottomMargin(0);
        transaction.replace(R.id.fl_select_patient, patientSelectFragment);
        transaction.commit();

        // H5 调用返回："0" 重置会话，否则关闭页面
        mWebView.registerHandler("backPage", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
                // The H5 callback can arrive after the activity is destroyed.
                if (isDestroyed()) return;
                // A null payload or any value other than "0" closes the activity.
                if (data != null && data.equals("0")) {
                    resetSession();
                } else {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                handleBack();
                break;
            case R.id.tv_title_close:
                finish();
                break;
            case R.id.tv_title_right:
                break;
        }
    }

    /**
     * Showing content clears loadFailed, so back goes to the H5 page again.
     */
    private void showWebContent() {
        if (mWebView != null && rl != null) {
            mWebView.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        }
        loadFailed = false;
    }

    /**
     * Marking the page as failed makes back close the activity directly.
     */
    private void showEmptyState() {
        if (mWebView != null && rl != null) {
            mWebView.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
        }
        loadFailed = true;
    }

    private String buildUrl(String path) {
        return ImManager.getInstance().buildUrl(path);
    }

    private void handleBack() {
        // 加载失败直接关闭，否则交给 H5 处理返回
        if (loadFailed) {
            finish();
        } else {
            // The callback result is ignored. Leaving the page from H5 happens through the
            // backPage handler.
            mWebView.callHandler("muiBack", "", new BridgeCallback() {
                @Override
                public void onCallBack(String callBackData) {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Steps run in order: fragment and list, selected patient, id card code, then privacy. Each
     * failed step shows the empty state and stops.
     */
    public void loadPatientPage() {
        if (patientSelectFragment == null || patientSelectFragment.loadIfEmpty()) {
            showEmptyState();
            return;
        }

        if (patientBean == null) {
            showEmptyState();
            return;
        }

        // idCardCode only decides whether loading goes ahead. The URL is built from
        // patientIdentityCard.
        idCardCode = patientBean.getIdcardCode();
        patientIdentityCard = patientBean.getPatientIdentitycard();

        if (TextUtils.isEmpty(idCardCode)) {
            ToastUtils.show(getString(R.string.h_medical_record_no_idcard));
            showEmptyState();
            return;
        }

        if (!needPrivacyCheck) {
            String url = buildUrl(AppConstants.MEDICAL_RECORD_URL + patientIdentityCard);
            mWebView.loadUrl(url);
            LogUtils.log("webview-->> url== " + url);
            return;
        }

        // If either status is non-zero, the page loads directly. Only when both are 0 does
        // privacyType pick a verification screen.
        int privacyStatus = patientBean.getPrivacyStatus();
        int menuPrivacyStatus = patientBean.getMenuPrivacyStatus();
        int privacyType = patientBean.getPrivacyType();

        if (privacyStatus != 0) {
            String url = buildUrl(AppConstants.MEDICAL_RECORD_URL + patientIdentityCard);
            mWebView.loadUrl(url);
            LogUtils.log("webview-->> url== " + url);
            return;
        }
        if (menuPrivacyStatus != 0) {
            String url = buildUrl(AppConstants.MEDICAL_RECORD_URL + patientIdentityCard);
            mWebView.loadUrl(url);
            LogUtils.log("webview-->> url== " + url);
            return;
        }

        // 按隐私验证方式打开对应的验证页面
        switch (privacyType) {
            case 0: {
                Intent digitalIntent = new Intent(activity, XSNumberPswActivity.class);
                digitalIntent.putExtra("privacy_encode", "0");
                digitalIntent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivityForResult(digitalIntent, 0);
                break;
            }
            case 1: {
                Intent smsIntent = new Intent(activity, XSSmsPswSettingActivity.class);
                smsIntent.putExtra("privacy_setting", "2");
                smsIntent.putExtra("privacy_encode", "1");
                smsIntent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivityForResult(smsIntent, 1);
                break;
            }
            case 3: {
                Intent gesIntent = new Intent(activity, XSGesturePswSettingActivity.class);
                gesIntent.putExtra("privacy_setting", "2");
                gesIntent.putExtra("privacy_encode", "3");
                gesIntent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivityForResult(gesIntent, 3);
                break;
            }
            default:
                break;
        }
        // The page stays hidden until onActivityResult loads it.
        showEmptyState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so RESULT_OK from any launched activity loads the record and
        // turns off verification until the next selection. Other result codes besides cancel do
        // nothing.
        if (resultCode == RESULT_OK) {
            needPrivacyCheck = false;
            String url = buildUrl(AppConstants.MEDICAL_RECORD_URL + patientIdentityCard);
            mWebView.loadUrl(url);
            LogUtils.log("webview-->> url== " + url);
        } else if (resultCode == RESULT_CANCELED) {
            // The destroyed check guards the fragment call below.
            if (activity.isDestroyed()) return;
            patientSelectFragment.updateListHeight();
            needPrivacyCheck = true;
        }
    }
}
