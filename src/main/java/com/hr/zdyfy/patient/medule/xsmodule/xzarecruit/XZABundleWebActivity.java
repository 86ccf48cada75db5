package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XZADoctorTeamBean;
import com.hr.zdyfy.patient.bean.XZADrugRecruitInfoBean;
import com.hr.zdyfy.patient.social.share.ShareHelper;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.GuideDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.medical.orderexamine.RecommendExamineGroupActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebView;
import com.hr.zdyfy.patient.util.jsbridge.BridgeWebViewClient;
import com.hr.zdyfy.patient.util.jsbridge.BridgeCallback;
import com.hr.zdyfy.patient.util.jsbridge.BridgeHandler;
import com.hr.zdyfy.patient.util.jsbridge.DefaultBridgeHandler;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class XZABundleWebActivity extends BaseActivity {
    DownloadDialog.DialogCancelListener dialogListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };
    GuideDialog.GuideDialogListener popupListener = new GuideDialog.GuideDialogListener() {
        @Override
        public void onConfirm() { }
        @Override
        public void onDismiss(GuideDialog dialog) {
            dialog.dismiss();
        }
    };

    private DownloadDialog downloadDialog;

    @BindView(R.id.iv_doctor_team)
    ImageView ivDoctorTeam;

    @BindView(R.id.web_view)
    BridgeWebView mWebView;

    @BindView(R.id.prog)
    ProgressBar progressBar;

    @BindView(R.id.rl)
    RelativeLayout loadErrorLayout;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private String title, path;
    private String dataString;
    private int pageType, interactionType;

    private String uploadedImagePath;

    /*进行加载失败处理*/
    private boolean loadFailed;
    /*客服消息刷新广播*/
    private BroadcastReceiver customerServiceReceiver;
    private String articleTitle="";
    private String serviceId="";
    private XZADrugRecruitInfoBean drugRecruitInfo = new XZADrugRecruitInfoBean();
    private BottomDialog shareDialog;
    private BottomDialog doctorTeamDialog;
    private ArrayList<XZADoctorTeamBean> doctorTeamList = new ArrayList<>();



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isDestroyed()) {
                    return;
                }
                /*加载完成*/
                if (loadFailed) {
                    if (mWebView != null && loadErrorLayout != null) {
                        mWebView.setVisibility(View.GONE);
                        loadErrorLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mWebView != null && loadErrorLayout != null) {
                        mWebView.setVisibility(View.VISIBLE);
                        loadErrorLayout.setVisibility(View.GONE);
                    }
                }
                if (interactionType == 1) {
                    sendBaseDataToWeb();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFailed = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadFailed = true;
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

        WebSettings settings = mWebView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setDomStorageEnabled(true);

            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        downloadDialog = new DownloadDialog(activity, dialogListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");

        /*分用户角色变化topbar布局*/
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        } else {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        Bundle bundle;
        if (intent != null) {
            bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                title = StringUtils.nullToEmpty(bundle.getString("title_bundle_web"));
                path = StringUtils.nullToEmpty(bundle.getString("path_bundle_web"));
                pageType = bundle.getInt("type_bundle_web");
                interactionType = bundle.getInt("type_Interaction_bundle_web");
                if(pageType==10028){
                    drugRecruitInfo = (XZADrugRecruitInfoBean) bundle.getSerializable("xza_drug_recruit_info_one");
                }
            }
        }
        tvTitleCenter.setText(title);


        if (title.equals(getString(R.string.xs_preview_disease_history))) {
            tvTitleRight.setText("下载");
            tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
            tvTitleRight.setVisibility(View.GONE);
        }else if(pageType==10010){
            articleTitle = getIntent().getBundleExtra("bundle_login").getString("xz_service_title_one");
            serviceId = getIntent().getBundleExtra("bundle_login").getString("xz_service_id");
            tvTitleRight.setVisibility(View.GONE);
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xz_service_icon,0,0,0);
        }   else if (pageType==10028){
            ivDoctorTeam.setVisibility(View.VISIBLE);
            loadDoctorTeam();
        }else {
            tvTitleRight.setVisibility(View.GONE);
            ivDoctorTeam.setVisibility(View.GONE);
        }

        /*处理通信协议类*/
        mWebView.setDefaultHandler(new DefaultBridgeHandler());

        if (!TextUtils.isEmpty(path)) {

            String url = buildUrl(path);
            mWebView.loadUrl(url);
            LogUtils.log("webview-->> url== " + url);
        }
        /*反显数据*/
        if (pageType == 1) { // 先来一个数据回显
            dataString = getIntent().getBundleExtra("bundle_login").getString("string_bundle_web");
            /*调用JS端的处理逻辑*/
            mWebView.callHandler("getDataModel", dataString, new BridgeCallback() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }

        mWebView.registerHandler("back", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
                if (isDestroyed()) {
                    return;
                }
                if (pageType == 1) {
                    /*发送刷新广播*/
                    Intent intent = new Intent("action_broadcast_refresh");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }

                finish();
            }
        });

        mWebView.registerHandler("doNotSave", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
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

        mWebView.registerHandler("saveQuestionSuccess", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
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
            public void handle(String data, BridgeCallback callback) {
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
        // 点击审查加项时要跳转到加项列表页面
        mWebView.registerHandler("commitQuestionSuccess", new BridgeHandler() {
            @Override
            public void handle(String s, BridgeCallback bridgeCallback) {
                if (isDestroyed()) {
                    return;
                }
                String registerId = getIntent().getBundleExtra("bundle_login").getString("string_bundle_web");
                String answerCode = getIntent().getBundleExtra("bundle_login").getString("examine_answer_code");
                int type = getIntent().getBundleExtra("bundle_login").getInt("examine_register_type");
                Bundle bundle = new Bundle();
                bundle.putString("recommend_examine_register_id", registerId);
                bundle.putString("examine_answer_code", answerCode);
                bundle.putInt("examine_register_type", type);
                navigateTo(RecommendExamineGroupActivity.class, bundle);
                finish();
            }
        });

        registerMobileCallHandler();

        registerPickImageHandler();

        registerCustomerServiceReceiver();
    }



    /*注册拨打电话*/
    private void registerMobileCallHandler() {
        mWebView.registerHandler("mobileCall", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
                if (isDestroyed()) {
                    return;
                }
                ImManager.getInstance().callPhone(activity, data);
            }
        });
    }
    /*注册选取图片*/
    private void registerPickImageHandler() {
        mWebView.registerHandler("pickImage", new BridgeHandler() {
            @Override
            public void handle(String data, BridgeCallback callback) {
                if (isDestroyed()) {
                    return;
                }
                new ChoiceDialog(activity, 2).setCameraCallback(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        if (value == 0) {
                            ImManager.getInstance().takePhoto(activity, new ValueCallback<String>() {
                                @Override
                                public void onResult(String value) {
                                    uploadedImagePath = value;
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //处理图库选取事件
                case 258:
                    uploadImages(ImManager.getInstance().getPickedImages(activity, data));
                    break;
                //处理拍照事件
                case 257:
                    ArrayList<String> images = new ArrayList<>();
                    images.add(uploadedImagePath);
                    uploadImages(images);
                    break;
            }
        }
    }

    private void uploadImages(final ArrayList<String> paths) {
        if (paths == null || paths.size() <= 0) {
            return;
        }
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
                //压缩图片
                ArrayList<String> compressImages = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    String src = paths.get(i);
                    if (TextUtils.isEmpty(src)) {
                        continue;
                    }
                    String image = BitmapSaver.compress(src, 2);
                    if (!TextUtils.isEmpty(image)) {
                        compressImages.add(image);
                    }
                }
                for (int i = 0; i < compressImages.size(); i++) {

                    String upload = HttpUploader.upload("https://api.example:4433/app-interface/savePicAction/savePic.action", new File(compressImages.get(i)), 2);
                    JSONObject json;
                    try {
                        json = new JSONObject(upload);
                        String resCode = json.getString("resCode");
                        if (TextUtils.equals(resCode, "2")) {
                            final String data = json.getString("data");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.callHandler("upLoadImageSuccess", data, new BridgeCallback() {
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
                hideUploadDialog();
            }
        });

    }
    private void hideUploadDialog() {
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
        hideUploadDialog();
    }


    private void sendBaseDataToWeb() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patientpic", UserSession.getInstance(activity).getPhoto());
            String sender = UserSession.getInstance(activity).getNickName();
            //发送者为空时使用用户名
            sender = TextUtils.isEmpty(sender) ? UserSession.getInstance(activity).getUsername() : sender;
            jsonObject.put("sender", sender);
            jsonObject.put("patientaccount", UserSession.getInstance(activity).getAccount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWebView.callHandler("getBaseData", jsonObject.toString(), new BridgeCallback() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }
    /*注册客服消息广播*/
    private void registerCustomerServiceReceiver() {
        customerServiceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String actionType = intent.getAction();
                if (actionType == null) {
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                switch (actionType) {
                    case "msg_type_patient_customer_service_refresh":// 客服消息刷新
                        String url = intent.getStringExtra("intent_url");
                        //调用JS端的处理逻辑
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

    private String buildUrl(String url) {

        return ImManager.getInstance().buildUrl(url);
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.xza_activity_bundle_web;
    }



    @OnClick({R.id.tv_title_right,R.id.tv_title_close,R.id.tv_title_left,R.id.iv_doctor_team})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                handleBack();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                if(pageType==10010){
                    showShareDialog();
                }

                break;
            case R.id.iv_doctor_team:
                if(doctorTeamList.size()>=0){
                    showDoctorTeamDialog(doctorTeamList);
                }else {
                    loadDoctorTeam();
                }
                break;
            default:
                break;
        }
    }
    private void handleBack() {
        if (pageType == 2) {
            if (loadFailed) {
                finish();
            } else {
                mWebView.callHandler("muiBack", "", new BridgeCallback() {
                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }
        } else {
            mWebView.clearCache(true);
            finish();
        }
    }

    // 监听手机返回键
    @Override
    public void onBackPressed() {
        handleBack();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (customerServiceReceiver != null) {
            unregisterReceiver(customerServiceReceiver);
        }
    }

/***************分享*******************/
    private void showShareDialog() {
        View shareView = View.inflate(activity, R.layout.xz_layout_share_bottom, null);
        TextView tV_one = shareView.findViewById(R.id.tv_one);
        TextView tV_two = shareView.findViewById(R.id.tv_two);
        ImageView iV_delete = shareView.findViewById(R.id.iv_delete);

        tV_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                ShareHelper.getInstance().setShareType(0);
                String title = XZABundleWebActivity.this.title;
                String text = articleTitle;
                String url = "https://api.example:4433/app-interface/information/viewInformationById.action?infoid="+serviceId;
                ShareHelper.getInstance().shareWebPage(activity,url,title,text,R.drawable.xz_share_logo);
            }
        });

        tV_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                ShareHelper.getInstance().setShareType(1);
                String title = "【示例医院】 "+ articleTitle;
                String url = "https://api.example:4433/app-interface/information/viewInformationById.action?infoid="+serviceId;
                String summary = "带您走进“掌上”就医时代，一部手机搞定就医全流程";
                ShareHelper.getInstance().shareWebPage(activity,url,title,summary,R.drawable.xz_share_logo);
            }
        });

        iV_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        shareDialog = new BottomDialog(activity, shareView);
        shareDialog.show();
    }


    private void showDoctorTeamDialog(List<XZADoctorTeamBean> list){
        View view = View.inflate(activity, R.layout.xza_layout_bottom_rcy, null);
        RecyclerView rcv = view.findViewById(R.id.bottom_rcv);
        ImageView iv = view.findViewById(R.id.iv);
        FrameLayout fl = view.findViewById(R.id.fl);
        TextView tvDataEmpty = view.findViewById(R.id.tv_data_empty);
        TextView tvErrorEmpty = view.findViewById(R.id.tv_net_error);

        if (list != null && list.size() > 0) {
            if (fl != null) {
                fl.setVisibility(View.GONE);
            }
            if (tvDataEmpty != null) {
                tvDataEmpty.setVisibility(View.GONE);
            }
            if (tvErrorEmpty != null) {
                tvErrorEmpty.setVisibility(View.GONE);
            }
        }else {
            if (fl != null) {
                fl.setVisibility(View.VISIBLE);
            }
            if (tvDataEmpty != null) {
                tvDataEmpty.setVisibility(View.VISIBLE);
            }
            if (tvErrorEmpty != null) {
                tvErrorEmpty.setVisibility(View.GONE);
            }
        }
        rcv.setLayoutManager(new LinearLayoutManager(activity));
        XZADoctorTeamAdapter doctorTeamAdapter = new XZADoctorTeamAdapter(activity,list);
        doctorTeamAdapter.setItemClickListener(new XZADoctorTeamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String docCode = "";
                if(list.get(position).getEmplCode()==null){
                    docCode = "";
                }else {
                    docCode = list.get(position).getEmplCode();
                }
                Intent intent = new Intent(activity, DoctorActivity.class);
                intent.putExtra("doctor_information",docCode);
                startActivity(intent);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doctorTeamDialog.dismiss();
            }
        });
        rcv.setAdapter(doctorTeamAdapter);

        doctorTeamDialog = new BottomDialog(activity, view);
        doctorTeamDialog.show();

    }

    /********医生团队*********/
    //获取医生团队列表
    private void loadDoctorTeam() {

        RequestParams params = new RequestParams();
        params.put("hospitalId",UserSession.getInstance(this).getHospitalId());
        params.put("itemCode",drugRecruitInfo.getItemCode()==null?"":drugRecruitInfo.getItemCode());

        HttpObserver<List<XZADoctorTeamBean>> http = new HttpObserver<List<XZADoctorTeamBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZADoctorTeamBean> dataModel) {
                if (activity.isFinishing()) {
                    return;
                }
                if (dataModel != null && dataModel.size()>0) {
                    doctorTeamList.clear();
                    doctorTeamList.addAll(dataModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                String errorMsg = e.getMessage();
            }
        };
        ApiService.getDoctorTeamList(new RequestObserver<List<XZADoctorTeamBean>>(this, loadingDialog, http), params);
    }

}
