package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HSXWebInfoBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.ProgressDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.FileDownloader;
import com.hr.zdyfy.patient.medule.medical.orderexamine.RecommendExamineGroupActivity;
import com.hr.zdyfy.patient.social.share.ShareHelper;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.jsbridge.BridgeCallback;
import com.hr.zdyfy.patient.util.jsbridge.BridgeHandler;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebView;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebViewClient;
import com.hr.zdyfy.patient.util.jsbridge.DefaultBridgeHandler;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.im.ImUrlConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Hosts a JS-bridge WebView page. Title-bar buttons, Back handling and bridge handlers all depend
 * on the "type" and "type_Interaction_bundle_web" extras in the "bundle_login" bundle.
 */
public class XSBundleWebActivity extends BaseActivity {
    private String title;
    private String path;
    private String dataModel;
    private int type;
    private int interactionType;
    /**
     * Becomes true on a load error or an error-like title; it decides both the visible layout and
     * how Back behaves.
     */
    private boolean loadError;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.web_view)
    BridgeWebView mWebView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.prog)
    ProgressBar progressBar;

    private String imagePath;
    private String serviceTitle = "" ;
    private String serviceId = "" ;
    private String billUrl = "" ;
    private BottomDialog shareDialog;

    private BridgeCallback downloadCallback;
    private DownloadDialog loadingDialog3;
    /**
     * Cancelling only dismisses the dialog; this listener holds no reference to the downloader.
     */
    DownloadDialog.DialogCancelListener dismissListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };
    ProgressDialog.DialogCallback downloadListener = new ProgressDialog.DialogCallback() {
        @Override
        public void onConfirm() {

        }

        @Override
        public void onClose(ProgressDialog dialog) {
            dialog.dismiss();
        }
    };

    private BroadcastReceiver customerServiceReceiver;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Page callbacks can still arrive after the activity is gone. Returning early
                // keeps them from touching released views.
                if (isDestroyed()) {
                    return;
                }
                // loadError is set by onReceivedError, and by a page title that contains "error"
                // in any case. Either one swaps the WebView for the error layout rl when the page
                // finishes.
                if (loadError) {
                    if (mWebView != null && rl != null) {
                        mWebView.setVisibility(View.GONE);
                        rl.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mWebView != null && rl != null) {
                        mWebView.setVisibility(View.VISIBLE);
                        rl.setVisibility(View.GONE);
                    }
                }
                // With interactionType 1, the session data is pushed to the page after every
                // finished load, not only the first one.
                if (interactionType == 1) {
                    sendBaseDataToPage();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Do not load pages whose certificate fails validation
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String web_title) {
                super.onReceivedTitle(view, web_title);
                if (!TextUtils.isEmpty(web_title) && web_title.toLowerCase().contains("error")) {
                    loadError = true;
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            //设置支持缩放
            webSettings.setSupportZoom(true);
            //设置内置的缩放控件。若为false，则该WebView不可缩放
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            //设置布局
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDomStorageEnabled(true);
            // setMixedContentMode exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        loadingDialog3 = new DownloadDialog(activity, dismissListener);
        loadingDialog3.init();
        loadingDialog3.setCancelText("取消下载");
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        } else {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                // nullToEmpty keeps title and path non-null for the equals and isEmpty checks
                // below. Missing int keys read as 0.
                title = StringUtils.nullToEmpty(bundle.getString("title_bundle_web"));
                path = StringUtils.nullToEmpty(bundle.getString("path_bundle_web"));
                type = bundle.getInt("type_bundle_web");
                interactionType = bundle.getInt("type_Interaction_bundle_web");
            }
        }

        tvTitleCenter.setText(title);
        if (title.equals(getString(R.string.xs_preview_disease_history))) {
            tvTitleRight.setText("下载");
            tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
            tvTitleRight.setVisibility(View.GONE);
        } else if (type == 10010) {
            serviceTitle = getIntent().getBundleExtra("bundle_login").getString("xz_service_title_one");
            serviceId = getIntent().getBundleExtra("bundle_login").getString("xz_service_id");
            tvTitleRight.setVisibility(View.GONE);
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xz_service_icon, 0, 0, 0);
        } else if (type == 10036) {
            // billUrl is what the right title button shares for type 10036.
            billUrl = getIntent().getBundleExtra("bundle_login").getString("xzg_electron_bill_four");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xzg_share, 0, 0, 0);
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }

        // The default handler is set before the first load so page messages without a named
        // handler still have a receiver.
        mWebView.setDefaultHandler(new DefaultBridgeHandler());
        if (!TextUtils.isEmpty(path)) {
            String url = resolveUrl(path);
            mWebView.loadUrl(url);
            LogUtils.log("webview-->> url== " + url);
        }
        if (type == 1) {
            dataModel = getIntent().getBundleExtra("bundle_login").getString("string_bundle_web");
            // For type 1, the "string_bundle_web" extra is handed to the page as its data model;
            // the reply is ignored.
            mWebView.callHandler("getDataModel", dataModel, new BridgeCallback() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
        //返回前一页面
        mWebView.registerHandler("back", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback function) {
                // Bridge calls from the page can land after destroy, so every handler here returns
                // early in that case.
                if (isDestroyed()) {
                    return;
                }
                if (type == 1) {
                    // For type 1, an "action_broadcast_refresh" intent goes to the local broadcast
                    // manager before finishing.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_broadcast_refresh"));
                }
                finish();
            }
        });
        mWebView.registerHandler("doNotSave", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback function) {
                if (isDestroyed()) {
                    return;
                }
                // For this handler and the two below, only the exact string "0" resets the
                // session, the same as the close button. Any other value, including null, just
                // finishes.
                if (data != null && data.equals("0")) {
                    resetSession();
                } else {
                    finish();
                }
            }
        });
        mWebView.registerHandler("saveQuestionSuccess", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback function) {
                if (isDestroyed()) {
                    return;
                }
                if (data != null && data.equals("0")) {
                    resetSession();
                } else {
                    finish();
                }
            }
        });
        mWebView.registerHandler("backPage", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback function) {
                if (isDestroyed()) {
                    return;
                }
                if (data != null && data.equals("0")) {
                    resetSession();
                } else {
                    finish();
                }
            }
        });
        mWebView.registerHandler("commitQuestionSuccess", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback function) {
                if (isDestroyed()) {
                    return;
                }
                String registerId = getIntent().getBundleExtra("bundle_login").getString("string_bundle_web");
                String answerCode = getIntent().getBundleExtra("bundle_login").getString("examine_answer_code");
                int examineType = getIntent().getBundleExtra("bundle_login").getInt("examine_register_type");
                Bundle bundle = new Bundle();
                bundle.putString("recommend_examine_register_id", registerId);
                bundle.putString("examine_answer_code", answerCode);
                bundle.putInt("examine_register_type", examineType);
                // The ids come from the launching bundle and are forwarded under the same keys.
                // This activity then finishes, so Back from the next screen skips it.
                navigateTo(RecommendExamineGroupActivity.class, bundle);// 推荐检查组详情页面（Activity）
                finish();
            }
        });
        mWebView.registerHandler("download", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback function) {
                if (isDestroyed()) {
                    return;
                }
                HSXWebInfoBean bean;
                if (data != null) {
                    bean = new Gson().fromJson(data, HSXWebInfoBean.class);
                    if (bean.getFileUrl() != null) {
                        if (function != null) {
                            // Only one page callback is kept. A second download replaces it, so
                            // only the latest request gets the "1"/"0" reply. A null data string
                            // or a null file URL returns without ever answering the callback.
                            downloadCallback = function;
                        }
                        downloadFile(bean);
                    }
                }
            }
        });
        registerMobileCallHandler();
        registerPickImageHandler();
        registerCustomerServiceReceiver();
    }

    // 下载文件
    private void downloadFile(HSXWebInfoBean bean) {
        String url = bean.getFileUrl();
        final String fileName = bean.getFileName();
        loadingDialog3.show();
        // The progress message starts at 0 before the first callback, with "%" passed as a format
        // argument.
        loadingDialog3.setProgressText(activity.getString(R.string.xs_download_files, 0, "%"));
        FileDownloader downloader = new FileDownloader();
        downloader.download(url, fileName, new FileDownloader.DownloadCallback() {
            @Override
            public void onProgress(final int progress) {
                // Progress arrives through the downloader callback, so the dialog text is updated
                // on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog3.setProgressText(activity.getString(R.string.xs_download_files, progress, "%"));
                    }
                });
            }

            @Override
            public void onSuccess(String path) {
                loadingDialog3.dismiss();
                // Worked example: "/sdcard/Download/a.pdf" splits into "", "sdcard", "Download",
                // "a.pdf"; joining all but the last gives "//sdcard/Download", with a doubled
                // leading slash. A path with no "/" leaves dir empty.
                String dir = "";
                if (path.contains("/")) {
                    String[] dirs = path.split("/");
                    for (int i = 0; i < dirs.length - 1; i++) {
                        dir = dir + "/" + dirs[i];
                    }
                }
                final String finalDir = dir;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openDownloadDir(finalDir);
                        if (downloadCallback != null) {
                            // The reply is "1" on success and "0" on failure (below). The field is
                            // then cleared so each callback is answered at most once.
                            downloadCallback.onCallBack("1");
                            downloadCallback = null;
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                loadingDialog3.dismiss();
                ToastUtils.show("下载失败");
                if (downloadCallback != null) {
                    downloadCallback.onCallBack("0");
                    downloadCallback = null;
                }
            }
        });
    }

    private void registerMobileCallHandler() {
        mWebView.registerHandler("mobileCall", new BridgeHandler() {
            @Override
            public void handle(final String data, BridgeCallback function) {
                if (isDestroyed()) {
                    return;
                }
                // The page's data string is passed to callPhone unchanged.
                ImManager.getInstance().callPhone(activity, data);
            }
        });
    }

    private void registerPickImageHandler() {
        mWebView.registerHandler("pickImage", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback function) {
                if (isDestroyed()) {
                    return;
                }
                ChoiceDialog dialog = new ChoiceDialog(activity, 2);
                dialog.setCameraCallback(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        // Each option acts only when the dialog reports 0. The camera path is kept
                        // in imagePath until onActivityResult reads it under request code 257.
                        if (value == 0) {
                            ImManager.getInstance().takePhoto(activity, new ValueCallback<String>() {
                                @Override
                                public void onResult(String path) {
                                    imagePath = path;
                                }
                            });
                        }
                    }
                }).setAlbumCallback(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        if (value == 0) {
                            ImManager.getInstance().pickImages(activity, 1);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. Code 258 takes the picked images from
        // ImManager; code 257 wraps the single camera path.
        if (resultCode == RESULT_OK) {
            ArrayList<String> images;
            switch (requestCode) {
                case 258:
                    images = ImManager.getInstance().getPickedImages(activity, data);
                    uploadImages(images);
                    break;
                case 257:
                    images = new ArrayList<>();
                    images.add(imagePath);
                    uploadImages(images);
                    break;
            }
        }
    }

    private void uploadImages(final ArrayList<String> images) {
        // A null or empty list does nothing. The network check runs before the dialog is shown, so
        // an offline user gets only a toast.
        if (images != null && images.size() > 0) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.show(getString(R.string.net_error));
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, this);
            }
            loadingDialog.setMessage(getString(R.string.upload_notice));
            loadingDialog.show();
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String result;
                    JSONObject obj;
                    String path;
                    ArrayList<String> files = new ArrayList<>();
                    // Entries that are empty, or whose compression returns empty, are dropped
                    // before any upload starts.
                    for (int i = 0; i < images.size(); i++) {
                        String tmp = images.get(i);
                        if (!TextUtils.isEmpty(tmp)) {
                            tmp = BitmapSaver.compress(tmp, 2);
                            if (!TextUtils.isEmpty(tmp)) {
                                files.add(tmp);
                            }
                        }
                    }
                    // Files upload one at a time, and only resCode "2" counts as success. Each
                    // success is sent to the page on its own. The first failure or bad reply stops
                    // the remaining uploads, but images already reported stay reported.
                    for (int i = 0; i < files.size(); i++) {
                        result = HttpUploader.upload(ImUrlConfig.BASE_URL + "service-interface/savePicAction/savePic.action",
                                new File(files.get(i)), 2);
                        try {
                            obj = new JSONObject(result);
                            if (TextUtils.equals(obj.getString("resCode"), "2")) {
                                path = obj.getString("data");
                                final String url = path;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mWebView.callHandler("upLoadImageSuccess", url, new BridgeCallback() {
                                            @Override
                                            public void onCallBack(String data) {
                                            }
                                        });
                                    }
                                });
                            } else {
                                showUploadError(getString(R.string.upload_pic_error));
                                return;
                            }
                        } catch (Exception e) {
                            showUploadError(getString(R.string.upload_pic_error));
                            return;
                        }
                    }
                    dismissUploadDialog();
                }
            });
        }
    }

    private void dismissUploadDialog() {
        // Called from the upload worker thread, so the dismiss is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void showUploadError(String msg) {
        ToastUtils.show(msg);
        dismissUploadDialog();
    }

    /**
     * 设置个人信息接口
     */
    private void sendBaseDataToPage() {
        JSONObject obj = new JSONObject();
        // If a put throws, the partly filled object is still sent to the page below.
        try {
            obj.put("patientpic", UserSession.getInstance(activity).getPhoto());
            String sessionName = UserSession.getInstance(activity).getNickName();
            // sender falls back to the user name when the nickname is null or empty.
            obj.put("sender", TextUtils.isEmpty(sessionName) ? UserSession.getInstance(activity).getUsername() : sessionName);
            obj.put("patientaccount", UserSession.getInstance(activity).getAccount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView.callHandler("getBaseData", obj.toString(), new BridgeCallback() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    private void registerCustomerServiceReceiver() {
        // This registers the receiver; onDestroy unregisters it. Broadcasts that arrive while
        // finishing are dropped, and only the "intent_url" extra is passed to the page.
        customerServiceReceiver = new BroadcastReceiver() {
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
                    case "msg_type_patient_customer_service_refresh":
                        final String url = intent.getStringExtra("intent_url");
                        mWebView.callHandler("getMessage", url, new BridgeCallback() {
                            @Override
                            public void onCallBack(String data) {

                            }
                        });
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_type_patient_customer_service_refresh");
        // Not exported: other apps can't deliver the action (below API 33 they lack the app's
        // signature permission).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(customerServiceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(customerServiceReceiver, filter, "com.hr.zdyfy.patient.permission.BROADCAST", null);
        }
    }

    private String resolveUrl(String path) {
        return ImManager.getInstance().buildUrl(path);
    }

    @OnClick({R.id.tv_title_right, R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                if (type == 10010) {
                    showShareDialog();
                } else if (type == 10036) {
                    ShareHelper.getInstance().setShareType(0);
                    ShareHelper.getInstance().shareWebPage(activity, billUrl,
                            "示范健康平台", "电子发票链接分享", R.drawable.xz_share_logo);
                }
                break;
            case R.id.tv_title_left:
                handleBack();
                break;
            case R.id.tv_title_close:
                // The close button resets the session instead of just finishing.
                resetSession();
                break;
        }
    }

    private void handleBack() {
        // For these types, Back is handed to the page through "muiBack" so it can navigate
        // internally. After a load error the page cannot answer, so the activity finishes instead.
        if (type == 2 || type == 10034 || type == 10035) {
            if (loadError) {
                finish();
            } else {
                mWebView.callHandler("muiBack", "", new BridgeCallback() {
                    @Override
                    public void onCallBack(String data) {
                    }
                });
            }
        } else {
            // All other types clear the WebView cache before finishing.
            mWebView.clearCache(true);
            finish();
        }
    }

    // 打开下载目录
    private void openDownloadDir(String dir) {
        DialogUtils.showDownloadDirDialog(activity, downloadListener, dir);
    }

    @Override
    public void onBackPressed() {
        // The system Back key follows the same path as the title-bar back button and never calls
        // super.
        handleBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_bundle_web;
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only created at the end of initViews, hence the null check.
        if (customerServiceReceiver != null) {
            unregisterReceiver(customerServiceReceiver);
        }
    }

    private void showShareDialog() {
        View view = View.inflate(activity, R.layout.xz_layout_share_bottom, null);
        TextView tvOne = view.findViewById(R.id.tv_one);
        TextView tvTwo = view.findViewById(R.id.tv_two);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes the sheet before sharing. shareDialog is assigned before
                // show, so it is set by the time any click arrives.
                shareDialog.dismiss();
                ShareHelper.getInstance().setShareType(0);
                String title = XSBundleWebActivity.this.title;
                String content = serviceTitle;
                String url = ImUrlConfig.BASE_URL + "service-interface/information/viewInformationById.action?infoid=" + serviceId;
                ShareHelper.getInstance().shareWebPage(activity, url,
                        title, content, R.drawable.xz_share_logo);
            }
        });
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // Share type 1 uses a prefixed title and a fixed description; type 0 above uses
                // the page title and serviceTitle. Both link to the same serviceId.
                ShareHelper.getInstance().setShareType(1);
                String title = "【示范健康平台】 " + serviceTitle;
                String url = ImUrlConfig.BASE_URL + "service-interface/information/viewInformationById.action?infoid=" + serviceId;
                ShareHelper.getInstance().shareWebPage(activity, url,
                        title, "带您走进“掌上”就医时代，一部手机搞定就医全流程", R.drawable.xz_share_logo);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        // A new sheet is built on every tap, replacing the previous reference.
        shareDialog = new BottomDialog(activity, view);
        shareDialog.show();
    }
}
