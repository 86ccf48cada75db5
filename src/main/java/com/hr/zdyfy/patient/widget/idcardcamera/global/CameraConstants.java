package com.hr.zdyfy.patient.widget.idcardcamera.global;

import android.os.Environment;

import java.io.File;

/**
 * 证件拍照的存放目录 (以 / 结尾)
 */
public class CameraConstants {

    public static final String BASE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
}
