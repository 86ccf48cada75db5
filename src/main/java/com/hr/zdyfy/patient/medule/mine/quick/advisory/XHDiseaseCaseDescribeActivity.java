package com.hr.zdyfy.patient.medule.mine.quick.advisory;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XBInquiryQueryDiseaseCaseBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.FileDownloader;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 疾病描述
 */
public class XHDiseaseCaseDescribeActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_sicken_duration2)
    TextView tvSickenDuration2;
    @BindView(R.id.tv_sicken_duration)
    TextView tvSickenDuration;
    @BindView(R.id.tv_hospital_yes)
    TextView tvHospitalYes;
    @BindView(R.id.tv_hospital_no)
    TextView tvHospitalNo;
    @BindView(R.id.case_describe_tv_yes_patient)
    TextView tvYesPatient;
    @BindView(R.id.case_describe_tv_no_patient)
    TextView tvNoPatient;
    @BindView(R.id.tv_disease_yes)
    TextView tvDiseaseYes;
    @BindView(R.id.tv_disease_no)
    TextView tvDiseaseNo;
    @BindView(R.id.et_simple_describe_symptom)
    TextView etSimpleDescribeSymptom;
    @BindView(R.id.et_particular_describe_symptom)
    TextView etParticularDescribeSymptom;
    @BindView(R.id.et_temperature)
    TextView etTemperature;
    @BindView(R.id.et_blood_pressure)
    TextView etBloodPressure;
    @BindView(R.id.et_heart_rate)
    TextView etHeartRate;
    @BindView(R.id.et_weight)
    TextView etWeight;
    @BindView(R.id.et_rests_describe)
    TextView etRestsDescribe;
    @BindView(R.id.opinion_select_pics_rlv)
    RecyclerView opinionSelectPicsRlv;
    @BindView(R.id.opinion_select_files_rlv)
    RecyclerView opinionSelectFilesRlv;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    private String patientId;
    private String doctorCode;
    private String ordersCode;
    private PicAdapter picAdapter;
    private FileAdapter fileAdapter;
    private List<AttachmentItem> picList = new ArrayList<>();
    private List<AttachmentItem> fileList = new ArrayList<>();

    private DownloadDialog downloadDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.xh_activity_disease_case_describe;
    }

    @Override
    protected void initViews() {
        // The close button starts hidden and is shown only when the inherited userType is 2 or
        // more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("病情描述");

        Intent intent = getIntent();
        if (intent != null) {
            patientId = intent.getStringExtra("patientId");
            doctorCode = intent.getStringExtra("doctorCode");
            ordersCode = intent.getStringExtra("ordersCode");
        }
        //设置刷新控件
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped before reloading, so it never stays up;
                // loadDiseaseCase passes loadingDialog to its request as the progress indicator.
                mSwipeRefreshLayout.setRefreshing(false);
                loadDiseaseCase();
            }
        });

        //图片列表
        picAdapter = new PicAdapter(this, picList, picDeleteListener);
        opinionSelectPicsRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        opinionSelectPicsRlv.setAdapter(picAdapter);

        //文件下载dialog初始化
        downloadDialog = new DownloadDialog(this, dialogCancelListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");

        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes picList directly. The adapter was built on this same list,
                // so the clicked row and its item match.
                String url = picList.get(position).getUrl();
                Intent intent = new Intent(activity, XSOpinionImageShowActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });

        //文件列表
        fileAdapter = new FileAdapter(this, fileList, fileDeleteListener);
        opinionSelectFilesRlv.setLayoutManager(new LinearLayoutManager(this));
        opinionSelectFilesRlv.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // The dialog opens before permission is asked. If permission is refused, nothing
                // here closes it; only its cancel button does.
                downloadDialog.show();

                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean granted) {
                        // A null result counts as a refusal, the same as false.
                        if (granted != null && granted) {
                            String url = fileList.get(position).getUrl();
                            String absoluteUrl = fileList.get(position).getPath();
                            FileDownloader fileDownloader = new FileDownloader();
                            fileDownloader.download(url, absoluteUrl, new FileDownloader.DownloadCallback() {
                                @Override
                                public void onSuccess(String savePath) {
                                    Intent intent = createOpenFileIntent(savePath);
                                    // startActivity throws when no installed app handles the
                                    // intent. The toast covers that case, and the dialog is
                                    // dismissed either way.
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        ToastUtils.show("找不到可以打开该文件的程序");
                                    }

                                    downloadDialog.dismiss();
                                }

                                @Override
                                public void onProgress(int progress) {
                                    int p = progress;
                                    // The percent sign goes in as a second format argument, so
                                    // progress 40 fills the string with 40 and "%".
                                    downloadDialog.setProgressText(getResources().getString(R.string.xs_download_files, p, "%"));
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


    /**
     * 下载取消监听
     */
    DownloadDialog.DialogCancelListener dialogCancelListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            // Only the dialog closes. A FileDownloader that has already started is not stopped
            // here, so its callbacks can still fire afterwards.
            dialog.dismiss();
        }
    };

    /**
     * 文件打开
     */
    public Intent createOpenFileIntent(String filePath) {

        // NEW_TASK is set on the intent. Every downloaded file gets the same fixed MIME type,
        // whatever its name.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File file = new File(filePath);

        intent.setDataAndType(Uri.fromFile(file), "application/msword");
        return intent;

    }

    /**
     * 删除图片监听
     */
    PicAdapter.PicDeleteListener picDeleteListener = new PicAdapter.PicDeleteListener() {
        @Override
        public void onDelete(int position) {
            // The position comes from the adapter, and the whole list is redrawn after the
            // removal.
            picList.remove(position);
            picAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 删除监听
     */
    FileAdapter.FileDeleteListener fileDeleteListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
            fileList.remove(position);
            fileAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 获取病情描述数据填充到页面
     */
    private void loadDiseaseCase() {
        RequestParams params = new RequestParams();
        params.put("type", 0);
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        // These three may be null when the launching intent lacked the extras; they are sent as
        // they are.
        params.put("patientId", patientId);              //患者id
        params.put("doctorCode", doctorCode);//医生code
        params.put("ordersCode", ordersCode);//订单Code

        HttpObserver<XBInquiryQueryDiseaseCaseBean> httpObserver = new HttpObserver<XBInquiryQueryDiseaseCaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the subscription in the inherited disposable field; each new load replaces
                // it.
                disposable = d;
            }

            @Override
            public void onSuccess(XBInquiryQueryDiseaseCaseBean response) {
                // Responses that arrive after the activity has started finishing leave the views
                // untouched.
                if ((!activity.isFinishing())) {
                    // Attachments are filled before the details, and the state overlay is hidden
                    // even when resBean is missing.
                    if (response != null && !response.toString().equals("")) {
                        // 附件图片，文件填充
                        fillAttachments(response);
                        if (response.getResBean() != null && !response.getResBean().toString().equals(""))
                            fillCaseDetails(response.getResBean());
                        hideStateViews();
                    } else {
                        // 数据为空，显示空界面
                        showEmptyState();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                if ((!activity.isFinishing())) {
                    // A response that fails JSON parsing is shown as empty data. Any other error
                    // shows the network-error view, and tapping it retries.
                    if (e instanceof JsonSyntaxException) {
                        showEmptyState();
                    } else {
                        showNetworkError();
                    }
                    e.getMessage();
                }
            }
        };

        ApiService.queryDiseaseCase(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 图片，文件数据填充
     */
    private void fillAttachments(XBInquiryQueryDiseaseCaseBean response) {
        if (response != null && !TextUtils.isEmpty(response.toString())) {
            //图片列表数据for循环填充
            List<XBInquiryQueryDiseaseCaseBean.ImageListBean> imageList = response.getImageList();
            // The list is cleared before refilling, so a swipe refresh or retry never duplicates
            // items. It also keeps index i in picList equal to index i in imageList, which the
            // get(i) calls below depend on.
            picList.clear();
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    String name = imageList.get(i).getName();                      //文件名
                    String absoluteUrl = imageList.get(i).getAbsoluteUrl();        //文件绝对地址
                    String url = imageList.get(i).getUrl();                        //文件相对地址
                    picList.add(new AttachmentItem(name, absoluteUrl));
                    picList.get(i).setUrl(url);
                    picList.get(i).setPath(absoluteUrl);
                }
            }
            //刷新图片列表
            picAdapter.notifyDataSetChanged();
            //文件列表数据for循环填充
            List<XBInquiryQueryDiseaseCaseBean.ImageListBean> fileList1 = response.getFileList();
            // Same clearing rule as the picture list. fileList.get(i) below depends on the list
            // being empty before the loop.
            fileList.clear();
            if (fileList1 != null && fileList1.size() > 0) {
                for (int i = 0; i < fileList1.size(); i++) {
                    String name = fileList1.get(i).getName();                  //文件名
                    String url = fileList1.get(i).getUrl();                    //文件相对地址
                    String absoluteUrl = fileList1.get(i).getAbsoluteUrl();    //文件绝对地址

                    fileList.add(new AttachmentItem(name, absoluteUrl));
                    fileList.get(i).setUrl(url);
                    fileList.get(i).setPath(absoluteUrl);
                }
            }
            //刷新文件列表
            fileAdapter.notifyDataSetChanged();
        } else {
            picList.clear();
            fileList.clear();
        }
    }

    /**
     * 病情描述数据填充
     */
    private void fillCaseDetails(XBInquiryQueryDiseaseCaseBean.ResBeanBean resBean) {
        // Each field overwrites its view only when it has a value. Missing fields keep the layout
        // default, or whatever an earlier load showed.
        String inquiryTypeName = resBean.getInquiryTypeName();            //问题类型（导诊单类型）
        if (inquiryTypeName != null && !inquiryTypeName.equals("")) {
            tvSickenDuration2.setText(inquiryTypeName);
        }

        String diseaseTimeName = resBean.getDiseaseTimeName();           //病情描述持续时间msg
        if (diseaseTimeName != null && !diseaseTimeName.equals("")) {
            tvSickenDuration.setText(diseaseTimeName);
        }

        String briefDescription = resBean.getBriefDescription();         //病情简要描述
        if (briefDescription != null && !briefDescription.equals("")) {
            etSimpleDescribeSymptom.setText(briefDescription);
        }

        String detailDescription = resBean.getDetailDescription();      //病情详细描述（特殊症状）
        if (detailDescription != null && !detailDescription.equals("")) {
            etParticularDescribeSymptom.setText(detailDescription);
        }

        Integer isVisited = resBean.getIsVisited();                     //是否已去医院就诊：是-1/否-0
        Integer isPatient = resBean.getIsPatient();                     //是否住院：是-1/否-0
        Integer isDiagnose = resBean.getIsDiagnose();                   //本次疾病是否已诊断：是-1/否-0
        // 1 shows the "yes" view and any other value shows "no". A null value leaves both views as
        // they were.
        if (isVisited != null && !isVisited.equals("")) {
            if (isVisited == 1) {
                tvHospitalYes.setVisibility(View.VISIBLE);
                tvHospitalNo.setVisibility(View.GONE);
            } else if (isVisited == 0) {
                tvHospitalNo.setVisibility(View.VISIBLE);
                tvHospitalYes.setVisibility(View.GONE);
            }else {
                tvHospitalNo.setVisibility(View.VISIBLE);
                tvHospitalYes.setVisibility(View.GONE);
            }
        }
        // Same rule as isVisited: 1 means yes, anything else no, null changes nothing.
        if (isPatient != null && !isPatient.equals("")) {
            if (isPatient == 1) {
                tvYesPatient.setVisibility(View.VISIBLE);
                tvNoPatient.setVisibility(View.GONE);
            } else if (isPatient == 0) {
                tvNoPatient.setVisibility(View.VISIBLE);
                tvYesPatient.setVisibility(View.GONE);
            }else {
                tvNoPatient.setVisibility(View.VISIBLE);
                tvYesPatient.setVisibility(View.GONE);
            }
        }
        // Same rule as isVisited: 1 means yes, anything else no, null changes nothing.
        if (isDiagnose != null && !isDiagnose.equals("")) {
            if (isDiagnose == 1) {
                tvDiseaseYes.setVisibility(View.VISIBLE);
                tvDiseaseNo.setVisibility(View.GONE);
            } else if (isDiagnose == 0) {
                tvDiseaseNo.setVisibility(View.VISIBLE);
                tvDiseaseYes.setVisibility(View.GONE);
            }else {
                tvDiseaseNo.setVisibility(View.VISIBLE);
                tvDiseaseYes.setVisibility(View.GONE);
            }
        }

        Double temperature = resBean.getTemperature();                 //  体温℃
        if (temperature != null && !temperature.equals("")) {
            // Double concatenation prints the value as Double.toString does, so 37.0 shows as
            // "37.0℃" and 36.5 as "36.5℃".
            etTemperature.setText(temperature + "℃");
        }

        Integer bloodPressure = resBean.getBloodPressure();            //  血压mmHg
        if (bloodPressure != null && !bloodPressure.equals("")) {
            // The integer is shown as-is with its unit, so 120 shows as "120mmHg".
            etBloodPressure.setText(bloodPressure + "mmHg");
        }

        Integer heartRate = resBean.getHeartRate();                    //  心率：次/分钟
        if (heartRate != null && !heartRate.equals("")) {
            etHeartRate.setText(heartRate + "次/分钟");
        }

        Double weight = resBean.getWeight();                          //体重kg
        if (weight != null && !weight.equals("")) {
            etWeight.setText(weight + "kg");
        }

        String physique = resBean.getPhysique();                       //身体其他状况描述
        if (physique != null && !physique.equals("")) {
            etRestsDescribe.setText(physique);
        }

        String filePath = resBean.getFilePath();            //  检查报告（医学检查辅助检验材料）多文件流水
        if (filePath != null) {
            filePath.equals("");
        }
    }

    /**
     * Close resets the session through the inherited resetSession. The error view doubles as a
     * retry button.
     */
    @OnClick({R.id.tv_title_close,R.id.tv_title_left, R.id.tv_net_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:   //关闭
                resetSession();
                break;
            case R.id.tv_net_error://再次刷新调用接口
                loadDiseaseCase();
                break;
        }
    }



    /**
     * 显示网络错误状态
     */
    private void showNetworkError() {
        // unbind nulls fl together with tvDataEmpty and tvNetError, so this one check guards all
        // three views against callbacks arriving after unbinding.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);

            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示空内容状态
     */
    private void showEmptyState() {
        // Same guard as showNetworkError; the empty text and the error text are never visible
        // together.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.VISIBLE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏异常状态，内容状态
     */
    private void hideStateViews() {
        // All three views are hidden together, so none of them can stay visible over loaded
        // content.
        if (fl != null) {
            fl.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }

    }
}
