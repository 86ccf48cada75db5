package com.hr.zdyfy.patient.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.hr.zdyfy.patient.R;

/**
 * 应用停用的提示 (patient_app_status "2"): 建好即显示, 点击关闭
 */
public class GuidePopup extends Dialog {

    public GuidePopup(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        ImageView image = new ImageView(activity);
        image.setImageResource(R.drawable.guide_page1);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(image);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        show();
    }
}
