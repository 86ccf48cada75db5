package com.hr.zdyfy.patient.util.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码、条形码 (zxing)
 */
public class CodeImageUtils {

    private static final int QR_SIZE = 159;
    private static final int BAR_WIDTH = 300;
    private static final int BAR_HEIGHT = 80;

    public static void showQrCode(String content, ImageView imageView) {
        showQrCode(content, QR_SIZE, QR_SIZE, imageView);
    }

    public static void showQrCode(String content, int width, int height, ImageView imageView) {
        imageView.setImageBitmap(encode(content, BarcodeFormat.QR_CODE, width, height));
    }

    public static void showBarCode(Context context, String content, ImageView imageView) {
        showBarCode(context, content, BAR_WIDTH, BAR_HEIGHT, imageView);
    }

    public static void showBarCode(Context context, String content, int width, int height, ImageView imageView) {
        imageView.setImageBitmap(encode(content, BarcodeFormat.CODE_128, width, height));
    }

    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, 100, out);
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

    /** 内容为空或无法编码时为 null */
    static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
