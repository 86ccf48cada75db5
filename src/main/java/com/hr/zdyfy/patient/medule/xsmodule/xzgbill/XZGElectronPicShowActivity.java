package com.hr.zdyfy.patient.medule.xsmodule.xzgbill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;

//电子票据大图: the bill image (JPEG bytes under "picture") full screen, zoomable; a tap closes it
public class XZGElectronPicShowActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.xzg_activity_electron_pic_show;
    }

    @Override
    protected void initViews() {
        PhotoView photoView = findViewById(R.id.pv_picture);
        byte[] bytes = getIntent().getByteArrayExtra("picture");
        if (bytes != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            photoView.setImageBitmap(bitmap);
        }
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
