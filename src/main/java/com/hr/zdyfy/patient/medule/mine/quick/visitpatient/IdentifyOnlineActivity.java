package com.hr.zdyfy.patient.medule.mine.quick.visitpatient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.permission.helper.PermissionCallback;
import com.permission.helper.PermissionHelper;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.GlideImageEngine;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.PermissionDialogHelper;
import com.hr.zdyfy.patient.view.croppicture.CropView;
import com.hr.zdyfy.patient.widget.idcardcamera.camera.CameraActivity;
import com.hr.zdyfy.patient.widget.idcardcamera.global.CameraConstants;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Collects ID card photos from the camera or the album and watermarks them. It uploads them one
 * after another and submits the returned URLs for online identity checking.
 */
public class IdentifyOnlineActivity extends BaseActivity {

    @BindView(R.id.crop_view_rotate)
    ImageView cropViewRotate;
    @BindView(R.id.crop_view_img)
    CropView cropViewImg;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.identify_hint)
    TextView identifyHint;

    @BindView(R.id.identify_id_card_front)
    ImageView identifyIdCardFront;

    @BindView(R.id.identify_id_card_national_emblem)
    ImageView identifyIdCardNationalEmblem;
    @BindView(R.id.identify_id_card_person_idcard)
    ImageView identifyIdCardPersonIdcard;

    @BindView(R.id.confirm_upload_id_card)
    TextView confirmUploadIdCard;
    //pendingImagePath 存储截图后的指定路径。
    private String pendingImagePath;
    private ImageView pendingImageView;

    @BindView(R.id.identify_person_idcard_hint)
    TextView identifyPersonIdcardHint;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private final String idCardPicDir =
            AppConstants.BASE_DIR + "/hrpatient/idCardPic/";
    private String patientId;
    /**
     * 1 is the front photo, 2 the emblem side, 3 the person-with-card photo. The camera result
     * carries only request code 17, so this slot alone says which preview it belongs to.
     */
    private int selectedPhotoSlot = 0;

    /**
     * These codes are passed to Matisse and come back in onActivityResult. They must differ from
     * each other and from the camera's 17.
     */
    private final int requestCodePortrait = 3;
    private final int requestCodeNational = 4;
    private final int requestCodePersonIdcard = 5;
    private boolean cameraPermissionGranted = false;
    /**
     * The URLs start empty; the upload chain tests them with isEmpty and against "0".
     */
    private String portraitUrl = "";
    private String nationalUrl = "";
    private String frontPhotoUrl = "";
    private String tipText = "";
    private Uri currentUri = null;

    private Uri portraitUri = null;
    private Uri nationalUri = null;
    private Uri personIdcardUri = null;

    private String frontPhotoPath = null;
    private String nationalPhotoPath = null;
    private String personIdcardPhotoPath = null;
    /**
     * 三张图片都上传后才可以提交验证
     */
    private boolean frontPhotoDone = false;
    private boolean nationalPhotoDone = false;
    /**
     * Starts true, so the confirm check and the accent colour need only the front and emblem
     * photos.
     */
    private boolean personIdcardPhotoDone = true;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.id_card_identify_online));
        // The launching intent must carry a "bundle_login" bundle; without it this line throws a
        // NullPointerException.
        patientId = getIntent().getBundleExtra("bundle_login").getString("patient_id");
        String name = getIntent().getBundleExtra("bundle_login").getString("patient_name");
        setHintWithName(name, identifyHint, R.string.id_card_identify_hint);
        setHintWithName(name, identifyPersonIdcardHint, R.string.id_card_identify_person_hint);
        checkPermission();
        // The crop frame is fixed at 856:540, about 1.585:1.
        cropViewImg.setCropMode(CropView.CropMode.RATIO_856_540);
        cropViewImg.setVisibility(View.GONE);
        cropViewRotate.setVisibility(View.GONE);
        tvTitleRight.setText(getString(R.string.id_card_identify_online_complete_crop));
        loadTip();
    }

    //设置名字的颜色
    private void setHintWithName(String name, TextView tv, int strId) {
        // The colour span assumes the masked name starts at character 3 of the formatted string.
        // With a 3-character masked name, characters 3 to 5 are coloured. A resource whose text
        // before the placeholder is not 3 characters long colours the wrong range.
        int length = PrivacyUtils.mask(name).length();
        String hintTotal = getString(strId, PrivacyUtils.mask(name));
        SpannableString sp = new SpannableString(hintTotal);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the span start take the colour, but not text
        // inserted at its end.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                3, 3 + length
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }

    @OnClick({R.id.tv_title_left, R.id.person_ll, R.id.national_emblem_ll, R.id.id_card_photo_demand_ll,
            R.id.crop_view_rotate, R.id.tv_title_right, R.id.person_idcard_ll, R.id.tv_title_close,
            R.id.confirm_upload_id_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.id_card_photo_demand_ll:
                // tipText stays empty until loadTip's load has returned.
                new ConfirmDialog8()
                        .show(this, getString(R.string.id_card_photo_demand), tipText, new ConfirmDialog4.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                break;
            case R.id.person_ll:
                // The slot must be set before picking, because the camera path reads it back when
                // its result arrives.
                selectedPhotoSlot = 1;
                pickPhoto(requestCodePortrait);
                break;
            case R.id.national_emblem_ll:
                selectedPhotoSlot = 2;
                pickPhoto(requestCodeNational);
                break;
            case R.id.person_idcard_ll:
                selectedPhotoSlot = 3;
                pickPhoto(requestCodePersonIdcard);
                break;
            case R.id.crop_view_rotate:
                cropViewImg.rotateImage(CropView.Rotation.ROTATE_M90D);
                break;
            case R.id.tv_title_right:
                saveCroppedImage(pendingImageView, pendingImagePath);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.confirm_upload_id_card:
                if (frontPhotoDone && nationalPhotoDone && personIdcardPhotoDone) {
                    new ConfirmDialog8()
                            .show(this, "在线认证", "确定上传证件照", new ConfirmDialog5.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // The chain starts with the front photo at position 0, whose
                                    // URL goes to portraitUrl. The next upload is then chained
                                    // from the callback.
                                    uploadPhoto(frontPhotoPath, 0);
                                }
                            });
                } else if (!frontPhotoDone) {
                    ToastUtils.show("请添加身份证人像页照片");
                } else if (!nationalPhotoDone) {
                    ToastUtils.show("请添加身份证国徽页照片");
                } else if (!personIdcardPhotoDone) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * 拍照，或者打开相册
     *
     * @param requestCode
     */
    private void pickPhoto(final int requestCode) {
        // Without the flag, this only requests permission again. The user has to tap once more
        // after granting it.
        if (cameraPermissionGranted) {
            new ChoiceDialog(this, 2)
                    .setCameraCallback(new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer index) {
                            // Only index 0 of each callback acts. The first opens the camera for
                            // the current slot; the second opens a single JPEG/PNG album pick
                            // under requestCode.
                            if (index == 0) {
                                CameraActivity.start(IdentifyOnlineActivity.this, selectedPhotoSlot);
                            }
                        }
                    }).setAlbumCallback(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    if (integer == 0) {
                        Matisse.from(IdentifyOnlineActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.5f)
                                .imageEngine(new GlideImageEngine())
                                .forResult(requestCode);
                    }
                }
            });
        } else {
            requestPermissions();
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result gives a file path. That file is watermarked and overwritten in place,
        // with no crop step.
        if (requestCode == 17 && resultCode == CameraActivity.RESULT_CODE) {
            String resultPath = CameraActivity.getResult(data);
            if (!TextUtils.isEmpty(resultPath)) {
                if (selectedPhotoSlot == 1) {
                    processLocalPhoto(resultPath, identifyIdCardFront);
                    frontPhotoPath = resultPath;
                } else if (selectedPhotoSlot == 2) {
                    processLocalPhoto(resultPath, identifyIdCardNationalEmblem);
                    nationalPhotoPath = resultPath;
                } else if (selectedPhotoSlot == 3) {
                    processLocalPhoto(resultPath, identifyIdCardPersonIdcard);
                    personIdcardPhotoPath = resultPath;
                }
            }
        } else if (resultCode == RESULT_OK) {
            // The album result only opens the crop view. The file is written when the title-right
            // button is tapped.
            StringBuffer paths = new StringBuffer();
            if (requestCode == requestCodePortrait) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                // An empty selection keeps the slot's earlier Uri, which may still be null.
                if (mSelected != null && mSelected.size() > 0) {
                    portraitUri = mSelected.get(0);
                }
                currentUri = portraitUri;
                // The parts are joined without separators. If storageDir ends in "/", the file is
                // named "hrpatientIdCardFront.jpg".
                frontPhotoPath = paths.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdCardFront.jpg").toString();
                showCropImage(identifyIdCardFront, frontPhotoPath);
            } else if (requestCode == requestCodeNational) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected != null && mSelected.size() > 0) {
                    nationalUri = mSelected.get(0);
                }
                currentUri = nationalUri;
                nationalPhotoPath = paths.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdCardBack.jpg").toString();
                showCropImage(identifyIdCardNationalEmblem, nationalPhotoPath);
            } else if (requestCode == requestCodePersonIdcard) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected != null && mSelected.size() > 0) {
                    personIdcardUri = mSelected.get(0);
                }
                currentUri = personIdcardUri;
                personIdcardPhotoPath = paths.append(CameraConstants.BASE_DIR).append("hrpatient").append("PersonIdCardBack.jpg").toString();
                showCropImage(identifyIdCardPersonIdcard, personIdcardPhotoPath);
            }
        }
    }

    /**
     * The pending preview and path are recorded only if the stream opens. After a
     * FileNotFoundException, the title-right button still saves to the previous target.
     */
    private void showCropImage(ImageView imageView, String path) {

        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver()
                    .openInputStream(currentUri));

            cropViewImg.setVisibility(View.VISIBLE);
            cropViewImg.setImageBitmap(bitmap);
            cropViewRotate.setVisibility(View.VISIBLE);
            pendingImageView = imageView;
            pendingImagePath = path;
            tvTitleRight.setVisibility(View.VISIBLE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Crops the image, watermarks it, writes a JPEG to path, shows it and marks the slot done. Any
     * exception leaves the crop view open and the slot not done.
     */
    private void saveCroppedImage(ImageView imageView, String path) {

        try {
            Bitmap bitmap = cropViewImg.getCroppedBitmap();
            bitmap = addWatermark(bitmap);
            //根据指定路径保存
            saveBitmap(bitmap,
                    new File(path),
                    Bitmap.CompressFormat.JPEG,
                    true);
            LogUtils.log("qqqqqqqqqqqqqqqqqqqqqqqqqqqqq______bitmapText_________" + ImageLoader2.bitmapToString(bitmap));
            // The preview is decoded again from disk because saveBitmap was told to recycle the
            // bitmap.
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            markPhotoDone(imageView);
            // Clearing the image drops the crop view's reference to the large source bitmap.
            cropViewImg.setImageResource(0);
            cropViewImg.setVisibility(View.GONE);
            cropViewRotate.setVisibility(View.GONE);
            tvTitleRight.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the file at path with its watermarked copy. An empty path does nothing.
     */
    private void processLocalPhoto(String path, ImageView imageView) {

        if (!TextUtils.isEmpty(path)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            bitmap = addWatermark(bitmap);
            saveBitmap(bitmap,
                    new File(path),
                    Bitmap.CompressFormat.JPEG,
                    true);
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            LogUtils.log("qqqqqqqqqqqqqqqqqqqqqqqqqqqqq______bitmapText_________" + ImageLoader2.bitmapToString(bitmap));
            markPhotoDone(imageView);
        }
    }

    /**
     * Returns a new bitmap of the same size and config; the input is not recycled here. The
     * watermark drawable is stretched over the whole image, ignoring its aspect. For example, a
     * 1712×1080 photo over an 856×540 watermark gives scale 2.0 on both axes.
     */
    private Bitmap addWatermark(Bitmap bitmap) {
        Bitmap newBitmap;
        Bitmap cacheBitmap;
        Canvas cv;
        Paint p;
        float scaleX, scaleY;
        Matrix m = new Matrix();
        Bitmap watermarkBmp;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        newBitmap = Bitmap.createBitmap(w, h, bitmap.getConfig());
        cv = new Canvas(newBitmap);

        //draw the original picture onto the new bitmap.
        cacheBitmap = bitmap;
        cv.drawBitmap(cacheBitmap, 0, 0, null);

        //create the watermark bitmap.
        watermarkBmp = BitmapFactory.decodeResource(getResources(), R.drawable.idcard_identify_watermark_new2);
        scaleX = (float) w / watermarkBmp.getWidth();
        scaleY = (float) h / watermarkBmp.getHeight();
        m.setScale(scaleX, scaleY);

        //draw the watermark to the background picture.
        p = new Paint();
        // An alpha of 150 out of 255 draws the watermark at about 59% opacity.
        p.setAlpha(150);
        cv.drawBitmap(watermarkBmp, m, p);
        return newBitmap;
    }

    /**
     * 保存图片，返回是否保存成功
     *
     * @param bitmap  图片
     * @param file    保存的文件
     * @param format  压缩类型
     * @param recycle 是否释放
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        // A null or zero-sized bitmap returns false without creating any file or directory.
        if (isBitmapEmpty(bitmap)) {
            return false;
        }
        // Creates the parent directories first, so the FileOutputStream can open.
        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath()) && file.getAbsolutePath().contains("/")) {
            String indexPath = file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf("/"));
            File indexFile = new File(indexPath);
            if (!indexFile.exists()) {
                indexFile.mkdirs();
            }
            file = new File(file.getAbsolutePath());
        }
        boolean ret = false;
        try {
            ret = bitmap.compress(format, 100, new BufferedOutputStream(new FileOutputStream(file)));
            // The bitmap is recycled only after compress returns. If compress throws, the bitmap
            // is left alive and false is returned.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断图片是否为空
     */
    public static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * The slot is found by view identity, so only the three preview ImageViews count.
     */
    private void markPhotoDone(ImageView imageView) {
        if (imageView == identifyIdCardFront) {
            frontPhotoDone = true;
        } else if (imageView == identifyIdCardNationalEmblem) {
            nationalPhotoDone = true;
        } else if (imageView == identifyIdCardPersonIdcard) {
            personIdcardPhotoDone = true;
        }
        if (frontPhotoDone && nationalPhotoDone && personIdcardPhotoDone) {
            confirmUploadIdCard.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * 上传心证件的照片
     *
     * @param path
     * @param currentPosition
     */
    private void uploadPhoto(String path, final int currentPosition) {

        // An empty path stops the chain with a prompt to choose again.
        if (!TextUtils.isEmpty(path)) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.show(getString(R.string.net_error));
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, this);
            }
            loadingDialog.setMessage(getString(R.string.upload_notice));
            loadingDialog.show();
            // The callback is not assumed to run on the UI thread, so the next step is posted with
            // runOnUiThread.
            HttpUploader.upload(path, 2, new ValueCallback<String>() {
                @Override
                public void onResult(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        // 0 stores into portraitUrl, 1 into nationalUrl, and anything else into
                        // frontPhotoUrl.
                        if (currentPosition == 0) {
                            portraitUrl = s;
                        } else if (currentPosition == 1){
                            nationalUrl = s;
                        } else {
                            frontPhotoUrl = s;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadNationalPhoto(nationalPhotoPath);
                            }
                        });

                    }
                    // A result of "0" is treated as a network error and closes the loading dialog.
                    if (TextUtils.equals(s, "0")) {
                        ToastUtils.show(getString(R.string.net_error));
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            ToastUtils.show("请重新选择");
        }
    }

    /**
     * The second upload always stores into nationalUrl.
     */
    private void uploadNationalPhoto(String path) {

        if (!TextUtils.isEmpty(path)) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.show(getString(R.string.net_error));
                return;
            }
            HttpUploader.upload(path, 2, new ValueCallback<String>() {
                @Override
                public void onResult(String s) {
                    if (!TextUtils.isEmpty(s)) {

                        nationalUrl = s;
                        // Submission goes ahead only when portraitUrl and nationalUrl are set,
                        // frontPhotoUrl is still empty, and none of them is "0".
                        if (!TextUtils.isEmpty(portraitUrl) && !TextUtils.isEmpty(nationalUrl) && TextUtils.isEmpty(frontPhotoUrl)) {
                            if (!"0".equals(portraitUrl) && !"0".equals(nationalUrl) && !"0".equals(frontPhotoUrl)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loadingDialog != null) {
                                            loadingDialog.isShowing();
                                        }
                                        submitAuthentication();
                                    }
                                });
                            } else {//接口请求期间出现异常
                                ToastUtils.show("上传失败,请稍后重试");
                                loadingDialog.dismiss();
                            }
                        }

                    }
                    if (TextUtils.equals(s, "0")) {
                        ToastUtils.show(getString(R.string.net_error));
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            ToastUtils.show("请重新选择");
        }
    }

    /**
     * 提交认证
     */
    private void submitAuthentication() {

        // frontPhotoUrl may be sent as "" here. On success, IdentifyCodeActivity is opened.
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("id", patientId);
        params.put("portraitUrl", portraitUrl);
        params.put("nationalUrl", nationalUrl);
        params.put("frontPhotoUrl", frontPhotoUrl);

        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                startActivity(new Intent(IdentifyOnlineActivity.this, IdentifyCodeActivity.class));
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                loadingDialog.dismiss();
            }
        };

        ApiService.submitIdentityAuthentication(new RequestObserver<>(this, loadingDialog, httpObserver, false), params);
    }

    public void checkPermission() {
        // The flag is set only when PermissionHelper.isGranted returns true for READ_PHONE_STATE. Otherwise both
        // READ_PHONE_STATE and CAMERA are requested.
        if (PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            cameraPermissionGranted = true;
        } else {
            requestPermissions();
        }
    }

    public void requestPermissions() {
        PermissionHelper.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        cameraPermissionGranted = true;
                        ToastUtils.show("获取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        cameraPermissionGranted = false;
                        // The dialog offering settings appears only when never is true. A plain
                        // denial just clears the flag.
                        if (never)
                            new ConfirmDialog8()
                                    .show(IdentifyOnlineActivity.this, getString(R.string.permission_denied_read_phone_state),
                                            getString(R.string.permission_denied_read_phone_state_to_get), settingsDialogListener);
                    }
                });
    }

    PermissionDialogHelper.PermissionDialogListener settingsDialogListener = new PermissionDialogHelper.PermissionDialogListener() {
        @Override
        public void onConfirm() {
            PermissionHelper.openSettings(IdentifyOnlineActivity.this);
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * The tip comes from the cached SpUtils value if there is one, otherwise from the "MZXRZ"
     * config. Each "###" becomes a line break, so "A###B" shows as "A\r\nB".
     */
    private void loadTip() {
        String tip = SpUtils.getInstance().getString("XG_ON_LINE_AUTHENTICATION", "");
        if (tip.equals("")) {
            new ConfigLoader(this).load("MZXRZ", new ValueCallback<String>() {
                @Override
                public void onResult(String s) {
                    if (s.contains("###")) {
                        tipText = s.replaceAll("###", "\r\n");
                    } else {
                        tipText = s;
                    }
                }
            });
        } else {
            if (tip.contains("###")) {
                tipText = tip.replaceAll("###", "\r\n");
            } else {
                tipText = tip;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_online;
    }
}
