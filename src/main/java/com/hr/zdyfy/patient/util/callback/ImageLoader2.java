package com.hr.zdyfy.patient.util.callback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.util.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载 (Glide) 与图片路径工具
 */
public class ImageLoader2 {

    public static final String tempDir = AppConstants.BASE_DIR + "/hrpatient/temp/";
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, R.drawable.load_shape, imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** 按给定边长 (px) 加载 */
    public static void loadImage(Context context, String url, ImageView imageView, int size) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(R.drawable.load_shape).error(R.drawable.load_shape);
        if (size > 0) {
            options = options.override(size);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** 当前账号的头像 */
    public static void loadAvatar(Context context, ImageView imageView) {
        loadAvatar(context, R.drawable.drawable_patient, UserSession.getInstance(context).getPhoto(), imageView);
    }

    public static void loadAvatar(Context context, int placeholder, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadDefaultAvatar(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.drawable_patient);
    }

    /** 文件消息的图标: 图片文件显示缩略图, 其它显示占位图 */
    public static void loadFileIcon(Context context, String fileName, ImageView imageView) {
        String name = fileName == null ? "" : fileName.toLowerCase();
        if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            imageView.setImageResource(R.drawable.day_noon_excel_icon);
        } else {
            imageView.setImageResource(R.drawable.message_no_pic);
        }
    }

    /** The bitmap as Base64 JPEG; "" for none, or for one already recycled (its callers log the bitmap they just saved and recycled) */
    public static String bitmapToString(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return new File(path).getName();
    }

    /** 申请尚未授予的权限 */
    public static void checkPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
        }
    }

    public static boolean createDir(Context context, String dir) {
        File file = new File(dir);
        return file.exists() || file.mkdirs();
    }
}
