package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hr.zdyfy.patient.ImageLoader;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/**
 * Full-screen image viewer that shows the "url" extra. Any touch not taken by a child view closes
 * it.
 */
public class XSOpinionImageShowActivity extends BaseActivity {

    Bitmap bitmap = null;
    ImageView imageView;

    /**
     * requestWindowFeature only works before content is set, so these window calls must stay ahead
     * of the layout being applied.
     */
    @Override
    protected int getLayoutId() {
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉信息栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.xs_activity_opinion_image_show;
    }

    @Override
    protected void initViews() {
        imageView = findViewById(R.id.imageview);
        String imageUrl = getIntent().getStringExtra("url");
        // With no URL the image view stays empty.
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            ImageLoader.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.load_shape)
                    .error(R.drawable.load_shape)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @Override
    public void cancelRequest() {

    }

    boolean finishPending = false;

    /**
     * The first ACTION_DOWN calls finish. A second one while closing only clears the flag instead
     * of finishing again.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (finishPending) {
                finishPending = false;
            } else {
                finish();
                finishPending = true;
            }
        }
        return super.onTouchEvent(event);
    }
}
