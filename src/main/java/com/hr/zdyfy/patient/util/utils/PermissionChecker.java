package com.hr.zdyfy.patient.util.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.hr.zdyfy.patient.util.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: 已授予时直接回调 true, 否则申请后按用户的选择回调
 */
public class PermissionChecker {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] RECORD = {Manifest.permission.RECORD_AUDIO};
    private static final String[] STARTUP = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String TAG = "permission_request";
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /** 启动时需要的权限 */
    public void checkPermissions(ValueCallback<Boolean> callback, Activity activity) {
        request(activity, STARTUP, callback);
    }

    public void requestStoragePermission(ValueCallback<Boolean> callback, Activity activity) {
        request(activity, STORAGE, callback);
    }

    public void requestCamera(ValueCallback<Boolean> callback, Activity activity) {
        request(activity, CAMERA, callback);
    }

    public void requestRecordPermission(ValueCallback<Boolean> callback, Activity activity) {
        request(activity, RECORD, callback);
    }

    public boolean hasRecordPermission(Context context) {
        return missing(context, RECORD).isEmpty();
    }

    private void request(Activity activity, String[] permissions, ValueCallback<Boolean> callback) {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        String[] wanted = missing.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = wanted;
            fragment.callback = callback;
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        } else {
            ActivityCompat.requestPermissions(activity, wanted, 0);
            callback.onResult(false);
        }
    }

    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** 申请权限并接收结果的无界面 Fragment */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ValueCallback<Boolean> callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                callback.onResult(granted);
            }
            remove();
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
