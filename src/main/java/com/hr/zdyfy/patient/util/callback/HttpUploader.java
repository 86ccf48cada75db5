package com.hr.zdyfy.patient.util.callback;

import android.os.Handler;
import android.os.Looper;

import com.hr.zdyfy.patient.im.ImUrlConfig;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file (picture, voice, document) to the server as multipart form data: the part "file"
 * and the field "type". The server answers {"resCode","resMsg","data","relativePath"}, where
 * resCode "2" means stored, data is the file's address and relativePath its path on the server.
 * Every upload goes to the server of ImUrlConfig.BASE_URL; of a full URL given by a caller only
 * the path is kept.
 */
public class HttpUploader {

    /** The server's upload action, for uploads that name no URL. */
    private static final String UPLOAD_PATH = "savePicAction/savePic.action";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Uploads the file and returns the server's answer as it came, or "" when none came. Blocks. */
    public static String upload(String url, File file, int type) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(ImUrlConfig.BASE_URL + path(url)).post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Uploads the file at path in the background; the callback gets, on the main thread, the
     * address of the stored file, or "0" when the upload failed.
     */
    public static void upload(final String path, final int type, final ValueCallback<String> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = "0";
                try {
                    JSONObject answer = new JSONObject(upload(UPLOAD_PATH, new File(path), type));
                    if ("2".equals(answer.optString("resCode"))) {
                        result = answer.optString("data", "0");
                    }
                } catch (Exception e) {
                    result = "0";
                }
                final String value = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(value);
                    }
                });
            }
        }).start();
    }

    /** The path of a URL, without a leading "/": "https://host:1/a/b.action" gives "a/b.action". */
    private static String path(String url) {
        String path = url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash < 0 ? "" : path.substring(slash);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }
}
