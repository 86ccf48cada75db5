package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hr.zdyfy.patient.bean.BannerBean;

import java.util.List;

/**
 * The endless banner pager: it reports many pages and shows banner position % size on each, so the
 * screens can start in the middle (size * 100) and scroll on for ever. A finger on a banner stops
 * the screen's auto-scroll handler; lifting it restarts the handler's 3 s step.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<BannerBean> banners;
    private final Handler handler;

    public BannerPagerAdapter(Context context, List<BannerBean> banners, Handler handler) {
        this.context = context;
        this.banners = banners;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size() * 1000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerBean banner = banners.get(position % banners.size());
        String url = banner.getSowingmapPhotoUrl() == null ? "" : banner.getSowingmapPhotoUrl();
        Glide.with(context).load(url).into(imageView);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacksAndMessages(null);
                        handler.sendMessageDelayed(Message.obtain(), 3000);
                        break;
                }
                return true;
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
