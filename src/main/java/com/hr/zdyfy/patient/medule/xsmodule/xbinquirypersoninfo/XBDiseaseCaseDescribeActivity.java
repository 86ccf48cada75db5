package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DiseaseDescribeIdBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XBInquiryQueryDiseaseCaseBean;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.MarryAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.FileAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.ImageAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.SubmitConfirmDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseSearchActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.FileDownloader;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.GlideImageEngine;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/*
* 问诊疾病描述页面
* */
public class XBDiseaseCaseDescribeActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.tv_sicken_duration)
    TextView tvSickenDuration;

    @BindView(R.id.tv_sicken_duration2)
    TextView tvSickenDuration2;

    @BindView(R.id.tv_add_sumbit)
    TextView tvAddSumbit;

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    @BindView(R.id.et_simple_describe_symptom)
    EditText etSimpleDescribeSymptom;

    @BindView(R.id.et_particular_describe_symptom)
    EditText etParticularDescribeSymptom;

    @BindView(R.id.iv_simple_describe_symptom)
    ImageView ivSimpleDescribeSymptom;

    @BindView(R.id.iv_particular_describe_symptom)
    ImageView ivParticularDescribeSymptom;

    @BindView(R.id.opinion_select_pics_rlv)
    RecyclerView opinionSelectPicsRlv;

    @BindView(R.id.opinion_select_files_rlv)
    RecyclerView opinionSelectFilesRlv;

    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView scroaallView;

    private ImageAdapter pictureAdapter;
    private FileAdapter fileAdapter;
    private BottomDialog bottomDialog;

    private List<XSAddPatientTyPeBean.MarryBean> sickenTimeOptions = new ArrayList<>();
    private List<XSAddPatientTyPeBean.MarryBean> advisoryTypeOptions = new ArrayList<>();

    private List<Uri> pictureUris = new ArrayList<>();
    private List<AttachmentItem> pictureItems = new ArrayList<>();
    private List<AttachmentItem> fileItems = new ArrayList<>();


    private String detailDescription = "";
    private String briefDescription = "";
    private String diseaseTime;
    private String inquiryType;
    private String inquiryTypeCode = "";
    private String diseaseTimeCode = "";
    private String diseaseCaseId = "";

    private ArrayList<String> selectedFilePaths;
    /**
     * Request codes for onActivityResult; 10012 and 10016 are used inline.
     */
    private final int storagePermissionCode = 0x101;
    private final int pictureRequestCode = 0x102;

    private final int fileRequestCode = 0x81;
    private DownloadDialog downloadDialog;
    /**
     * Set to "1" once a picker returns items. On submit, these flags decide which uploads run.
     */
    private String pictureSelected = "0";
    private String fileSelected = "0";
    private String filePath;
    private String fileName;

    /**
     * Dictionary types requested in a single call, sent as one comma-separated types value.
     */
    private String optionTypeKeys = "marry,reproduction,occupation,diseasesHistory,SurgeryOrTrauma,contagionHistory," +
            "familyMedicalHistory,drugAllergy,sickTime,AdvisoryType";
    /**
     * Counts pictures whose server path has been written; it is compared with pictureUris.size().
     */
    private int uploadedCount = 0;
    private RegisterPatientMessageBean patientInfo;
    private String doctorNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.xb_activity_disease_case_describe;
    }

    @Override
    protected void initViews() {
        // The close action is shown only when userType is 2 or more.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        patientInfo = (RegisterPatientMessageBean) getIntent().getSerializableExtra("inquiry_person_info_diagnose_bean");
        doctorNumber = getIntent().getStringExtra("inquiry_person_info_doctor_number");
        tvTitleCenter.setText("病情描述");
        // The import action is set up but kept hidden.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("导入病情");
        tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
        initTextListeners();
        loadOptionTypes(optionTypeKeys);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stops at once, and the reload runs without it.
                mSwipeRefreshLayout.setRefreshing(false);
                loadDiseaseCase();
            }
        });

        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error view and shows the form again before retrying.
                showNetError(false);
                loadDiseaseCase();
            }
        });

        pictureAdapter = new ImageAdapter(this, pictureItems, pictureDeleteListener);
        opinionSelectPicsRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        opinionSelectPicsRlv.setAdapter(pictureAdapter);
        downloadDialog = new DownloadDialog(this, dismissListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");
        pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String urlStr = pictureItems.get(position).getPath();
                Intent intent = new Intent(activity, XSOpinionImageShowActivity.class);
                intent.putExtra("url", urlStr);
                activity.startActivity(intent);
            }
        });

        fileAdapter = new FileAdapter(this, fileItems, fileDeleteListener);
        opinionSelectFilesRlv.setLayoutManager(new LinearLayoutManager(this));
        opinionSelectFilesRlv.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Downloading needs storage permission; a denied or null result does nothing.
                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        if (value != null && value) {
                            final String fileUrl = fileItems.get(position).getPath();
                            String fileName = fileItems.get(position).getName();
                            FileDownloader downloader = new FileDownloader();
                            downloader.download(fileUrl, fileName, new FileDownloader.DownloadCallback() {
                                @Override
                                public void onSuccess(String localFilePath) {
                                    // When no app can open the file, a toast says so. The download
                                    // dialog is closed on both success and failure.
                                    Intent intent = createOpenFileIntent(localFilePath);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        ToastUtils.show("找不到可以打开该文件的程序");
                                    }
                                    downloadDialog.dismiss();
                                }

                                @Override
                                public void onProgress(int percent) {
                                    // The percent and a literal "%" are passed as arguments to the
                                    // format string.
                                    downloadDialog.setProgressText(getResources().getString(R.string.xs_download_files, percent, "%"));
                                }

                                @Override
                                public void onFailure() {
                                    downloadDialog.dismiss();
                                    ToastUtils.show("下载失败");
                                }
                            });
                        }
                    }
                }, activity);

            }
        });
        loadDiseaseCase();
    }

    private void showNetError(boolean isVisible) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(isVisible);
            // The form and the net-error view are never visible at the same time.
            rlLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The MIME type is fixed to application/msword whatever the file is, so only apps that accept
     * that type are offered.
     */
    public Intent createOpenFileIntent(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    DownloadDialog.DialogCancelListener dismissListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };


    private void hideClearIcons() {
        ivSimpleDescribeSymptom.setVisibility(View.GONE);
        ivParticularDescribeSymptom.setVisibility(View.GONE);
    }

    private void initTextListeners() {

        etSimpleDescribeSymptom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including programmatic setText, is mirrored into briefDescription;
                // submission reads this field, not the EditText.
                briefDescription = s + "";
                // Only warns once the text reaches 100 characters, and again on each later change.
                // The text is not trimmed here.
                if (s.length() > 99) {
                    ToastUtils.show("简要描述限制100字内");
                }
                if (TextUtils.isEmpty(briefDescription)) {
                    ivSimpleDescribeSymptom.setVisibility(View.GONE);
                } else {
                    ivSimpleDescribeSymptom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The clear icon shows only while the field has focus and is not empty.
        etSimpleDescribeSymptom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(briefDescription)) {
                        ivSimpleDescribeSymptom.setVisibility(View.GONE);
                    } else {
                        ivSimpleDescribeSymptom.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivSimpleDescribeSymptom.setVisibility(View.GONE);
                }
            }
        });

        etParticularDescribeSymptom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                detailDescription = s + "";
                // Only warns once the text reaches 1000 characters, and again on each later
                // change. The text is not trimmed here.
                if (s.length() > 999) {
                    ToastUtils.show("详细描述限制1000字内");
                }
                if (TextUtils.isEmpty(detailDescription)) {
                    ivParticularDescribeSymptom.setVisibility(View.GONE);
                } else {
                    ivParticularDescribeSymptom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etParticularDescribeSymptom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(detailDescription)) {
                        ivParticularDescribeSymptom.setVisibility(View.GONE);
                    } else {
                        ivParticularDescribeSymptom.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivParticularDescribeSymptom.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads this patient's existing case for the doctor. patientInfo must have come in the intent;
     * a null patient id is sent as an empty string.
     */
    private void loadDiseaseCase() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", 0);
        requestParams.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        requestParams.put("patientId", patientInfo.getId() == null ? "" : patientInfo.getId());
        requestParams.put("doctorCode", doctorNumber);
        requestParams.put("ordersCode", "");
        HttpObserver<XBInquiryQueryDiseaseCaseBean> httpObserver = new HttpObserver<XBInquiryQueryDiseaseCaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XBInquiryQueryDiseaseCaseBean result) {
                // Results can arrive after the activity has finished, so view updates are skipped
                // then.
                if (activity.isFinishing()) {
                    return;
                }

                // When there is no case, the form is reset to blank and the button reads "保存".
                if (result.getResBean() == null || TextUtils.isEmpty(result.getResBean().toString())) {
                    tvSickenDuration.setText("");
                    tvSickenDuration2.setText("");
                    pictureItems.clear();
                    pictureAdapter.notifyDataSetChanged();
                    fileItems.clear();
                    fileAdapter.notifyDataSetChanged();
                    etSimpleDescribeSymptom.setText("");
                    briefDescription = "";
                    etParticularDescribeSymptom.setText("");
                    detailDescription = "";
                    tvAddSumbit.setText("保存");
                } else {
                    diseaseCaseId = result.getResBean().getId();
                    // A case without an id keeps the current form and still reads "保存". Only a
                    // case with an id fills the form and switches to "修改".
                    if (diseaseCaseId == null || diseaseCaseId.equals("")) {
                        tvAddSumbit.setText("保存");
                    } else {
                        tvAddSumbit.setText("修改");

                        fillAttachments(result);
                        scroaallView.scrollTo(0, 0);
                        XBInquiryQueryDiseaseCaseBean.ResBeanBean res = result.getResBean();
                        fillDescription(res);
                    }
                }
            }

            // Errors are dropped here: the form stays as it was, and the net-error view is not
            // shown from this path.
            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                } else {
                    String error = e.getMessage();
                }
            }
        };
        ApiService.queryDiseaseCase(new RequestObserver<>(this, loadingDialog, httpObserver), requestParams);
    }

    /**
     * Rebuilds both attachment lists from a case. Each list is cleared first, so index i in the
     * loop is the item just added. In both lists, path ends up as the bean's url and absoluteUrl
     * as its absolute URL.
     */
    private void fillAttachments(XBInquiryQueryDiseaseCaseBean result) {
        if (result != null && !TextUtils.isEmpty(result.toString())) {
            List<XBInquiryQueryDiseaseCaseBean.ImageListBean> imageListBeans = result.getImageList();
            pictureItems.clear();
            if (imageListBeans.size() > 0) {

                for (int i = 0; i < imageListBeans.size(); i++) {
                    String imageName = imageListBeans.get(i).getName();
                    String imagePath = imageListBeans.get(i).getAbsoluteUrl();
                    String imagePathUrl = imageListBeans.get(i).getUrl();
                    pictureItems.add(new AttachmentItem(imageName, imagePath));
                    pictureItems.get(i).setPath(imagePathUrl);
                    pictureItems.get(i).setPath(imagePath);
                }
            }
            pictureAdapter.notifyDataSetChanged();

            List<XBInquiryQueryDiseaseCaseBean.ImageListBean> fileListBeans = result.getFileList();
            fileItems.clear();
            if (fileListBeans.size() > 0) {
                for (int i = 0; i < fileListBeans.size(); i++) {
                    String imageName = fileListBeans.get(i).getName();
                    String imagePath = fileListBeans.get(i).getUrl();
                    String imagePathUrl = fileListBeans.get(i).getAbsoluteUrl();
                    fileItems.add(new AttachmentItem(imageName, imagePathUrl));
                    fileItems.get(i).setPath(imagePath);
                    fileItems.get(i).setPath(imagePathUrl);
                }
            }
            fileAdapter.notifyDataSetChanged();

        } else {
            pictureItems.clear();
            pictureAdapter.notifyDataSetChanged();
            fileItems.clear();
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies text, codes and display names into the form. Null or empty text becomes "". Both the
     * raw fields and the *Code fields get the stored codes, so submit validation passes.
     * diseaseCaseId is not touched, so an import keeps the loaded case's id.
     */
    private void fillDescription(XBInquiryQueryDiseaseCaseBean.ResBeanBean res) {
        String simpleDescription = res.getBriefDescription();
        if (simpleDescription != null && !simpleDescription.equals("")) {
            etSimpleDescribeSymptom.setText(simpleDescription);
            briefDescription = simpleDescription;
        } else {
            etSimpleDescribeSymptom.setText("");
            briefDescription = "";
        }
        String particularDescription = res.getDetailDescription();
        if (particularDescription != null && !particularDescription.equals("")) {
            etParticularDescribeSymptom.setText(particularDescription);
            detailDescription = particularDescription;
        } else {
            etParticularDescribeSymptom.setText("");
            detailDescription = "";
        }
        diseaseTime = res.getDiseaseTime();
        inquiryType = res.getInquiryType();
        inquiryTypeCode = inquiryType;
        diseaseTimeCode = diseaseTime;
        // A null name counts as empty. The text colour changes only when a name is shown.
        String timeStr = res.getDiseaseTimeName() == null ? "" : res.getDiseaseTimeName();
        if (timeStr.equals("")) {
            tvSickenDuration.setText("");
        } else {
            tvSickenDuration.setText(timeStr);
            tvSickenDuration.setTextColor(getResources().getColor(R.color.grey_33));
        }
        String inquiryTypeStr = res.getInquiryTypeName() == null ? "" : res.getInquiryTypeName();
        if (inquiryTypeStr.equals("")) {
            tvSickenDuration2.setText("");
        } else {
            tvSickenDuration2.setText(inquiryTypeStr);
            tvSickenDuration2.setTextColor(getResources().getColor(R.color.grey_33));
        }
        // setText above fires the text watchers, which show the clear icons for non-empty text.
        // Hiding them afterwards means they appear only once a field gains focus.
        hideClearIcons();

    }

    @OnClick({R.id.tv_add_picture, R.id.iv_simple_describe_symptom, R.id.iv_particular_describe_symptom, R.id.ll_submit, R.id.tv_title_left, R.id.tv_title_right,
            R.id.tv_title_close, R.id.rl_sicken_duration, R.id.rl_sicken_duration2, R.id.tv_common_disease, R.id.tv_add_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_picture:
                openPicturePicker();
                break;
            case R.id.iv_simple_describe_symptom:
                // Clearing fires the text watcher, which empties briefDescription and hides the
                // icon.
                etSimpleDescribeSymptom.setText("");
                KeyboardUtils keyboardUtils1 = new KeyboardUtils(activity);
                keyboardUtils1.showKeyboard(etSimpleDescribeSymptom);
                break;
            case R.id.iv_particular_describe_symptom:
                // Clearing fires the text watcher, which empties detailDescription and hides the
                // icon.
                etParticularDescribeSymptom.setText("");
                KeyboardUtils keyboardUtils2 = new KeyboardUtils(activity);
                keyboardUtils2.showKeyboard(etParticularDescribeSymptom);
                break;
            // Checks run in this order and stop at the first empty field: consultation type,
            // illness duration, detailed description. The brief description is optional. Upload
            // starts only when the confirmation dialog is confirmed. The button's label submits too.
            case R.id.tv_add_sumbit:
            case R.id.ll_submit:
                if (inquiryTypeCode.equals("")) {
                    ToastUtils.show("咨询类型不能为空");
                    return;
                }
                if (diseaseTimeCode.equals("")) {
                    ToastUtils.show("患病时长不能为空");
                    return;
                }
                if (detailDescription.equals("")) {
                    ToastUtils.show("详细症状不能为空");
                    return;
                }
                DialogUtils.showSubmitDialog(this, submitListener);
                break;
            case R.id.tv_title_left:
                // Going back returns RESULT_CANCELED, so the caller gets no case id.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(activity, XBImportDiseaseActivity.class);
                intent.putExtra("xb_diagnose_person_bean", patientInfo);
                startActivityForResult(intent, 10016);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_sicken_duration:
                // If the dictionary options haven't arrived yet, the tap requests them again
                // instead of opening an empty picker. A second tap is needed once they load.
                if (sickenTimeOptions.size() > 0) {
                    showSickenTimePicker(sickenTimeOptions, tvSickenDuration, 0);
                } else {
                    loadOptionTypes(optionTypeKeys);
                }
                break;
            case R.id.rl_sicken_duration2:
                if (advisoryTypeOptions.size() > 0) {
                    showInquiryTypePicker(advisoryTypeOptions, tvSickenDuration2, 0);
                } else {
                    loadOptionTypes(optionTypeKeys);
                }
                break;
            case R.id.tv_common_disease:
                Intent intent3 = new Intent(activity, XSDiseaseCaseSearchActivity.class);
                startActivityForResult(intent3, 10012);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches all listed dictionary types in one request, but only sickTime and AdvisoryType are
     * read here. A null key list sends an empty types value.
     */
    private void loadOptionTypes(String keys) {
        RequestParams requestParams = new RequestParams();
        if (keys != null) {
            requestParams.put("types", keys);
        } else {
            requestParams.put("types", "");
        }
        HttpObserver<XSAddPatientTyPeBean> httpObserver = new HttpObserver<XSAddPatientTyPeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSAddPatientTyPeBean result) {
                if (activity.isFinishing()) {
                    return;
                }
                List<XSAddPatientTyPeBean.MarryBean> sickenTimes = result.getSickTime();
                sickenTimeOptions.clear();
                sickenTimeOptions.addAll(sickenTimes);
                // Works whichever request finishes first. If a stored duration code exists, its
                // dictionary name is written to the label, which covers the case arriving before
                // the dictionary. With no stored code, the label is left alone.
                if (diseaseTime==null||diseaseTime.equals("")) {

                } else {
                    if (sickenTimeOptions.size() > 0) {
                        for (int i = 0; i < sickenTimeOptions.size(); i++) {
                            if (diseaseTime.equals(sickenTimeOptions.get(i).getEncode())) {
                                tvSickenDuration.setText(sickenTimeOptions.get(i).getName());
                                tvSickenDuration.setTextColor(getResources().getColor(R.color.grey_33));
                            }
                        }
                    }
                    // Restores the code from the stored case so validation passes without picking
                    // again.
                    diseaseTimeCode = diseaseTime;
                }

                List<XSAddPatientTyPeBean.MarryBean> typeList = result.getAdvisoryType();
                advisoryTypeOptions.clear();
                advisoryTypeOptions.addAll(typeList);
                if (inquiryType==null||inquiryType.equals("")) {

                } else {
                    if (advisoryTypeOptions.size() > 0) {
                        for (int i = 0; i < advisoryTypeOptions.size(); i++) {
                            if (inquiryType.equals(advisoryTypeOptions.get(i).getEncode())) {
                                tvSickenDuration2.setText(advisoryTypeOptions.get(i).getName());
                                tvSickenDuration2.setTextColor(getResources().getColor(R.color.grey_33));
                            }
                        }
                    }
                    inquiryTypeCode = inquiryType;
                }

            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                } else {
                    String error = e.getMessage();
                }
            }
        };

        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, httpObserver), requestParams);
    }

    SubmitConfirmDialog.SubmitListener submitListener = new SubmitConfirmDialog.SubmitListener() {
        @Override
        public void onConfirm(SubmitConfirmDialog dialog) {
            lockFieldsAndUpload();
            dialog.dismiss();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Locks both text fields while submission runs so their text can't change mid-upload;
     * unlockFields unlocks them on success or error. pictureSelected is "1" only after the
     * picker returned pictures, so otherwise the form is saved without uploading.
     */
    private void lockFieldsAndUpload() {
        etSimpleDescribeSymptom.setFocusable(false);
        etParticularDescribeSymptom.setFocusable(false);
        if (pictureSelected.equals("1")) {
            uploadPicturesAndFiles();
        } else if (pictureSelected.equals("0")) {
            uploadFiles();
        }
    }

    /**
     * Sends the whole case in one request. Attachments go in filePath as "name#url;" per item,
     * pictures first, then files. For example, a picture a.jpg at u1 and a file b.doc at u2 give
     * "a.jpg#u1;b.doc#u2;", trailing ';' included.
     */
    private void uploadFiles() {
        String picPath = "";
        String filePaths = "";
        if (pictureItems.size() > 0) {
            for (int i = 0; i < pictureItems.size(); i++) {
                picPath += pictureItems.get(i).getName() + "#" + pictureItems.get(i).getUrl() + ";";
            }
        }
        if (fileItems.size() > 0) {
            for (int i = 0; i < fileItems.size(); i++) {
                filePaths += fileItems.get(i).getName() + "#" + fileItems.get(i).getUrl() + ";";
            }
        }
        String url = picPath + filePaths;
        RequestParams requestParams = new RequestParams();
        // id is sent only when a loaded case had a non-empty id. This is the same condition that
        // labels the button "修改".
        if (diseaseCaseId != null && !diseaseCaseId.equals("")) {
            requestParams.put("id", diseaseCaseId);
        }
        requestParams.put("doctorCode", doctorNumber);
        requestParams.put("patientId", patientInfo.getId() == null ? "" : patientInfo.getId());
        requestParams.put("diseaseTime", diseaseTimeCode);
        requestParams.put("inquiryType", inquiryTypeCode);
        requestParams.put("briefDescription", briefDescription);
        requestParams.put("detailDescription", detailDescription);
        requestParams.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        requestParams.put("filePath", url);

        HttpObserver<DiseaseDescribeIdBean> httpObserver = new HttpObserver<DiseaseDescribeIdBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(DiseaseDescribeIdBean result) {
                if (activity.isFinishing()) {
                    return;
                }
                // Re-enables editing before finishing. The new case id goes back to the caller as
                // disease_describe_id with RESULT_OK.
                unlockFields();
                ToastUtils.show("修改成功");
                Intent intent = new Intent();
                intent.putExtra("disease_describe_id", result.getId());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                } else {
                    // Editing is re-enabled on failure so the form can be corrected and sent
                    // again.
                    unlockFields();
                    ToastUtils.show("修改失败");
                    String error = e.getMessage();
                }
            }
        };
        ApiService.saveDiseaseCase(new RequestObserver<>(this, loadingDialog, httpObserver), requestParams);
    }

    private void unlockFields() {
        etSimpleDescribeSymptom.setFocusable(true);
        etSimpleDescribeSymptom.setFocusableInTouchMode(true);
        etParticularDescribeSymptom.setFocusable(true);
        etParticularDescribeSymptom.setFocusableInTouchMode(true);
    }

    private void openPicturePicker() {
        // Caps pictures at 10 in total, and the picker may add only the remainder. For example, 7
        // present allows 3 more.
        if (pictureItems.size() == 10) {
            ToastUtils.show("最多上传10张图片");
        } else {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .countable(true)
                    .maxSelectable(10 - pictureItems.size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.5f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(pictureRequestCode);
        }
    }

    private void showSickenTimePicker(List<XSAddPatientTyPeBean.MarryBean> sickenTimeOptions, TextView timeView, final int timePosition) {
        final  List<XSAddPatientTyPeBean.MarryBean> options = sickenTimeOptions;
        View bottomView = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView bottom_rcv = bottomView.findViewById(R.id.bottom_rcv);
        bottom_rcv.setLayoutManager(new LinearLayoutManager(this));
        MarryAdapter adapter = new MarryAdapter(this, options);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomDialog.dismiss();
                // A position equal to the list size is past the last option and only closes the
                // dialog.
                if (position == options.size()) {
                    return;
                } else {
                    timeView.setText(options.get(position).getName());
                    timeView.setTextColor(getResources().getColor(R.color.grey_33));
                    // Only diseaseTimeCode changes here; diseaseTime keeps the stored value.
                    diseaseTimeCode = options.get(position).getEncode();
                    int previousPosition = timePosition;
                }
            }

        });
        bottom_rcv.setAdapter(adapter);
        bottomDialog = new BottomDialog(this, bottomView);
        bottomDialog.show();
    }

    private void showInquiryTypePicker(List<XSAddPatientTyPeBean.MarryBean> advisoryTypeOptions, TextView timeView, final int typePosition) {
        final  List<XSAddPatientTyPeBean.MarryBean> options = advisoryTypeOptions;
        View bottomView = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView bottom_rcv = bottomView.findViewById(R.id.bottom_rcv);
        bottom_rcv.setLayoutManager(new LinearLayoutManager(this));
        MarryAdapter adapter = new MarryAdapter(this, options);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomDialog.dismiss();
                if (position == options.size()) {
                    return;
                } else {
                    timeView.setText(options.get(position).getName());
                    timeView.setTextColor(getResources().getColor(R.color.grey_33));
                    // Only inquiryTypeCode changes here; inquiryType keeps the stored value.
                    inquiryTypeCode = options.get(position).getEncode();
                    int previousPosition = typePosition;
                }
            }

        });
        bottom_rcv.setAdapter(adapter);
        bottomDialog = new BottomDialog(this, bottomView);
        bottomDialog.show();
    }

    FileAdapter.FileDeleteListener fileDeleteListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
            // Removes by adapter position and redraws the whole list.
            fileItems.remove(position);
            fileAdapter.notifyDataSetChanged();
        }
    };

    ImageAdapter.ImageDeleteListener pictureDeleteListener = new ImageAdapter.ImageDeleteListener() {
        @Override
        public void onDelete(int position) {
            pictureItems.remove(position);
            pictureAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled screen leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case storagePermissionCode:
                    ImageLoader2.checkPermissions(activity, ImageLoader2.PERMISSIONS);
                    break;
                // Each picked URI is also kept in pictureUris for upload, and the item holds the
                // local path until upload replaces it. New items are appended after any server
                // pictures, which the index mapping in uploadPicturesAndFiles relies on.
                case pictureRequestCode:
                    if (data != null && !"".equals(data)) {
                        List<Uri> selectedUris = Matisse.obtainResult(data);
                        if (selectedUris != null && selectedUris.size() > 0) {
                            for (int i = 0; i < selectedUris.size(); i++) {
                                pictureUris.add(selectedUris.get(i));
                                String picturePath = ImageLoader2.getPathFromUri(activity, selectedUris.get(i));
                                String pictureName = ImageLoader2.getFileName(picturePath);
                                pictureItems.add(new AttachmentItem(pictureName, picturePath));
                            }
                            pictureAdapter.notifyDataSetChanged();
                            pictureSelected = "1";
                        }
                    }
                    break;
                case fileRequestCode:
                    if (resultCode == RESULT_OK) {
                        selectedFilePaths = data.getStringArrayListExtra("selector_bundle_paths");
                        if (selectedFilePaths.size() > 0) {
                            for (int i = 0; i < selectedFilePaths.size(); i++) {
                                filePath = new File(selectedFilePaths.get(i)).getAbsolutePath();
                                fileName = new File(selectedFilePaths.get(i)).getName();
                                fileItems.add(new AttachmentItem(fileName, filePath));
                            }
                            fileAdapter.notifyDataSetChanged();
                            fileSelected = "1";
                        }
                    }
                    break;
                // Appends the chosen disease name to the brief description, comma-separated, or
                // uses it alone when the field is blank. setText updates briefDescription through
                // the watcher.
                case 10012:
                    String name = data.getStringExtra("xs_disease_case_info_name");
                    String code = data.getStringExtra("xs_disease_case_info_code");
                    String briefStr = etSimpleDescribeSymptom.getText().toString().trim();
                    if (briefStr != null && briefStr.equals("")) {
                        etSimpleDescribeSymptom.setText(name);
                    } else {
                        etSimpleDescribeSymptom.setText(briefStr + "," + name);
                    }
                    break;
                // An imported case fills the form the same way a loaded one does. Nothing happens
                // when the result carries no case bean.
                case 10016:
                    if (data != null) {
                        XBInquiryQueryDiseaseCaseBean xbBean = (XBInquiryQueryDiseaseCaseBean) data.getSerializableExtra("xb_import_disease_two");
                        if (xbBean != null && xbBean.getResBean() != null) {
                            fillAttachments(xbBean);
                            scroaallView.scrollTo(0, 0);
                            XBInquiryQueryDiseaseCaseBean.ResBeanBean res = xbBean.getResBean();
                            fillDescription(res);
                        }
                    }

                    break;
            }
        }
    }


    /**
     * Uploads every entry of fileItems, one upload call per item, passing its index and the total.
     * Each item's path is replaced with the returned URL. When offline, only a toast is shown and
     * nothing is submitted.
     */
    private void uploadPictures() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (fileItems.size() > 0) {
                for (int n = 0; n < fileItems.size(); n++) {
                    // Copied to a final local so the callback knows which item it answers for.
                    final int position = n;
                    if (fileItems.get(n) != null) {
                        String faceQR = fileItems.get(n).getPath();

                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(this, this);
                        }
                        loadingDialog.setMessage(getString(R.string.upload_notice));
                        loadingDialog.show();
                        // A non-empty URL replaces the item's path. Submission happens only when
                        // the callback for the last index carries a non-empty URL.
                        ImageUploader.upload(faceQR, n, fileItems.size(), new ValueCallback<String>() {
                            @Override
                            public void onResult(String url) {
                                if (!TextUtils.isEmpty(url)) {
                                    for (int index = 0; index < fileItems.size(); index++) {
                                        if (index == position) {
                                            fileItems.get(index).setPath(url);
                                        }
                                    }
                                    //最后一个文件上传完成后提交
                                    if (position == fileItems.size() - 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadFiles();
                                            }
                                        });
                                    }
                                }
                                // Both branches close the loading dialog, so it is dismissed after
                                // every callback whatever the result.
                                if (!TextUtils.equals(url, "0")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    });


                                }
                            }

                        });

                    }
                }
            }
        } else {
            ToastUtils.show(getString(R.string.net_error));
        }
    }

    /**
     * Uploads the pictures picked in this session and writes the returned server paths into their
     * items. It then goes on to file upload or straight to submission.
     */
    private void uploadPicturesAndFiles() {
        List<String> picturePaths = new ArrayList<>();
        if (pictureUris.size() > 0) {
            for (int i = 0; i < pictureUris.size(); i++) {
                if (pictureUris.get(i) != null) {
                    picturePaths.add(ImageLoader2.getPathFromUri(activity, pictureUris.get(i)));
                }
            }
        }
        uploadImages(picturePaths, new ValueCallback<String>() {
            @Override
            public void onResult(final String value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (!TextUtils.isEmpty(value)) {
                            // Splits the joined reply from uploadImages in upload order. For
                            // example, "a;#b" gives ["a", "b"].
                            String[] urlArr = value.split(";#");
                            for (int i = 0; i < urlArr.length; i++) {
                                // Maps each returned path to its item. When every item is a new
                                // pick, the index is i. When server-loaded pictures come first,
                                // the picks sit at the end: with 3 loaded and 2 picked, result 0
                                // goes to item 3 and result 1 to item 4.
                                if (pictureItems.size() == picturePaths.size()) {
                                    pictureItems.get(i).setPath(urlArr[i]);
                                    uploadedCount++;
                                } else if (pictureItems.size() > pictureUris.size()) {
                                    pictureItems.get(pictureItems.size() - pictureUris.size() + i).setPath(urlArr[i]);
                                    uploadedCount++;
                                }
                                // uploadedCount is a field, so it counts across the loop. The next
                                // step starts only once it equals the number of picked URIs.
                                if (uploadedCount == pictureUris.size()) {
                                    // Files picked in this session are uploaded before the form is
                                    // sent. Otherwise the form is submitted directly.
                                    if (pictureSelected.equals("1") && fileSelected.equals("1")) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadPictures();
                                            }
                                        });
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadFiles();
                                            }
                                        });

                                    }
                                }
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Runs on a new single-thread executor, so the callback fires on that worker thread and
     * callers must return to the UI thread with runOnUiThread. A null or empty list returns at
     * once and the callback is never called.
     */
    private void uploadImages(final List<String> taskPaths, final ValueCallback<String> callback) {
        if (taskPaths == null || taskPaths.size() == 0) {
            return;
        }
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();//加载框
                    }
                });
                // Paths that are null or empty are dropped, and so are paths whose compression
                // returns an empty path. Fewer images can therefore be uploaded than were passed
                // in.
                List<String> compressList = new ArrayList<>();
                for (int i = 0; i < taskPaths.size(); i++) {
                    String path = taskPaths.get(i);
                    if (path != null && !TextUtils.isEmpty(path)) {
                        String compressPath = BitmapSaver.compress(path, 1);
                        if (!TextUtils.isEmpty(compressPath)) {
                            compressList.add(compressPath);
                        }
                    }
                }
                // Images upload one after another. Each success with a non-empty relativePath
                // appends "#path;". The first failed upload or unparseable reply shows the error
                // and returns without calling back.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < compressList.size(); i++) {
                    String uploadRes = HttpUploader.upload("https://patient-service.example:4433/api-interface/savePicAction/savePic.action",
                            new File(compressList.get(i)), 2);
                    try {
                        JSONObject result = new JSONObject(uploadRes);
                        // Only resCode "2" counts as a successful upload.
                        if (TextUtils.equals(result.getString("resCode"), "2")) {
                            String relativePath = result.getString("relativePath");
                            if (!TextUtils.isEmpty(relativePath)) {
                                stringBuffer.append("#");
                                stringBuffer.append(relativePath);
                                stringBuffer.append(";");
                            }
                        } else {
                            showUploadError();
                            return;
                        }
                    } catch (Exception e) {
                        showUploadError();//提示上传失败
                        return;
                    }
                }
                // Strips the leading '#' and the trailing ';', so "#a;#b;" becomes "a;#b". The
                // caller splits this on ";#".
                stringBuffer.deleteCharAt(0);
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                if (callback != null) {
                    callback.onResult(stringBuffer.toString());
                }
            }
        });

    }

    private void showUploadError() {
        ToastUtils.show(getString(R.string.h_hospitalization_application_upload_pic_notice4));
    }

}
