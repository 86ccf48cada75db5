package com.hr.zdyfy.patient.util.zxingutil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hr.zdyfy.patient.util.zxingutil.bean.ZxingConfig;
import com.hr.zdyfy.patient.util.zxingutil.camera.CameraManager;
import com.hr.zdyfy.patient.util.zxingutil.view.ViewfinderView;

/**
 * 扫码页 (相机取景需要真机; 这里显示扫码框, 并可手动输入条码内容)。
 * 结果以 RESULT_OK 和 extra "codedContent" 返回。
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewfinderView viewfinder = new ViewfinderView(this);
        viewfinder.setZxingConfig(new ZxingConfig());
        viewfinder.setCameraManager(new CameraManager(this));
        root.addView(viewfinder);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        final EditText input = new EditText(this);
        input.setHint("输入条码内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(ScanHelper.CODED_CONTENT, content));
                finish();
            }
        });
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        root.addView(bar, params);
        setContentView(root);
    }
}
