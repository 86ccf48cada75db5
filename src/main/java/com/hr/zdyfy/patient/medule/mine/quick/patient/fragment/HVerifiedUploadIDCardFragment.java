package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.croppicture.CropView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Hosts the ID card photo step. The user picks a photo and crops it to a fixed frame, and the
 * watermarked result overwrites the file at imagePath.
 */
public class HVerifiedUploadIDCardFragment extends BaseFragment {

    @BindView(R.id.iv_upload_image)
    ImageView ivUploadImage;

    @BindView(R.id.tv_content_remind)
    TextView tvContentRemind;

    @BindView(R.id.crop_view_img)
    CropView cropViewImg;

    @BindView(R.id.crop_view_rotate)
    ImageView cropViewRotate;

    private HPatientAddActivity activity;

    private String imagePath;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be HPatientAddActivity; any other host throws ClassCastException here.
        activity = (HPatientAddActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_verified_id_card;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        String onLineAuth = SpUtils.getInstance().getString("XG_ON_LINE_AUTHENTICATION", "");
        // "###" in the stored prompt text marks line breaks, and each one becomes CRLF. A missing
        // key gives "" and so an empty prompt.
        if (!TextUtils.isEmpty(onLineAuth) && onLineAuth.contains("###")) {
            onLineAuth = onLineAuth.replaceAll("###", "\r\n");
        }
        tvContentRemind.setText(StringUtils.nullToEmpty(onLineAuth));
        cropViewImg.setCropMode(CropView.CropMode.RATIO_856_540);
        // The crop view and rotate button stay hidden until loadImageFromUri shows them.
        cropViewImg.setVisibility(View.GONE);
        cropViewRotate.setVisibility(View.GONE);
    }


    @OnClick({R.id.iv_upload_image,
            R.id.crop_view_rotate})
    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_upload_image: {
                if (activity != null) {
                    activity.showPhotoChooser();
                }
                break;
            }
            case R.id.crop_view_rotate: {
                cropViewImg.rotateImage(CropView.Rotation.ROTATE_M90D);
                break;
            }
        }
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Callers pass 0 while cropping and 8 once done, the values of View.VISIBLE and View.GONE.
     */
    private void setActivityStep(int step) {
        // Reads getActivity() rather than the field, so nothing happens once detached.
        HPatientAddActivity activity = (HPatientAddActivity) getActivity();
        if (activity != null) {
            activity.setTitleRightVisibility(step);
        }
    }

    /**
     * 编辑图片——加载
     */
    public void loadImageFromUri(String path, Uri uri) {
        try {
            // imagePath changes only after the stream opens. On FileNotFoundException the previous
            // path and views are left as they were.
            Bitmap processed = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
            cropViewImg.setVisibility(View.VISIBLE);
            cropViewImg.setImageBitmap(processed);
            cropViewRotate.setVisibility(View.VISIBLE);
            imagePath = path;
            setActivityStep(0);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /***
     * 编辑图片——进行裁剪
     */
    public void cropAndSave() {
        try {
            // Writes the watermarked copy as JPEG over imagePath. That copy is recycled after
            // writing, so the preview below is decoded back from the saved file. Any exception
            // leaves the crop view open.
            saveBitmap(addWatermark(cropViewImg.getCroppedBitmap()), new File(imagePath), Bitmap.CompressFormat.JPEG, true);
            ivUploadImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            cropViewImg.setImageResource(0);
            cropViewImg.setVisibility(View.GONE);
            cropViewRotate.setVisibility(View.GONE);
            setActivityStep(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageFromPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            imagePath = path;
            // Overwrites the picked file in place with a watermarked copy. Null or empty paths are
            // ignored.
            saveBitmap(addWatermark(BitmapFactory.decodeFile(path)), new File(path), Bitmap.CompressFormat.JPEG, true);
            ivUploadImage.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /**
     * Returns a new bitmap with the source's size and config. The source is drawn first so the
     * watermark lies on top.
     */
    private Bitmap addWatermark(Bitmap source) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(bitmap);
        float width = source.getWidth();
        float height = source.getHeight();

        Matrix matrix = new Matrix();
        Bitmap bitmapWatermark = BitmapFactory.decodeResource(this.getResources(), R.drawable.idcard_identify_watermark_new2);
        float watermarkWidth = bitmapWatermark.getWidth();
        float watermarkHeigh = bitmapWatermark.getHeight();
        // Stretches the watermark on each axis to cover the whole image, even if aspect ratios
        // differ. For example, an 856x540 image over a 428x270 watermark scales by 2 and 2.
        float widthRadio = width / watermarkWidth;
        float heightRadio = height / watermarkHeigh;
        matrix.setScale(widthRadio, heightRadio);

        Paint paint = new Paint();
        // 150 of 255, about 59% opaque.
        paint.setAlpha(150);
        canvas.drawBitmap(source, 0, 0, null);
        canvas.drawBitmap(bitmapWatermark, matrix, paint);
        return bitmap;
    }


    /**
     * Returns false for an empty bitmap or any failure, including a null file. Quality is fixed at
     * 100. Recycling happens only if compress did not throw, even when it returned false.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (isBitmapEmpty(bitmap)) {
            return false;
        }
        String fileName = "";
        if (file != null) {
            fileName = file.getAbsolutePath();
            if (!TextUtils.isEmpty(fileName) && fileName.contains("/")) {
                // Cuts the file name to get its folder, e.g. "/a/b/c.jpg" gives "/a/b". The folder
                // is created first so opening the stream does not fail.
                fileName = fileName.substring(0, fileName.lastIndexOf("/"));
                File mFile = new File(fileName);
                if (!mFile.exists()) {
                    mFile.mkdirs();
                }
                file = new File(file.getAbsolutePath());
            }
        }
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            success = bitmap.compress(format, 100, outputStream);
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    public static boolean isBitmapEmpty(Bitmap src) {
        // Null bitmaps and those with zero width or height count as empty.
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    public boolean isCropViewVisible() {
        // True while a picked photo is being cropped.
        return cropViewImg.getVisibility() == View.VISIBLE;
    }


}
