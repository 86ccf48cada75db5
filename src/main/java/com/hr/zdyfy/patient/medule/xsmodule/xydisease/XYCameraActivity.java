package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.idcardcamera.global.CameraConstants;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.widget.idcardcamera.utils.FileUtils;
import com.hr.zdyfy.patient.widget.idcardcamera.utils.PermissionHelper;
import com.hr.zdyfy.patient.widget.idcardcamera.camera.CameraPreview;
import com.hr.zdyfy.patient.widget.idcardcamera.cropper.CropCallback;
import com.hr.zdyfy.patient.widget.idcardcamera.cropper.CropImageView;

/**
 * 自定义照相
 */

public class XYCameraActivity extends Activity implements
    View.OnClickListener {
  /**
   * Static so that start2 can set it before the activity exists. It persists across launches until
   * the next start2 call. The value "2" changes which overlay types 1 to 4 show.
   */
  private static String sideFlag = "";
  private boolean showPermissionHint = true;
  private View cropContainer;
  private View optionLayout;
  private View resultLayout;
  private ImageView cropImage;
  private ImageView flashButton;
  private ImageView reverseButton;
  private ImageView closeButton;
  private TextView cropBottomText;
  private CameraPreview cameraPreview;
  private CropImageView cropImageView;
  /**
   * Set from cameraPreview.switchCamera(). The value 0 makes the captured picture rotate 180
   * degrees and selects applyPreviewLayout.
   */
  private int cameraFacing = 1;
  private Bitmap capturedBitmap;
  /**
   * Read from the "take_type" extra in setupViews. It picks the overlay image and the output file
   * name, and it is shared by all instances.
   */
  public static  int takeType;

  /**
   * 拍照类型 1~6，裁剪结果分别保存为 IdOne.jpg ~ IdSix.jpg
   */

  public static void start2(Activity activity, int type,String imgNumber) {
    sideFlag=imgNumber;
    Intent intent = new Intent(activity,
        XYCameraActivity.class);
    intent.putExtra("take_type", type);
    activity.startActivityForResult(intent, 17);
  }
  /**
   * Returns "" when data is null, and null when the extra is absent.
   */
  public static String getImagePath(Intent data){
    if(data!=null){
      return data.getStringExtra("image_path");
    }
    return "";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Views are set up here only when checkPermissions returns true. Otherwise setup waits for
    // onRequestPermissionsResult.
    if (PermissionHelper.checkPermissions(this,
        19, new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})) {
      setupViews();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    // requestCode is not checked, so any permission result lands here. A single denial closes the
    // activity.
    super.onRequestPermissionsResult(requestCode, permissions,
        grantResults);
    boolean havePermission = true;

    for (int i = 0; i < permissions.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        havePermission = false;
        boolean showRequestPermission = ActivityCompat
            .shouldShowRequestPermissionRationale(this, permissions[i]);
        // showRequestPermission 为 false 时提示用户手动打开权限
        if (!showRequestPermission) {
          // Shows at most one toast per result, even when several permissions are denied without a
          // rationale.
          if (showPermissionHint) {
            Toast.makeText(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT)
                .show();
            showPermissionHint = false;
          }
        }
      }
    }
    // 恢复指示变量的初始状态
    showPermissionHint = true;

    if (havePermission) {
      Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
      setupViews();
    } else {
      Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
      finish();
    }
  }

  private void setupViews() {
    setContentView(R.layout.activity_camera);
    // Must be read before bindViews, whose switch depends on it.
    takeType = getIntent().getIntExtra("take_type", 0);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    bindViews();
    setClickListeners();
  }

  private void bindViews() {
    cameraPreview = findViewById(R.id.camera_preview);
    cropContainer = findViewById(R.id.ll_camera_crop_container);
    cropImage = findViewById(R.id.iv_camera_crop);
    flashButton = findViewById(R.id.iv_camera_flash);
    reverseButton = findViewById(R.id.iv_camera_reverse);
    closeButton = findViewById(R.id.iv_camera_close);
    optionLayout = findViewById(R.id.ll_camera_option);
    resultLayout = findViewById(R.id.ll_camera_result);
    cropImageView = findViewById(R.id.crop_image_view);
    cropBottomText = findViewById(R.id.view_camera_crop_bottom);
    applyCropLayout();
    // Type 0 keeps the reverse button; all other types hide it. With sideFlag "2", types 3 and 4
    // get the front and back overlays; otherwise types 1 and 2 do. Types 5 and 6 keep the layout's
    // default overlay.
    switch (takeType) {
      case 0:
        break;
      case 1:
        reverseButton.setVisibility(View.GONE);
        if (!sideFlag.equals("2")){
          cropImage.setImageResource(R.drawable.camera_idcard_front);
        }

        break;
      case 2:
        reverseButton.setVisibility(View.GONE);
        if (!sideFlag.equals("2")){
          cropImage.setImageResource(R.drawable.camera_idcard_back);
        }
        break;
      case 3:
        reverseButton.setVisibility(View.GONE);
        if (sideFlag.equals("2")){
          cropImage.setImageResource(R.drawable.camera_idcard_front);
        }
        break;
      case 4:
        reverseButton.setVisibility(View.GONE);
        if (sideFlag.equals("2")){
          cropImage.setImageResource(R.drawable.camera_idcard_back);
        }
        break;
      case 5:
        reverseButton.setVisibility(View.GONE);
        break;
      case 6:
        reverseButton.setVisibility(View.GONE);
        break;
    }

    // The preview becomes visible only after 500 ms.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            cameraPreview.setVisibility(View.VISIBLE);//延时显示本view
          }
        });

      }
    }, 500);
  }

  private void setClickListeners() {
    cameraPreview.setOnClickListener(this);
    flashButton.setOnClickListener(this);
    findViewById(R.id.iv_camera_close).setOnClickListener(this);
    findViewById(R.id.iv_camera_take).setOnClickListener(this);
    findViewById(R.id.iv_camera_reverse).setOnClickListener(this);
    findViewById(R.id.iv_camera_result_ok).setOnClickListener(this);
    findViewById(R.id.iv_camera_result_cancel).setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.camera_preview:
        cameraPreview.focus();
        break;
      case R.id.iv_camera_close:
        finish();
        break;
      case R.id.iv_camera_reverse:
        switchCamera();
        break;
      case R.id.iv_camera_take:
        takePicture();
        break;
      case R.id.iv_camera_flash:
        // toggleFlash returns the new flash state, and the icon follows it.
        boolean ret = cameraPreview.toggleFlash();
        flashButton
            .setImageResource((ret) ? R.drawable.camera_flash_on
                : R.drawable.camera_flash_off);
        break;
      case R.id.iv_camera_result_ok:
        cropAndSave();
        break;
      case R.id.iv_camera_result_cancel:
        // Undoes the disable done in takePicture. The flash icon is reset to off.
        cameraPreview.setEnabled(true);
        cameraPreview.restartPreview();
        flashButton.setImageResource(R.drawable.camera_flash_off);
        showCaptureView();
        break;
      default:
        break;
    }
  }

  private void switchCamera() {
    // Both layout methods compute the same sizes, so the branch does not change the result.
    cameraFacing = cameraPreview.switchCamera();
    if (cameraFacing == 0) {
      applyPreviewLayout();
    } else {
      applyCropLayout();
    }
  }

  private void applyPreviewLayout() {
    //预览控件尺寸(等比例缩放，直到一条边符合屏宽高)
    int screenW = getResources().getDisplayMetrics().widthPixels;
    int screenH = getResources().getDisplayMetrics().heightPixels;
    int screenRealMin = Math.min(screenW, screenH);
    // The preview is sized 16:9 from the screen's short side. For example, a short side of 1080
    // gives 1080 / 9 * 16 = 1920 by 1080.
    int previewW = (int) (screenRealMin / 9f * 16);
    int previewH = screenRealMin;
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(previewW, previewH);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    cameraPreview.setLayoutParams(params);

    //表单控件尺寸
    int cropW = 75;
    int cropH = 47;
    // The overlay is 75:47 wide to high at three quarters of the short side. For example, 1080 *
    // 0.75 = 810 high, and 75 * 810 / 47 = 1292.55, truncated to 1292 wide.
    int formHeight = (int) (screenRealMin * 0.75);
    int formWidth = (int) (cropW * formHeight / (cropH * 1f));

    LinearLayout.LayoutParams cropLp = new LinearLayout.LayoutParams(formWidth, LinearLayout.LayoutParams.MATCH_PARENT);
    LinearLayout.LayoutParams cropImgLp = new LinearLayout.LayoutParams(formWidth, formHeight);
    cropContainer.setLayoutParams(cropLp);
    cropImage.setLayoutParams(cropImgLp);
  }

  private void applyCropLayout() {
    //预览控件尺寸(等比例缩放，直到一条边符合屏宽高)
    int screenW = getResources().getDisplayMetrics().widthPixels;
    int screenH = getResources().getDisplayMetrics().heightPixels;
    int screenRealMin = Math.min(screenW, screenH);
    int previewW = (int) (screenRealMin / 9f * 16);
    int previewH = screenRealMin;
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(previewW, previewH);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    cameraPreview.setLayoutParams(params);

    //表单控件尺寸
    int cropW = 75;
    int cropH = 47;
    int formHeight = (int) (screenRealMin * 0.75);
    int formWidth = (int) (cropW * formHeight / (cropH * 1f));
    LinearLayout.LayoutParams cropLp = new LinearLayout.LayoutParams(formWidth, LinearLayout.LayoutParams.MATCH_PARENT);
    LinearLayout.LayoutParams cropImgLp = new LinearLayout.LayoutParams(formWidth, formHeight);
    cropContainer.setLayoutParams(cropLp);
    cropImage.setLayoutParams(cropImgLp);
  }

  private void takePicture() {
    // Blocks tap-to-focus while a capture is in progress. It is re-enabled only on cancel.
    cameraPreview.setEnabled(false);
    cameraPreview.takePicture(new Camera.PictureCallback() {
      @Override
      public void onPictureTaken(final byte[] data, final Camera camera) {
        // Decoding runs off the main thread. The bitmap is then used on the UI thread.
        camera.stopPreview();
        new Thread(new Runnable() {
          @Override
          public void run() {
            final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
                data.length);
            capturedBitmap = bitmap;

            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // Sizes the crop view to match the on-screen overlay. The overlay's size is read
                // before showResultView hides it.
                cropImageView.setLayoutParams(new LinearLayout.LayoutParams(cropImage.getWidth(), cropImage.getHeight()));
                showResultView();
                if (cameraFacing == 0) {
                  capturedBitmap = rotateBitmap(capturedBitmap);//180度旋转
                }

                cropImageView.setImageBitmap(capturedBitmap);
                // The camera is released once the picture is shown. Preview resumes only through
                // restartPreview on cancel.
                camera.release();
              }
            });
          }
        }).start();
      }
    });
  }

  /**
   * 旋转180度
   */
  public Bitmap rotateBitmap(Bitmap src) {
    Matrix matrix = new Matrix();
    matrix.postRotate(180);
    // createBitmap returns a new bitmap; the unrotated one is not recycled here.
    src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    return src;
  }

  private void showResultView() {
    cropImage.setVisibility(View.GONE);
    cameraPreview.setVisibility(View.GONE);
    optionLayout.setVisibility(View.GONE);
    cropImageView.setVisibility(View.VISIBLE);
    resultLayout.setVisibility(View.VISIBLE);
    cropBottomText.setText("");

  }

  private void showCaptureView() {
    cropImage.setVisibility(View.VISIBLE);
    cameraPreview.setVisibility(View.VISIBLE);
    optionLayout.setVisibility(View.VISIBLE);
    cropImageView.setVisibility(View.GONE);
    resultLayout.setVisibility(View.GONE);
    cropBottomText.setText(getString(R.string.touch_to_focus));
    cameraPreview.focus();
  }

  private void cropAndSave() {
    cropImageView.crop(new CropCallback() {
      @Override
      public void onCrop(Bitmap cropped) {
        // A failed crop shows a toast and closes the activity.
        if (cropped == null) {
          Toast.makeText(getApplicationContext(),
              getString(R.string.crop_fail), Toast.LENGTH_SHORT).show();
          finish();
        }

        if (FileUtils.ensureDir(CameraConstants.BASE_DIR)) {
          StringBuffer strBuffer = new StringBuffer();
          String savePath = "";
          if (takeType == 1) {
            // No separator is added between the parts, so the file is named ROOT_DIR +
            // "hrpatientIdOne.jpg".
            savePath = strBuffer.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdOne.jpg").toString();
          } else if (takeType == 2) {
            savePath = strBuffer.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdTwo.jpg").toString();
          }else if (takeType == 3) {
            savePath = strBuffer.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdThree.jpg").toString();
          } else if (takeType == 4) {
            savePath = strBuffer.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdFour.jpg").toString();
          } else if (takeType == 5) {
            savePath = strBuffer.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdFive.jpg").toString();
          } else if (takeType == 6) {
            savePath = strBuffer.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdSix.jpg").toString();
          }
          boolean saveSuccess = BitmapSaver.save(cropped, savePath,
              Bitmap.CompressFormat.JPEG);
          // The result is set only when the save succeeds; a failed save leaves the activity open
          // with no result.
          if (saveSuccess) {
            Intent intent = new Intent();
            intent.putExtra("image_path", savePath);
            setResult(18, intent);
            finish();
          }
        }
      }
    }, true);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // cameraPreview stays null until setupViews runs, which is delayed while permissions are
    // pending.
    if (cameraPreview != null) cameraPreview.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (cameraPreview != null) cameraPreview.onStop();
  }
}
