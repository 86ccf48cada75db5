package com.hr.zdyfy.patient.util.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hr.zdyfy.patient.util.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存
 */
public class BitmapSaver {

    /**
     * 压缩图片到 PHOTO_DIR, 返回压缩后的路径; 不是图片或失败时返回原路径
     * @param type 1: 质量 60, 其它: 质量 80
     */
    public static String compress(String path, int type) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int size = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (size / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // the source's name stays in the new one: callers tell their photos apart by it (IdOne, IdTwo...)
        File file = new File(AppConstants.PHOTO_DIR, "compress_" + System.currentTimeMillis() + "_" + new File(path).getName());
        boolean ok = write(bitmap, file, Bitmap.CompressFormat.JPEG, type == 1 ? 60 : 80);
        bitmap.recycle();
        return ok ? file.getAbsolutePath() : path;
    }

    /** 保存到 dir/fileName, 返回文件路径, 失败时返回 "" */
    public static String save(Bitmap bitmap, String dir, String fileName) {
        File file = new File(dir, fileName);
        return write(bitmap, file, Bitmap.CompressFormat.JPEG, 100) ? file.getAbsolutePath() : "";
    }

    /** 保存到 path */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return write(bitmap, new File(path), format, 100);
    }

    private static boolean write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        File folder = file.getParentFile();
        if (bitmap == null || (folder != null && !folder.exists() && !folder.mkdirs())) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
