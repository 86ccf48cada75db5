package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import android.annotation.SuppressLint;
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
import com.hr.zdyfy.patient.util.jsbridge.BridgeCallback;
import com.hr.zdyfy.patient.util.jsbridge.BridgeHandler;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebView;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebViewClient;
import com.hr.zdyfy.patient.util.jsbridge.DefaultBridgeHandler;

/**
 * Hosts the survey web page in a BridgeWebView, loaded for the patient picked in the embedded
 * selector fragment. loadFailed decides whether the title's left button closes the activity or
 * asks the page to go back.
 */
public class XZASurveyReelActivity extends BaseActivity {

    @BindView(R.id.tv_title_center) // 中间标题
            TextView tvTitleCenter;
    @BindView(R.id.tv_title_close) // 关闭
            TextView tvTitleClose;
    @BindView(R.id.tv_title_right) // 右侧按钮
            TextView tvTitleRight;

    @BindView(R.id.web_view) // webView控件
            BridgeWebView mWebView;
    @BindView(R.id.rl) // 没有的一片的布局
            RelativeLayout rl;
    @BindView(R.id.prog) // 进度条
            ProgressBar progressBar;
    @BindView(R.id.swip) // 下拉刷新
            SwipeRefreshLayout swip;

    private String patientName = "";
    private String patientMobile = "";
    private String patientIdCard = "";
    private RegisterPatientMessageBean patientMessage;
    /**
     * Set by showError, onReceivedError and page titles containing "error"; cleared by showContent
     * and by progress reaching 100. handleBack reads it.
     */
    private boolean loadFailed;
    private HPatientSelectFragment patientSelectFragment;

    /**
     * Selector callbacks. The loading state switches the views, and a picked patient starts a page
     * load.
     */
    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {
        @Override
        public void setEmpty(boolean loading) {
            if(loading) {
                showError();
            } else {
                showContent();
            }
        }
        
        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }
        
        @Override
        public void onPatientSelected(RegisterPatientMessageBean patient) {
            // Must be stored before the load, because loadSurveyPage reads patientMessage.
            patientMessage = patient;
            loadSurveyPage();
        }
        
        @Override
        public String getPreselectedId() {
            return UserSession.getInstance(activity).getSelectedPatientId();
        }
        
        @Override
        public void setPatientId(String s) {
            UserSession.getInstance(activity).setSelectedPatientId(s);
        }
        
        @Override
        public void onBeforeSelect() {
        
        }
        
        @Override
        public void setError(boolean error) {
            showError();
        }
        
        @Override
        public void setIdCard(String currentPid) {
        
        }
        
    };

    @Override
    protected int getLayoutId() {
        return R.layout.xza_activity_survey_reel;
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Page callbacks can arrive after the activity is destroyed, so views are not
                // touched then.
                if(isDestroyed()) return;
                // Shows whichever state loadFailed holds when the page finishes.
                if(loadFailed) {
                    showError();
                } else {
                    showContent();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFailed = true;
            }
            
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding with it.
                handler.cancel();
            }
        });
        // 进度条
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // isEmpty also covers a null title, and lowercasing makes the match ignore case.
                // For example, "Server ERROR" sets the flag.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadFailed = true;
                }
            }
            
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs 0..100. Only 100 hides the bar and clears the flag; any lower
                // value shows the bar at that value.
                if (newProgress == 100) {
                    // Views are nulled when the bindings are cleared, but WebView callbacks can
                    // still arrive.
                    if(progressBar != null) progressBar.setVisibility(View.GONE);
                    loadFailed = false;
                } else {
                    if(progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
        
        WebSettings webSettings = mWebView.getSettings();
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
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        }
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        } else {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // 页面标题
        tvTitleCenter.setText("调查问卷");
        mWebView.setDefaultHandler(new DefaultBridgeHandler());
        
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once; progressBar shows the reload instead.
                swip.setRefreshing(false);
                loadSurveyPage();
            }
        });
        swip.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Always returning true tells the layout the child can scroll up, so the pull
                // gesture never reaches onRefresh.
                return true;
            }
        });
        
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The selector fragment owns patient choice, and its callbacks drive every page load here.
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        patientSelectFragment.setBottomMargin(0);
        transaction.replace(R.id.fl_select_patient, patientSelectFragment);
        transaction.commit();

        // js调用本地方法
        mWebView.registerHandler("backPage", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
                // The page can call this after the activity is destroyed.
                if (isDestroyed()) return;
                // Only the exact string "0" resets the session. Null or any other value closes the
                // activity.
                if (data != null && data.equals("0")) {
                    resetSession();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * 系统 title 的点击点击事件
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onClick(View view) {
        // tv_title_right is bound to this method but has no case, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.tv_title_left:
                handleBack();
                break;
            case R.id.tv_title_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the web view, hides rl and clears the failure flag.
     */
    private void showContent() {
        if (mWebView != null && rl != null) {
            mWebView.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        }
        loadFailed = false;
    }

    /**
     * Hides both the web view and rl, and marks the load failed so that the left title button
     * closes the activity.
     */
    private void showError() {
        if (mWebView != null && rl != null) {
            mWebView.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
        }
        loadFailed = true;
    }

    private String signUrl(String url) {
        return ImManager.getInstance().buildUrl(url);
    }

    /**
     * After a failed load, the activity closes. Otherwise the page's "muiBack" handler is asked to
     * go back, and its reply is ignored.
     */
    private void handleBack() {
        if(loadFailed) {
            finish();
        } else {
            mWebView.callHandler("muiBack", "", new BridgeCallback() {
                @Override
                public void onCallBack(String s) {
                    
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the title's left button, the hardware back key skips handleBack and always
        // calls resetSession.
        resetSession();
    }

    /**
     * Loads only when loadIfEmpty returns false, a patient is set, and name, mobile and ID card
     * are all non-empty. Otherwise nothing is loaded.
     */
    public void loadSurveyPage() {
        if(patientSelectFragment != null && !patientSelectFragment.loadIfEmpty()) {
            if(patientMessage != null) {
                rl.setVisibility(View.INVISIBLE);
                patientName = patientMessage.getPatientName();
                patientMobile = patientMessage.getPatientMobile();
                patientIdCard = patientMessage.getPatientIdentitycard();
                if(!patientName.equals("") && !patientMobile.equals("") && !patientIdCard.equals("")) {
                    String url = signUrl("https://hospital.example:4433/app-interface/linkPageAction/paperSurvey.action?userName="+patientName+"&userPhone="+patientMobile+"&userIdCard="+patientIdCard);
                    mWebView.loadUrl(url);
                }
            }
        }
        // Every call ends here, so the state reads as failed until a later onPageFinished or
        // progress of 100 clears it.
        showError();
    }
}
