package com.hr.zdyfy.patient.widget.idcardcamera.cropper;

import android.graphics.Bitmap;

/**
 * 裁剪结果 (失败时为 null)
 */
public interface CropCallback {
    void onCrop(Bitmap cropped);
}
