package com.hr.zdyfy.patient.im;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new version of the app (its address and file name come with the intent) through the
 * system's download manager, which shows the progress in the notification bar.
 */
public class IMUpdataService extends IntentService {

    public static final String EXTRA_DOWNLOAD_URL = "extra_download_url";
    public static final String EXTRA_FILE_NAME = "extra_file_name";

    public IMUpdataService() {
        super("IMUpdataService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String url = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
        if (url == null || fileName == null) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
