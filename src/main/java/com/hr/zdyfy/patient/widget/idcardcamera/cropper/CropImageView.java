package com.hr.zdyfy.patient.widget.idcardcamera.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.hr.zdyfy.patient.view.croppicture.CropView;

/**
 * 拍照后的裁剪 (证件比例框)
 */
public class CropImageView extends CropView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param releaseSource 裁剪后不再保留原图 */
    public void crop(CropCallback callback, boolean releaseSource) {
        Bitmap cropped = getCroppedBitmap();
        if (releaseSource) {
            setImageResource(0);
        }
        callback.onCrop(cropped);
    }
}
