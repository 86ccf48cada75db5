package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

/**
 * Uploads one of the pictures of a form (the index-th of total) in the background; the callback
 * gets the stored picture's address, or "0" when the upload failed. The callers submit the form
 * when the last index has answered.
 */
public class ImageUploader {
    private static final int TYPE_PICTURE = 2;

    public static void upload(String path, int index, int total, ValueCallback<String> callback) {
        HttpUploader.upload(path, TYPE_PICTURE, callback);
    }

    /** The same upload, for the pictures of the patient's own case description. */
    public static void uploadPerson(String path, int index, int total, ValueCallback<String> callback) {
        HttpUploader.upload(path, TYPE_PICTURE, callback);
    }
}
