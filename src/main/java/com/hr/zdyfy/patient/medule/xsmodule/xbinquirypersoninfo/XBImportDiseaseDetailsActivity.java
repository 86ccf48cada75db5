package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XBInquiryQueryDiseaseCaseBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.FileDownloader;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.FileAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.PicAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 问诊人信息-导入病例-病例详情
 */
public class XBImportDiseaseDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_add_sumbit)
    TextView tvAddSumbit;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.et_simple_describe_symptom)
    TextView etSimpleDescribeSymptom;
    @BindView(R.id.et_particular_describe_symptom)
    TextView etParticularDescribeSymptom;
    @BindView(R.id.tv_sicken_duration2)
    TextView tvSicken2;
    @BindView(R.id.tv_sicken_duration)
    TextView tvSicken;
    @BindView(R.id.scroll_view)
    NestedScrollView scroaallView;
    @BindView(R.id.opinion_select_pics_rlv)
    RecyclerView opinionSelectPicsRlv;
    @BindView(R.id.opinion_select_files_rlv)
    RecyclerView opinionSelectFilesRlv;


    private PicAdapter pictureAdapter;
    private FileAdapter fileAdapter;
    private DownloadDialog downloadDialog;

    private List<AttachmentItem> pictureList = new ArrayList<>();
    private List<AttachmentItem> fileList = new ArrayList<>();
    private XBInquiryQueryDiseaseCaseBean diseaseBean = new XBInquiryQueryDiseaseCaseBean();

    /**
     * 下载对话框取消监听
     */
    DownloadDialog.DialogCancelListener dialogListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dlg) {
            dlg.dismiss();
        }
    };

    /**
     * 图片删除监听
     */
    PicAdapter.PicDeleteListener pictureDeleteListener = new PicAdapter.PicDeleteListener() {
        @Override
        public void onDelete(int position) {
            pictureList.remove(position);
            pictureAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 文件删除监听
     */
    FileAdapter.FileDeleteListener fileDeleteListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
            fileList.remove(position);
            fileAdapter.notifyDataSetChanged();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.xb_activity_import_disease_details;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more; otherwise it keeps the
        // visibility set in the layout.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // Read once here. Refresh, retry and the first load all reuse this id; a missing extra
        // passes null as "id".
        final String diseaseId = getIntent().getStringExtra("xb_import_disease_id");
        tvTitleCenter.setText("病情描述");
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden right away, not when the request finishes.
                mSwipeRefreshLayout.setRefreshing(false);
                loadDiseaseDetail(diseaseId);
            }
        });
        /**
         * 错误页面布局中更新控件
         */
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {  //可以重连
            @Override
            public void onClick(View v) {
                // Hide the error page and show the content before retrying.
                setLoadingVisible(false);
                loadDiseaseDetail(diseaseId);
            }
        });
        //图片列表
        pictureAdapter = new PicAdapter(this, pictureList, pictureDeleteListener);
        opinionSelectPicsRlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        opinionSelectPicsRlv.setAdapter(pictureAdapter);
        downloadDialog = new DownloadDialog(this, dialogListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");
        //图片列表点击
        pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens getUrl(), not the absolute url. Both are filled in showImages.
                String url = pictureList.get(position).getUrl();
                Intent intent = new Intent(activity, XSOpinionImageShowActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });
        // 文件列表
        fileAdapter = new FileAdapter(this, fileList, fileDeleteListener);
        opinionSelectFilesRlv.setLayoutManager(new LinearLayoutManager(this));
        opinionSelectFilesRlv.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        // A null result counts as permission denied, and nothing is downloaded.
                        if (aBoolean != null && aBoolean) {
                            // Reads the list when the permission result arrives, using the
                            // position captured at click time.
                            String url = fileList.get(position).getUrl();
                            String fileName = fileList.get(position).getName();
                            FileDownloader fileDownloader = new FileDownloader();
                            fileDownloader.download(url, fileName, new FileDownloader.DownloadCallback() {
                                @Override
                                public void onSuccess(String path) {
                                    Intent intent = buildOpenFileIntent(path);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        ToastUtils.show("找不到可以打开该文件的程序");
                                    }
                                    // Dismissed after the open attempt, whether or not an app was
                                    // found.
                                    downloadDialog.dismiss();
                                }

                                @Override
                                public void onProgress(int progress) {
                                    // The progress value and a literal "%" fill the format
                                    // arguments of xs_download_files.
                                    downloadDialog.setProgressText(getResources().getString(R.string.xs_download_files, progress, "%"));
                                }

                                @Override
                                public void onFailure() {
                                    // On failure the dialog closes before the toast, and no file
                                    // is opened.
                                    downloadDialog.dismiss();
                                    ToastUtils.show("下载失败");
                                }
                            });
                        }
                    }
                }, activity);

            }
        });

        loadDiseaseDetail(diseaseId);
    }

    /**
     * 设置网络错误页显示
     */
    private void setLoadingVisible(boolean visible) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(visible);
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Intent跳转
     */
    public Intent buildOpenFileIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK is added, so the viewer starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        // The type is fixed for every file, so only apps registered for application/msword are
        // offered.
        String menuType = "application/msword";
        intent.setDataAndType(uri, menuType);
        return intent;
    }


    /**
     * 获取病例详情
     */
    private void loadDiseaseDetail(String diseaseId) {
        RequestParams params = new RequestParams();
        params.put("id", diseaseId);
        HttpObserver<XBInquiryQueryDiseaseCaseBean> httpObserver = new HttpObserver<XBInquiryQueryDiseaseCaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XBInquiryQueryDiseaseCaseBean diseaseResultBean) {
                // Results that arrive after finish() are dropped, so the views of a closing screen
                // are not touched.
                if (activity.isFinishing()) {
                    return;
                }

                // A result counts as empty when resBean is null or its toString() is empty. In
                // that case every field and list is cleared.
                if (diseaseResultBean.getResBean() != null && !TextUtils.isEmpty(diseaseResultBean.getResBean().toString())) {
                    // The field is replaced only on a non-empty result. After an empty result,
                    // submit still returns the last non-empty bean, or the initial empty one.
                    diseaseBean = diseaseResultBean;
                    String createTime = diseaseResultBean.getResBean().getId();
                    if (createTime == null && createTime == "") {
                        tvAddSumbit.setText("导入");
                    } else {
                        tvAddSumbit.setText("导入");
                        showImages(diseaseResultBean);
                        //防止ScrollView滑动到底部
                        scroaallView.scrollTo(0, 0);
                        // This local shadows the diseaseBean field; the field keeps the whole
                        // response.
                        final XBInquiryQueryDiseaseCaseBean.ResBeanBean diseaseBean = diseaseResultBean.getResBean();
                        showDescriptions(diseaseBean);
                    }
                } else {
                    //当没有数据时，清空里面所有数据和控件，并修改Submit
                    tvSicken.setText("");
                    tvSicken2.setText("");
                    pictureList.clear();
                    pictureAdapter.notifyDataSetChanged();
                    fileList.clear();
                    fileAdapter.notifyDataSetChanged();
                    etSimpleDescribeSymptom.setText("");
                    etParticularDescribeSymptom.setText("");
                    tvAddSumbit.setText("导入");
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                String str = t.getMessage();
            }
        };
        // The subscription is stored in disposable by onSubscribe above.
        ApiService.queryDiseaseCaseDetail(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }


    private void showImages(XBInquiryQueryDiseaseCaseBean diseaseResultBean) {
        // Uses the same toString() emptiness test as onNext. It clears both lists when that test
        // fails.
        if (diseaseResultBean != null && !TextUtils.isEmpty(diseaseResultBean.toString())) {
            List<XBInquiryQueryDiseaseCaseBean.ImageListBean> picturesData = diseaseResultBean.getImageList();

            pictureList.clear();

            // Expects getImageList() to be non-null, because size() is called with no check.
            int picCount = picturesData.size();
            if (picCount > 0) {
                for (int i = 0; i < picturesData.size(); i++) {
                    String displayName;
                    String name = picturesData.get(i).getName();
                    String absoluteUrl = picturesData.get(i).getAbsoluteUrl();
                    String url = picturesData.get(i).getUrl();
                    displayName = name;
                    pictureList.add(new AttachmentItem(displayName, absoluteUrl));
                    // Index i matches the item just added only because the list was cleared above.
                    pictureList.get(i).setUrl(url);
                    pictureList.get(i).setPath(absoluteUrl);
                }
            }
            // Notified even when the list is empty, so old pictures disappear.
            pictureAdapter.notifyDataSetChanged();

            final List<XBInquiryQueryDiseaseCaseBean.ImageListBean> filesData = diseaseResultBean.getFileList();

            fileList.clear();
            // Expects getFileList() to be non-null as well.
            int fileCount = filesData.size();
            if (fileCount > 0) {
                for (int i = 0; i < filesData.size(); i++) {
                    String displayName;
                    String name = filesData.get(i).getName();
                    String url = filesData.get(i).getUrl();
                    String absoluteUrl = filesData.get(i).getAbsoluteUrl();
                    displayName = name;
                    fileList.add(new AttachmentItem(displayName, absoluteUrl));
                    // Same index rule as the picture loop: the cleared list keeps i aligned.
                    fileList.get(i).setUrl(url);
                    fileList.get(i).setPath(absoluteUrl);
                }
            }
            fileAdapter.notifyDataSetChanged();
        } else {
            pictureList.clear();
            pictureAdapter.notifyDataSetChanged();

            fileList.clear();
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Description: 在控件中显示数据
     */
    private void showDescriptions(XBInquiryQueryDiseaseCaseBean.ResBeanBean diseaseBean) {
        /**
         * 简单描述症状
         */
        String details = diseaseBean.getBriefDescription();
        // Null and "" both end up as an empty field.
        if (details != null && !details.equals("")) {
            //如果details不为空，就将details显示在文字框上；
            etSimpleDescribeSymptom.setText(details);
        } else {
            //如果details为空，那就什么也显示不了。
            etSimpleDescribeSymptom.setText("");
        }

        /**
         * 详细描述症状
         */
        String details1 = diseaseBean.getDetailDescription();
        if (details1 != null && !details1.equals("")) {
            etParticularDescribeSymptom.setText(details1);
        } else {
            etParticularDescribeSymptom.setText("");
        }

        /**
         * 生病时长
         */
        String sickenDuration = diseaseBean.getDiseaseTimeName() == null ? "" : diseaseBean.getDiseaseTimeName();
        // The text color changes only when there is a value. It is not reset if a later load
        // leaves the field empty.
        if (sickenDuration.equals("")) {
            tvSicken.setText("");
        } else {
            tvSicken.setText(sickenDuration);
            tvSicken.setTextColor(getResources().getColor(R.color.grey_33));
        }

        /**
         * 问诊类型
         */
        String resultSicken = diseaseBean.getInquiryTypeName() == null ? "" : diseaseBean.getInquiryTypeName();
        if (resultSicken.equals("")) {
            tvSicken2.setText("");
        } else {
            tvSicken2.setText(resultSicken);
            tvSicken2.setTextColor(getResources().getColor(R.color.grey_33));
        }
    }



    /**
     * Bound by XBImportDiseaseDetailsActivity_ViewBinding, which wraps each click in a debouncing
     * listener.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                // resetSession is inherited from BaseActivity.
                resetSession();
                break;
            case R.id.ll_submit:
                //弹出选择框
                new ConfirmDialog8().show(activity, "温馨提示", "确定导入",
                        "确定", new DialogCallbacks.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent();
                                // Sends the full response bean back to the caller under
                                // "xb_import_disease_details".
                                intent.putExtra("xb_import_disease_details", diseaseBean);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });

                break;
            default:
                break;
        }
    }

}
