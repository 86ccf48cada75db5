package com.hr.zdyfy.patient.medule.main.cdactivity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.NullResponse;

/**
 * 引导页的一页：一张图片，最后一页带"立即体验"按钮，点击后通过监听 (position 0) 进入主页面。
 */
public class GuidePagesFragment extends BaseFragment {

    private Integer imageRes;
    private boolean isLastPage;
    private ItemClickListener<NullResponse> listener;

    public void setPageInfo(Integer imageRes, boolean isLastPage) {
        this.imageRes = imageRes;
        this.isLastPage = isLastPage;
    }

    public void setListener(ItemClickListener<NullResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_pages;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImageView ivGuide = view.findViewById(R.id.iv_guide_page);
        TextView tvStart = view.findViewById(R.id.tv_guide_start);
        if (imageRes != null) {
            ivGuide.setImageResource(imageRes);
        }
        tvStart.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(null, 0);
                }
            }
        });
    }
}
