package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.permission.helper.PermissionCallback;
import com.permission.helper.PermissionHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hr.zdyfy.patient.ImageLoader;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XYQueryMaterialPictureBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.GlideImageEngine;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.croppicture.CropView;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.PermissionDialogHelper;
import com.hr.zdyfy.patient.widget.idcardcamera.global.CameraConstants;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class XYMaterialCertifyActivity extends BaseActivity {

    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_two_two)
    TextView tvTwoTwo;
    @BindView(R.id.tv_three_three)
    TextView tvThreeThree;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.ll_one_one)
    LinearLayout llOneOne;
    @BindView(R.id.ll_two_two)
    LinearLayout llTwoTwo;
    @BindView(R.id.ll_three_three)
    LinearLayout llThreeThree;
    @BindView(R.id.tv_one_one)
    TextView tvOneOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.crop_view_img)
    CropView cropViewImg;
    @BindView(R.id.crop_view_rotate)
    ImageView cropViewRotate;


    /**
     * This gates the picker dialog. While it is false, tapping a slot asks for permissions
     * instead.
     */
    private boolean cameraGranted = false; //相机权限标记
    /**
     * Holds 1 to 6 for the last tapped slot. The camera result relies on it because it carries no
     * slot of its own.
     */
    private int selectedSlot = 0;
    private final int requestCodeOne = 10001;
    private final int requestCodeTwo = 10002;
    private final int requestCodeThree = 10003;
    private final int requestCodeFour = 10004;
    private final int requestCodeFive = 10005;
    private final int requestCodeSix = 10006;
    private Uri uriOne = null;
    private Uri uriTwo = null;
    private Uri uriThree = null;
    private Uri uriFour = null;
    private Uri uriFive = null;
    private Uri uriSix = null;
    private String pathOne = null;
    private String pathTwo = null;
    private String pathThree = null;
    private String pathFour = null;
    private String pathFive = null;
    private String pathSix = null;
    private Uri pendingUri = null;
    private ImageView pendingView;
    private String pendingPath;
    private boolean hasIdOne = false;
    private boolean hasIdTwo = false;
    private boolean hasIdThree = false;
    private boolean hasIdFour = false;
    private boolean hasIdFive = false;
    private boolean hasIdSix = false;
    private boolean editable = true;
    /**
     * These are local files queued for upload. There is one fixed path per album slot, and camera
     * photos use the path the camera returned.
     */
    private List<String> selectedPaths = new ArrayList<>();
    private String explainText = "";
    private String applyType = "";
    private String applyPaths = "";
    /**
     * This is the tagged upload result, with every tag present once padding has run.
     */
    private String uploadedIds = "";
    private String photoOne = "";
    private String photoTwo = "";
    private String photoThree = "";
    private String photoFour = "";
    private String photoFive = "";
    private String photoSix = "";
    private String babyBirthPhoto = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_material_certify;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("资料证明");
        tvTitleRight.setText(getString(R.string.id_card_identify_online_complete_crop));
        // The crop mode is fixed before any image is shown. The cropper and its rotate button stay
        // hidden until an album pick arrives.
        cropViewImg.setCropMode(CropView.CropMode.RATIO_856_540);

        cropViewImg.setVisibility(View.GONE);
        cropViewRotate.setVisibility(View.GONE);

        applyType = getIntent().getStringExtra("xy_order_apply_for_one");
        applyPaths = getIntent().getStringExtra("xy_order_apply_for_two");

        // Apply type "0" hides slot four and the third group. Type "2" hides slots two and six and
        // relabels the rest for a newborn with a guardian. Any other type uses all six slots.
        if (applyType.equals("0")) {
            llFour.setVisibility(View.INVISIBLE);
            tvThreeThree.setVisibility(View.GONE);
            llThreeThree.setVisibility(View.GONE);
            tvTwoTwo.setText("患者手持照");
        } else if (applyType.equals("2")) {
            llTwo.setVisibility(View.INVISIBLE);
            llSix.setVisibility(View.INVISIBLE);
            tvOne.setText("拍摄出生医学证明");
            tvThree.setText("拍摄正面");
            tvFour.setText("拍摄反面");
            tvFive.setText("监护人持身份证正面照");
            tvOneOne.setText("出生医学证明");
            tvTwoTwo.setText("监护人身份证正反照");
            tvThreeThree.setText("监护人手持照");
            ivOne.setImageResource(R.drawable.xy_hkb);
            ivThree.setImageResource(R.drawable.xy_front);
            ivFour.setImageResource(R.drawable.xy_verso);
            ivFive.setImageResource(R.drawable.xy_sc_card);
        }

        //带有订单编号时加载已上传的图片
        if (applyPaths.contains("&#@#&")) {
            editable = false;
            tvEight.setText("保存");
            String[] parts = applyPaths.split("&#@#&");
            loadCertifyPictures(parts[1]);
        } else {
            editable = true;
            tvEight.setText("下一步");
        }

        checkPhonePermission();

        // The notice text is cached under this key, so it is only requested while nothing has been
        // cached.
        String explain = SpUtils.getInstance().getString("xy_material_certify_explain", "");
        if (explain.equals("")) {
            loadNotice();
        } else {
            tvSeven.setText(explain);
        }
    }

    @OnClick({R.id.crop_view_rotate, R.id.iv_five, R.id.iv_four, R.id.iv_one, R.id.iv_six, R.id.iv_three, R.id.iv_two, R.id.tv_eight, R.id.tv_net_error, R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.crop_view_rotate:
                cropViewImg.rotateImage(CropView.Rotation.ROTATE_M90D);
                break;
            case R.id.iv_five:
                selectedSlot = 5;
                showPhotoPicker(requestCodeFive);
                break;
            case R.id.iv_four:
                selectedSlot = 4;
                showPhotoPicker(requestCodeFour);
                break;
            case R.id.iv_one:
                selectedSlot = 1;
                showPhotoPicker(requestCodeOne);
                break;
            case R.id.iv_six:
                selectedSlot = 6;
                showPhotoPicker(requestCodeSix);
                break;
            case R.id.iv_three:
                selectedSlot = 3;
                showPhotoPicker(requestCodeThree);
                break;
            case R.id.iv_two:
                selectedSlot = 2;
                showPhotoPicker(requestCodeTwo);
                break;
            case R.id.tv_net_error:
                loadNotice();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close: {
                resetSession();
                break;
            }
            case R.id.tv_title_right:
                cropAndSave(pendingView, pendingPath);
                break;
            case R.id.tv_eight:
                checkSubmit();
                break;
        }
    }

    /**
     * The required slots depend on the apply type: "0" needs slots one to three, "2" needs one,
     * three, four and five, and any other type needs all six. The toast names the first missing
     * slot.
     */
    private void checkSubmit() {
        if (editable) {
            if (applyType.equals("0")) {
                if (hasIdOne && hasIdTwo && hasIdThree) {
                    confirmAndSubmit();
                } else if (!hasIdOne) {
                    ToastUtils.show("请添加身份证正面照片");
                } else if (!hasIdTwo) {
                    ToastUtils.show("请添加身份证反面照片");
                } else if (!hasIdThree) {
                    ToastUtils.show("请添加患者持证件正面照片");
                }
            } else if (applyType.equals("2")) {
                if (hasIdOne && hasIdThree && hasIdFour && hasIdFive) {
                    confirmAndSubmit();
                } else if (!hasIdOne) {
                    ToastUtils.show("请添加新生儿出生医学证明照片");
                } else if (!hasIdThree) {
                    ToastUtils.show("请添加监护人身份证正面照片");
                } else if (!hasIdFour) {
                    ToastUtils.show("请添加监护人身份证反面照片");
                } else if (!hasIdFive) {
                    ToastUtils.show("请添加监护人手持身份证身份证正面照片");
                }
            } else {
                if (hasIdOne && hasIdTwo && hasIdThree && hasIdFour && hasIdFive && hasIdSix) {
                    confirmAndSubmit();
                } else if (!hasIdOne) {
                    ToastUtils.show("请添加身份证正面照片");
                } else if (!hasIdTwo) {
                    ToastUtils.show("请添加身份证反面照片");
                } else if (!hasIdThree) {
                    ToastUtils.show("请添加患者持证件正面照片");
                } else if (!hasIdFour) {
                    ToastUtils.show("请添加代理人持证件正面照片");
                } else if (!hasIdFive) {
                    ToastUtils.show("请添加患者户口本照片");
                } else if (!hasIdSix) {
                    ToastUtils.show("请添加代理人户口本照片");
                }
            }
        } else {
            // After an order is loaded, submitting is blocked until at least one photo is
            // replaced, because only markPhotoSelected sets editable back to true.
            ToastUtils.show("请先修改证明资料");
        }
    }

    /**
     * The separator in applyPaths marks an edit of an existing order, and the part after it is
     * used as the orders code. Editing without new photos saves the server paths already held.
     * Otherwise the new photos are uploaded first.
     */
    private void confirmAndSubmit() {
        if (applyPaths.contains("&#@#&")) {
            //申请修改
            String[] parts = applyPaths.split("&#@#&");
            if (selectedPaths.size() == 0) {
                //不修改图片
                new ConfirmDialog8().show(activity, "申请修改", "确认修改该申请？", new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitCertify(parts[1]);
                    }
                });
            } else if (selectedPaths.size() > 0) {
                //修改图片
                new ConfirmDialog8().show(activity, "申请修改", "确认修改该申请？", new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        uploadPictures();
                    }
                });
            }
        } else {
            //申请
            new ConfirmDialog8().show(activity, "上传证件照", "确认上传证件照？", new ConfirmDialog5.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    uploadPictures();
                }
            });
        }
    }

    /**
     * The album request uses the slot's own code, so its result is matched by requestCode. The
     * camera path passes selectedSlot and the apply type instead.
     */
    private void showPhotoPicker(final int code) {
        if (cameraGranted) {
            new ChoiceDialog(this, 2).setCameraCallback(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    //拍照
                    if (integer == 0) {
                        XYCameraActivity.start2(activity, selectedSlot, applyType);
                    }
                }
            }).setAlbumCallback(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    //选择相册
                    if (integer == 0) {
                        Matisse.from(activity)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.5f)
                                .imageEngine(new GlideImageEngine())
                                .forResult(code);
                    }
                }
            });
        } else {
            requestPhonePermission();
        }

    }

    /**
     * 判断是否有读取手机状态权限
     */
    public void checkPhonePermission() {
        // Only READ_PHONE_STATE is checked here, though the request below asks for the camera as
        // well.
        if (PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            cameraGranted = true;
        } else {
            requestPhonePermission();
        }
    }

    /**
     * 请求读取手机状态权限
     */
    public void requestPhonePermission() {
        PermissionHelper.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean allGranted) {
                        cameraGranted = true;
                        ToastUtils.show("获取权限成功");
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean neverAskAgain) {
                        cameraGranted = false;
                        // The settings dialog appears only when the user has chosen never to be
                        // asked again. A plain denial just leaves the flag false.
                        if (neverAskAgain) {
                            new ConfirmDialog8().show(activity, getString(R.string.permission_denied_read_phone_state), getString(R.string.permission_denied_read_phone_state_to_get), permissionListener);
                        }
                    }
                });
    }

    /**
     * 权限对话监听
     */
    PermissionDialogHelper.PermissionDialogListener permissionListener = new PermissionDialogHelper.PermissionDialogListener() {

        @Override
        public void onConfirm() {
            PermissionHelper.openSettings(activity);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * 加载已上传的资料图片
     */
    private void loadCertifyPictures(final String ordersCode) {
        RequestParams params = new RequestParams();
        params.put("ordersCode", ordersCode);

        HttpObserver<XYQueryMaterialPictureBean> httpObserver = new HttpObserver<XYQueryMaterialPictureBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYQueryMaterialPictureBean bean) {
                // Responses that arrive after the screen starts finishing are ignored, so no views
                // are touched.
                if (activity.isFinishing()) {
                    return;
                }
                if (bean != null) {
                    String uriOne = bean.getPatientPhoto1() == null ? "" : bean.getPatientPhoto1();
                    String uriTwo = bean.getPatientPhoto2() == null ? "" : bean.getPatientPhoto2();
                    String uriThree = bean.getPatientPhoto3() == null ? "" : bean.getPatientPhoto3();
                    String uriFour = bean.getReceivePhoto() == null ? "" : bean.getReceivePhoto();
                    String uriFive = bean.getRelationPhoto() == null ? "" : bean.getRelationPhoto();
                    String uriSix = bean.getReceiveAccountPhoto() == null ? "" : bean.getReceiveAccountPhoto();
                    String babyBirth = bean.getBabyBirthPhoto() == null ? "" : bean.getBabyBirthPhoto();

                    if (applyType.equals("0")) {
                        loadImage(uriOne, ivOne);
                        loadImage(uriTwo, ivTwo);
                        loadImage(uriThree, ivThree);
                        photoOne = uriOne;
                        photoTwo = uriTwo;
                        photoThree = uriThree;
                        // A loaded order counts every slot of its type as filled, so submit checks
                        // pass without taking new photos.
                        hasIdOne = true;
                        hasIdTwo = true;
                        hasIdThree = true;
                    } else if (applyType.equals("2")) {
                        // For apply type "2", slot one shows the birth certificate photo and slot
                        // five shows the receive-account photo. photoFive is later sent as
                        // receiveAccountPhoto.
                        loadImage(babyBirth, ivOne);
                        loadImage(uriThree, ivThree);
                        loadImage(uriFour, ivFour);
                        loadImage(uriSix, ivFive);
                        babyBirthPhoto = babyBirth;
                        photoThree = uriThree;
                        photoFour = uriFour;
                        photoFive = uriSix;
                        hasIdOne = true;
                        hasIdThree = true;
                        hasIdFour = true;
                        hasIdFive = true;
                    } else {
                        loadImage(uriOne, ivOne);
                        loadImage(uriTwo, ivTwo);
                        loadImage(uriThree, ivThree);
                        loadImage(uriFour, ivFour);
                        loadImage(uriFive, ivFive);
                        loadImage(uriSix, ivSix);
                        photoOne = uriOne;
                        photoTwo = uriTwo;
                        photoThree = uriThree;
                        photoFour = uriFour;
                        photoFive = uriFive;
                        photoSix = uriSix;
                        hasIdOne = true;
                        hasIdTwo = true;
                        hasIdThree = true;
                        hasIdFour = true;
                        hasIdFive = true;
                        hasIdSix = true;
                    }

                    updateNextButton();
                    hideLoading2();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
                showNetError();
                throwable.getMessage();
            }
        };

        RequestObserver<XYQueryMaterialPictureBean> serverObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryMaterialPicture(serverObserver, params);
    }

    /**
     * Placeholder and error use the same drawable, so a failed load looks the same as one still
     * loading.
     */
    private void loadImage(String url, ImageView imageView) {
        ImageLoader.with(activity)
                .load(url)
                .placeholder(R.drawable.load_shape)
                .error(R.drawable.load_shape)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 保存提交资料证明
     */
    private void submitCertify(final String ordersCode) {
        RequestParams params = new RequestParams();
        params.put("ordersCode", ordersCode);
        if (applyType.equals("0")) {
            params.put("patientPhoto1", photoOne);
            params.put("patientPhoto2", photoTwo);
            params.put("patientPhoto3", photoThree);
        } else if (applyType.equals("2")) {
            // Apply type "2" sends no patientPhoto1 or patientPhoto2, because slots two and six
            // are hidden for that type.
            params.put("patientPhoto3", photoThree);
            params.put("receivePhoto", photoFour);
            params.put("babyBirthPhoto", babyBirthPhoto);
            params.put("receiveAccountPhoto", photoFive);
        } else {
            params.put("patientPhoto1", photoOne);
            params.put("patientPhoto2", photoTwo);
            params.put("patientPhoto3", photoThree);
            params.put("receivePhoto", photoFour);
            params.put("relationPhoto", photoFive);
            params.put("receiveAccountPhoto", photoSix);
        }

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // On success the list screen opens and this one closes.
            @Override
            public void onSuccess(XSEmptyBean bean) {
                if (activity.isFinishing()) {
                    return;
                }
                if (bean != null) {
                    Intent intent = new Intent(activity, XYDiseaseSendListActivity.class);
                    startActivity(intent);
                    finish();
                    hideLoading2();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
                throwable.getMessage();
            }
        };

        RequestObserver<XSEmptyBean> serverObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.saveMaterialPicture(serverObserver, params);
    }

    /**
     * This fetches the notice text for the hospital. On failure the network error view is shown,
     * and tapping it calls this again.
     */
    private void loadNotice() {
        showLoading2();
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("reminderCode", "medicalPhotoNotice");

        HttpObserver<String> httpObserver = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(String s) {
                if (activity.isFinishing()) {
                    return;
                }
                // "###" in the notice marks line breaks and is turned into CRLF before the text is
                // shown and cached.
                if (s != null && !TextUtils.isEmpty(s)) {
                    if (s.contains("###")) {
                        explainText = s.replaceAll("###", "\r\n");
                    } else {
                        explainText = s;
                    }
                    tvSeven.setText(explainText);
                    SpUtils.getInstance().putString("xy_material_certify_explain", explainText);
                    hideLoading2();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
                showNetError();
                throwable.getMessage();
            }
        };

        RequestObserver<String> serverObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryReminder(serverObserver, params);
    }

    /**
     * The view and path come from the last showCropper call. Any exception is caught and only
     * printed, and the cropper stays on screen.
     */
    private void cropAndSave(ImageView view, String path) {
        try {
            Bitmap bitmap = addWatermark(cropViewImg.getCroppedBitmap());
            File mFile = new File(path);
            saveBitmap(bitmap, mFile, Bitmap.CompressFormat.JPEG, true);
            LogUtils.log("qqqqqqqqqqqqqqqqqqqqqqqqqqqqq______bitmapText_________" + ImageLoader2.bitmapToString(bitmap));
            // saveBitmap is called with recycle true, so the view is refreshed by decoding the
            // saved file rather than by reusing the bitmap.
            view.setImageBitmap(BitmapFactory.decodeFile(path));

            markPhotoSelected(view);
            cropViewImg.setImageResource(0);
            cropViewImg.setVisibility(View.GONE);
            cropViewRotate.setVisibility(View.GONE);
            tvTitleRight.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any new photo re-enables submitting, including in an order loaded as read-only.
     */
    private void markPhotoSelected(ImageView imageView) {
        if (imageView == ivOne) {
            hasIdOne = true;
            editable = true;
        } else if (imageView == ivTwo) {
            hasIdTwo = true;
            editable = true;
        } else if (imageView == ivThree) {
            hasIdThree = true;
            editable = true;
        } else if (imageView == ivFour) {
            hasIdFour = true;
            editable = true;
        } else if (imageView == ivFive) {
            hasIdFive = true;
            editable = true;
        } else if (imageView == ivSix) {
            hasIdSix = true;
            editable = true;
        }

        updateNextButton();
    }

    /**
     * 激活下一步按钮
     */
    private void updateNextButton() {
        if (editable) {
            if (applyType.equals("0")) {
                if (hasIdOne && hasIdTwo && hasIdThree) {
                    tvEight.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else {
                    tvEight.setBackgroundColor(Color.parseColor("#dcdcdc"));
                }
            } else if (applyType.equals("2")) {
                if (hasIdOne && hasIdThree && hasIdFour && hasIdFive) {
                    tvEight.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else {
                    tvEight.setBackgroundColor(Color.parseColor("#dcdcdc"));
                }
            } else {
                if (hasIdOne && hasIdTwo && hasIdThree && hasIdFour && hasIdFive && hasIdSix) {
                    tvEight.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else {
                    tvEight.setBackgroundColor(Color.parseColor("#dcdcdc"));
                }
            }
        } else {
            tvEight.setBackgroundColor(Color.parseColor("#dcdcdc"));
        }
    }

    //添加水印
    private Bitmap addWatermark(Bitmap photo) {
        Bitmap finalbitmap = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), photo.getConfig());
        Canvas canvas = new Canvas(finalbitmap);
        float w = photo.getWidth();
        float h = photo.getHeight();
        Matrix matrix = new Matrix();
        Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.drawable.xy_disease_back);
        matrix.setScale(w / watermark.getWidth(), h / watermark.getHeight());
        Paint paint = new Paint();
        paint.setAlpha(150);
        canvas.drawBitmap(photo, 0, 0, null);
        canvas.drawBitmap(watermark, matrix, paint);
        return finalbitmap;
    }

    /**
     * Writes the bitmap at quality 100 and creates missing parent folders. It returns false for a
     * null or zero-size bitmap and when writing throws. With recycle true the bitmap cannot be
     * used afterwards.
     */
    public static boolean saveBitmap(Bitmap bitmap, File destFile, Bitmap.CompressFormat format, boolean recycle) {
        if (isBitmapEmpty(bitmap)) {
            return false;
        }
        boolean saved = false;

        if (destFile != null) {
            String absolutePath = destFile.getAbsolutePath();
            if (!TextUtils.isEmpty(absolutePath)) {
                //校验路径是否存在，不存在就自动创建
                if (absolutePath.contains("/")) {
                    String dirPath = absolutePath.substring(0, absolutePath.lastIndexOf("/"));
                    File dirFile = new File(dirPath);
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    destFile = new File(destFile.getAbsolutePath());
                }
            }
        }
        try {
            saved = bitmap.compress(format, 100, new BufferedOutputStream(new FileOutputStream(destFile)));
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saved;
    }

    /**
     * A bitmap counts as empty when it is null or has zero width or height.
     */
    public static boolean isBitmapEmpty(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        } else {
            return bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
        }
    }

    /**
     * This reads pendingUri, not its arguments, so pendingUri must be set before the call. If the
     * URI cannot be opened, the cropper stays hidden and the pending view and path keep their old
     * values.
     */
    private void showCropper(ImageView view, String path) {
        try {
            Bitmap source = BitmapFactory.decodeStream(getContentResolver().openInputStream(pendingUri));
            cropViewImg.setVisibility(View.VISIBLE);
            cropViewImg.setImageBitmap(source);
            cropViewRotate.setVisibility(View.VISIBLE);
            // These are remembered for the title-button click, which saves the crop into this
            // view's file.
            pendingView = view;
            pendingPath = path;
            tvTitleRight.setVisibility(View.VISIBLE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void saveAndShowPhoto(String path, ImageView view) {
        if (!TextUtils.isEmpty(path)) {
            Bitmap bitmap = addWatermark(BitmapFactory.decodeFile(path));
            saveBitmap(bitmap, new File(path), Bitmap.CompressFormat.JPEG, true);
            // The watermarked bitmap is recycled by saveBitmap, so the image is read back from
            // disk.
            view.setImageBitmap(BitmapFactory.decodeFile(path));
            LogUtils.log("qqqqqqqqqqqqqqqqqqqqqqqqqqqqq______bitmapText_________" + ImageLoader2.bitmapToString(bitmap));
            markPhotoSelected(view);
        }
    }

    private void uploadPictures() {
        uploadFiles(selectedPaths, new ValueCallback<String>() {
            @Override
            public void onResult(final String ids) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (!TextUtils.isEmpty(ids)) {
                            uploadedIds = ids;
                            // Each slot tag missing from the result is added as an empty ";#&IdN&"
                            // segment. That way the string always carries all six tags. With only
                            // IdOne and IdThree uploaded, it becomes
                            // "&IdOne&a.jpg;#&IdThree&b.jpg;#&IdTwo&;#&IdFour&;#&IdFive&;#&IdSix&".
                            if (!uploadedIds.contains("&IdOne&")) {
                                uploadedIds = uploadedIds + ";#&IdOne&";
                            }
                            if (!uploadedIds.contains("&IdTwo&")) {
                                uploadedIds = uploadedIds + ";#&IdTwo&";
                            }
                            if (!uploadedIds.contains("&IdThree&")) {
                                uploadedIds = uploadedIds + ";#&IdThree&";
                            }
                            if (!uploadedIds.contains("&IdFour&")) {
                                uploadedIds = uploadedIds + ";#&IdFour&";
                            }
                            if (!uploadedIds.contains("&IdFive&")) {
                                uploadedIds = uploadedIds + ";#&IdFive&";
                            }
                            if (!uploadedIds.contains("&IdSix&")) {
                                uploadedIds = uploadedIds + ";#&IdSix&";
                            }

                            // This holds once the padding above has run, so any non-empty result
                            // moves on. New applications hand the tagged string to the next
                            // screen. Edits of an existing order parse it and save straight away.
                            if (uploadedIds.contains("&IdOne&") && uploadedIds.contains("&IdTwo&")
                                    && uploadedIds.contains("&IdThree&") && uploadedIds.contains("&IdFour&")
                                    && uploadedIds.contains("&IdFive&") && uploadedIds.contains("&IdSix&")) {
                                if (selectedPaths.size() == 0 || !applyPaths.contains("&#@#&")) {
                                    //申请
                                    Intent intent = new Intent(activity, XYChoiceDiseaseActivity.class);
                                    intent.putExtra("xy_material_certify_one", applyPaths);
                                    intent.putExtra("xy_material_certify_two", uploadedIds);
                                    startActivity(intent);
                                } else {
                                    parseUploadedIds(uploadedIds);
                                    String[] parts = applyPaths.split("&#@#&");
                                    //申请修改
                                    submitCertify(parts[1]);
                                }
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * This expects exactly six ";#" segments, as built by uploadPictures. Any other count leaves
     * every photo field unchanged.
     */
    private void parseUploadedIds(String ids) {
        if (ids != null && !TextUtils.isEmpty(ids) && ids.contains(";#")) {
            String[] partsParent = ids.split(";#");
            if (partsParent.length == 6) {
                for (int i = 0; i < partsParent.length; i++) {
                    if (!partsParent[i].equals("")) {
                        if (partsParent[i].contains("&IdOne&")) {
                            // "&IdOne&a.jpg" splits into ["", "a.jpg"], so index 1 is the path. A
                            // padding segment such as "&IdOne&" splits into fewer than two parts,
                            // so the field keeps the value loaded from the server.
                            String[] partsChild = partsParent[i].split("&IdOne&");
                            if (partsChild.length == 2) {
                                // For apply type "2", slot one holds the birth certificate, so its
                                // path goes to babyBirthPhoto rather than photoOne.
                                if (applyType.equals("2")) {
                                    babyBirthPhoto = partsChild[1] == null ? "" : partsChild[1];
                                } else {
                                    photoOne = partsChild[1] == null ? "" : partsChild[1];
                                }
                            }
                        }
                    }

                    if (!partsParent[i].equals("")) {
                        if (partsParent[i].contains("&IdTwo&")) {
                            String[] partsChild = partsParent[i].split("&IdTwo&");
                            if (partsChild.length == 2) {
                                photoTwo = partsChild[1] == null ? "" : partsChild[1];
                            }
                        }
                    }

                    if (!partsParent[i].equals("")) {
                        if (partsParent[i].contains("&IdThree&")) {
                            String[] partsChild = partsParent[i].split("&IdThree&");
                            if (partsChild.length == 2) {
                                photoThree = partsChild[1] == null ? "" : partsChild[1];
                            }
                        }
                    }

                    if (!partsParent[i].equals("")) {
                        if (partsParent[i].contains("&IdFour&")) {
                            String[] partsChild = partsParent[i].split("&IdFour&");
                            if (partsChild.length == 2) {
                                photoFour = partsChild[1] == null ? "" : partsChild[1];
                            }
                        }
                    }

                    if (!partsParent[i].equals("")) {
                        if (partsParent[i].contains("&IdFive&")) {
                            String[] partsChild = partsParent[i].split("&IdFive&");
                            if (partsChild.length == 2) {
                                photoFive = partsChild[1] == null ? "" : partsChild[1];
                            }
                        }
                    }

                    if (!partsParent[i].equals("")) {
                        if (partsParent[i].contains("&IdSix&")) {
                            String[] partsChild = partsParent[i].split("&IdSix&");
                            if (partsChild.length == 2) {
                                photoSix = partsChild[1] == null ? "" : partsChild[1];
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 批量上传文件
     */
    private void uploadFiles(final List<String> paths, final ValueCallback<String> callback) {
        // A null or empty list returns at once and the callback is never called, so nothing after
        // the upload happens.
        if (paths == null || paths.size() == 0) {
            return;
        }

        // Compressing and uploading run off the main thread. The loading view is posted back to
        // the UI thread because views may only be touched there.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });

                List<String> dests = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    if (path != null && !TextUtils.isEmpty(path)) {
                        String dest = BitmapSaver.compress(path, 1);
                        if (!TextUtils.isEmpty(dest)) {
                            dests.add(dest);
                        }
                    }
                }

                // Each entry in the buffer is written as one or more slot tags, then the server's
                // relative path, then ";#". A tag comes from the compressed file's path holding
                // IdOne to IdSix, so a file whose path holds none of those names is uploaded
                // without a tag.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < dests.size(); i++) {
                    if (dests.get(i).contains("IdOne")) {
                        buffer.append("&IdOne&");
                    }
                    if (dests.get(i).contains("IdTwo")) {
                        buffer.append("&IdTwo&");
                    }
                    if (dests.get(i).contains("IdThree")) {
                        buffer.append("&IdThree&");
                    }
                    if (dests.get(i).contains("IdFour")) {
                        buffer.append("&IdFour&");
                    }
                    if (dests.get(i).contains("IdFive")) {
                        buffer.append("&IdFive&");
                    }
                    if (dests.get(i).contains("IdSix")) {
                        buffer.append("&IdSix&");
                    }
                    String picUrl = "https://upload.example:4433/patient-interface/savePicAction/savePic.action";
                    File file = new File(dests.get(i));
                    String sys = HttpUploader.upload(picUrl, file, 2);

                    // Only a resCode equal to "2" counts as success. Any other code, or a reply
                    // that is not JSON, stops the whole batch with a toast, and the callback is
                    // never called.
                    try {
                        JSONObject jsonObject = new JSONObject(sys);
                        String resCode = jsonObject.getString("resCode");
                        if (TextUtils.equals(resCode, "2")) {
                            String imagePath = jsonObject.getString("relativePath");
                            if (!TextUtils.isEmpty(imagePath)) {
                                buffer.append(imagePath);
                                buffer.append(";#");
                            }
                        } else {
                            showUploadError();
                            return;
                        }
                    } catch (Exception e) {
                        showUploadError();
                        return;
                    }
                }
                //当末尾都加了一个“;”的，需从末尾删除一个“;”
                buffer.deleteCharAt(buffer.length() - 2);
                //删除末尾的“#”
                buffer.deleteCharAt(buffer.length() - 1);

                if (callback != null) {
                    callback.onResult(buffer.toString());
                }
            }
        });
    }

    private void showUploadError() {
        ToastUtils.show(getString(R.string.h_hospitalization_application_upload_pic_notice4));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回
        if (requestCode == 17 && resultCode == 18) {
            String imagePath = XYCameraActivity.getImagePath(data);//图片的路径就是imagePath
            if (!TextUtils.isEmpty(imagePath)) {
                // Camera photos skip the cropper. They are watermarked and overwritten in place at
                // the path the camera returned.
                if (selectedSlot == 1) {
                    saveAndShowPhoto(imagePath, ivOne);
                    pathOne = imagePath;
                    // Removing the old entry first keeps the path listed only once, even when the
                    // slot is retaken.
                    removeSelectedPath(pathOne);
                    selectedPaths.add(pathOne);
                } else if (selectedSlot == 2) {
                    saveAndShowPhoto(imagePath, ivTwo);
                    pathTwo = imagePath;
                    removeSelectedPath(pathTwo);
                    selectedPaths.add(pathTwo);
                } else if (selectedSlot == 3) {
                    saveAndShowPhoto(imagePath, ivThree);
                    pathThree = imagePath;
                    removeSelectedPath(pathThree);
                    selectedPaths.add(pathThree);
                } else if (selectedSlot == 4) {
                    saveAndShowPhoto(imagePath, ivFour);
                    pathFour = imagePath;
                    removeSelectedPath(pathFour);
                    selectedPaths.add(pathFour);
                } else if (selectedSlot == 5) {
                    saveAndShowPhoto(imagePath, ivFive);
                    pathFive = imagePath;
                    removeSelectedPath(pathFive);
                    selectedPaths.add(pathFive);
                } else if (selectedSlot == 6) {
                    saveAndShowPhoto(imagePath, ivSix);
                    pathSix = imagePath;
                    removeSelectedPath(pathSix);
                    selectedPaths.add(pathSix);
                }
            }
        }

        // Album picks go through the cropper. The path is queued for upload now, but the file at
        // that path is only written when the crop is confirmed from the title button.
        if (Activity.RESULT_OK == resultCode) {
            StringBuffer sb = new StringBuffer();
            if (requestCode == requestCodeOne) {
                // maxSelectable(1) is set in the picker, so only the first URI is used. If nothing
                // came back, the slot's previous URI is reused.
                List<Uri> selected = Matisse.obtainResult(data);
                if (selected != null && selected.size() > 0) {
                    uriOne = selected.get(0);
                }
                pendingUri = uriOne;
                // A fresh StringBuffer per result gives one fixed file per slot, for example
                // BASE_DIR + "hrpatientIdOne.jpg". A second pick for the same slot overwrites that
                // file.
                pathOne = sb.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdOne.jpg").toString();
                showCropper(ivOne, pathOne);

                removeSelectedPath(pathOne);
                selectedPaths.add(pathOne);
            } else if (requestCode == requestCodeTwo) {
                List<Uri> selected = Matisse.obtainResult(data);
                if (selected != null && selected.size() > 0) {
                    uriTwo = selected.get(0);
                }
                pendingUri = uriTwo;
                pathTwo = sb.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdTwo.jpg").toString();
                showCropper(ivTwo, pathTwo);

                removeSelectedPath(pathTwo);
                selectedPaths.add(pathTwo);
            } else if (requestCode == requestCodeThree) {
                List<Uri> selected = Matisse.obtainResult(data);
                if (selected != null && selected.size() > 0) {
                    uriThree = selected.get(0);
                }
                pendingUri = uriThree;
                pathThree = sb.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdThree.jpg").toString();
                showCropper(ivThree, pathThree);

                removeSelectedPath(pathThree);
                selectedPaths.add(pathThree);
            } else if (requestCode == requestCodeFour) {
                List<Uri> selected = Matisse.obtainResult(data);
                if (selected != null && selected.size() > 0) {
                    uriFour = selected.get(0);
                }
                pendingUri = uriFour;
                pathFour = sb.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdFour.jpg").toString();
                showCropper(ivFour, pathFour);

                removeSelectedPath(pathFour);
                selectedPaths.add(pathFour);
            } else if (requestCode == requestCodeFive) {
                List<Uri> selected = Matisse.obtainResult(data);
                if (selected != null && selected.size() > 0) {
                    uriFive = selected.get(0);
                }
                pendingUri = uriFive;
                pathFive = sb.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdFive.jpg").toString();
                showCropper(ivFive, pathFive);

                removeSelectedPath(pathFive);
                selectedPaths.add(pathFive);
            } else if (requestCode == requestCodeSix) {
                List<Uri> selected = Matisse.obtainResult(data);
                if (selected != null && selected.size() > 0) {
                    uriSix = selected.get(0);
                }
                pendingUri = uriSix;
                pathSix = sb.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdSix.jpg").toString();
                showCropper(ivSix, pathSix);

                removeSelectedPath(pathSix);
                selectedPaths.add(pathSix);
            }
        }
    }

    /**
     * Entries equal to the given path are dropped, so a retaken slot is not queued twice for
     * upload.
     */
    private void removeSelectedPath(String path) {
        for (int i = 0; i < selectedPaths.size(); i++) {
            if (selectedPaths.get(i).equals(path)) {
                selectedPaths.remove(i);
            }
        }
    }

    //显示网络错误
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

    //加载完成后的界面
    private void hideLoading2() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    //加载时的界面
    private void showLoading2() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }
}
