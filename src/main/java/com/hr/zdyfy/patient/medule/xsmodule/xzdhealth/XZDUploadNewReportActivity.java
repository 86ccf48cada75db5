package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.FileAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.ImageAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.medule.xsmodule.ConfirmListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.GlideImageEngine;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.fileselector.FileSelectActivity;
import com.hr.zdyfy.patient.util.fileselector.FileSelectManager;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class XZDUploadNewReportActivity extends BaseActivity {

    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_add_picture)
    TextView ivAddPicture;
    @BindView(R.id.opinion_select_pics_rlv)
    RecyclerView opinionSelectPicsRlv;
    private String content = "";
    private ImageAdapter imageAdapter;
    private FileAdapter fileAdapter;
    private DownloadDialog downloadDialog;

    @BindView(R.id.opinion_select_files_rlv)
    RecyclerView opinionSelectFilesRlv;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    private final int pictureRequestCode = 257 + 1;
    private final int fileRequestCode = 259;
    private List<AttachmentItem> pictureItems = new ArrayList<>();
    private List<AttachmentItem> fileItems = new ArrayList<>();
    private RegisterPatientMessageBean patientBean = new RegisterPatientMessageBean();
    private String picturesSelected = "0";//是否选择图片
    private String filesSelected = "0";//是否选择文件
    private String currentPicturePath = ""; // 暂存的拍照图片路径
    private String docAccount = "";

    /**
     * Upload route is chosen from these two flags at submit time. Each flips to "1" when an item
     * of its kind is added.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_upload_new_report;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it stays in its
        // layout default state.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("上传新报告");
        // Both extras are read without a null fallback. The patient bean replaces the empty
        // default built at field declaration.
        patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xzd_report_read_one");
        docAccount = getIntent().getStringExtra("xzd_report_read_three");
        showPatientInfo();
        setupContentWatcher();
        setupPictureList();
        setupFileList();
    }

    @OnClick({R.id.iv_delete, R.id.tv_add_picture, R.id.tv_add_file, R.id.tv_sumbit, R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                content = "";
                etContent.setText("");
                break;
            case R.id.tv_add_picture:
                // The limit is checked with equality. Each add brings in one item (camera, a
                // picker with maxSelectable(1), or a single-choice file selector), so the count
                // steps by one and stops at 5.
                if (pictureItems.size() == 5) {
                    ToastUtils.show("图片最多添加5张");
                } else {
                    new ChoiceDialog(activity, 2)
                            .setCameraCallback(new ValueCallback<Integer>() {
                                @Override
                                public void onResult(Integer integer) {
                                    // Option 0 of the first callback takes a photo. The path it
                                    // reports is stored so the result handler for request code 257
                                    // can find it, since that result carries no path.
                                    if (integer == 0) {
                                        ImManager.getInstance().takePhoto(activity, new ValueCallback<String>() {
                                            @Override
                                            public void onResult(String s) {
                                                currentPicturePath = s;
                                            }
                                        });
                                    }
                                }
                            }).setAlbumCallback(new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {
                            if (integer == 0) {
                                openPictureSelector();
                            }
                        }
                    });
                }
                break;
            case R.id.tv_add_file:
                if (fileItems.size() == 5) {
                    ToastUtils.show("文件最多添加5个");
                } else {
                    openFileSelector();
                }
                break;
            case R.id.tv_sumbit:
                // Submitting needs non-empty text and at least one picture or file. Only then is
                // the confirmation dialog shown.
                if (content.equals("")) {
                    ToastUtils.show("请输入病情描述");
                } else {
                    if (pictureItems.size() == 0 && fileItems.size() == 0) {
                        ToastUtils.show("请上传图片或文件");
                    } else {
                        new ConfirmDialog9(XZDUploadNewReportActivity.this)
                                .setTitle("提交")
                                .setMessage("确认提交该报告?")
                                .show(new ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Deleting every item of one kind does not reset its flag,
                                        // so the route follows what was added, not what is left.
                                        if (picturesSelected.equals("1") && filesSelected.equals("0")) {//只有图片
                                            uploadPicturesAndSubmit();
                                        } else if (picturesSelected.equals("0") && filesSelected.equals("1")) {//只有文件
                                            uploadFilesAndSubmit();
                                        } else if (picturesSelected.equals("1") && filesSelected.equals("1")) {//同时上传图片和文件
                                            uploadAllAndSubmit();
                                        } else if (picturesSelected.equals("0") && filesSelected.equals("0")) {//没有图片和文件
                                            submitReport("");
                                        }
                                    }
                                });
                    }
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Removes by adapter position. The position must still index pictureItems when the callback
     * fires.
     */
    ImageAdapter.ImageDeleteListener imageDeleteListener = new ImageAdapter.ImageDeleteListener() {
        @Override
        public void onDelete(int position) {
            pictureItems.remove(position);
            imageAdapter.notifyDataSetChanged();
        }
    };

    private void setupContentWatcher() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the field so the submit check and the request body use the latest text.
                content = s + "";
                // Length 500 or more only shows a toast. The text itself is not cut here.
                if (content.length() > 499) {
                    ToastUtils.show("字数最多500个字");
                }
                if (TextUtils.isEmpty(content)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The delete icon shows only while the field has focus and holds text. Losing focus always
        // hides it.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(content)) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }

                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupFileList() {
        fileAdapter = new FileAdapter(this, fileItems, fileDeleteListener);
        opinionSelectFilesRlv.setLayoutManager(new LinearLayoutManager(this));
        opinionSelectFilesRlv.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });
    }

    private void setupPictureList() {
        imageAdapter = new ImageAdapter(this, pictureItems, imageDeleteListener);
        opinionSelectPicsRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        opinionSelectPicsRlv.setAdapter(imageAdapter);

        downloadDialog = new DownloadDialog(this, dialogCancelListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // getPath() is the local path and getName() the display name, as used by every AttachmentItem
                // built in this class. The viewer gets the local path under "url".
                String path = pictureItems.get(pos).getPath();
                Intent intent = new Intent(activity, XSOpinionImageShowActivity.class);
                intent.putExtra("url", path);
                activity.startActivity(intent);
            }
        });
    }

    DownloadDialog.DialogCancelListener dialogCancelListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };

    FileAdapter.FileDeleteListener fileDeleteListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
            fileItems.remove(position);
            fileAdapter.notifyDataSetChanged();
        }
    };


    private void showPatientInfo() {
        // Only getIsautonym() == 1 counts as verified. Any other value shows the unverified icon
        // and opens the verify-ID prompt.
        if (1 == patientBean.getIsautonym()) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
        } else {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            ConfirmDialog8 confirmDialog = new ConfirmDialog8();
            confirmDialog.show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    prepareIdentify(patientBean);
                }
            });
        }
        // The name and ID number pass through PrivacyUtils before display, so the raw values are
        // never set on these views.
        tvName.setText(PrivacyUtils.maskName(patientBean.getPatientName()));
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no,
                StringUtils.getSexText(patientBean.getPatientSex()),//性别
                PrivacyUtils.maskIdCard(patientBean.getPatientIdentitycard())));//身份证号隐私处理
    }


    private void prepareIdentify(RegisterPatientMessageBean patientBean) {
        Bundle extras = new Bundle();
        extras.putSerializable("register_patient_message", patientBean);
        extras.putString("identify_type", getString(R.string.identify_id_card));
    }

    private void openFileSelector() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), FileSelectActivity.class);
        intent.putExtra("selector_request_code_key", FileSelectManager.FILE_SELECT_REQUEST_CODE);
        // Single selection, so each result adds at most what the selector returns for one pick.
        intent.putExtra("selector_is_multiple", false);
        startActivityForResult(intent, fileRequestCode);
    }

    //上传xzdReport报告
    //文件路径 以#分割每个文件和它的远程地址；每个文件之间用;分隔
    private void submitReport(String filePath) {
        RequestParams params = new RequestParams();
        params.put("businessType", "1");
        params.put("patientAccount", UserSession.getInstance(this).getAccount());
        // A null patient id is sent as an empty string, so the parameter is always present.
        params.put("patientId", patientBean.getId() == null ? "" : patientBean.getId());
        params.put("patientAskContent", content);
        params.put("patientFilePath", filePath);
        params.put("docAccount", docAccount);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {


            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean httpResponse) {
                // A response arriving after the screen started finishing is ignored. On success
                // the screen closes.
                if (activity.isFinishing()) {
                    return;
                }
                finish();
            }


            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
                throwable.getMessage();
            }
        };
        // Loading and error display are left to RequestObserver with loadingDialog.
        ApiService.submitReport(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    private void openPictureSelector() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)//有序选择图片
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//全部方向
                .thumbnailScale(0.5f)//调整图片显示比例
                .imageEngine(new GlideImageEngine())//使用的图片加载引擎
                .forResult(pictureRequestCode);//设置作为标识的请求码
    }

    //上传报告 全部上传
    private void uploadAllAndSubmit() {
        // Pictures are queued before files. The remote paths come back in the same order, which
        // the index math below depends on.
        List<String> paths = new ArrayList<>();
        if (pictureItems.size() > 0) {
            for (int i = 0; i < pictureItems.size(); i++) {
                if (pictureItems.get(i) != null) {
                    paths.add(pictureItems.get(i).getPath());
                }
            }
        }
        if (fileItems.size() > 0) {
            for (int i = 0; i < fileItems.size(); i++) {
                if (fileItems.get(i) != null) {
                    paths.add(fileItems.get(i).getPath());
                }
            }
        }
        // The callback runs on the executor thread. The work is posted back to the UI thread
        // before the views or lists are touched.
        uploadFiles(paths, new ValueCallback<String>() {
            @Override
            public void onResult(String pathss) {
                XZDUploadNewReportActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoading();
                        // An empty result means nothing is submitted and the screen stays open.
                        if (!TextUtils.isEmpty(pathss)) {
                            String[] split = pathss.split(";#");
                            String doctorAdvice = "";
                            // If the count of remote paths differs from the total item count,
                            // nothing is appended and the report goes out with an empty path
                            // string.
                            if (split.length > 0 && split.length == (pictureItems.size() + fileItems.size())) {
                                for (int i = 0; i < pictureItems.size(); i++) {
                                    if (pictureItems.get(i) != null) {
                                        String patientFileName = pictureItems.get(i).getName();
                                        String pictureAttachment = split[i];
                                        // Every picture entry ends with ";", because files always
                                        // follow in this route. Example with two pictures and one
                                        // file: "p1#r1;p2#r2;f1#r3".
                                        doctorAdvice += patientFileName + "#" + pictureAttachment + ";";
                                    }
                                }
                                for (int i = 0; i < fileItems.size(); i++) {
                                    if (fileItems.get(i) != null) {
                                        String patientFileName = fileItems.get(i).getName();
                                        // 文件的远程地址排在全部图片之后
                                        String pictureAttachment = split[pictureItems.size() + i];
                                        // Only the last file omits the trailing ";", so the string
                                        // has no separator at its end.
                                        if (i != (fileItems.size() - 1)) {
                                            doctorAdvice += patientFileName + "#" + pictureAttachment + ";";
                                        } else {
                                            doctorAdvice += patientFileName + "#" + pictureAttachment;
                                        }
                                    }
                                }
                            }
                            String reportFilePath = doctorAdvice;
                            // Submission is posted as a separate UI task, after hideLoading has
                            // run.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitReport(reportFilePath);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    private void uploadPicturesAndSubmit() {
        List<String> paths = new ArrayList<>();
        if (pictureItems.size() > 0) {
            for (int i = 0; i < pictureItems.size(); i++) {
                if (pictureItems.get(i) != null) {
                    paths.add(pictureItems.get(i).getPath());
                }
            }
        }
        uploadFiles(paths, new ValueCallback<String>() {
            @Override
            public void onResult(String pathss) {
                XZDUploadNewReportActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoading();
                        if (!TextUtils.isEmpty(pathss)) {
                            String[] split = pathss.split(";#");
                            String doctorAdvice = "";
                            // The counts must match one to one. Otherwise the report is sent with
                            // an empty path string.
                            if (split.length > 0 && split.length == pictureItems.size()) {
                                for (int i = 0; i < pictureItems.size(); i++) {
                                    if (pictureItems.get(i) != null) {
                                        String patientFileName = pictureItems.get(i).getName();
                                        String pictureAttachment = split[i];
                                        // Entries are "name#remote" joined by ";". Two pictures
                                        // give "a.jpg#r1;b.jpg#r2".
                                        if (i != (pictureItems.size() - 1)) {
                                            doctorAdvice += patientFileName + "#" + pictureAttachment + ";";
                                        } else {
                                            doctorAdvice += patientFileName + "#" + pictureAttachment;
                                        }
                                    }
                                }
                            }
                            String reportFilePath = doctorAdvice;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitReport(reportFilePath);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    private void uploadFilesAndSubmit() {
        List<String> paths = new ArrayList<>();
        if (fileItems.size() > 0) {
            for (int i = 0; i < fileItems.size(); i++) {
                if (fileItems.get(i) != null) {
                    paths.add(fileItems.get(i).getPath());
                }
            }
        }
        uploadFiles(paths, new ValueCallback<String>() {
            @Override
            public void onResult(String pathss) {
                XZDUploadNewReportActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoading();
                        if (!TextUtils.isEmpty(pathss)) {
                            String[] split = pathss.split(";#");
                            String doctorAdvice = "";
                            // Same one-to-one count rule as pictures. The split index i maps
                            // directly to fileItems.get(i).
                            if (split.length > 0 && split.length == fileItems.size()) {
                                for (int i = 0; i < fileItems.size(); i++) {
                                    if (fileItems.get(i) != null) {
                                        String patientFileName = fileItems.get(i).getName();
                                        String pictureAttachment = split[i];
                                        if (i != (fileItems.size() - 1)) {
                                            doctorAdvice += patientFileName + "#" + pictureAttachment + ";";
                                        } else {
                                            doctorAdvice += patientFileName + "#" + pictureAttachment;
                                        }
                                    }
                                }
                            }
                            String reportFilePath = doctorAdvice;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitReport(reportFilePath);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    // 压缩后逐个上传，回调中的远程路径以";#"连接
    private void uploadFiles(List<String> paths, ValueCallback<String> callback) {
        // With no paths the callback is never called, so no submit happens and no loading is
        // shown.
        if (paths == null || paths.size() == 0) {
            return;
        }
        // Each call creates its own single-thread executor. Compression and network calls stay off
        // the UI thread.
        Executors.newSingleThreadExecutor().execute(() -> {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                }
            });
            // Null or empty paths are skipped here. This shifts the count that the callers compare
            // against their item lists.
            List<String> compressImgs = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                if (path != null && !TextUtils.isEmpty(path)) {
                    // Every path, not just images, goes through BitmapSaver.compress. When it returns
                    // empty, the original path is uploaded instead.
                    String compressImg = BitmapSaver.compress(path, 1);
                    if (!TextUtils.isEmpty(compressImg)) {
                        compressImgs.add(compressImg);
                    } else {
                        compressImgs.add(path);
                    }
                }
            }
            StringBuffer s = new StringBuffer();
            // Uploads run one at a time in list order, so the joined result keeps the callers'
            // ordering.
            for (int i = 0; i < compressImgs.size(); i++) {
                String response = HttpUploader.upload("https://patient-portal.example:4433/app-interface/savePicAction/savePic.action",
                        new File(compressImgs.get(i)), 2);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("resCode");
                    // Any resCode other than "2", or any parse error, stops the whole batch.
                    // Remote paths already collected are dropped and the callback is not invoked.
                    if (!TextUtils.equals(code, "2")) {
                        hideLoading();
                        showUploadError();
                        return;
                    }
                    String path = jsonObject.getString("relativePath");
                    // Each stored path becomes "#path;", so three uploads build "#r1;#r2;#r3;".
                    if (!TextUtils.isEmpty(path)) {
                        s.append("#");
                        s.append(path);
                        s.append(";");
                    }
                } catch (Exception e) {
                    hideLoading();
                    showUploadError();
                    return;
                }
            }
            // Dropping the leading "#" and the trailing ";" turns "#r1;#r2;#r3;" into
            // "r1;#r2;#r3". Splitting that on ";#" gives back r1, r2, r3.
            s.deleteCharAt(0);
            s.deleteCharAt(s.length() - 1);
            if (callback != null) {
                callback.onResult(s.toString());
            }
        });
    }

    private void showUploadError() {
        ToastUtils.show(getString(R.string.h_hospitalization_application_upload_pic_notice4));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 257 is separate from pictureRequestCode (258). The image path is
                // taken from currentPicturePath, not from the result intent.
                case 257: {
                    String imgPath = currentPicturePath;
                    String fileName = ImageLoader2.getFileName(imgPath);
                    pictureItems.add(new AttachmentItem(fileName, imgPath));
                    imageAdapter.notifyDataSetChanged();
                    picturesSelected = "1";
                    break;
                }
                case pictureRequestCode:
                    // Returns early when there is no intent. picturesSelected then stays as it
                    // was.
                    if (data == null || "".equals(data)) {
                        return;
                    }
                    // Each returned Uri is resolved to a file path through ImageLoader2.b, and the
                    // display name is derived from that path.
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected == null || (mSelected.size() <= 0)) {
                        return;
                    }
                    for (int i = 0; i < mSelected.size(); i++) {
                        String filePath = ImageLoader2.getPathFromUri(activity, mSelected.get(i));
                        String fileName = ImageLoader2.getFileName(filePath);
                        pictureItems.add(new AttachmentItem(fileName, filePath));
                    }
                    imageAdapter.notifyDataSetChanged();
                    picturesSelected = "1";
                    break;
                case fileRequestCode:
                    // resultCode is already known to be RESULT_OK at this point. The selector's
                    // paths arrive under "selector_bundle_paths".
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> mSelected1 = data.getStringArrayListExtra("selector_bundle_paths");
                        if (mSelected1.size() > 0) {
                            for (int i = 0; i < mSelected1.size(); i++) {
                                // The absolute path is stored for upload and the bare file name
                                // for display. For "/sdcard/a/r.pdf" the name is "r.pdf".
                                String filePath = new File(mSelected1.get(i)).getAbsolutePath();
                                String fileName = new File(mSelected1.get(i)).getName();
                                fileItems.add(new AttachmentItem(fileName, filePath));
                            }
                            fileAdapter.notifyDataSetChanged();
                            // The flag is set only when at least one path came back.
                            filesSelected = "1";
                        }
                    }
                    break;
            }
        }
    }
}
