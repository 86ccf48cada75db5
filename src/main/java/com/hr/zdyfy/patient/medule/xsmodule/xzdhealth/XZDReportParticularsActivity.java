package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XZDReportParticularsBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.ImageAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.FileAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.FileDownloader;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class XZDReportParticularsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.ll_patient_data)
    LinearLayout llPatientData;
    @BindView(R.id.ll_doctor_data)
    LinearLayout llDoctorData;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.iv_doctor)
    ImageView ivDoctor;
    @BindView(R.id.iv_patient)
    ImageView ivPatient;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    private boolean patientExpanded = true;
    private boolean doctorExpanded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_report_particulars;
    }

    private String reportId = "";
    private List<AttachmentItem> patientPics = new ArrayList<>();
    private List<AttachmentItem> patientFiles = new ArrayList<>();
    private List<AttachmentItem> docPics = new ArrayList<>();
    private List<AttachmentItem> docFiles = new ArrayList<>();
    private ImageAdapter patientPicAdapter;
    private FileAdapter patientFileAdapter;
    private ImageAdapter docPicAdapter;
    private FileAdapter docFileAdapter;
    @BindView(R.id.rv_patient_pic)
    RecyclerView rvPatientPic;
    @BindView(R.id.rv_patient_file)
    RecyclerView rvPatientFile;
    @BindView(R.id.rv_doc_pic)
    RecyclerView rvDocPic;
    @BindView(R.id.rv_doc_file)
    RecyclerView rvDocFile;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_time)
    TextView tvPatientTime;
    @BindView(R.id.tv_patient_content)
    TextView tvPatientContent;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_time)
    TextView tvDoctorTime;
    @BindView(R.id.tv_doctor_content)
    TextView tvDoctorContent;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps its layout
        // visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("报告解读详情");
        reportId = getIntent().getStringExtra("xzd_report_read_two");
        // The launching intent must carry the xzd_report_read_four extra, or this call fails. The
        // doctor section is shown only when the extra equals "2"; any other value hides it.
        if (getIntent().getStringExtra("xzd_report_read_four").equals("2")) {
            llDoctor.setVisibility(View.VISIBLE);
        } else {
            llDoctor.setVisibility(View.GONE);
        }

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. It is not tied to when the request completes.
                swip.setRefreshing(false);
                loadReportData();
            }
        });
        initPatientPics();
        initPatientFiles();
        initDocPics();
        initDocFiles();
        loadReportData();
    }

    /**
     * Sets up a horizontal strip of patient images. Tapping one opens it full screen.
     */
    private void initPatientPics() {
        patientPicAdapter = new ImageAdapter(this, patientPics, patientPicRemoveListener);
        rvPatientPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPatientPic.setAdapter(patientPicAdapter);

        // The file click handlers read the downloadDialog field only when an item is clicked, so
        // the dialog must be created here, before either file list can be clicked. The cancel text
        // has to be set after init().
        downloadDialog = new DownloadDialog(this, dialogCancelListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");

        patientPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes patientPics, the list this adapter was built on. The
                // address shown is the item's path (AttachmentItem keeps its url for the relative one).
                String url = patientPics.get(position).getPath();
                Intent intent = new Intent(activity, XSOpinionImageShowActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Sets up the vertical patient file list. Tapping a file downloads it after a permission
     * check, then tries to open it.
     */
    private void initPatientFiles() {
        patientFileAdapter = new FileAdapter(this, patientFiles, patientFileRemoveListener);
        rvPatientFile.setLayoutManager(new LinearLayoutManager(this));
        rvPatientFile.setAdapter(patientFileAdapter);

        patientFileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The dialog opens before the permission result arrives. The download starts only
                // when the callback returns TRUE; a null or false result does nothing more here.
                downloadDialog.show();

                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        if (value != null && value) {
                            // The list is read when the permission result arrives, not when the
                            // item is clicked.
                            String url = patientFiles.get(position).getPath();
                            String name = patientFiles.get(position).getName();
                            FileDownloader fileDownloader = new FileDownloader();
                            fileDownloader.download(url, name, new FileDownloader.DownloadCallback() {
                                @Override
                                public void onSuccess(String filename) {
                                    Intent intent = createOpenFileIntent(filename);
                                    // startActivity throws when no installed app accepts the
                                    // intent. That is reported by a toast, and the dialog is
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
                                    // Passing "%" as a format argument keeps a literal percent
                                    // sign out of the resource pattern. Progress 45 fills the
                                    // first placeholder with 45 and the second with "%".
                                    String text = getResources().getString(R.string.xs_download_files, progress, "%");
                                    downloadDialog.setProgressText(text);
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
    }

    /**
     * 在手机中使用能识别docx的第三方打开
     */
    public Intent createOpenFileIntent(String filename) {
        // The MIME type is always Word, whatever the downloaded file's extension is, so only apps
        // that register for this type are offered.
        String type = "application/msword";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A separate task is needed for the viewer to start from the download callback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(filename)), type);
        return intent;
    }

    /**
     * Sets up a horizontal strip of doctor images, built the same way as the patient strip.
     */
    private void initDocPics() {
        docPicAdapter = new ImageAdapter(this, docPics, docPicRemoveListener);
        rvDocPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDocPic.setAdapter(docPicAdapter);

        downloadDialog = new DownloadDialog(this, dialogCancelListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");

        docPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes docPics, the list this adapter was built on.
                String url = docPics.get(position).getPath();
                Intent intent = new Intent(activity, XSOpinionImageShowActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Sets up the vertical doctor file list. It downloads and opens files the same way as the
     * patient file list.
     */
    private void initDocFiles() {
        docFileAdapter = new FileAdapter(this, docFiles, docFileRemoveListener);
        rvDocFile.setLayoutManager(new LinearLayoutManager(this));
        rvDocFile.setAdapter(docFileAdapter);

        docFileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                downloadDialog.show();

                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        if (value != null && value) {
                            // The list is read when the permission result arrives, not when the
                            // item is clicked.
                            String url = docFiles.get(position).getPath();
                            String name = docFiles.get(position).getName();
                            FileDownloader fileDownloader = new FileDownloader();
                            fileDownloader.download(url, name, new FileDownloader.DownloadCallback() {
                                @Override
                                public void onSuccess(String filename) {
                                    Intent intent = createOpenFileIntent(filename);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        ToastUtils.show("找不到可以打开该文件的程序");
                                    }
                                    downloadDialog.dismiss();
                                }

                                @Override
                                public void onProgress(int progress) {
                                    String text = getResources().getString(R.string.xs_download_files, progress, "%");
                                    downloadDialog.setProgressText(text);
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
    }

    /**
     * 删除患者附件图片事件
     */
    ImageAdapter.ImageDeleteListener patientPicRemoveListener = new ImageAdapter.ImageDeleteListener() {
        @Override
        public void onDelete(int position) {
            // Removes by adapter position, then redraws the whole list.
            patientPics.remove(position);
            patientPicAdapter.notifyDataSetChanged();
        }
    };
    FileAdapter.FileDeleteListener patientFileRemoveListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
        }
    };
    /**
     * 删除医生附件图片事件
     */
    ImageAdapter.ImageDeleteListener docPicRemoveListener = new ImageAdapter.ImageDeleteListener() {
        @Override
        public void onDelete(int position) {
            // Removes by adapter position, then redraws the whole list.
            docPics.remove(position);
            docPicAdapter.notifyDataSetChanged();
        }
    };
    FileAdapter.FileDeleteListener docFileRemoveListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
        }
    };

    /**
     * 下载对话框取消
     */
    DownloadDialog.DialogCancelListener dialogCancelListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };
    private DownloadDialog downloadDialog;

    /**
     * Requests the report detail, fills the patient and doctor text, and refreshes each attachment
     * list.
     */
    private void loadReportData() {
        RequestParams rp = new RequestParams();
        // The server looks the report up by reportId, which comes from the xzd_report_read_two
        // extra.
        rp.put("id", reportId);
        HttpObserver<XZDReportParticularsBean> httpObserver = new HttpObserver<XZDReportParticularsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(XZDReportParticularsBean bean) {
                // Once the activity is finishing, a late response must not touch its views.
                if (XZDReportParticularsActivity.this.activity.isFinishing()) return;
                if (bean != null) {
                    XZDReportParticularsBean.ResBeanBean resBean = bean.getResBean();
                    if (resBean != null) {
                        // A null from the server becomes an empty string, so each label still
                        // shows its prefix with an empty value.
                        String patientName = resBean.getPatientName() == null ? "" : resBean.getPatientName();
                        String patientTime = resBean.getPatientApplyTime() == null ? "" : resBean.getPatientApplyTime();
                        String patientContent = resBean.getPatientAskContent() == null ? "" : resBean.getPatientAskContent();

                        String docName = resBean.getDocName() == null ? "" : resBean.getDocName();
                        String docTime = resBean.getDocExplainTime() == null ? "" : resBean.getDocExplainTime();
                        String docContent = resBean.getDocReplyContent() == null ? "" : resBean.getDocReplyContent();
                        tvPatientName.setText("患者姓名:  " + patientName);
                        tvPatientTime.setText("提交时间:  " + patientTime);
                        tvPatientContent.setText(patientContent);
                        tvDoctorName.setText("解读医生:  " + docName);
                        tvDoctorTime.setText("回复时间:  " + docTime);
                        tvDoctorContent.setText(docContent);
                    }
                    List<XZDReportParticularsBean.ImageListPatientBean> imageListPatient = bean.getImageListPatient();
                    List<XZDReportParticularsBean.FileListPatientBean> fileListPatient = bean.getFileListPatient();
                    List<XZDReportParticularsBean.ImageListDocBean> imageListDoc = bean.getImageListDoc();
                    List<XZDReportParticularsBean.FileListDocBean> fileListDoc = bean.getFileListDoc();
                    // A section is cleared and refilled only when the response holds a non-empty
                    // list for it. A null or empty list leaves the items from an earlier load on
                    // screen.
                    if (imageListPatient != null && imageListPatient.size() > 0) {
                        patientPics.clear();
                        for (int i = 0; i < imageListPatient.size(); i++) {
                            String name = imageListPatient.get(i).getName() == null ? "" : imageListPatient.get(i).getName();
                            String url = imageListPatient.get(i).getUrl() == null ? "" : imageListPatient.get(i).getUrl();
                            String absoUrl = imageListPatient.get(i).getAbsoluteUrl() == null ? "" : imageListPatient.get(i).getAbsoluteUrl();
                            // Each item stores the absolute URL as its address, so the image
                            // viewer and the file download both receive the absolute URL.
                            AttachmentItem ii = new AttachmentItem(name, absoUrl);
                            patientPics.add(ii);
                        }
                        patientPicAdapter.notifyDataSetChanged();
                    }
                    if (fileListPatient != null && fileListPatient.size() > 0) {
                        patientFiles.clear();
                        for (int i = 0; i < fileListPatient.size(); i++) {
                            String name = fileListPatient.get(i).getName() == null ? "" : fileListPatient.get(i).getName();
                            String url = fileListPatient.get(i).getUrl() == null ? "" : fileListPatient.get(i).getUrl();
                            String absoUrl = fileListPatient.get(i).getAbsoluteUrl() == null ? "" : fileListPatient.get(i).getAbsoluteUrl();
                            AttachmentItem ii = new AttachmentItem(name, absoUrl);
                            patientFiles.add(ii);
                        }
                        patientFileAdapter.notifyDataSetChanged();
                    }
                    if (imageListDoc != null && imageListDoc.size() > 0) {
                        docPics.clear();
                        for (int i = 0; i < imageListDoc.size(); i++) {
                            String name = imageListDoc.get(i).getName() == null ? "" : imageListDoc.get(i).getName();
                            String url = imageListDoc.get(i).getUrl() == null ? "" : imageListDoc.get(i).getUrl();
                            String absoUrl = imageListDoc.get(i).getAbsoluteUrl() == null ? "" : imageListDoc.get(i).getAbsoluteUrl();
                            AttachmentItem ii = new AttachmentItem(name, absoUrl);
                            docPics.add(ii);
                        }
                        docPicAdapter.notifyDataSetChanged();
                    }
                    if (fileListDoc != null && fileListDoc.size() > 0) {
                        docFiles.clear();
                        for (int i = 0; i < fileListDoc.size(); i++) {
                            String name = fileListDoc.get(i).getName() == null ? "" : fileListDoc.get(i).getName();
                            String url = fileListDoc.get(i).getUrl() == null ? "" : fileListDoc.get(i).getUrl();
                            String absoUrl = fileListDoc.get(i).getAbsoluteUrl() == null ? "" : fileListDoc.get(i).getAbsoluteUrl();
                            AttachmentItem ii = new AttachmentItem(name, absoUrl);
                            docFiles.add(ii);
                        }
                        docFileAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure after the activity has started finishing is ignored, so the error
                // overlay is never shown on a closing screen.
                if (XZDReportParticularsActivity.this.activity.isFinishing()) return;

                String error = e.getMessage();
                showNetError();
            }
        };

        ApiService.getReportDetail(new RequestObserver<XZDReportParticularsBean>(this, httpObserver, true), rp);
    }

    /**
     * Shows the overlay with the network-error text and hides the empty-data text. Each view is
     * null-checked before use.
     */
    private void showNetError() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back button closes only this screen, while the close button calls resetSession.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_net_error, R.id.rl_patient_look, R.id.rl_doctor_look,R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;
            // Tapping the network-error text sends the same request again with the same reportId.
            case R.id.tv_net_error:
                loadReportData();
                break;
            case R.id.rl_patient_look:
                // The flag records what the next click will do, not the current state.
                // patientExpanded starts true, so the first click shows the patient data and flips
                // it to false. doctorExpanded starts false, so the first doctor click hides that
                // section.
                if (patientExpanded) {
                    llPatientData.setVisibility(View.VISIBLE);
                    ivPatient.setImageResource(R.drawable.light_arrow_up);
                } else {
                    llPatientData.setVisibility(View.GONE);
                    ivPatient.setImageResource(R.drawable.light_arrow_down);
                }
                patientExpanded=!patientExpanded ;
                break;
            case R.id.rl_doctor_look:
                if (doctorExpanded) {
                    llDoctorData.setVisibility(View.VISIBLE);
                    ivDoctor.setImageResource(R.drawable.common_arrow_up);
                } else {
                    llDoctorData.setVisibility(View.GONE);
                    ivDoctor.setImageResource(R.drawable.common_arrow_down);
                }
                doctorExpanded=!doctorExpanded ;
                break;
        }
    }
}
