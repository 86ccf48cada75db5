package com.hr.zdyfy.patient.widget.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hr.zdyfy.patient.util.callback.ImageLoader2;

/**
 * 证件拍照 (相机需要真机: 这里从相册选取照片作为拍照结果)。
 * start 以 requestCode 17 打开, 结果为 resultCode 18 和 extra "image_path"。
 */
public class CameraActivity extends Activity {

    public static final int REQUEST_CODE = 17;
    public static final int RESULT_CODE = 18;
    private static final String IMAGE_PATH = "image_path";
    private static final int PICK = 1;

    /** @param type 拍照类型 (证件正面、背面等) */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("take_type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getResult(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        Button pick = new Button(this);
        pick.setText("从相册选择");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK);
            }
        });
        root.addView(pick);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            setResult(RESULT_CODE, new Intent().putExtra(IMAGE_PATH, ImageLoader2.getPathFromUri(this, uri)));
            finish();
        }
    }
}
