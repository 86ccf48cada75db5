package com.hr.zdyfy.patient.medule.xsmodule.xfopinion;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.medule.xsmodule.ConfirmListener;
import com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo.ImageUploader;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.GlideImageEngine;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback form: typed text, the masked account phone and up to five JPEG/PNG images. When images
 * are attached, each one is compressed and uploaded first, and the text is sent after the last
 * upload reports back.
 */
public class XFOpinionFeedbackSaveActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_my_feedback)
    TextView tvMyFeedback;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.opinion_select_pics_rlv)
    RecyclerView opinionSelectPicsRlv;
    @BindView(R.id.tv_add_picture)
    ImageView ivAddPicture;
    //账户
    private String userAccount = "";
    private String userPhone = "";
    private String opinionContent = "";
    //图片
    private Uri savedImageUri;
    /**
     * Both pickers use this code, so onActivityResult handles the first pick and later top-ups the
     * same way.
     */
    private final int requestCodePick = 258;
    private final int requestCodeCamera = 259;
    private OpinionImageAdapter imageAdapter;
    /**
     * Grid items. After any pick the last entry is always a placeholder, the "add more" cell, so
     * the real images are indices 0 to size-2.
     */
    private List<AttachmentItem> selectedImages = new ArrayList<AttachmentItem>();
    /**
     * Picked image URIs without a placeholder. Index i must match selectedImages index i, because
     * upload results and deletions are applied by the same index in both lists.
     */
    private List<Uri> selectedUris = new ArrayList<Uri>();
    /**
     * Snapshot of selectedImages, placeholder included, taken after each pick. Later picks and
     * deletions rebuild the grid from it.
     */
    private List<AttachmentItem> previousImages = new ArrayList<AttachmentItem>();

    DownloadDialog.DialogCancelListener dialogListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.xf_activity_opinion_feedback_save;
    }

    /**
     * Description: 初始化视图
     */
    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("意见反馈");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的反馈");
        userAccount = UserSession.getInstance(this).getAccount();
        userPhone = UserSession.getInstance(this).getPhone();
        tvPhone.setText(PrivacyUtils.maskPhone(userPhone));
        // Pull-to-refresh is disabled. If a refresh ever starts, the listener only stops the
        // spinner.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Retry just hides the error layer and shows the form again. No request is re-sent.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //重新布局
                showNetError(false);
            }
        });
        /*调整文字输入和删除按钮的显示*/
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This field, not the EditText, is what submit validates and sends.
                opinionContent = s + "";
                if (TextUtils.isEmpty(opinionContent)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The delete button shows only while the field has focus and holds text.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(opinionContent)) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        //初始化
        imageAdapter = new OpinionImageAdapter(this, selectedImages, imageActionListener);
        opinionSelectPicsRlv.setLayoutManager(new GridLayoutManager(this, 4));//列数为 4
        opinionSelectPicsRlv.setAdapter(imageAdapter);
    }

    @OnClick({R.id.iv_delete, R.id.tv_add_picture, R.id.tv_title_left, R.id.tv_title_right, R.id.tv_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent11 = new Intent(XFOpinionFeedbackSaveActivity.this, XFOpinionFeedbackQueryActivity.class);
                intent11.putExtra("id", "");
                startActivity(intent11);
                break;
            case R.id.tv_sumbit:
                // Only the exact empty string is rejected. Whitespace-only text passes.
                if (opinionContent.equals("")) {
                    ToastUtils.show("意见不能为空");
                    return;
                } else {
                    new ConfirmDialog9(this).setTitle("提交").setMessage("确认提交").show(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // With no images, submit straight away. Otherwise uploadImages
                            // uploads each image and submits after the last one.
                            if (selectedUris.size() == 0) {
                                submitFeedback();
                            } else {
                                uploadImages();
                            }
                        }
                    });
                }
                break;

            case R.id.tv_add_picture:
                openPicturePicker();
                break;
            case R.id.iv_delete:
                opinionContent = "";
                etContent.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Sends account, unmasked phone, text and the uploaded image list in one request. On success
     * it closes the screen.
     */
    private void submitFeedback() {
        String mFilePath = "";
        // The loop stops before the trailing placeholder. For example, 3 images plus the
        // placeholder give "a#u1;b#u2;c#u3;". With no pick the list is empty and filePath stays
        // "".
        if (selectedImages.size() > 1) {
            for (int i = 0; i < selectedImages.size() - 1; i++) {
                mFilePath = mFilePath
                        + selectedImages.get(i).getName()
                        + "#"
                        + selectedImages.get(i).getUrl()
                        + ";";
            }
        }
        RequestParams params = new RequestParams();
        params.put("account", userAccount);
        params.put("feedPhone", userPhone);
        params.put("feedBackContent", opinionContent);
        params.put("filePath", mFilePath);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XFOpinionFeedbackSaveActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XSEmptyBean baseJavaBean) {
                // The response can arrive after the user has left the screen. Skip UI work then.
                if (activity.isFinishing()) return;
                loadingDialog.dismiss();
                finish();

            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // A body that cannot be parsed shows the empty state. Every other error shows the
                // network error. Both hide the form.
                if (e instanceof JsonSyntaxException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
                String error = e.getMessage();
                loadingDialog.dismiss();
            }
        };
        ApiService.saveFeedback(new RequestObserver<XSEmptyBean>(this,loadingDialog, httpObserver, false), params);
    }

    /**
     * Description:无网络的视图处理
     */
    private void showNetError(boolean show) {
        // The views are null after unbind, so late calls do nothing.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            rlRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Description:空数据的视图处理
     */
    private void showEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            rlRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    OpinionImageAdapter.ImageActionListener imageActionListener = new OpinionImageAdapter.ImageActionListener() {

        // Removes the same position from both lists, then rebuilds the grid from the snapshot.
        // This keeps selectedUris aligned with selectedImages.
        @Override
        public void onDelete(int position) {
            imageAdapter.clear();
            previousImages.remove(position);
            selectedUris.remove(position);
            selectedImages.clear();
            selectedImages.addAll(previousImages);
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemClick(int position) {
            // The last cell is the placeholder, so tapping it adds more images. Any other cell
            // opens a preview.
            if (position == (selectedImages.size() - 1)) {
                openRemainingPicturePicker();
            } else {
                String url = selectedImages.get(position).getPath();
                Intent intent = new Intent(XFOpinionFeedbackSaveActivity.this, XSOpinionImageShowActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    };

    //选择相册
    private void openPicturePicker() {
        // The first pick allows up to 5 images, the same total that openRemainingPicturePicker
        // keeps.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(5)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.5f)
                .imageEngine(new GlideImageEngine())
                .forResult(requestCodePick);
    }

    private void openRemainingPicturePicker() {
        // The size includes the placeholder. For example, 3 images plus the placeholder make 4, so
        // 6 - 4 = 2 more are allowed and the total stays 5.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(6 - selectedImages.size())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.5f)
                .imageEngine(new GlideImageEngine())
                .forResult(requestCodePick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodePick) {
                if (data != null && !"".equals(data)) {
                    // A size above 1 means an earlier pick exists. Copy every item except its
                    // trailing placeholder, then append the new images and a fresh placeholder.
                    if (previousImages.size() > 1) {
                        imageAdapter.clear();
                        selectedImages.clear();
                        for (int i = 0; i < previousImages.size() - 1; i++) {
                            selectedImages.add(previousImages.get(i));
                        }
                        List<Uri> paths = Matisse.obtainResult(data);
                        if (paths != null && paths.size() > 0) {
                            for (int j = 0; j < paths.size(); j++) {
                                selectedUris.add(paths.get(j));
                                String path = ImageLoader2.getPathFromUri(activity, paths.get(j));
                                String names = ImageLoader2.getFileName(path);
                                selectedImages.add(new AttachmentItem(names, path));
                            }
                            // 末尾的占位项用于"添加图片"
                            selectedImages.add(new AttachmentItem("aaa", "bbb"));
                            imageAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // First pick, so the grid starts empty.
                        imageAdapter.clear();
                        selectedImages.clear();
                        List<Uri> mSelected = Matisse.obtainResult(data);
                        if (mSelected != null && mSelected.size() > 0) {
                            for (int i = 0; i < mSelected.size(); i++) {
                                selectedUris.add(mSelected.get(i));
                                String path = ImageLoader2.getPathFromUri(activity, mSelected.get(i));
                                String names = ImageLoader2.getFileName(path);
                                selectedImages.add(new AttachmentItem(names, path));
                            }
                            selectedImages.add(new AttachmentItem("aaa", "bbb"));
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                    // The snapshot now matches the grid, placeholder included.
                    previousImages.clear();
                    previousImages.addAll(selectedImages);
                    // From now on the grid's placeholder cell replaces the standalone add button.
                    ivAddPicture.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * For each URI: decode it, compress it to at most about 5 MB, insert it into MediaStore,
     * resolve a file path, then upload. The loop index ties each upload result to selectedImages
     * at that index.
     */
    private void uploadImages() {
        if (selectedUris.size() > 0) {
            for (int i = 0; i < selectedUris.size(); i++) {
                //   压缩再上传
                if (selectedUris.get(i) != null) {
                    Uri photoUri = selectedUris.get(i);
                    Bitmap bitmap;
                    try {
                        //通过URI 获取bitmap
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(photoUri));
                        Bitmap comBitmap = compressBitmap(bitmap);
                        //转化为URI
                        savedImageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), comBitmap, null, null));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // 转化路径

                    String picturePath = ImageLoader2.getPathFromUri(activity, savedImageUri);
                    if (!TextUtils.isEmpty(picturePath)) {
                        // A missing network stops the loop here. Uploads already started still
                        // run.
                        if (!NetworkUtils.isNetworkAvailable(activity)) {
                            ToastUtils.show(getString(R.string.net_error));
                            return;
                        }
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(this, this);
                        }
                        loadingDialog.setMessage(getString(R.string.upload_notice));
                        loadingDialog.show();
                        // Captured so the callback writes the URL into the matching grid item.
                        final int index = i;
                        ImageUploader.upload(picturePath, i, selectedUris.size(), new ValueCallback<String>() {
                            @Override
                            public void onResult(final String result) {
                                if (!TextUtils.isEmpty(result)) {
                                    selectedImages.get(index).setUrl(result);
                                    // Submission is triggered by the callback for the last index.
                                    // submitFeedback touches the views and the dialog, so it is
                                    // posted to the UI thread.
                                    if (index ==
                                            selectedUris.size() - 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                submitFeedback();
                                            }
                                        });
                                    }
                                }
                                // A result of "0" is treated as a network failure.
                                if (TextUtils.equals(result, "0")) {
                                    ToastUtils.show(getString(R.string.net_error));
                                    loadingDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        showToast(getString(R.string.upload_pic_error));
                        loadingDialog.dismiss();
                    }
                } else {
                    showToast(getString(R.string.upload_pic_error));
                    loadingDialog.dismiss();
                }
            }
        }

    }

    private void showToast(String msg) {
        ToastUtils.show(msg);
    }

    //压缩方法
    private static Bitmap compressBitmap(Bitmap bitmap) {
        // Re-encodes as JPEG, starting at quality 100 and stepping down by 10 while the output
        // exceeds 5 MB. Integer division means the loop only runs from 5,243,904 bytes (5121 KB)
        // up.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // With a null bitmap the array stays empty, the loop is skipped and decodeByteArray
        // returns null.
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        byte[] midImageS = baos.toByteArray();
        while (midImageS.length / 1024 > 5 * 1024) {
            baos.reset();
            options -= 10;
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            midImageS = baos.toByteArray();
        }
        // Only JPEG quality changes. The pixel dimensions stay the same.
        return BitmapFactory.decodeByteArray(midImageS, 0, midImageS.length);

    }
}
